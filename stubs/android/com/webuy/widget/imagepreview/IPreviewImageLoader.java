/*
 * Replacement for the image-preview widget library (com.webuy.widget.imagepreview, not served on
 * Maven Central): the loader that puts one picture into a preview page.
 */
package com.webuy.widget.imagepreview;

import android.widget.ImageView;

public interface IPreviewImageLoader {
    void loadImage(ImageView imageView, String url);
}
