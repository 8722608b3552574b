/*
 * Defines the fixed set of translation and text-recognition platforms a member can choose from,
 * each tied to a numeric type code and to string and drawable resources for its name, description
 * and feature text. Settings store a platform by its type code, and findPlatformFromType maps a
 * stored code back to an entry.
 */
package com.weldadex.frog.member

import com.weldadex.frog.R

/**
 * The argument order is translateDescRes, ocrDescRes, resId, then ocrFeaturesRes before
 * translateFeaturesRes, so new entries must follow this order.
 */
enum class MemberPlatform(
    val desc: String,
    val type: Int,
    val translateDescRes: Int,
    val ocrDescRes: Int,
    val resId: Int,
    val ocrFeaturesRes: Int,
    val translateFeaturesRes: Int,
) {
    /**
     * Type codes are not contiguous and are not in declaration order, and they are saved as
     * strings in settings, so changing one makes stored selections resolve to a different platform
     * or to none.
     */
    BAIDU("百度", 0, R.string.member_platform_translate_baidu_desc, R.string.member_platform_ocr_baidu_desc,R.drawable.platform_baidu, R.string.member_platform_ocr_baidu_features_desc, R.string.member_platform_translate_baidu_features_desc),
    YOUDAO("有道", 1, R.string.member_platform_translate_youdao_desc, R.string.member_platform_ocr_youdao_desc, R.drawable.platform_youdao, R.string.member_platform_ocr_youdao_features_desc, R.string.member_platform_translate_youdao_features_desc),
    TX("腾讯", 2, R.string.member_platform_translate_tx_desc, R.string.member_platform_ocr_tx_desc, R.drawable.platform_tencent, R.string.member_platform_translate_tx_features_desc, R.string.member_platform_translate_tx_features_desc),
    GOOGLE("谷歌", 4, R.string.member_platform_translate_google_online_desc, R.string.member_platform_ocr_google_online, R.drawable.platform_google, R.string.member_platform_ocr_google_features_desc, R.string.member_platform_translate_google_features_desc),
    BAIDUMT("百度机器翻译", 5, R.string.member_platform_translate_baidu_mt_desc, R.string.member_platform_ocr_baidu_desc, R.drawable.platform_baidu, R.string.member_platform_translate_baidu_mt_features_desc, R.string.member_platform_translate_baidu_mt_features_desc),
    HW_OFFLINE("华为离线", 7, R.string.member_platform_translate_hw_offline_desc, R.string.member_platform_ocr_hw_offline_desc, R.drawable.platform_hw, R.string.member_platform_ocr_hw_offline_features_desc, R.string.member_platform_translate_hw_offline_features_desc),
    AI_CHAT_GPT("AI", 6, R.string.member_platform_translate_ai, R.string.member_platform_translate_ai, R.drawable.platform_ai, R.string.member_platform_translate_ai_features_desc, R.string.member_platform_translate_ai_features_desc),
    DEEPL("DeepL", 10, R.string.member_platform_translate_deepl, R.string.member_platform_translate_deepl, R.drawable.platform_deepl, R.string.member_platform_translate_deepl_features_desc, R.string.member_platform_translate_deepl_features_desc),
    MS("微软", 11, R.string.member_platform_translate_microsoft, R.string.member_platform_translate_microsoft, R.drawable.platform_ms, R.string.member_platform_translate_microsoft_features_desc, R.string.member_platform_translate_microsoft_features_desc);

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose type equals the argument,
         * or null if no entry uses that code; for example 10 gives DEEPL and 3 gives null.
         */
        fun findPlatformFromType(type: Int): MemberPlatform? {
            for (platform in values()) {
                if (type == platform.type) {
                    return platform
                }
            }
            return null
        }
    }
}
