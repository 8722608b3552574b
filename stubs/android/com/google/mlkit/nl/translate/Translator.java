/*
 * Plain stand-in for ML Kit's on-device Translator (not served by the registries; no served package
 * translates these languages): there is no model to download, and a text comes back marked with
 * the target language, e.g. "[zh] hello". Only the members the app calls.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

public class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult("[" + options.targetLanguage + "] " + text);
    }

    @Override
    public void close() {
    }
}
