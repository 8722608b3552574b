package com.weldadex.base.preview

import android.widget.ImageView
import com.weldadex.base.imageloader.ImageLoader
import com.webuy.widget.imagepreview.IPreviewImageLoader
import java.io.File

/**
 * Shows the preview's pictures, local files or urls, through the app's ImageLoader.
 */
class PreviewImageLoader : IPreviewImageLoader {
    override fun loadImage(imageView: ImageView, url: String) {
        val file = File(url)
        if (file.exists()) ImageLoader.load(imageView, file) else ImageLoader.load(imageView, url)
    }
}
