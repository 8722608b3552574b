/*
 * An ImageView overlay whose params are rebuilt from recordX and recordY on every call.
 * setFloatXAndY therefore moves it while it is shown, or sets where showView will place it.
 * Outside touches go to the listener instead of removing the view.
 */
package com.weldadex.widget

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.dp2px

/**
 * One-time guide image shown beside the floating button on its first start.
 */
class FloatGuideViewOpenHelper : AbsViewOpenHelper() {
    private var recordX = 0
    private var recordY = 0
    private var outSideTouchListener: () -> Unit = {}

    override fun createView(): View = ImageView(FrogApp.frogAppInstance).apply {
        setImageResource(R.drawable.float_guide)
        adjustViewBounds = true
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) outSideTouchListener()
            false
        }
    }

    override fun isOutSideTouchHideView() = false

    override fun getWindowManagerParams(): WindowManager.LayoutParams = super.getWindowManagerParams().apply {
        // The height follows the image's aspect ratio through adjustViewBounds.
        width = WIDTH.dp2px()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        x = recordX
        y = recordY
    }

    /** Placed on the side of the button with more room, as FloatMenuHelper places the menu. */
    fun setFloatXAndY(x: Int, y: Int, size: Int) {
        SystemInfo.initData(FrogApp.frogAppInstance)
        // Example: screen 1080 px wide, and dp2px gives 30 and 600 px for the two constants. A
        // button at x=900 puts the guide at 900-30-600=270, to its left. At x=100 with size 150,
        // the guide goes to 280, to its right.
        recordX = if (x > SystemInfo.screenWidth / 2) {
            x - DIVIDE_OFFSET.dp2px() - WIDTH.dp2px()
        } else {
            x + size + DIVIDE_OFFSET.dp2px()
        }
        recordY = y
        // Takes effect only while the view is shown; otherwise the position is used at the next
        // showView.
        upDateLayoutParams(getWindowManagerParams())
    }

    fun setOutSideTouchListener(l: () -> Unit) {
        outSideTouchListener = l
    }

    companion object {
        private const val WIDTH = 200f
        private const val DIVIDE_OFFSET = 10f
    }
}
