package com.weldadex.frog.utils.screen

import android.content.res.Resources

/** Screen adaptation by width: 1pt becomes screenWidth / designWidth px. */
object AdaptScreenUtil {
    fun adaptWidth(resources: Resources, designWidth: Int): Resources {
        val dm = resources.displayMetrics
        dm.xdpi = dm.widthPixels * 72f / designWidth
        return resources
    }
}
