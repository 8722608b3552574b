package com.weldadex.widget

import android.text.Spanned
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.SystemInfo

/**
 * The float result panel (TranslateView): full width under the status bar, dragged vertically by
 * the view itself, which also keeps and changes the one params object (edit mode).
 */
open class TranslateViewOpenHelper : AbsViewOpenHelper() {
    protected val params: WindowManager.LayoutParams by lazy {
        super.getWindowManagerParams().apply {
            flags = flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            height = WindowManager.LayoutParams.WRAP_CONTENT
            SystemInfo.initData(FrogApp.frogAppInstance)
            y = SystemInfo.getStatusBarHeight()
        }
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams = params

    /** Outside touches go to the listener; the caller decides whether to close. */
    override fun isOutSideTouchHideView() = false

    override fun createView(): View = TranslateView(FrogApp.frogAppInstance, getWindowManagerParams())

    protected val translateView get() = getView() as TranslateView

    /** The panel counts down the auto-dismiss seconds when that setting is on. */
    override fun showView() {
        translateView.setShowSecond(if (ShowTimeManager.isOpenShowTime()) ShowTimeManager.getAutoShowTime().toInt() else 0)
        super.showView()
    }

    fun setEditConfirmListener(l: (String) -> Unit) = translateView.setEditConfirmListener(l)

    fun setExitListener(l: () -> Unit) = translateView.setExitListener { l() }

    fun setOnOrientationChangeListener(l: (Boolean) -> Unit) = translateView.setOrientationChangeListener(l)

    fun setOutSideTouchListener(l: () -> Unit) = translateView.setOutSideTouchListener(l)

    fun setBgColor(color: Int) = translateView.findViewById<View>(R.id.ll_result).setBackgroundColor(color)

    fun setText(text: Spanned) = translateView.setTranslateText(text)

    fun setEditText(text: String) = translateView.setEditString(text)

    /** Text size in px. */
    fun setTextSize(size: Float) = translateView.setTextSize(size)
}
