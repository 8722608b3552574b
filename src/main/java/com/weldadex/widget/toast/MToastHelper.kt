/*
 * Shows a short text message in a floating overlay window for a set number of seconds, then
 * removes it. createView builds an MToastView with the layout parameters from
 * getWindowManagerParams, and that view keeps those parameters to move the window when dragged.
 * setToastAndShow takes down any message already showing, sets the new text, shows the view, and
 * starts an RxJava timer that removes it on the main thread. recordY carries the vertical position
 * into each new set of parameters.
 */
package com.weldadex.widget.toast

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog
import com.weldadex.widget.AbsViewOpenHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MToastHelper : AbsViewOpenHelper() {

    /**
     * Vertical offset in pixels from the top of the screen. A value of 0, or one at or past the
     * screen height, is replaced by a default when parameters are built.
     */
    var recordY = 0

    /**
     * Pending removal timer, disposed when a new message replaces a visible one so the old timer
     * cannot cut the new message short.
     */
    private var timerDisposable: Disposable? = null

    override fun createView(): View {
        return MToastView(
            FrogApp.getFrogAppInstance(),
            getWindowManagerParams()
        )
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        val wmParams = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is required from API 26; older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        wmParams.format = PixelFormat.RGBA_8888 // 设置图片格式
        // The window never takes focus and lets touches outside it pass through.
        // FLAG_WATCH_OUTSIDE_TOUCH still sends those outside touches to MToastView as
        // ACTION_OUTSIDE.
        wmParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        wmParams.gravity = Gravity.START or Gravity.TOP
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        SystemInfo.initData(FrogApp.getFrogAppInstance())
        // Example: with screenHeight 1920, a recordY of 0 becomes 1920 / 2 - 200 = 760.
        if (0 == recordY || recordY >= SystemInfo.screenHeight) {
            recordY = SystemInfo.screenHeight / 2 - 200
        }
        wmParams.y = recordY
        return wmParams
    }

    fun setToastAndShow(text: String, showSec: Int) {
        if (isShow) {
            removeView()
            timerDisposable?.dispose()
        }
        (view as MToastView).setText(text)
        showView()
        // showSec 0 removes the message on the next main-thread pass. Timer errors are only
        // logged, which leaves the message on screen.
        timerDisposable = Observable.timer(showSec.toLong(), TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // The view may already have been removed by another call before the timer fires.
            if (isShow) {
                removeView()
            }
        },
            {
                XLog.e("setToastAndShow timer error")
            })
    }

    override fun isOutSideTouchHideView(): Boolean {
        return false
    }
}
