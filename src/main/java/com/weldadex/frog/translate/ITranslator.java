/*
 * The contract each translation engine fulfils. A caller can check supportImageTranslate and
 * isSupportTranslate, fetch a model with downloadLanguageModel when isNeedDownload is true, then
 * translate a list of strings or an image file. Results and error messages come back through
 * Kotlin callbacks, and stop ends the engine's work.
 */
package com.weldadex.frog.translate;

import com.weldadex.frog.common.LanguageType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A translation engine (the backend, ML Kit offline, Tencent); TranslatorManager holds the current one. */
public interface ITranslator {

    boolean supportImageTranslate();

    boolean isSupportTranslate(LanguageType from, LanguageType to);

    boolean isNeedDownload(LanguageType from, LanguageType to);

    void downloadLanguageModel(LanguageType from, LanguageType to, Function0<Unit> success, Function1<String, Unit> error);

    void translate(List<String> queryList, LanguageType from, LanguageType to,
                   Function1<List<TranslateResult>, Unit> success, Function1<String, Unit> error);

    void translateImage(String filePath, LanguageType from, LanguageType to,
                        Function1<List<TranslateImageResult>, Unit> success, Function1<String, Unit> error);

    void stop();

    /**
     * Pairs one query string with its translation; both fields are final and set only by the
     * constructor.
     */
    class TranslateResult {
        public final String src;
        public final String dst;

        public TranslateResult(String src, String dst) {
            this.src = src;
            this.dst = dst;
        }
    }

    /** One recognised text of a picture and its translation. */
    class TranslateImageResult {
        public final String src;
        public final String dst;

        public TranslateImageResult(String src, String dst) {
            this.src = src;
            this.dst = dst;
        }
    }
}
