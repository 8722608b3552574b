package com.weldadex.widget

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R

/**
 * A 1-px overlay at the top-left corner that watches outside touches: any touch on the screen
 * tells the listener that the user touched the app underneath. Laid out, its screen position
 * gives the y offset of overlay windows (the status bar, when windows start below it).
 */
class FastModeFlagViewOpenHelper : AbsViewOpenHelper() {
    private var outSideTouchListener: () -> Unit = {}

    override fun createView(): View =
        LayoutInflater.from(FrogApp.frogAppInstance).inflate(R.layout.fast_mode_flag, null).apply {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE) outSideTouchListener()
                false
            }
        }

    override fun isOutSideTouchHideView() = false

    override fun getWindowManagerParams(): WindowManager.LayoutParams = super.getWindowManagerParams().apply {
        width = 1
        height = 1
    }

    fun setOutSideTouchListener(l: () -> Unit) {
        outSideTouchListener = l
    }

    /** Shows the flag if needed and reports its y on screen once it is laid out. */
    fun getObserverOffset(cb: (offset: Int) -> Unit) {
        val shownHere = !isShow()
        getView().viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                getView().viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                getView().getLocationOnScreen(location)
                if (shownHere) getView().post { removeView() }
                cb(location[1])
            }
        })
        showView()
    }
}
