/*
 * Loads the stored translation and recognition platform choices, builds one grid list for each
 * with the matching item marked, and posts them with that platform's feature text. Clicks rebuild
 * a list around the tapped platform and record it as the selection. saveChange then writes each
 * recorded selection back to settings, keyed by type code.
 */
package com.weldadex.frog.member

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.cache.CacheManager
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.utils.safeToInt
import io.reactivex.schedulers.Schedulers

class MemberSourceVm(application: Application) : CBaseViewModel(application) {

    /**
     * Null until a posted list contains an item matching the requested platform; saveChange skips
     * a null selection.
     */
    private var translateSelectPlatform: MemberPlatform? = null
    private var ocrSelectPlatform: MemberPlatform? = null

    val ocrFeatureLiveData = MutableLiveData("")

    val translateFeatureLiveData = MutableLiveData("")

    val translateLiveData = MutableLiveData<List<MemberPlatformVhModel>>()

    val ocrLiveData = MutableLiveData<List<MemberPlatformVhModel>>()

    private val translateList = arrayOf(MemberPlatform.GOOGLE, MemberPlatform.DEEPL)

    /**
     * Starts two independent settings reads on the io scheduler; the subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    fun initData() {
        val translateSingle = SettingDaoHelper.getConfigInfo(SettingConfigName.MEMBER_TRANSLATE_PLATFORM)
            .subscribeOn(Schedulers.io())
        translateSingle.subscribe({
            // GOOGLE.type (4) is passed to safeToInt as its fallback. A code with no entry yields
            // null and nothing is posted; a stored 7 resolves to HW_OFFLINE, and postTranslate
            // then marks no item because only GOOGLE and DEEPL are listed.
            val platform = MemberPlatform.findPlatformFromType(it.config.safeToInt(MemberPlatform.GOOGLE.type))
            platform?.let { postTranslate(it) }
        }, {
            // If the read fails, the grid falls back to GOOGLE as the selection.
            postTranslate(MemberPlatform.GOOGLE)
        })
        val ocrSingle = SettingDaoHelper.getConfigInfo(SettingConfigName.MEMBER_OCR_PLATFORM)
            .subscribeOn(Schedulers.io())
        ocrSingle.subscribe({
            val platform = MemberPlatform.findPlatformFromType(it.config.safeToInt(MemberPlatform.GOOGLE.type))
            platform?.let { postOcr(it) }
        }, {
            postOcr(MemberPlatform.GOOGLE)
        })
    }

    /**
     * Rebuilds every row, matching on type code. It runs on an io thread after loading and on the
     * main thread after a click, hence postValue. The selection field and feature text change only
     * when a listed platform matches.
     */
    private fun postTranslate(selectPlatform: MemberPlatform) {
        val listModel = ArrayList<MemberPlatformVhModel>()
        for (platform in translateList) {
            val model = MemberPlatformVhModel()
            model.platform = platform
            model.platformDesc = getString(platform.translateDescRes)
            model.select = platform.type == selectPlatform.type
            if (model.select) {
                translateSelectPlatform = platform
                translateFeatureLiveData.postValue(getString(platform.translateFeaturesRes))
            }
            listModel.add(model)
        }
        translateLiveData.postValue(listModel)
    }

    private fun postOcr(selectPlatform: MemberPlatform) {
        val listModel = ArrayList<MemberPlatformVhModel>()
        for (platform in ocrList) {
            val model = MemberPlatformVhModel()
            model.platform = platform
            model.platformDesc = getString(platform.ocrDescRes)
            model.select = platform.type == selectPlatform.type
            if (model.select) {
                ocrSelectPlatform = platform
                ocrFeatureLiveData.postValue(getString(platform.ocrFeaturesRes))
            }
            listModel.add(model)
        }
        ocrLiveData.postValue(listModel)
    }

    /**
     * Only the platform of the tapped row is used; its select flag is ignored.
     */
    fun selectTranslatePlatform(mode: MemberPlatformVhModel) {
        postTranslate(mode.platform)
    }

    fun selectOcrPlatform(mode: MemberPlatformVhModel) {
        postOcr(mode.platform)
    }

    fun saveChange() {
        // Each choice is stored as its type code in text, for example DEEPL as "10".
        ocrSelectPlatform?.let {
            val entity = SettingEntity(SettingConfigName.MEMBER_OCR_PLATFORM, it.type.toString())
            SettingDaoHelper.upDateConfig(entity)
        }
        translateSelectPlatform?.let {
            val entity = SettingEntity(SettingConfigName.MEMBER_TRANSLATE_PLATFORM, it.type.toString())
            SettingDaoHelper.upDateConfig(entity)
            // Only the translation choice also updates the cache id, using the same type code.
            CacheManager.changeCacheId("${it.type}")
        }
    }

    /**
     * This is a property initializer, so it is set when the view model is constructed, before
     * initData or any click can call postOcr; GOOGLE is the only recognition platform offered.
     */
    private val ocrList = arrayOf(
        MemberPlatform.GOOGLE,
    )
}
