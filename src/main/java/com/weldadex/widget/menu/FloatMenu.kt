/*
 * Enumerates the floating-menu entries and pairs each display label desc with an integer type
 * code. The codes sit in blocks a hundred wide. A block head such as 500 is followed by
 * sub-entries in its tens (510, 520), whose options use the units (512, 521). EXIT_SERVICE stands
 * alone at 1000.
 */
package com.weldadex.widget.menu

/**
 *
 * @describe 悬浮窗菜单
 */
enum class FloatMenu(val desc: String, val type: Int) {

    //区域选择
    SELECT_AREA("重新选择区域", 100),

    //切换翻译模式
    CHANGE_MODE("切换翻译模式", 200),
    //全屏翻译模式
    CHANGE_MODE_FULL("全屏翻译模式", 210),
    //剧情模式
    CHANGE_MODE_STORY("剧情模式", 220),
    //竖排文字模式
    CHANGE_MODE_JP_COMIC("竖排文字模式", 230),
    //标准翻译模式
    CHANGE_MODE_STANDARD("标准模式", 240),
    //快速模式
    CHANGE_MODE_FAST("快速模式", 250),
    //多位置模式
    CHANGE_MODE_MULTIPLE("多位置模式", 260),
    //自动漫画模式
    CHANGE_MODE_AUTO_COMIC("自动漫画模式", 270),

    //特殊翻译模式
    SPECIAL_MODE("特殊翻译模式", 300),
    //语音输入
    SPECIAL_MODE_VOICE("语音输入", 310),
    //输入翻译模式
    SPECIAL_MODE_INPUT("输入翻译模式", 320),

    LANGUAGE("语言切换", 400),
    //翻译语言
    LANGUAGE_SRC("识别翻译语言", 410),
    /**
     * The *_INFO entries take the 5 slot (415, 425) between the selectable codes of their block.
     */
    LANGUAGE_SRC_INFO("识别翻译语言具体信息", 415),
    //翻译语言
    LANGUAGE_DST("目标翻译语言", 420),
    LANGUAGE_DST_INFO("目标翻译语言具体信息", 425),

    //平台设置
    MEMBER_SETTING("翻译平台设置", 500),
    //OCR平台
    MEMBER_SETTING_OCR("识别平台", 510),
    MEMBER_SETTING_OCR_BAIDU("百度识别平台", 512),
    MEMBER_SETTING_OCR_YOUDAO("有道识别平台", 513),
    MEMBER_SETTING_OCR_GOOGLE_OFFLINE("谷歌离线识别", 514),
    MEMBER_SETTING_OCR_HW_OFFLINE("华为离线识别", 515),
    //翻译平台
    MEMBER_SETTING_TRANSLATE("翻译平台", 520),
    MEMBER_SETTING_TRANSLATE_BAIDU("百度翻译平台", 521),
    MEMBER_SETTING_TRANSLATE_YOUDAO("有道翻译平台", 522),
    MEMBER_SETTING_TRANSLATE_TX("腾讯翻译平台", 523),
    MEMBER_SETTING_TRANSLATE_BAIDU_MT("百度机器翻译", 525),
    MEMBER_SETTING_TRANSLATE_GOOGLE_OFFLINE("谷歌离线翻译", 526),
    MEMBER_SETTING_TRANSLATE_HW_OFFLINE("华为离线翻译", 526),

    //功能开关
    SWITCH_CHANGE("功能开关", 600),
    /**
     * These three entries share one label, so only the constant or its code (610, 611, 612) tells
     * them apart; the game-handle entries below follow the same scheme.
     */
    SWITCH_NAME_AUTO_DISMISS("自动消失", 610),
    SWITCH_NAME_AUTO_DISMISS_OPEN("自动消失", 611),
    SWITCH_NAME_AUTO_DISMISS_CLOSE("自动消失", 612),

    //功能开关
    SWITCH_NAME_GAME_HANDLE("游戏手柄", 620),
    SWITCH_NAME_GAME_HANDLE_OPEN("游戏手柄", 621),
    SWITCH_NAME_GAME_HANDLE_CLOSE("游戏手柄", 622),
    //过滤换行符
    SWITCH_FILTER_LINE("过滤换行符", 630),
    SWITCH_FILTER_LINE_OPEN("过滤换行符开", 631),
    SWITCH_FILTER_LINE_CLOSE("过滤换行符关", 632),

    SWITCH_COVER_TEXT_SIZE("字体大小", 640),
    /**
     * Unlike the open/close pairs, the text-size choices step by ten from their head 640 (650,
     * 660) rather than by one.
     */
    SWITCH_COVER_TEXT_SIZE_AUTO("自适应", 650),
    SWITCH_COVER_TEXT_SIZE_SET("固定大小", 660),

    SWITCH_STROKE("字体描边", 690),
    SWITCH_STROKE_OPEN("开", 691),
    SWITCH_STROKE_CLOSE("关", 692),

    //全屏翻译，区域翻译
    APP_REAL_TIME_MODE("实时翻译区域", 700),
    APP_MODE_FULL("全屏实时翻译", 701),
    APP_MODE_AREA("区域实时翻译", 702),

    //退出
    EXIT_SERVICE("退出翻译", 1000)
}
