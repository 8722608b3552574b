/*
 * Forwards every IOcr call to one swappable implementation held in ocrImpl and set through
 * setOcrImpl. With no implementation set, the support queries return false, setLanguage and stop
 * do nothing, and both OCR calls report a message through the error callback instead of throwing.
 */
package com.weldadex.frog.ocr

import com.weldadex.frog.common.LanguageType

object OcrManager : IOcr {
    @Deprecated("use OcrManager instead", replaceWith = ReplaceWith("OcrManager"))
    val instance = this
    private var ocrImpl: IOcr? = null
    fun setOcrImpl(ocr: IOcr) {
        // The previous implementation is stopped before being replaced; passing the same instance
        // again stops it and then keeps it.
        ocrImpl?.stop()
        ocrImpl = ocr
    }

    override fun supportLanguage(languageType: LanguageType): Boolean {
        return ocrImpl?.supportLanguage(languageType) ?: return false
    }

    override fun setLanguage(languageType: LanguageType) {
        ocrImpl?.setLanguage(languageType)
    }

    override fun supportLocationOCr(): Boolean {
        return ocrImpl?.supportLocationOCr() ?: return false
    }

    override fun doOcrWithLocation(
        filePath: String,
        success: (List<IOcr.OcrLocationResult>) -> Unit,
        error: (String) -> Unit
    ) {
        val ocr = ocrImpl ?: return error("未初始化识别器,请确保绑定第三方账户且网络通畅。")
        if (ocr.supportLocationOCr()) {
            ocr.doOcrWithLocation(filePath, success, error)
        } else {
            error("识别器不支持位置识别")
        }
    }

    override fun doOcr(
        filePath: String,
        success: (List<String>) -> Unit,
        error: (String) -> Unit
    ) {
        // doOcr returns Unit, which is never null, so the elvis branch runs only when ocrImpl is
        // null.
        return ocrImpl?.doOcr(filePath, success, error)
            ?: error("未初始化识别器,请确保绑定第三方账户且网络通畅。")
    }

    override fun stop() {
        ocrImpl?.stop()
    }
}
