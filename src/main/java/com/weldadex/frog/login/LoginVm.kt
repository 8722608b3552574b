/*
 * Backs the login screen by holding the agreement checkbox state and turning a QQ or WeChat
 * identity into a server login through LoginRepository. Both login methods run the request on the
 * io scheduler and deliver the result on the main thread. A response with no data is dropped after
 * a toast. Otherwise the user fields are saved through AppUserInfoManager and success is called.
 * Each subscription is registered with addDisposable.
 */
package com.weldadex.frog.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginBean
import com.weldadex.frog.login.api.LoginRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginVm(application: Application) : CBaseViewModel(application) {

    private val repository: LoginRepository = LoginRepository(
        Retrofit2Helper.createService(LoginApi::class.java)
    )

    /**
     * Starts false, so each new ViewModel requires the box to be ticked again.
     */
    val protocolAgreedLiveData = MutableLiveData(false)

    fun loginByWx(
        openId: String,
        success: () -> Unit
    ) {
        showLoading()
        val disposable = repository.wxLogin(openId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Running in the filter means loading is hidden for every response, with or
                // without data. The error branch hides it separately.
                hideLoading()
                if (it.data != null) {
                    return@filter true
                } else {
                    showToast("服务器忙，请稍等15秒后再次登录～")
                    return@filter false
                }
            }
            .subscribe({
                // Null user fields are saved as empty strings.
                val loginBean = it.data as LoginBean?
                loginBean?.let {
                    AppUserInfoManager.saveUserInfo(
                        loginBean.user?.nickname ?: "",
                        loginBean.user?.avatar ?: "",
                        loginBean.token ?: "",
                        loginBean.inviteCode ?: ""
                    )
                }
                success()
            }, {
                hideLoading()
                showToast("登录失败，请检查网络后重试～")
            })
        // Registered through addDisposable so the base class can manage the subscription's
        // lifetime.
        addDisposable(disposable)
    }

    fun loginByQQ(
        openId: String,
        accessToken: String,
        nickname: String? = null,
        avatar: String? = null,
        success: () -> Unit
    ) {
        showLoading()
        // Same pipeline as loginByWx. nickname and avatar are null when the fragment could not
        // fetch the QQ profile.
        val disposable = repository.qqLogin(openId, accessToken, nickname, avatar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                hideLoading()
                if (it.data != null) {
                    return@filter true
                } else {
                    showToast("服务器忙，请稍等15秒后再次登录～")
                    return@filter false
                }
            }
            .subscribe({
                val loginBean = it.data as LoginBean?
                loginBean?.let {
                    AppUserInfoManager.saveUserInfo(
                        loginBean.user?.nickname ?: "",
                        loginBean.user?.avatar ?: "",
                        loginBean.token ?: "",
                        loginBean.inviteCode ?: ""
                    )
                }
                success()
            }, {
                hideLoading()
                showToast("登录失败，请检查网络后重试～")
            })
        addDisposable(disposable)
    }

    fun toggleChecked() {
        if (protocolAgreedLiveData.value == true) {
            // postValue applies asynchronously on the main thread, so protocolAgreed still returns
            // the old state until the posted value lands.
            protocolAgreedLiveData.postValue(false)
        } else {
            protocolAgreedLiveData.postValue(true)
        }
    }

    fun protocolAgreed(): Boolean {
        // A null value counts as not agreed.
        return protocolAgreedLiveData.value == true
    }
}
