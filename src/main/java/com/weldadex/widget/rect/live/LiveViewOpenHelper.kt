package com.weldadex.widget.rect.live

import android.view.WindowManager
import com.weldadex.widget.rect.RectViewOpenHelper

/**
 * Live overlay of the accessibility mode: the translations drawn over the texts of the app in
 * front, in a window that lets every touch through to that app (a touch anywhere is seen by the
 * service's outside-touch flag and removes it).
 */
class LiveViewOpenHelper : RectViewOpenHelper() {
    override fun getWindowManagerParams(): WindowManager.LayoutParams = super.getWindowManagerParams().apply {
        flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    }
}
