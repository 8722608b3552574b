/*
 * Forwards calls to the one ITranslator given to setTranslator. Until one is set,
 * supportImageTranslate returns false and both translate calls report "no translator" to their
 * failure callback.
 */
package com.weldadex.frog.translate

import com.weldadex.frog.common.LanguageType

/** Holds the current ITranslator (the backend's after start) and hands each call on to it. */
object TranslatorManager {
    /**
     * instance and getInstance let Java callers reach the singleton.
     */
    @JvmField
    val instance = this

    fun getInstance() = this

    private var translator: ITranslator? = null

    fun setTranslator(t: ITranslator) {
        // The replaced translator is stopped before the new one takes over.
        translator?.stop()
        translator = t
    }

    fun supportImageTranslate(): Boolean = translator?.supportImageTranslate() ?: false

    fun translate(
        list: List<String>, from: LanguageType, to: LanguageType,
        success: (List<ITranslator.TranslateResult>) -> Unit, failed: (String) -> Unit
    ) {
        // The elvis branch runs only when translator is null, since translate returns Unit, which
        // is never null.
        translator?.translate(list, from, to, success, failed) ?: failed("no translator")
    }

    fun translateImage(
        path: String, from: LanguageType, to: LanguageType,
        success: (List<ITranslator.TranslateImageResult>) -> Unit, error: (String) -> Unit
    ) {
        translator?.translateImage(path, from, to, success, error) ?: error("no translator")
    }
}
