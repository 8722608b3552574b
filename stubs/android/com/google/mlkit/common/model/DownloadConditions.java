/*
 * Stand-in for ML Kit's model DownloadConditions (not served by the registries): the translation
 * stand-in downloads no model, so the conditions hold nothing.
 */
package com.google.mlkit.common.model;

public class DownloadConditions {
    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
