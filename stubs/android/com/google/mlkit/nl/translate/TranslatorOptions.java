/*
 * Stand-in for ML Kit's TranslatorOptions (not served by the registries): the language pair, as
 * two-letter codes.
 */
package com.google.mlkit.nl.translate;

/**
 * Holds a source and a target language code; a language that is never set stays "en".
 */
public class TranslatorOptions {
    final String sourceLanguage;
    final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static class Builder {
        private String sourceLanguage = "en";
        private String targetLanguage = "en";

        public Builder setSourceLanguage(String language) {
            sourceLanguage = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            targetLanguage = language;
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
