/*
 * Hosts an AnswerView in a floating overlay window and passes problem text and listener callbacks
 * straight through to that view. When the window is removed, its last size and position are saved
 * in the record fields. The next getWindowManagerParams call builds the window from those saved
 * values. Every forwarding method casts view to AnswerView, so it must run while the view from
 * createView is attached.
 */
package com.weldadex.widget.answer

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.dp2px
import com.weldadex.frog.utils.getMoveModeFlag
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.widget.AbsViewOpenHelper

class AnswerViewOpenHelper : AbsViewOpenHelper() {
    private var recordWidth = 0
    private var recordHeight = 0
    private var recordY = 0
    private var recordX = 0
    override fun isOutSideTouchHideView() = false
    override fun createView(): View {
        return AnswerView(FrogApp.frogAppInstance, getWindowManagerParams())
    }

    fun setProblem(problem: String, key: String) {
        (view as AnswerView).setProblem(problem, key)
    }

    /**
     * Saves the current layout size and position before the base class detaches the view, so a
     * reopened window returns to where the user left it.
     */
    override fun removeView() {
        (view as AnswerView).layoutParam?.let {
            recordWidth = it.width
            recordHeight = it.height
            recordY = it.y
            recordX = it.x
        }
        super.removeView()
    }

    fun setCloseListener(close: () -> Unit) {
        (view as AnswerView).setCloseListener(close)
    }

    fun setOnOrientationChangeListener(e: (Boolean) -> Unit) {
        (view as AnswerView).setOrientationChangeListener(e)
    }

    fun setSearchListener(searchCb: (kw: String) -> Unit) {
        (view as AnswerView).setSearchListener(searchCb)
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        SystemInfo.initData(FrogApp.frogAppInstance)
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
        // older versions use TYPE_SYSTEM_ALERT.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        params.format = PixelFormat.RGBA_8888
        params.flags = getMoveModeFlag(params.flags)
        params.gravity = Gravity.TOP or Gravity.START
        // A saved size is reused only when both dimensions are nonzero; otherwise the window
        // defaults to 300 by 450 dp.
        if (recordWidth != 0 && recordHeight != 0) {
            params.width = recordWidth
            params.height = recordHeight
        } else {
            params.width = dp2px(300f)
            params.height = dp2px(450f)
        }
        // A y of zero, or one at or past the screen height, is replaced with the status bar height
        // and also overwrites recordY. For example, a saved y of 2400 on a 2340-pixel screen
        // becomes statusBarHeight.
        if (recordY == 0 || recordY >= SystemInfo.screenHeight) {
            recordY = SystemInfo.statusBarHeight
        }
        params.x = recordX
        params.y = recordY
        return params
    }
}
