/*
 * Keeps an in-memory copy of user settings in a singleton and refreshes each value whenever its
 * stored config changes. Every property starts with a hard-coded default and has a private setter,
 * so only the subscription callbacks started by monitorValue change it. Each callback takes the
 * config string from a SettingDaoHelper.monitorConfig stream for one SettingConfigName and parses
 * it with safeToInt, safeToFloat or GsonUtil. Each parse is given a fallback value. Readers see
 * the initial defaults until monitorValue has run and the matching stream has emitted.
 */
package com.weldadex.frog.room

import com.weldadex.frog.R
import com.weldadex.frog.accessibility.AppRealTimeMode
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.handle.GameHandleConfig
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.room.config.AccessTextSizeMode
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.room.config.TextStrokeConfig
import com.weldadex.frog.utils.dp2px
import com.weldadex.frog.utils.getColor
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.safeToFloat
import com.weldadex.frog.utils.safeToInt
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.XLog

import io.reactivex.schedulers.Schedulers

/**
 * 缓存设置值，并监听数据库中配置的变化来更新这些值
 */
object SettingValueHelper {

    @get:JvmName("filterErrorTip")
    var filterErrorTip = false
        private set

    fun getFilterErrorTip() = filterErrorTip

    /**
     * DEEPL holds only until the first emission. After that the value always comes from
     * findPlatformFromType, and becomes GOOGLE when that lookup returns null.
     */
    @get:JvmName("memberTranslatePlatform")
    var memberTranslatePlatform = MemberPlatform.DEEPL
        private set

    fun getMemberTranslatePlatform() = memberTranslatePlatform
    @get:JvmName("memberOcrPlatform")
    var memberOcrPlatform = MemberPlatform.GOOGLE
        private set

    fun getMemberOcrPlatform() = memberOcrPlatform

    /**
     * After an emission the language is looked up by integer index through findLanguageFromIndex.
     * An unparseable config is read as index 0 rather than as this initial value.
     */
    @get:JvmName("ocrSrcLanguage")
    var ocrSrcLanguage = LanguageType.ENG
        private set

    fun getOcrSrcLanguage() = ocrSrcLanguage

    @get:JvmName("translateDstLanguage")
    var translateDstLanguage = LanguageType.CHN_ENG
        private set

    fun getTranslateDstLanguage() = translateDstLanguage

    /**
     * Becomes true only when the config parses to exactly 1. An unparseable config falls back to
     * 1, so it stays true, matching the initial value.
     */
    @get:JvmName("translateOutMiss")
    var translateOutMiss = true
        private set

    fun getTranslateOutMiss() = translateOutMiss

    /**
     * Colours are held as packed colour ints. A stored config is parsed as a decimal integer into
     * the same form.
     */
    @get:JvmName("ocrTextColor")
    var ocrTextColor = getColor(R.color.colorWhite)
        private set

    fun getOcrTextColor() = ocrTextColor

    @get:JvmName("translateColor")
    var translateColor = getColor(R.color.colorWhite)
        private set

    fun getTranslateColor() = translateColor

    /**
     * Holds pixels, not dp. The callback parses the config as a whole-pixel integer with the same
     * dp2px(18f) fallback and then converts it, so "36" becomes 36f.
     */
    @get:JvmName("textSize")
    var textSize = dp2px(18f).toFloat()
        private set

    fun getTextSize() = textSize

    /**
     * There is no explicit getter or JvmName here, so Java sees getFloatSize(). The value is
     * parsed with safeToFloat, with 52f as the fallback.
     */
    var floatSize = 52f
        private set

    /**
     * Parsed with safeToFloat, with 1f as the fallback, which is the same as this initial value.
     */
    var floatAlpha = 1f
        private set

    @get:JvmName("bgWithAlpha")
    var bgWithAlpha = getColor(R.color.default_style_bg)
        private set

    fun getBgWithAlpha() = bgWithAlpha

    /**
     * Stores the int type code of a FloatShowType, not the enum itself.
     */
    var floatShowType = FloatShowType.FLOAT.type
        private set

    var editSrcLanguage = LanguageType.CHN_ENG
        private set

    var editDstLanguage = LanguageType.ENG
        private set

    var accessibilitySrcLanguage = LanguageType.ENG
        private set

    var accessibilityDstLanguage = LanguageType.CHN_ENG
        private set

    /**
     * Stores the int type code of an AccessTextSizeMode, with AUTO_MODE as both the initial value
     * and the parse fallback.
     */
    var accessbilityTextSizeMode = AccessTextSizeMode.AUTO_MODE.type
        private set

    /**
     * Replaced as a whole object on each emission, never mutated in place. A config that Gson
     * cannot turn into an object yields a fresh GameHandleConfig().
     */
    var gameHandleConfig: GameHandleConfig = GameHandleConfig()
        private set

    /**
     * Parsed as an integer with 100 as the fallback, so "250" gives 250 and "abc" gives 100.
     */
    var appAccessibilityTranslateTime: Int = 100
        private set

    /**
     * Starts as FULL_SCREEN.type, but after an emission an unparseable config is read with 0 as
     * the fallback.
     */
    @get:JvmName("appRealTimeMode")
    var appRealTimeMode: Int = AppRealTimeMode.FULL_SCREEN.type
        private set

    fun getAppRealTimeMode() = appRealTimeMode

    /**
     * The default stroke is the color_405BFF colour at a width of 1pt converted to pixels. The
     * stroke callback rebuilds this same default when parsing yields null.
     */
    @get:JvmName("textStrokeConfig")
    var textStrokeConfig = TextStrokeConfig().apply {
        color = getColor(R.color.color_405BFF)
        width = pt2px(1f).toFloat()
    }
        private set

    fun getTextStrokeConfig() = textStrokeConfig

    /**
     * Each call opens a new set of subscriptions, so calling it twice makes two callbacks write
     * each field. The order of the calls below does not matter, because every stream writes its
     * own fields.
     */
    fun monitorValue() {
        monitorOptSetting()
        monitorOcrLanguageSetting()
        monitorMemberSetting()
        monitorStyle()
        monitorEditSetting()
        monitorAccessibility()
        monitorGameHandle()
        monitorAppTranslateTime()
    }

    private fun monitorAppTranslateTime() {
        // subscribeOn(io) moves the DAO subscription off the caller's thread. The empty error
        // handler drops failures. Because an Rx stream ends after an error, the field then keeps
        // its last value and stops updating.
        SettingDaoHelper.monitorConfig(SettingConfigName.APP_ACCESSIBILITY_TRANSLATE_TIME).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper GAME_HANDLE_SWITCH_INFO =${settingDefaultEntity.config}")
                // safeToInt gets 100 as its fallback, the same value as the field's initial
                // default.
                appAccessibilityTranslateTime = settingDefaultEntity.config.safeToInt(100)
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.APP_REAL_TIME_MODE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper APP_REAL_TIME_MODE =${settingDefaultEntity.config}")
                appRealTimeMode = settingDefaultEntity.config.safeToInt(0)
            }, {})
    }

    private fun monitorGameHandle() {
        SettingDaoHelper.monitorConfig(SettingConfigName.GAME_HANDLE_CONFIG_INFO).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper GAME_HANDLE_SWITCH_INFO =${settingDefaultEntity.config}")
                // GsonUtil.fromJson can return null, and the elvis operator then replaces the
                // value with a default instance.
                gameHandleConfig = GsonUtil.fromJson(settingDefaultEntity.config, GameHandleConfig::class.java)
                    ?: GameHandleConfig()
            }, {})
    }

    private fun monitorAccessibility() {
        SettingDaoHelper.monitorConfig(SettingConfigName.ACCESS_SRC_LANGUAGE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper ACCESS_SRC_LANGUAGE =${settingDefaultEntity.config}")
                // The config stores an integer index, which findLanguageFromIndex maps to a
                // LanguageType. 0 is the fallback index.
                accessibilitySrcLanguage =
                        LanguageType.findLanguageFromIndex(settingDefaultEntity.config.safeToInt(0))
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.ACCESS_DST_LANGUAGE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper ACCESS_DST_LANGUAGE =${settingDefaultEntity.config}")
                accessibilityDstLanguage =
                        LanguageType.findLanguageFromIndex(settingDefaultEntity.config.safeToInt(0))
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.ACCESS_TEXT_SIZE_MODE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper ACCESS_TEXT_SIZE_MODE =${settingDefaultEntity.config}")
                accessbilityTextSizeMode = settingDefaultEntity.config.safeToInt(AccessTextSizeMode.AUTO_MODE.type)
            }, {})
    }

    private fun monitorEditSetting() {
        SettingDaoHelper.monitorConfig(SettingConfigName.EDIT_SRC_LANGUAGE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                editSrcLanguage = LanguageType.findLanguageFromIndex(settingDefaultEntity.config.safeToInt(0))
                XLog.e("SettingValueHelper EDIT_SRC_LANGUAGE =${settingDefaultEntity.config}")
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.EDIT_DST_LANGUAGE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                editDstLanguage = LanguageType.findLanguageFromIndex(settingDefaultEntity.config.safeToInt(0))
                XLog.e("SettingValueHelper EDIT_DST_LANGUAGE =${settingDefaultEntity.config}")
            }, {})
    }

    private fun monitorStyle() {
        SettingDaoHelper.monitorConfig(SettingConfigName.COLOR_OCR_TEXT).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper COLOR_OCR_TEXT =${settingDefaultEntity.config}")
                // An unparseable colour string falls back to the white resource colour, the same
                // value as the initial one.
                ocrTextColor = settingDefaultEntity.config.safeToInt(getColor(R.color.colorWhite))
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.COLOR_TRANSLATE_TEXT).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper COLOR_TRANSLATE_TEXT =${settingDefaultEntity.config}")
                translateColor = settingDefaultEntity.config.safeToInt(getColor(R.color.colorWhite))
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.TEXT_SIZE_FLOAT).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper TEXT_SIZE_FLOAT =${settingDefaultEntity.config}")
                // A stored "48" becomes 48f pixels. A non-numeric string falls back to dp2px(18f).
                textSize = settingDefaultEntity.config.safeToInt(dp2px(18f)).toFloat()
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.COLOR_ALPHA_BG_RESULT).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper COLOR_ALPHA_BG_RESULT =${settingDefaultEntity.config}")
                // The parse fallback is default_style_bg, the same as the initial value.
                bgWithAlpha = settingDefaultEntity.config.safeToInt(getColor(R.color.default_style_bg))
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.FLOAT_RESULT_SHOW_TYPE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper FLOAT_RESULT_SHOW_TYPE =${settingDefaultEntity.config}")
                floatShowType = settingDefaultEntity.config.safeToInt(FloatShowType.FLOAT.type)
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.FLOAT_SIZE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper FLOAT_SIZE =${settingDefaultEntity.config}")
                floatSize = settingDefaultEntity.config.safeToFloat(52f)
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.FLOAT_ALPHA).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper FLOAT_ALPHA =${settingDefaultEntity.config}")
                floatAlpha = settingDefaultEntity.config.safeToFloat(1f)
            }, {})


        SettingDaoHelper.monitorConfig(SettingConfigName.FLOAT_TEXT_STROKE_INFO).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper FLOAT_ALPHA =${settingDefaultEntity.config}")
                // The elvis operator binds to the whole apply block. A successfully parsed
                // TextStrokeConfig is used exactly as parsed, and the coloured 1pt default is
                // built only when fromJson returns null.
                textStrokeConfig =
                    GsonUtil.fromJson(settingDefaultEntity.config, TextStrokeConfig::class.java) ?: TextStrokeConfig()
                        .apply {
                            color = getColor(R.color.color_405BFF)
                            width = pt2px(1f).toFloat()
                        }
            }, {})
    }

    private fun monitorOptSetting() {
        SettingDaoHelper.monitorConfig(SettingConfigName.ERROR_TIP_CONFIG).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper ERROR_TIP_CONFIG =${settingDefaultEntity.config}")
                // Only a parsed value of 1 enables the flag. "0", "2" or an unparseable string,
                // which falls back to 0, all give false.
                filterErrorTip = settingDefaultEntity.config.safeToInt(0) == 1
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS)
            .subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper TRANSLATE_VIEW_OUT_TOUCH_DISMISS =${settingDefaultEntity.config}")
                // Only a parsed value of 1 gives true, and an unparseable string falls back to 1.
                translateOutMiss = settingDefaultEntity.config.safeToInt(1) == 1
            }, {})
    }

    private fun monitorOcrLanguageSetting() {
        SettingDaoHelper.monitorConfig(SettingConfigName.OCR_LANGUAGE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper OCR_LANGUAGE =${settingDefaultEntity.config}")
                // The OCR source language is stored as an index and mapped through
                // findLanguageFromIndex, with 0 as the fallback index.
                ocrSrcLanguage = LanguageType.findLanguageFromIndex(settingDefaultEntity.config.safeToInt(0))
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.TRANSLATE_LANGUAGE).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                XLog.e("SettingValueHelper TRANSLATE_LANGUAGE =${settingDefaultEntity.config}")
                // Uses the same index mapping as the OCR language, with 0 as the fallback.
                translateDstLanguage = LanguageType.findLanguageFromIndex(settingDefaultEntity.config.safeToInt(0))
            }, {})
    }

    private fun monitorMemberSetting() {
        SettingDaoHelper.monitorConfig(SettingConfigName.MEMBER_TRANSLATE_PLATFORM).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                var memberPlatform =
                    MemberPlatform.findPlatformFromType(settingDefaultEntity.config.safeToInt(5))
                // A type code unknown to findPlatformFromType, for example one from an unparseable
                // config read as 5, ends up as GOOGLE.
                if (memberPlatform == null) {
                    memberPlatform = MemberPlatform.GOOGLE
                }
                // The guard only skips assigning a value that is already equal, so the field ends
                // the same as with an unconditional assignment.
                if (memberPlatform != memberTranslatePlatform) {
                    memberTranslatePlatform = memberPlatform
                }
                // Logs the field after the update, so it shows the platform actually in effect.
                XLog.e("SettingValueHelper MEMBER_TRANSLATE_PLATFORM =${memberTranslatePlatform.desc}")
            }, {})

        SettingDaoHelper.monitorConfig(SettingConfigName.MEMBER_OCR_PLATFORM).subscribeOn(Schedulers.io())
            .subscribe({ settingDefaultEntity ->
                var memberPlatform =
                    MemberPlatform.findPlatformFromType(settingDefaultEntity.config.safeToInt(MemberPlatform.GOOGLE.type))
                // The parse fallback is GOOGLE.type, and an unknown code also gives GOOGLE, so no
                // emission can leave this field null.
                if (memberPlatform == null) {
                    memberPlatform = MemberPlatform.GOOGLE
                }
                if (memberPlatform != memberOcrPlatform) {
                    memberOcrPlatform = memberPlatform
                }
                // The text logged here is read from memberTranslatePlatform, not from
                // memberOcrPlatform.
                XLog.e("SettingValueHelper MEMBER_OCR_PLATFORM =${memberTranslatePlatform.desc}")
            }, {})
    }


}
