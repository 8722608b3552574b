/*
 * Builds a vertical layout holding a record icon and a hidden Chronometer, and places it near the
 * right edge a third of the way down the screen. startRecord and stopRecord swap the icon and
 * start or stop the timer. They rely on icon and timer, which are lateinit and assigned only
 * inside createView, so the view must be built before either is called.
 */
package com.weldadex.widget

import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.dp2px

/**
 * Floating record button at the right edge: start/stop icon and, while recording, the elapsed time.
 */
class VideoWindowOpenHelper : AbsViewOpenHelper() {
    private lateinit var icon: ImageView
    private lateinit var timer: Chronometer

    override fun createView(): View = LinearLayout(FrogApp.frogAppInstance).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        icon = ImageView(context).apply { setImageResource(R.drawable.video_start) }
        addView(icon, LinearLayout.LayoutParams(dp2px(45f), dp2px(45f)))
        timer = Chronometer(context).apply {
            setTextColor(Color.RED)
            visibility = View.GONE
        }
        addView(timer)
    }

    override fun isOutSideTouchHideView() = false

    override fun getWindowManagerParams(): WindowManager.LayoutParams = super.getWindowManagerParams().apply {
        flags = flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        SystemInfo.initData(FrogApp.frogAppInstance)
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // initData runs before the screen size getters are read. The window sits 60 dp left of the
        // right edge, leaving room for the 45 dp icon, and one third down the screen.
        x = SystemInfo.getScreenWidth() - dp2px(60f)
        y = SystemInfo.getScreenHeight() / 3
    }

    fun setOnclickListener(l: View.OnClickListener) {
        getView().setOnClickListener(l)
    }

    fun startRecord() {
        // This getView() call comes before icon and timer are touched; those fields are assigned
        // only in createView.
        getView()
        icon.setImageResource(R.drawable.video_stop)
        // Setting base to now makes each recording count from 00:00.
        timer.base = SystemClock.elapsedRealtime()
        timer.visibility = View.VISIBLE
        timer.start()
    }

    fun stopRecord() {
        getView()
        icon.setImageResource(R.drawable.video_start)
        timer.stop()
        // GONE removes the timer from layout, so the WRAP_CONTENT window shrinks back to the icon.
        timer.visibility = View.GONE
    }
}
