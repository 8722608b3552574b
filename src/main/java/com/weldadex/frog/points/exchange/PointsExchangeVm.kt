/*
 * Loads the user's gold balance and then the product list, and turns each product into a row model
 * for the fragment. The field gold is the shared state: getCurrentPoints sets it before it starts
 * getProductList, so each row's exchangeEnable is compared against the fresh balance.
 * exchangeProduct and consumeExchangeCode report results by toast, and on success they call init()
 * to repeat that load chain.
 */
package com.weldadex.frog.points.exchange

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

class PointsExchangeVm(application: Application) : CBaseViewModel(application) {

    /**
     * Holds the balance as text for display and starts at "0" until the first load.
     */
    val pointsNum = MutableLiveData("0")
    /**
     * Written only by getCurrentPoints. It is read by getProductList when enabling rows and by the
     * fragment's dialog through curGold.
     */
    private var gold = 0
    val curGold get() = gold

    private val repository =
        PointsRepository(Retrofit2Helper.createService(PointsApi::class.java))

    val pointsExchangeLiveData = MutableLiveData<List<PointsExchangeVhModel>>()

    fun init() {
        // When the user is not logged in nothing loads, so pointsNum and the list keep their
        // previous values.
        if (!AppUserInfoManager.isLogin()) return
        getCurrentPoints()
    }

    private fun getProductList() {
        viewModelScope.launch {
            try {
                val ret = repository.getRewardProductList()
                // A null result ends the load quietly and leaves the last posted list in place.
                ret ?: return@launch
                val vmList = mutableListOf<PointsExchangeVhModel>()
                for (bean in ret) {
                    vmList.add(PointsExchangeVhModel().apply {
                        name = bean.name ?: ""
                        points = bean.consumeGold.toString()
                        // With gold 500, a product costing 300 is enabled and one costing 800 is
                        // disabled.
                        exchangeEnable = bean.consumeGold <= gold
                        resId = getResIdFromName(name)
                        id = bean.id
                    })
                }
                pointsExchangeLiveData.postValue(vmList)
            } catch (e: Exception) {
                XLog.e("getProductList $e")
            }
        }

    }

    /**
     * Checks run in order and the first match wins, so a name containing both "次数" and "超级" gets
     * the times image. Names matching neither fall back to the member image.
     */
    private fun getResIdFromName(name: String): Int {
        return if (name.contains("次数")) {
            R.drawable.points_exchange_times
        } else if (name.contains("超级")) {
            R.drawable.points_exchange_super
        } else {
            R.drawable.points_exchange_member
        }
    }

    /**
     * 获取当前积分
     */
    fun getCurrentPoints() {
        viewModelScope.launch {
            try {
                val ret = repository.getGoldInfo()
                ret ?: return@launch
                gold = ret.gold
                pointsNum.postValue(ret.gold.toString())
                // Started only after gold is updated, so the product list is never built against a
                // stale balance.
                getProductList()
            } catch (e: Exception) {
            }
        }
    }

    fun exchangeProduct(id: Int){
        viewModelScope.launch {
            try {
                val ret = repository.exchange(id)
                // A code of 0 means success. Calling init() then reloads both the balance and the
                // enabled state of every row.
                if (ret.code == 0L) {
                    showToast(R.string.points_exchange_success)
                    init()
                } else {
                    // A null server error becomes an empty string in the formatted failure
                    // message.
                    showToast(formatResString(R.string.points_exchange_fail, ret.error ?: ""))
                }
            } catch (e: Exception) {
                showToast(formatResString(R.string.points_exchange_fail, e.message ?: ""))
                XLog.e("exchangeGift $e")
            }
        }
    }

    fun consumeExchangeCode(code: String){
        viewModelScope.launch {
            try {
                val ret = repository.consumeExchangeCode(code)
                if (ret.code == 0L) {
                    showToast(R.string.points_exchange_code_success)
                    init()
                } else {
                    showToast(formatResString(R.string.points_exchange_code_fail, ret.error ?: ""))
                }
            } catch (e: Exception) {
                XLog.e("exchangeGift $e")
                showToast(formatResString(R.string.points_exchange_code_fail, e.message ?: ""))
            }
        }
    }
}
