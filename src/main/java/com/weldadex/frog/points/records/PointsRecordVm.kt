/*
 * Loads the user's exchange records from PointsRepository and turns each one into a
 * PointsRecordVhModel for the list screen. init does nothing when no user is logged in. Otherwise
 * it fetches inside viewModelScope and posts the whole new list to pointsRecordLiveData, which the
 * fragment observes.
 */
package com.weldadex.frog.points.records

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.points.api.ConsumeType
import com.weldadex.frog.points.api.PointsApi
import com.weldadex.frog.points.api.PointsRepository

import kotlinx.coroutines.launch

class PointsRecordVm(application: Application) : CBaseViewModel(application) {
    val pointsRecordLiveData = MutableLiveData<List<PointsRecordVhModel>>()

    private val repository = PointsRepository(
        Retrofit2Helper.createService(
            PointsApi::class.java
        )
    )

    fun init() {
        if (!AppUserInfoManager.isLogin()) {
            return
        }
        viewModelScope.launch {
            try {
                val data = repository.getExchangeList()
                // A null response, like any exception caught below, ends the load with nothing
                // posted, so the screen keeps its previous list.
                data ?: return@launch
                val list: MutableList<PointsRecordVhModel> = ArrayList()
                data.forEach {
                    PointsRecordVhModel().apply {
                        time = it.createTime ?: ""
                        code = it.rewardCode ?: ""
                        type = it.consumeType
                        // Gift-code records add the code to the name, so name Gift and rewardCode
                        // AB12 give GiftAB12; other types show only the name.
                        name = if (type == ConsumeType.GIFT_CODE.type) {
                            it.name + (it.rewardCode ?: "")
                        } else {
                            it.name ?: ""
                        }

                    }.let { vhModel ->
                        list.add(vhModel)
                    }
                }

                pointsRecordLiveData.postValue(list)
            } catch (e: Exception) {
            }

        }
    }
}
