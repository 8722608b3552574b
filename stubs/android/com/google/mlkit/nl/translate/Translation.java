/*
 * Stand-in for ML Kit's Translation entry point (not served by the registries; no served package
 * translates these languages on the device): see Translator.
 */
package com.google.mlkit.nl.translate;

public class Translation {
    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
