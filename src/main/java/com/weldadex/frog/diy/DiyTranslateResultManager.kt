/*
 * Holds one ConfigInfo in memory, loaded on first read from a preference holding JSON, and falls
 * back to defaults when the stored string is blank or does not parse. Callers change the returned
 * object directly. saveConfigInfo marks each orientation as set once its size differs from the
 * defaults, then writes the JSON back. resetConfigInfo drops the cache and reloads from storage,
 * which discards unsaved changes.
 */
package com.weldadex.frog.diy

import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.google.gson.Gson

object DiyTranslateResultManager {

    private val SP_DIY_CONFIG_INFO = PreferenceKey.DIY_CONFIG_INFO.key

    /**
     * Stays null until configInfo is first read, and resetConfigInfo sets it back to null.
     */
    private var configInfoCache: ConfigInfo? = null

    const val MIN_WIDTH = 300

    const val MIN_HEIGHT = 200

    /**
     * Same values as the Android layout-param constants, so the defaults can go straight into
     * layoutParams.
     */
    const val WRAP_CONTENT = -2
    const val MATCH_PARENT = -1

    /**
     * In dp. The fragment converts it with dp2Px.
     */
    const val MAX_PADDING = 30

    val configInfo: ConfigInfo
        get() {
            if (configInfoCache == null) {
                val json = PreferenceUtil.get(SP_DIY_CONFIG_INFO, "")
                val info =
                    if (json.isNullOrBlank()) ConfigInfo() else GsonUtil.fromJson<ConfigInfo>(
                        json,
                        ConfigInfo::class.java
                    ) ?: ConfigInfo()
                configInfoCache = info
            }
            // Never null here, because the branch above assigns a non-null value.
            return configInfoCache!!
        }

    fun saveConfigInfo() {
        // Nothing is saved if configInfo was never read.
        configInfoCache?.let { info ->
            if (info.verticalWidth != MATCH_PARENT || info.verticalHeight != WRAP_CONTENT) {
                info.verticalSet = true
            }
            if (info.horizontalWidth != MATCH_PARENT || info.horizontalHeight != WRAP_CONTENT) {
                info.horizontalSet = true
            }
            PreferenceUtil.save(SP_DIY_CONFIG_INFO, Gson().toJson(info))
        }
    }

    fun resetConfigInfo() {
        configInfoCache = null
        // 重新加载配置
        configInfo
    }

    /**
     * Has an implicit no-arg constructor, so Gson starts from these defaults and fields missing
     * from the JSON keep them.
     */
    class ConfigInfo {
        /**
         * 是否开启自定义
         */
        var diyOpen = false

        /**
         * 仅结果
         */
        var translateOnly = true

        // 竖屏参数
        var verticalOrientation = true
        var verticalWidth = MATCH_PARENT
        var verticalHeight = WRAP_CONTENT
        var verticalPadding = 0
        var verticalSet = false // 是否修改过

        // 横屏参数
        var horizontalWidth = MATCH_PARENT
        var horizontalHeight = WRAP_CONTENT
        var horizontalPadding = 0
        var horizontalSet = false
    }
}
