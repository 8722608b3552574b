/*
 * Loads and updates the state of the referral screen. init() checks login, then starts two
 * independent coroutines: one fills the invite fields (own code, inviter name, content, icon), and
 * one builds the reward rows. bindInvite submits a code and, when the result code is zero, reruns
 * the invite load so the fields show the new inviter. Each request catches and logs its own
 * exceptions, which leaves earlier values in place.
 */
package com.weldadex.frog.points.recommended

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.points.api.PointsApi
import com.weldadex.frog.points.api.PointsRepository
import com.weldadex.frog.utils.XLog

import kotlinx.coroutines.launch

class PointsRecommendedVm(application: Application) : CBaseViewModel(application) {

    /**
     * Starts empty; when the user is not logged in, it carries the login error message instead of
     * a code.
     */
    val rcmCode = MutableLiveData("")
    val hasRcm = MutableLiveData(false)
    val rcmName = MutableLiveData("")
    val content = MutableLiveData("")
    val iconUrl = MutableLiveData("")
    val pointsRecommendLiveData = MutableLiveData<List<PointsRecommendVhModel>>()

    private val repository = PointsRepository(Retrofit2Helper.createService(PointsApi::class.java))

    fun init() {
        // Without login, neither request is sent, so all other fields keep their initial values.
        if (!AppUserInfoManager.isLogin()) {
            showToast(R.string.points_recommend_error_login)
            rcmCode.postValue(getString(R.string.points_recommend_error_login))
            return
        }
        getInvite()
        getGoldList()
    }

    private fun getInvite() {
        viewModelScope.launch {
            try {
                // A null result ends the coroutine quietly, and no field is updated.
                val info = repository.getGoldInfo() ?: return@launch
                rcmCode.postValue(info.inviteCode ?: "")
                // True only when the inviter name is non-null and non-empty; null or "" gives
                // false.
                hasRcm.postValue(info.invitor.isNullOrEmpty().not())
                rcmName.postValue(info.invitor)
                content.postValue(info.content ?: "")
                iconUrl.postValue(info.invitorIcon ?: "")
            } catch (e: Exception) {
                XLog.e("getInvite =$e")
            }
        }
    }

    private fun getGoldList() {
        viewModelScope.launch {
            try {
                val list = repository.getGoldList() ?: return@launch
                val newList = arrayListOf<PointsRecommendVhModel>()
                list.forEach {
                    PointsRecommendVhModel().apply {
                        nickname = it.nickname ?: ""
                        time = it.createTime ?: ""
                        gold = formatResString(R.string.points_recommend_num, it.gold)
                        // Rows with no product name get the localized bind-gift name instead.
                        if (!it.productName.isNullOrEmpty()) {
                            productName = it.productName ?: ""
                        } else {
                            productName = getString(R.string.points_recommend_bind_gift_name)
                        }
                        newList.add(this)
                    }
                }
                pointsRecommendLiveData.postValue(newList)
            } catch (e: Exception) {
                XLog.e("getGoldList =$e")
            }
        }
    }

    private fun getRcmList() {
    }

    fun bindInvite(code: String) {
        viewModelScope.launch {
            try {
                val response = repository.addInviteCode(code)
                XLog.e("bindInvite =${response.code} error=${response.error}")
                // Any non-zero code counts as failure: the server's error text is shown, and the
                // invite info is not reloaded.
                if (response.code != 0L) {
                    showToast(response.error ?: "")
                    return@launch
                }
                getInvite()
            } catch (e: Exception) {
                XLog.e("bindInvite error =$e")
            }
        }
    }
}
