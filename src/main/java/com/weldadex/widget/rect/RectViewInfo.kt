/*
 * Holds the settings for drawing text in a rectangle: its bounds, text size, text and background
 * colours, shown text, a language type and three source-text strings. Each field is a public JVM
 * field with a plain getter and setter that read or write it directly, with no checks or
 * conversion.
 */
package com.weldadex.widget.rect

import android.graphics.Rect
import com.weldadex.frog.common.LanguageType

open class RectViewInfo {
    /**
     * Created once and never replaced; getRect returns this same instance, so bounds are changed
     * by mutating it in place.
     */
    @JvmField val rect = Rect()
    @JvmField var isSupportVertical = false
    @JvmField var textSize: Float = 0f
    @JvmField var textColor: Int = 0
    @JvmField var bgColor: Int = 0
    /**
     * Starts as a single space, while the three source-text fields start empty.
     */
    @JvmField var text = " "
    /**
     * Stays UK until setLanguageType is called.
     */
    @JvmField var languageType: LanguageType = LanguageType.UK
    @JvmField var srcText = ""
    @JvmField var srcTextName = ""
    @JvmField var srcTextContent = ""

    fun getRect(): Rect {
        return rect
    }

    fun getSupportVertical(): Boolean {
        return isSupportVertical
    }

    fun setSupportVertical(supportVertical: Boolean) {
        this.isSupportVertical = supportVertical
    }

    fun getTextSize(): Float {
        return textSize
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun getTextColor(): Int {
        return textColor
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun getBgColor(): Int {
        return bgColor
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    fun getText(): String {
        return text
    }

    fun setText(text: String) {
        this.text = text
    }

    fun getLanguageType(): LanguageType {
        return languageType
    }

    fun setLanguageType(languageType: LanguageType) {
        this.languageType = languageType
    }

    fun getSrcText(): String {
        return srcText
    }

    fun setSrcText(srcText: String) {
        this.srcText = srcText
    }

    fun getSrcTextName(): String {
        return srcTextName
    }

    fun setSrcTextName(srcTextName: String) {
        this.srcTextName = srcTextName
    }

    fun getSrcTextContent(): String {
        return srcTextContent
    }

    fun setSrcTextContent(srcTextContent: String) {
        this.srcTextContent = srcTextContent
    }

}
