/*
 * Backs the home screen by holding LiveData for the floating service's start/stop label and icon,
 * the translate mode, the cover text style, the source and target languages, the OCR and translate
 * platforms, and a marquee banner. The constructor sets the start/stop state from whether
 * SmallPlaneService is running. initData then loads saved settings on the io scheduler, installs
 * the translator, sends a one-time activation request and fetches the marquee in coroutines. The
 * select methods update LiveData and write the choice to the settings store, which initLanguage
 * reads back on a later run. start and stop flip the label and icon and pass a Bundle with a
 * float_status code to the caller's consumer.
 */
package com.weldadex.frog.home

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.home.api.HomeApi
import com.weldadex.frog.home.api.HomeRepository
import com.weldadex.frog.home.mode.MarqueeLinkType
import com.weldadex.frog.home.mode.MarqueeMode
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.member.MemberTranslate
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.service.ChangeType
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.translate.TranslatorManager
import com.weldadex.frog.utils.CovetTextControl
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.safeToInt
import com.weldadex.widget.popup.ContentSelect
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class NewHomeVm(application: Application) : CBaseViewModel(application) {

    val startDesc = MutableLiveData<String>("")
    val startImage = MutableLiveData<Int>(R.drawable.home_start)
    val mode = MutableLiveData<String>("")
    val showStoryEnhancedMode = MutableLiveData<Boolean>(false)
    val textSizeStyle = MutableLiveData<String>("")
    val srcLanguage = MutableLiveData<LanguageType>(LanguageType.AUTO)
    val dstLanguage = MutableLiveData<LanguageType>(LanguageType.CHN_ENG)
    val marqueeLiveData: MutableLiveData<MarqueeMode> = MutableLiveData()
    val ocrPlatform = MutableLiveData<MemberPlatform>(MemberPlatform.GOOGLE)
    val translatePlatform = MutableLiveData<MemberPlatform>(MemberPlatform.DEEPL)

    /**
     * Built once in init and aimed at this app's own package, so the system overlay-permission
     * screen opens directly on it.
     */
    lateinit var overlayIntent: Intent
    private val repository: HomeRepository =
        HomeRepository(Retrofit2Helper.createService(HomeApi::class.java))

    init {
        overlayIntent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${application.packageName}")
        )
        // The label and icon are chosen only here, from the service state at construction; after
        // that, only start and stop change them.
        if (SmallPlaneService.isRunning()) {
            startDesc.value = getString(R.string.float_close)
            startImage.value = R.drawable.home_stop
        } else {
            startDesc.value = getString(R.string.float_open)
            startImage.value = R.drawable.home_start
        }
    }

    /**
     * initLanguage and initMarqueeInfo deliver their results asynchronously, after this returns,
     * while initFast posts its values before returning.
     */
    fun initData() {
        initLanguage()
        initAccount()
        initActivate()
        initFast()
        initMarqueeInfo()
    }

    /**
     * Each call installs a fresh MemberTranslate into the TranslatorManager singleton, replacing
     * the previous one.
     */
    private fun initAccount() {
        TranslatorManager.getInstance().setTranslator(
            MemberTranslate(Retrofit2Helper.createService(TranslateApi::class.java))
        )
    }

    /**
     * The four settings are read independently on Schedulers.io, so every callback runs off the
     * main thread and must use postValue rather than setting value.
     */
    private fun initLanguage() {
        val ocrLanguage = SettingDaoHelper.getConfigInfo(SettingConfigName.OCR_LANGUAGE)
            .subscribeOn(Schedulers.io())

        ocrLanguage.subscribe(
            { ocrLanguageConfig ->
                val language = safeToInt(ocrLanguageConfig.config, 0)
                srcLanguage.postValue(LanguageType.findLanguageFromIndex(language))
            },
            { throwable ->
                val config =
                    SettingEntity(SettingConfigName.OCR_LANGUAGE, LanguageType.AUTO.index.toString())
                // On a failed read, the AUTO default is written back so the next read finds a row,
                // and AUTO is posted to match.
                SettingDaoHelper.upDateConfig(config)
                srcLanguage.postValue(LanguageType.AUTO)
            })

        val transLanguage =
            SettingDaoHelper.getConfigInfo(SettingConfigName.TRANSLATE_LANGUAGE)
                .subscribeOn(Schedulers.io())

        transLanguage.subscribe(
            { transLanguageConfig ->
                val language = safeToInt(transLanguageConfig.config, 0)
                dstLanguage.postValue(LanguageType.findLanguageFromIndex(language))
            },
            { throwable ->
                val config = SettingEntity(
                    SettingConfigName.TRANSLATE_LANGUAGE,
                    LanguageType.CHN_ENG.index.toString()
                )
                // Same recovery as the OCR language, but the default is CHN_ENG.
                SettingDaoHelper.upDateConfig(config)
                dstLanguage.postValue(LanguageType.CHN_ENG)
            })

        val platform =
            SettingDaoHelper.getConfigInfo(SettingConfigName.MEMBER_TRANSLATE_PLATFORM)
                .subscribeOn(Schedulers.io())

        platform.subscribe({ transPlatform ->
            val platform = safeToInt(transPlatform.config, 5)
            translatePlatform.postValue(
                MemberPlatform.findPlatformFromType(platform) ?: MemberPlatform.GOOGLE
            )
            // Logs what SettingValueHelper returns, which is a separate lookup and not the value
            // just posted.
            XLog.e("initLanguage MEMBER_TRANSLATE_PLATFORM =${SettingValueHelper.getMemberTranslatePlatform().desc}")
        }, {})

        val savedOcrPlatform =
            SettingDaoHelper.getConfigInfo(SettingConfigName.MEMBER_OCR_PLATFORM)
                .subscribeOn(Schedulers.io())

        // The error callback is empty, so a failed read keeps the GOOGLE initial value.
        savedOcrPlatform.subscribe({ ocrPlatformConfig ->
            val platform = safeToInt(ocrPlatformConfig.config, MemberPlatform.GOOGLE.type)
            ocrPlatform.postValue(
                MemberPlatform.findPlatformFromType(platform) ?: MemberPlatform.GOOGLE
            )
        }, {})
    }

    private fun initActivate() {
        val activate = PreferenceUtil.get(PreferenceKey.USER_FIRST_ENTER_TIME.key, 0L)
        // A stored 0 means no first-enter time has been saved. Any other value ends here, so the
        // activation request runs at most once.
        if (activate != 0L) return
        // The time is saved before the request is launched, so a failed or interrupted request is
        // not retried on later launches.
        PreferenceUtil.save(
            PreferenceKey.USER_FIRST_ENTER_TIME.key,
            System.currentTimeMillis()
        )

        // Runs in viewModelScope and is cancelled when the ViewModel is cleared. Any exception
        // from the package lookup or the request is caught and printed.
        viewModelScope.launch {
            try {
                val context = FrogApp.getFrogAppInstance()
                val packageManager = context.packageManager
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(context.packageName, 0)
                repository.appActivate(
                    packageInfo.versionName,
                    Build.VERSION.SDK_INT.toString(),
                    Build.BRAND,
                    AppUserInfoManager.getClientId()
                ).let {
                    Log.e("kyle", "initActivate =${it.code}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initFast() {
        // Reset first so that leaving mode 5 hides the enhanced option again.
        showStoryEnhancedMode.postValue(false)
        // Mode codes other than 1, 8, 4, 5 and 6 leave the mode text unchanged.
        when (TranslateModeControl.getTranslateMode()) {
            1 -> mode.postValue(getString(R.string.translate_setting_mode_standard))
            8 -> mode.postValue(getString(R.string.translate_setting_mode_auto_comic))
            4 -> mode.postValue(getString(R.string.translate_setting_mode_full))
            5 -> {
                mode.postValue(getString(R.string.translate_setting_mode_story))
                // The enhanced story option is shown only for mode 5 on SDK levels above 34.
                if (Build.VERSION.SDK_INT > 34) {
                    showStoryEnhancedMode.postValue(true)
                }
            }

            6 -> mode.postValue(getString(R.string.translate_setting_mode_jp))
        }

        // Style 1 maps to the auto label; every other value maps to the fixed label.
        if (CovetTextControl.getCoverTextStyle() == 1) {
            textSizeStyle.postValue(getString(R.string.accessibility_text_size_auto))
            return
        }
        textSizeStyle.postValue(getString(R.string.accessibility_text_size_fixed))
    }

    fun selectOcrLanguage(ocrLanguageType: LanguageType) {
        // This sets value directly, so it must be called on the main thread, unlike the background
        // callbacks in initLanguage.
        srcLanguage.value = ocrLanguageType
        val config =
            SettingEntity(SettingConfigName.OCR_LANGUAGE, ocrLanguageType.index.toString())
        SettingDaoHelper.upDateConfig(config)
    }

    fun selectMode(content: ContentSelect.ContentSelectInfo) {
        // The mode is persisted first. A running service is then sent a config_change extra so it
        // can pick up the new mode, and initFast refreshes the home labels from the stored mode.
        TranslateModeControl.setTranslateMode(content.index)
        if (SmallPlaneService.isRunning()) {
            val changeIntent = Intent(getApplication<Application>(), SmallPlaneService::class.java)
            changeIntent.putExtra(
                "config_change",
                ChangeType.TRANSLATE_MODE.type
            )
            getApplication<Application>().startService(changeIntent)
        }
        initFast()
    }

    fun selectCoverSize(content: ContentSelect.ContentSelectInfo) {
        // The label mapping repeats the end of initFast, with 1 for auto and anything else for
        // fixed.
        CovetTextControl.setCoverTextStyle(content.index)
        if (content.index == 1) {
            textSizeStyle.postValue(getString(R.string.accessibility_text_size_auto))
            return
        }
        textSizeStyle.postValue(getString(R.string.accessibility_text_size_fixed))
    }

    fun selectDstLanguage(dstLanguageType: LanguageType) {
        // Like selectOcrLanguage, this uses setValue and persists the index as a string for
        // initLanguage to parse.
        dstLanguage.value = dstLanguageType
        val config =
            SettingEntity(SettingConfigName.TRANSLATE_LANGUAGE, dstLanguageType.index.toString())
        SettingDaoHelper.upDateConfig(config)
    }

    fun startOrStop(start: () -> Unit, stop: () -> Unit) {
        if (SmallPlaneService.isRunning()) {
            stop()
        } else {
            start.invoke()
        }
    }

    fun start(consumer: Consumer<Bundle>) {
        // The running flag is captured when start is called, but the map ignores it. With no
        // scheduler, the map and the consumer run synchronously on the caller's thread.
        val observable: Observable<Boolean> = Observable.just(SmallPlaneService.isRunning())
        observable.map {
            val msg = Bundle()
            // The consumer receives float_status 1 for start; stop sends 3.
            msg.putInt("float_status", 1)
            startDesc.postValue(getString(R.string.float_close))
            startImage.postValue(R.drawable.home_stop)
            return@map msg
        }.subscribe(consumer)
    }

    fun stop(consumer: Consumer<Bundle>) {
        val observable: Observable<Boolean> = Observable.just(SmallPlaneService.isRunning())
        observable.map {
            val msg = Bundle()
            msg.putInt("float_status", 3)
            startDesc.postValue(getString(R.string.float_open))
            startImage.postValue(R.drawable.home_start)
            return@map msg
        }.subscribe(consumer)
    }

    fun checkOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(getApplication<Application>())
    }

    /**
     * Reports whether the float service is running.
     */
    fun checkMediaPermission(): Boolean {
        return SmallPlaneService.isRunning()
    }

    /**
     * Logs any throwable that escapes the try block of the coroutine it is attached to.
     */
    val handler = CoroutineExceptionHandler { _, exception ->
        XLog.e("Caught exception: $exception")
    }

    private fun initMarqueeInfo() {
        viewModelScope.launch(handler) {
            try {
                XLog.e("initMarqueeInfo start")
                // Only the first marquee entry is used. Null data or an empty list posts nothing,
                // so marqueeLiveData keeps no value. A null content or target becomes an empty
                // string.
                repository.getMarquee().data?.getOrNull(0)?.let { marquee ->
                    val mode = MarqueeMode().apply {
                        this.content = marquee.content ?: ""
                        this.type = MarqueeLinkType.findTypeFromIndex(marquee.type)
                        this.router = marquee.target ?: ""
                    }
                    marqueeLiveData.postValue(mode)
                }
                XLog.e("initMarqueeInfo end")
            } catch (e: Exception) {
                XLog.e("initMarqueeInfo catch")
                e.printStackTrace()
            }
        }
    }

    fun selectOcrPlatform(content: ContentSelect.ContentSelectInfo) {
        // The platform for content.index is posted, and the same index is stored as a string for
        // initLanguage to read back.
        ocrPlatform.postValue(MemberPlatform.findPlatformFromType(content.index))
        val config =
            SettingEntity(SettingConfigName.MEMBER_OCR_PLATFORM, content.index.toString())
        SettingDaoHelper.upDateConfig(config)
    }

    fun selectTranslatePlatform(content: ContentSelect.ContentSelectInfo) {
        // Mirrors selectOcrPlatform, but for the translate platform setting.
        translatePlatform.postValue(MemberPlatform.findPlatformFromType(content.index))
        val config =
            SettingEntity(SettingConfigName.MEMBER_TRANSLATE_PLATFORM, content.index.toString())
        SettingDaoHelper.upDateConfig(config)
    }

}
