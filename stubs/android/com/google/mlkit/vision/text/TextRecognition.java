/*
 * Replacement for ML Kit's TextRecognition entry point (not served by the registries): clients
 * hand on to Debian's tesseract (see TextRecognizer).
 */
package com.google.mlkit.vision.text;

public class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options.getTesseractLanguages());
    }
}
