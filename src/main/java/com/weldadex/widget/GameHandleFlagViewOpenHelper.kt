package com.weldadex.widget

import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp

/**
 * A 1-px overlay (GameHandleFlagView) that takes key focus while set focused, so the keys of a
 * game pad reach the translator instead of the app underneath.
 */
class GameHandleFlagViewOpenHelper : AbsViewOpenHelper() {
    private var focus = false
    private var keyListener: (KeyEvent) -> Boolean = { false }

    private val params: WindowManager.LayoutParams by lazy {
        super.getWindowManagerParams().apply {
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            width = 1
            height = 1
        }
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams = params

    override fun isOutSideTouchHideView() = false

    override fun createView(): View = GameHandleFlagView(FrogApp.frogAppInstance).apply {
        isFocusable = true
        isFocusableInTouchMode = true
        setOnKeyListener { _, _, event -> event.action == KeyEvent.ACTION_UP && keyListener(event) }
    }

    fun setOnKeyListener(listener: (KeyEvent) -> Boolean) {
        keyListener = listener
    }

    /** Lets the window take key focus. */
    fun setViewFocus() {
        focus = true
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        upDateLayoutParams(params)
        getView().requestFocus()
    }

    /** Gives key focus back to the app underneath. */
    fun setViewUnFocus() {
        focus = false
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        upDateLayoutParams(params)
    }

    fun isFocus(): Boolean = focus
}
