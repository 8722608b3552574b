/*
 * Holds settings that are read and written through PreferenceUtil on every access, with nothing
 * cached, so the next read anywhere sees a change. Each property puts @JvmName on its accessors,
 * which frees the plain get, set and is names for the functions Java calls; without that,
 * getSelectMode() and the property getter would clash on the JVM.
 */
package com.weldadex.frog.utils

import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil

/** Selection: mode 1 finger, 2 rectangle; line filter; auto copy with clipboard mode 1 src, 2 dst, 3 both. */
object SelectControl {
    var selectMode: Int
        /**
         * Reads 2, the rectangle mode, until a value is saved.
         */
        @JvmName("selectMode") get() = PreferenceUtil.get(PreferenceKey.SELECT_MODE.key, 2)
        @JvmName("selectMode") set(value) = PreferenceUtil.save(PreferenceKey.SELECT_MODE.key, value)

    fun getSelectMode() = selectMode

    var isFilterNewLine: Boolean
        @JvmName("filterNewLine") get() = PreferenceUtil.get(PreferenceKey.FILTER_NEW_LINE.key, false)
        @JvmName("filterNewLine") set(value) = PreferenceUtil.save(PreferenceKey.FILTER_NEW_LINE.key, value)

    fun isFilterNewLine() = isFilterNewLine

    fun setFilterNewLine(value: Boolean) {
        isFilterNewLine = value
    }

    /**
     * Read-only here; setAutoCopy writes the same CLIPBOARD_OPEN key.
     */
    val isAutoCopy: Boolean
        @JvmName("autoCopy") get() = PreferenceUtil.get(PreferenceKey.CLIPBOARD_OPEN.key, false)

    fun isAutoCopy() = isAutoCopy

    fun setAutoCopy(value: Boolean) = PreferenceUtil.save(PreferenceKey.CLIPBOARD_OPEN.key, value)

    val clipboardMode: Int
        /**
         * Reads 2, copying only the translated text, until set.
         */
        @JvmName("clipboardMode") get() = PreferenceUtil.get(PreferenceKey.CLIPBOARD_MODE.key, 2)

    fun getClipboardMode() = clipboardMode

    fun setClipboardMode(value: Int) = PreferenceUtil.save(PreferenceKey.CLIPBOARD_MODE.key, value)
}

/** Auto-dismiss of results after getAutoShowTime() seconds (2..22). */
object ShowTimeManager {
    val isOpenShowTime: Boolean
        @JvmName("openShowTime") get() = PreferenceUtil.get(PreferenceKey.SHOW_TIME_OPEN.key, false)

    fun isOpenShowTime() = isOpenShowTime

    fun setIsOpenShowTime(value: Boolean) = PreferenceUtil.save(PreferenceKey.SHOW_TIME_OPEN.key, value)

    /**
     * Seconds, 5 when unset; setAutoShowTime stores its value as given, with no clamping to 2..22.
     */
    fun getAutoShowTime(): Int = PreferenceUtil.get(PreferenceKey.SHOW_TIME_LONG.key, 5)

    fun setAutoShowTime(value: Int) = PreferenceUtil.save(PreferenceKey.SHOW_TIME_LONG.key, value)
}

/** Translate mode: 1 standard, 4 full screen, 5 story, 6 vertical comic, 8 auto comic. */
object TranslateModeControl {
    var translateMode: Int
        /**
         * Reads 1, the standard mode, until set.
         */
        @JvmName("translateMode") get() = PreferenceUtil.get(PreferenceKey.TRANSLATE_MODE.key, 1)
        @JvmName("translateMode") set(value) = PreferenceUtil.save(PreferenceKey.TRANSLATE_MODE.key, value)

    fun getTranslateMode() = translateMode

    fun setTranslateMode(value: Int) {
        translateMode = value
    }

    /** Delay of the fast mode in ms. */
    val fastModeDelayTime: Int get() = PreferenceUtil.get(PreferenceKey.TRANSLATE_FAST_DELAY.key, 500)

    /**
     * False until saved as true.
     */
    fun isStoreEnhancedMode(): Boolean = PreferenceUtil.get(PreferenceKey.STORE_ENHANCED_MODE.key, false)

    fun setStoreEnhancedMode(value: Boolean) = PreferenceUtil.save(PreferenceKey.STORE_ENHANCED_MODE.key, value)
}

/** Cover text size: 1 fits the box, 2 fixed (the codes of AccessTextSizeMode). */
object CovetTextControl {
    var coverTextStyle: Int
        /**
         * Reads 1, fitting text to its box, until set.
         */
        @JvmName("coverTextStyle") get() = PreferenceUtil.get(PreferenceKey.COVER_TEXT_STYLE.key, 1)
        @JvmName("coverTextStyle") set(value) = PreferenceUtil.save(PreferenceKey.COVER_TEXT_STYLE.key, value)

    fun getCoverTextStyle() = coverTextStyle

    fun setCoverTextStyle(value: Int) {
        coverTextStyle = value
    }
}

/** Text direction: orientation 1 horizontal, 2 vertical; leftOrRight 11 left to right, 12 right to left. */
object DirectionControl {
    val orientation: Int
        /**
         * Reads 1, horizontal, until a value is saved.
         */
        @JvmName("orientation") get() = PreferenceUtil.get(PreferenceKey.ORIENTATION.key, 1)

    fun getOrientation() = orientation

    val leftOrRight: Int
        /**
         * Reads 11, left to right, until a value is saved.
         */
        @JvmName("leftOrRight") get() = PreferenceUtil.get(PreferenceKey.LEFT_OR_RIGHT.key, 11)

    fun getLeftOrRight() = leftOrRight

    /** Languages written without spaces between words, which can run vertically. */
    fun isSupportControl(language: LanguageType): Boolean =
        language == LanguageType.CHN_ENG || language == LanguageType.CHT || language == LanguageType.JAP
}
