/*
 * Replacement for the image-preview widget library (com.webuy.widget.imagepreview, not served on
 * Maven Central): what to preview, set by the caller and read by ImagePreviewActivity.
 */
package com.webuy.widget.imagepreview;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewConfig {
    private static final ImagePreviewConfig INSTANCE = new ImagePreviewConfig();

    boolean showDownloadButton;
    IPreviewImageLoader loader;
    final List<String> urls = new ArrayList<>();
    int index;

    public static ImagePreviewConfig getInstance() {
        return INSTANCE;
    }

    public ImagePreviewConfig setShowDownloadButton(boolean show) {
        showDownloadButton = show;
        return this;
    }

    public ImagePreviewConfig setPreviewImageLoader(IPreviewImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public ImagePreviewConfig setImageUrlList(List<String> list) {
        urls.clear();
        urls.addAll(list);
        return this;
    }

    public ImagePreviewConfig setIndex(int position) {
        index = position;
        return this;
    }

    public void start(Activity activity) {
        activity.startActivity(new Intent(activity, ImagePreviewActivity.class));
    }
}
