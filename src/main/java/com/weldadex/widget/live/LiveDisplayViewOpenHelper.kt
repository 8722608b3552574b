/*
 * Builds and controls a floating overlay window that holds a LiveDisplayView. createView sizes and
 * places the window with getWindowManagerParams. removeView saves the window's last size and
 * position first, so the next createView reopens it where it was. The other public methods cast
 * the current view and pass each call through, so they need the view to exist.
 */
package com.weldadex.widget.live

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.dp2px
import com.weldadex.frog.utils.getMoveModeFlag
import com.weldadex.widget.AbsViewOpenHelper

import java.io.File

class LiveDisplayViewOpenHelper : AbsViewOpenHelper() {

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // Runs before screenHeight and statusBarHeight are read below.
        SystemInfo.initData(FrogApp.frogAppInstance)
        params.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
        params.format = PixelFormat.RGBA_8888
        params.flags = params.flags.getMoveModeFlag()
        //浮窗默认居左上
        params.gravity = Gravity.START or Gravity.TOP

        // A saved size is used only if both sides are nonzero. Otherwise the window opens at 300
        // by 450 dp.
        if (recordWidth != 0 && recordHeight != 0) {
            params.width = recordWidth
            params.height = recordHeight
        } else {
            params.width = 300f.dp2px()
            params.height = 450f.dp2px()
        }
        // A zero or off-screen saved y is moved down to the status bar height. For example, screen
        // height 2000 and saved y 2100 give statusBarHeight. x is kept as saved, even when it is
        // zero.
        if (recordY == 0 || recordY >= SystemInfo.screenHeight) {
            recordY = SystemInfo.statusBarHeight
        }
        params.x = recordX
        params.y = recordY
        return params
    }

    override fun isOutSideTouchHideView(): Boolean {
        return false
    }

    /**
     * Last geometry captured by removeView, all zero until the first removal.
     */
    private var recordWidth: Int = 0
    private var recordHeight: Int = 0
    private var recordX: Int = 0
    private var recordY: Int = 0

    override fun createView(): View {
        return LiveDisplayView(FrogApp.frogAppInstance, getWindowManagerParams())
    }

    /**
     * Geometry is read before super.removeView runs. A null layoutParam leaves the previous record
     * unchanged.
     */
    override fun removeView() {
        (getView() as LiveDisplayView).layoutParam?.let {
            recordWidth = it.width
            recordHeight = it.height
            recordY = it.y
            recordX = it.x
        }
        super.removeView()
    }

    fun getLiveDisplayView(): View? {
        return getView()
    }

    fun setCloseListener(close: () -> Unit) {
        (getView() as LiveDisplayView).setCloseListener(close)
    }

    fun setOnOrientationChangeListener(e: (Boolean) -> Unit) {
        (getView() as LiveDisplayView).setOrientationChangeListener(e)
    }

    fun appendData(list: List<LiveDisplayItem>) {
        (getView() as LiveDisplayView).appendData(list)
    }

    fun setBg(bg: Int) {
        (getView() as LiveDisplayView).setBg(bg)
    }

    fun setExportFileListener(listener: (File) -> Unit) {
        (getView() as LiveDisplayView).setExportFileListener(listener)
    }

    fun setMiniSizeListener(listener: (WindowManager.LayoutParams) -> Unit) {
        (getView() as LiveDisplayView).setMiniSizeListener(listener)
    }

    fun updateParams(params: WindowManager.LayoutParams) {
        (getView() as LiveDisplayView).updateParams(params)
    }
}
