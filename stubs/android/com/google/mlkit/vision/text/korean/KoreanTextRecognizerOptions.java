/*
 * Replacement for ML Kit's korean recognizer options (not served by the registries): tesseract's "kor+eng" packs.
 */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String getTesseractLanguages() {
        return "kor+eng";
    }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
