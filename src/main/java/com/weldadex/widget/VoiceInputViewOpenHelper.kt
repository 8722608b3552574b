/*
 * Supplies a full-screen overlay window for VoiceInputView and forwards record, cancel and volume
 * calls to it. Each forwarding method casts getView() to VoiceInputView, so it works only on the
 * view this helper created.
 */
package com.weldadex.widget

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp

class VoiceInputViewOpenHelper : AbsViewOpenHelper() {

    override fun isOutSideTouchHideView(): Boolean {
        return false
    }

    override fun createView(): View {
        return VoiceInputView(FrogApp.getFrogAppInstance())
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        params.format = PixelFormat.RGBA_8888
        // Same flags as the floating button plus FLAG_WATCH_OUTSIDE_TOUCH, which reports touches
        // outside the window as ACTION_OUTSIDE events.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH

        params.gravity = Gravity.START or Gravity.TOP
        // MATCH_PARENT on both axes makes the panel cover the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        return params
    }

    fun showRecord(){
        (getView() as VoiceInputView).showRecord()
    }

    fun showCancel(){
        (getView() as VoiceInputView).showCancel()
    }

    /**
     * Passes the raw percent on; VoiceInputView.updateMicStatus maps it to a level icon.
     */
    fun updateVolume(percent:Int){
        (getView() as VoiceInputView).updateMicStatus(percent)
    }

}
