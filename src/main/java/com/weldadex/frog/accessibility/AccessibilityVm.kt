package com.weldadex.frog.accessibility

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.widget.live.LiveHistoryManager
import java.io.File

/**
 * State of the app real-time translation screen: the languages and whether the whole screen
 * (rather than an area) is translated, and the saved live records.
 */
class AccessibilityVm(application: Application) : CBaseViewModel(application) {
    val srcLanguage = MutableLiveData<LanguageType>()
    val dstLanguage = MutableLiveData<LanguageType>()
    val fullMode = MutableLiveData(true)
    val historyListLiveData = MutableLiveData<List<LiveContentHistoryVhModel>>()

    /** The stored settings, as AccessTranslateService reads them through SettingValueHelper. */
    fun initData() {
        srcLanguage.value = SettingValueHelper.accessibilitySrcLanguage
        dstLanguage.value = SettingValueHelper.accessibilityDstLanguage
        fullMode.value = SettingValueHelper.appRealTimeMode == AppRealTimeMode.FULL_SCREEN.type
    }

    fun selectAccessibilitySrc(languageType: LanguageType) {
        srcLanguage.value = languageType
        SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.ACCESS_SRC_LANGUAGE, languageType.index.toString()))
    }

    fun selectAccessibilityDst(languageType: LanguageType) {
        dstLanguage.value = languageType
        SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.ACCESS_DST_LANGUAGE, languageType.index.toString()))
    }

    fun setFullMode() = setMode(AppRealTimeMode.FULL_SCREEN)

    fun setAreaMode() = setMode(AppRealTimeMode.AREA_SCREEN)

    private fun setMode(mode: AppRealTimeMode) {
        fullMode.value = mode == AppRealTimeMode.FULL_SCREEN
        SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.APP_REAL_TIME_MODE, mode.type.toString()))
    }

    fun checkHistoryData() {
        postHistory(LiveHistoryManager.getLiveRecordList())
    }

    fun deleteHistoryData(filePath: String) {
        postHistory(LiveHistoryManager.delLiveRecord(File(filePath)))
    }

    private fun postHistory(list: List<LiveHistoryManager.LiveRecordInfo>?) {
        historyListLiveData.value = list.orEmpty().map {
            LiveContentHistoryVhModel().apply {
                name = it.name
                createTime = it.createTime
                filePath = it.path
            }
        }
    }
}
