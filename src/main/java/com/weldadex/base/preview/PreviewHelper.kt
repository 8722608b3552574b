/*
 * Opens the preview screen from the given activity over the image URL list, starting at position,
 * with a download button and PreviewImageLoader doing the loading.
 */
package com.weldadex.base.preview

import android.app.Activity
import com.webuy.widget.imagepreview.ImagePreviewConfig

object PreviewHelper {

    fun showPreview(activity: Activity, list: List<String>, position: Int) {
        ImagePreviewConfig.getInstance()
            .setShowDownloadButton(true)
            .setPreviewImageLoader(PreviewImageLoader())
            .setImageUrlList(list)
            .setIndex(position)
            .start(activity)
    }
}
