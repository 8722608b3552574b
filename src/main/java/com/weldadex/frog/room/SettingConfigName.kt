/*
 * Lists every known setting key: configName is the text stored in the database and desc is a
 * readable description. Lookups from text, here and in ConfigNameConverter, scan values() in
 * declaration order and fall back to UNKNOW_SETTING. So configName strings must stay unique and
 * unchanged once rows exist, or stored rows read back as the wrong setting or as unknown.
 */
package com.weldadex.frog.room

enum class SettingConfigName(val configName: String, val desc: String) {

    /**
     * Fallback returned for any text that matches no entry; its own text error_setting maps back
     * to it like any other entry.
     */
    UNKNOW_SETTING("error_setting", "未知的设置类型"),
    ASR_ACCOUNT("asr_account", "百度语音识别账号信息"),
    ASR_DST_LANGUAGE("asr_dst_language", "百度语音识别目标语言"),

    /**
     * OCR的识别语言.
     */
    OCR_LANGUAGE("ocr_language", "OCR识别的语言类型"),
    TRANSLATE_LANGUAGE("translate_language", "翻译的目标语言"),
    FILTER_WORDS("filter_words", "翻译需要过滤的字符数组"),
    REPLACE_WORDS("replace_words", "翻译需要替换的字符数组"),
    REPLACE_WORDS_TRANSLATE_RESULT("replace_words_translate_result", "翻译结果需要替换的字符数组"),
    EDIT_SRC_LANGUAGE("edit_input_src_language", "输入模式的源语言"),
    EDIT_DST_LANGUAGE("edit_input_dst_language", "输入模式的翻译目标语言"),
    ERROR_TIP_CONFIG("error_tip_config", "是否提示错误信息"),
    MULTIPLE_FLOAT_MODE_NUM("multiple_float_mode_num", "多悬浮窗模式的数量"),
    ACCESS_SRC_LANGUAGE("access_src_language", "辅助翻译的翻译源语言语言"),
    ACCESS_DST_LANGUAGE("access_dst_language", "辅助翻译的翻译目标语言"),
    ACCESS_TEXT_SIZE_MODE("access_text_size_mode", "辅助翻译的显示字体大小样式"),
    COLOR_OCR_TEXT("ocr_text_color", "识别的文字颜色"),
    COLOR_TRANSLATE_TEXT("translate_text_color", "翻译的文字颜色"),
    POSITION_WIDTH_HEIGHT("position_w_h_stand", "标准模式记录的位置和宽高"),
    TRANSLATE_VIEW_OUT_TOUCH_DISMISS("translate_view_out_touch_dismiss", "翻译结果框，点击外面的时候，是否消失"),
    COLOR_ALPHA_BG_RESULT("color_bg_result", "背景框的颜色和透明度"),
    TEXT_SIZE_FLOAT("text_size_float", "显示的文字大小"),
    FLOAT_SIZE("float_size", "浮窗图片大小_pt"),
    FLOAT_ALPHA("float_alpha", "浮窗的透明度_0-255"),
    FLOAT_COLOR("float_color", "浮窗的颜色"),
    TRANSLATE_ACCOUNT_ORDER("translate_account_order", "指定翻译顺序（指定用第三方账号还是指定用个人账号）"),
    FLOAT_STYLE_TYPE("float_style_type", "自定义浮窗样式，1是标准，2是ghost，3是自选图片"),
    FLOAT_TEXT_STROKE_INFO("float_text_stroke_info", "字体的描边颜色开关"),
    FLOAT_RESULT_SHOW_TYPE("float_result_show_type", "识别结果显示类型0浮窗1覆盖"),

    MEMBER_TRANSLATE_PLATFORM("member_translate_platform", "用户翻译平台选择"),
    MEMBER_OCR_PLATFORM("member_ocr_platform", "用户ocr识别平台选择"),

    GAME_HANDLE_CONFIG_INFO("game_handle_config_info", "游戏手柄是否开启等配置"),

    APP_ACCESSIBILITY_TRANSLATE_TIME("app_accessibility_translate_time", "app实时翻译的间隔时间"),
    APP_REAL_TIME_MODE("app_real_time_mode", "应用实时翻译模式，全屏还是区域"),
    APP_REAL_TIME_POSITION_WIDTH_HEIGHT("app_real_time_mode_position_w_h_stand", "记录App实时翻译区域实时模式的位置"),


    /**
     * The semicolon ends the entry list so the companion object can follow; new settings go above
     * it.
     */
    ;

    companion object {
        /**
         * An unknown key costs one pass over all entries before UNKNOW_SETTING is returned.
         */
        fun findSettingConfigFromKey(key: String): SettingConfigName {
            values().forEach {
                if (key == it.configName) {
                    return it
                }
            }
            return UNKNOW_SETTING
        }
    }
}
