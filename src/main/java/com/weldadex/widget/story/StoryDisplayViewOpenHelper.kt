/*
 * Shows a StoryDisplayView as a floating overlay window and remembers its size and position
 * between showings. getWindowManagerParams builds overlay parameters from the saved record fields,
 * falling back to defaults when they are unset or off-screen. removeView copies the view's current
 * layout params into those fields before the base class removes it, so the next build can restore
 * the window where the user left it. The remaining methods cast getView() to StoryDisplayView and
 * pass listeners, text and styling straight through to it.
 */
package com.weldadex.widget.story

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

class StoryDisplayViewOpenHelper : AbsViewOpenHelper() {

    override fun createView(): View = StoryDisplayView(FrogApp.frogAppInstance, windowManagerParams)

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
            val windowManager = WindowManager.LayoutParams()
            SystemInfo.initData(FrogApp.frogAppInstance)
            windowManager.apply {
                // TYPE_APPLICATION_OVERLAY is required from API 26 (O) onward; older releases use
                // TYPE_PHONE.
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
                format = PixelFormat.RGBA_8888
                flags = getMoveModeFlag(flags)
                // With START|TOP gravity, x and y below are offsets from the screen's top-left
                // corner.
                gravity = Gravity.START or Gravity.TOP
            }
            // A zero width or height means no size has been saved, so a default is used. At
            // density 3 on a 1080px-wide screen this gives 1080 - 120 = 960px wide and 300px high,
            // leaving a 20dp margin on each side with the default x.
            if (recordWidth == 0 || recordHeight == 0) {
                windowManager.apply {
                    width = SystemInfo.getScreenWidth() - dp2px(40f)
                    height = dp2px(100f)
                }
            } else {
                windowManager.apply {
                    width = recordWidth
                    height = recordHeight
                }
            }
            // A zero or off-screen y resets to the status bar height, so the window starts just
            // below the status bar and stays visible.
            if (recordY == 0 || recordY >= SystemInfo.getScreenHeight()) {
                recordY = SystemInfo.getStatusBarHeight()
            }
            windowManager.apply {
                // An x of 0 counts as unset and becomes the 20dp left margin.
                x = if (recordX == 0) dp2px(20f) else recordX
                y = recordY
            }
            return windowManager
        }

    override fun isOutSideTouchHideView() = false

    /**
     * The window's final bounds are saved here, before super removes the view. If getLayoutParam()
     * returns null, the previously recorded values are kept.
     */
    override fun removeView() {
        (getView() as StoryDisplayView).getLayoutParam()?.let {
            recordWidth = it.width
            recordHeight = it.height
            recordY = it.y
            recordX = it.x
        }
        super.removeView()
    }

    /**
     * All four record fields start at 0, which getWindowManagerParams treats as "not yet
     * recorded".
     */
    private var recordWidth: Int = 0
    private var recordHeight: Int = 0
    private var recordY = 0
    private var recordX = 0

    /**
     * Each forwarder casts getView() to StoryDisplayView, so it throws ClassCastException if the
     * helper's view is of any other type.
     */
    fun setCloseListener(close: () -> Unit) {
        (getView() as StoryDisplayView).setCloseListener(close)
    }


    fun setOnOrientationChangeListener(e: (Boolean) -> Unit) {
        (getView() as StoryDisplayView).apply {
            setOrientationChangeListener(e)
        }
    }

    fun setScreenTranslateListener(listener: () -> Unit){
        (getView() as StoryDisplayView).apply {
            setScreenTranslateListener(listener)
        }
    }

    fun setMiniSizeListener(listener: (WindowManager.LayoutParams) -> Unit) {
        (getView() as StoryDisplayView).apply {
            setMiniSizeListener(listener)
        }
    }

    fun updateParams(params: WindowManager.LayoutParams) {
        (getView() as StoryDisplayView).apply {
            updateParams(params)
        }
    }

    fun setStroke(strokeEnable: Boolean, color: Int, width: Float) {
        (getView() as StoryDisplayView).apply {
            setStroke(strokeEnable, color, width)
        }
    }

    fun setBgColor(color: Int) {
        (getView() as StoryDisplayView).apply {
            setBgColor(color)
        }
    }

    fun setTextSize(pxTextSize:Float){
        (getView() as StoryDisplayView).apply {
            setTextSize(pxTextSize)
        }
    }

    fun setTextColor(color:Int){
        (getView() as StoryDisplayView).apply {
            setTextColor(color)
        }
    }

    fun setText(text:String){
        (getView() as StoryDisplayView).apply {
            setText(text)
        }
    }

    /**
     * Exposes the managed view typed only as View, for callers that need to attach or inspect it.
     */
    val displayView: View get() = getView()

}
