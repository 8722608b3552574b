/*
 * Keeps the real display size and the status bar height in fields that only initData fills. The
 * getters return the fields as they are, so they read 0 until initData has run.
 */
package com.weldadex.frog.utils

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager

/** Screen metrics of the current orientation, read again by initData. */
object SystemInfo {
    @JvmField
    var screenWidth = 0

    @JvmField
    var screenHeight = 0

    @JvmField
    var statusBarHeight = 0

    fun getScreenWidth() = screenWidth

    fun getScreenHeight() = screenHeight

    fun getStatusBarHeight() = statusBarHeight

    fun initData(context: Context) {
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform dimen is looked up by name; when it is not found (id 0), the previous
        // height is kept.
        if (id > 0) statusBarHeight = context.resources.getDimensionPixelSize(id)
    }

    fun isVertical(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
