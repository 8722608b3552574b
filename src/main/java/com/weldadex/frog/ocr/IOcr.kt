/*
 * Defines a callback-based OCR contract: plain text or text with bounding rectangles from a file
 * path, plus language selection and a stop call.
 */
package com.weldadex.frog.ocr

import android.graphics.Rect
import com.weldadex.frog.common.LanguageType

interface IOcr {
    class OcrLocationResult(var text: String, val rect: Rect)

    fun doOcr(filePath: String, success: (List<String>) -> Unit, error: (String) -> Unit)

    fun supportLanguage(languageType: LanguageType): Boolean
    fun setLanguage(languageType: LanguageType)
    fun supportLocationOCr(): Boolean

    fun doOcrWithLocation(filePath: String, success: (List<OcrLocationResult>) -> Unit, error: (String) -> Unit)

    fun stop()
}
