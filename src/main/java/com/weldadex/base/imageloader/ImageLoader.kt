/*
 * Builds image requests through GlideSM.with(imageView) for a URL, File or Drawable. Each request
 * optionally center-crops or circle-crops the image and always ends with into(imageView), so the
 * same view scopes the request and receives the result. The String overloads take a nullable url,
 * which reaches load unchanged.
 */
package com.weldadex.base.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.weldadex.frog.R
import java.io.File

object ImageLoader {

    fun loadCenterCrop(imageView: ImageView, url: String?) {
        GlideSM.with(imageView).load(url).centerCrop().into(imageView)
    }

    fun load(imageView: ImageView, file: File) {
        GlideSM.with(imageView).load(file).into(imageView)
    }

    fun loadCenterCrop(imageView: ImageView, file: File) {
        GlideSM.with(imageView)
                .load(file)
                .centerCrop()
                .into(imageView)
    }

    fun load(imageView: ImageView, url: String?) {
        GlideSM.with(imageView).load(url).into(imageView)
    }

    /**
     * bitmapTransform(CircleCrop()) masks the decoded bitmap to a circle before it is set on the
     * view.
     */
    fun loadCircleCrop(imageView: ImageView, url: String?) {
        GlideSM.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

    /**
     * Takes an already built Drawable, so nothing is fetched and only the circle crop is applied.
     */
    fun loadCircleCrop(imageView: ImageView, dr: Drawable) {
        GlideSM.with(imageView)
                .load(dr)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }


    /**
     * Same circle crop as loadCircleCrop, except that mine_default_icon shows until the url's
     * image is ready.
     */
    fun loadCircleCropPlace(imageView: ImageView, url: String?) {
        GlideSM.with(imageView)
                .load(url)
                .placeholder(R.drawable.mine_default_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }
}
