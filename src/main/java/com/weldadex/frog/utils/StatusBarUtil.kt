/*
 * Sets an activity's status bar look through its window: content drawn under a transparent bar, or
 * dark icons.
 */
package com.weldadex.frog.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** Content drawn under a transparent status bar. */
    fun setStatusBarTransparent(activity: Activity) {
        // Overwrites all system UI flags, which drops a light-bar flag set earlier by
        // setStatusBarColorBlack, so call this one first.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons. */
    fun setStatusBarColorBlack(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
