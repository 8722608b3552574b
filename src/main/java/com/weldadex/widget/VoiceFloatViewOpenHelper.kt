/*
 * Builds the floating voice button overlay and keeps its position between showings. createView
 * passes the params from getWindowManagerParams into VoiceFloatView, so dragging updates that same
 * object. removeView copies the object's final x/y into recordX/recordY before removal, and the
 * next getWindowManagerParams reuses them unless they are unset or off screen. The listener
 * setters and viewCreated cast getView() to VoiceFloatView and forward to it.
 */
package com.weldadex.widget

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.SystemInfo

class VoiceFloatViewOpenHelper : AbsViewOpenHelper() {

    /**
     * Both zero means no saved position.
     */
    var recordX: Int = 0
    var recordY: Int = 0

    override fun isOutSideTouchHideView(): Boolean {
        return false
    }

    override fun createView(): View {
        return VoiceFloatView(FrogApp.getFrogAppInstance(),getWindowManagerParams())
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        // SystemInfo is initialised before its screen sizes are read below.
        SystemInfo.initData(FrogApp.getFrogAppInstance())

        // Default spot is the left edge, below mid-height, e.g. screen height 2000 and
        // dip.valueOf(42f) returning 126 give y = 1000 + 126 + 20 = 1146. A saved point outside
        // the current screen width or height is reset to the same default.
        if(recordX == 0 && recordY == 0) {
            recordX = 0
            recordY = SystemInfo.getScreenHeight() / 2 + PixValueUtil.dip.valueOf(42f) + 20
        }else if(recordX >= SystemInfo.getScreenWidth() || recordY >= SystemInfo.getScreenHeight()){
            recordX = 0
            recordY = SystemInfo.getScreenHeight() / 2 + PixValueUtil.dip.valueOf(42f) + 20
        }
        val params = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is used from Android O on; older releases get
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        params.format = PixelFormat.RGBA_8888
        // Not focusable and not touch-modal, so key input and touches outside the 40dp button go
        // to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        // START|TOP makes x/y offsets from the top-left corner, matching the raw-coordinate math
        // in VoiceFloatView.updateViewPosition.
        params.gravity = Gravity.START or Gravity.TOP
        params.width = PixValueUtil.dip.valueOf(40f)
        params.height = PixValueUtil.dip.valueOf(40f)
        params.x = recordX
        params.y = recordY
        return params
    }

    override fun viewCreated() {
        (getView() as VoiceFloatView).setImageResource(R.drawable.voice_input)
    }

    /**
     * The position must be read before super.removeView runs.
     */
    override fun removeView() {
        val voiceFloatView = getView() as VoiceFloatView
        val layoutParam = voiceFloatView.getLayoutParam()
        if(layoutParam != null){
            recordX = layoutParam.x
            recordY = layoutParam.y
        }
        super.removeView()
    }

    fun setOnLongClickListener(ll: View.OnLongClickListener){
        (getView() as VoiceFloatView).setOnLongClickListener(ll)
    }

    fun setMoveListener(l : VoiceFloatView.VoiceDownOrUpListener){
        (getView() as VoiceFloatView).setVoiceMoveListener(l)
    }

}
