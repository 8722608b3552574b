/*
 * Each constant carries the string its value is stored under, and findPreferenceFromKey maps such
 * a string back to its constant.
 */
package com.weldadex.frog.utils.preference

/** Keys of the app's SharedPreferences. */
enum class PreferenceKey(val key: String) {
    USER_AGREE_PRIVACY("user_agree_privacy"),
    USER_FIRST_ENTER_TIME("user_first_enter_time"),
    TRANSLATE_REMAIN_COUNT("translate_remain_count"),
    RECORD_ENABLE("record_enable"),
    USER_SYSTEM_FLOAT_SHOW("user_system_float_show"),
    USER_INFO("user_info"),
    USER_SYSTEM_ACCESSIBILITY_SHOW("user_system_accessibility_show"),
    USER_FLOAT_GUIDE_SHOW("user_float_guide_show"),
    USER_CLIENT_ID("user_client_id"),
    SIMULATOR_SETTING("simulator_setting"),
    SHOW_PRIVACY_FLAG("show_privacy_flag"),
    REAL_TIME_NEW_USER_TIP("real_time_new_user_tip"),
    GOOGLE_TRANSLATE_OFFLINE_SUPPORT_LIST("google_translate_offline_support_list"),
    DIY_CONFIG_INFO("diy_config_info"),
    TRANSLATE_MODE("translate_mode"),
    TRANSLATE_FAST_DELAY("translate_fast_delay"),
    SHOW_TIME_OPEN("show_time_open"),
    SHOW_TIME_LONG("show_time_long"),
    SELECT_MODE("select_mode"),
    ORIENTATION("orientation"),
    NEW_USER_TIP("new_user_tip"),
    LIVE_CONTENT_RECORD("live_content_record"),
    LEFT_OR_RIGHT("left_or_right"),
    FILTER_NEW_LINE("filter_new_line"),
    CLIPBOARD_OPEN("clipboard_open"),
    CLIPBOARD_MODE("clipboard_mode"),
    STORE_ENHANCED_MODE("store_enhanced_mode"),
    COVER_TEXT_STYLE("cover_text_style"),
    /**
     * Holds VideoManager's JSON list of recorded videos.
     */
    VIDEO_RECORD("video_record");

    companion object {
        /**
         * Searches every constant in turn and returns null for a string that matches no key. The
         * keys shown are all distinct, so at most one constant can match.
         */
        fun findPreferenceFromKey(key: String): PreferenceKey? = values().find { it.key == key }
    }
}
