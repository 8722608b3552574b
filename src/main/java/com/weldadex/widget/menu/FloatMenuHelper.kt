/*
 * Builds and places the floating menu overlay on top of AbsViewOpenHelper. createView makes a
 * MenuView from the application instance and the params from getWindowManagerParams, which put the
 * window at recordX/recordY. setFloatXAndY recomputes those coordinates beside an anchor and
 * pushes them to the current view. The other setters forward to the view only when getView() is a
 * MenuView and otherwise do nothing.
 */
package com.weldadex.widget.menu

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.dp2px
import com.weldadex.widget.AbsViewOpenHelper

/**
 *
 * @describe 悬浮菜单帮助类
 */
class FloatMenuHelper : AbsViewOpenHelper() {

    /**
     * Last computed window origin in pixels, starting at 100,100; every params object built later
     * starts from these values.
     */
    private var recordX = 100
    private var recordY = 100
    override fun createView(): View = MenuView(FrogApp.frogAppInstance, getWindowManagerParams())

    override fun isOutSideTouchHideView(): Boolean = false

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // From Android O apps must use TYPE_APPLICATION_OVERLAY, because the older TYPE_PHONE is
        // no longer allowed for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.RGBA_8888
        // Not focusable and not touch-modal, so keys and touches outside the menu still reach the
        // windows behind it; watch-outside still delivers outside-touch events.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        // With START|TOP gravity, x and y are offsets from the top-left corner.
        params.gravity = Gravity.START or Gravity.TOP
        params.width = WIDTH.dp2px()
        params.height = HEIGHT.dp2px()
        params.x = recordX
        params.y = recordY
        return params
    }

    /**
     * Puts the menu on whichever side of the anchor has more room: left when x is past mid-screen,
     * otherwise right of the anchor's width. For example, at density 1 on a 1080-wide screen,
     * x=800 gives 800-10-150=640, and x=100 with width=60 gives 170; y is kept.
     */
    fun setFloatXAndY(x: Int, y: Int, width: Int) {
        // Refreshes the screen width before the half-width test.
        SystemInfo.initData(FrogApp.frogAppInstance)
        if (x > SystemInfo.screenWidth / 2) {
            recordX = x - DIVIDE_OFFSET.dp2px() - WIDTH.dp2px()
        } else {
            recordX = x + width + DIVIDE_OFFSET.dp2px()
        }
        recordY = y
        (getView() as? MenuView)?.run {
            resetPosition(recordX, recordY)
            resetMainMenu()
        }
    }

    fun setMenuListener(listener: MenuView.MenuSelectListener) {
        (getView() as? MenuView)?.setMenuSelectListener(listener)
    }

    fun setOnOrientationChangeListener(e: (isPortrait: Boolean) -> Unit) {
        (getView() as? MenuView)?.setOrientationChangeListener(e)
    }

    /**
     * Unlike the other setters, this acts on whatever view getView() returns, without a MenuView
     * check.
     */
    fun setAlpha(alpha: Float) {
        getView().alpha = alpha
    }

    fun setAppModeMenu() {
        (getView() as? MenuView)?.setAppModeMenu()
    }

    companion object {
        private const val WIDTH = 150f
        private const val HEIGHT = 250f
        private const val DIVIDE_OFFSET = 10f
    }
}
