/*
 * Replacement for ML Kit's recognizer options type (not served by the registries): each option
 * names the tesseract language packs that read its scripts.
 */
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** tesseract's -l argument, e.g. "jpn+eng". */
    String getTesseractLanguages();
}
