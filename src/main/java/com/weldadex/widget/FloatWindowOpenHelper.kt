/*
 * Builds and places the FloatWindow overlay, and keeps its position in recordX and recordY between
 * removal and the next creation. getWindowManagerParams refreshes the screen size and lets
 * getXAndY choose or correct the position. It then builds square overlay params anchored at the
 * top-left, so x and y are plain screen offsets. The window calls resetConfigurationChanged when
 * the configuration changes. The other methods cast view to FloatWindow and forward to it, so they
 * need the view to exist.
 */
package com.weldadex.widget

import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog

import java.io.File

class FloatWindowOpenHelper : AbsViewOpenHelper() {
    var recordX:Int=0
    var recordY:Int=0

    private var left = false
    override fun createView(): View {
        return FloatWindow(FrogApp.getFrogAppInstance(), getWindowManagerParams())
    }
    /**
     * A position of (0,0) means nothing is saved, so a real top-left position is also treated as
     * unset. A fresh placement snaps x to the chosen side and picks a random y between five and
     * (height minus four) 42 dp slots. If dip.valueOf(42f) returns 84 and the screen is 1920 px
     * tall, that range is 420..1584. A saved position past the screen width or height snaps to the
     * side, with y at half the height plus 42 dp plus 20; with 84 and 1080 px, that is 644.
     */
    fun getXAndY(){
        if(recordX==0&&recordY==0){
            if(left){
                recordX = 0
            }else{
                recordX = SystemInfo.getScreenWidth()
            }
            val topMin =  PixValueUtil.dip.valueOf(42f) * 5
            val bottomMax = SystemInfo.getScreenHeight() - PixValueUtil.dip.valueOf(42f) * 4
            // Ordering the bounds keeps the range non-empty on short screens, where random() would
            // throw on an empty range.
            recordY =if(bottomMax>topMin) (topMin..bottomMax).random() else (bottomMax..topMin).random()
            XLog.e("left =$left Random Y=$recordY")
        }else if(recordX>SystemInfo.getScreenWidth() || recordY>SystemInfo.getScreenHeight()){
            XLog.e("Reset Random Y=$recordY")
            if(left){
                recordX = 0
            }else{
                recordX = SystemInfo.getScreenWidth()
            }
            recordY = SystemInfo.getScreenHeight()/2+ PixValueUtil.dip.valueOf(42f)+20
        }
    }
    override fun getWindowManagerParams(): WindowManager.LayoutParams {
        //添加到Window中
        SystemInfo.initData(FrogApp.getFrogAppInstance())
        getXAndY()
        val wmParams = WindowManager.LayoutParams()
        // Android O and later reject TYPE_PHONE for app overlays, so TYPE_APPLICATION_OVERLAY is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }else{
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        //设置像素格式为RGBA_8888
        wmParams.format = PixelFormat.RGBA_8888
        // Not focusable leaves key input with the app below. Not touch modal lets touches outside
        // the bubble pass through, and the screen stays on while the bubble shows.
        wmParams.flags = FLAG_LAYOUT_IN_SCREEN or
                FLAG_NOT_FOCUSABLE or
                FLAG_NOT_TOUCH_MODAL or
                FLAG_KEEP_SCREEN_ON
        // Top-left gravity makes x and y offsets from the screen corner, matching the raw
        // coordinates FloatWindow writes while dragging.
        wmParams.gravity = Gravity.START or Gravity.TOP
        //设置float的大小
        wmParams.width = PixValueUtil.dip.valueOf(getFloatSize())
        wmParams.height = PixValueUtil.dip.valueOf(getFloatSize())
        //调整悬浮显示的起始位置
        wmParams.x = recordX
        wmParams.y = recordY
        wmParams.title = "ScreenRecorderAnimation"
        XLog.e("FloatWindowOpenHelper getWindowManagerParams x=${wmParams.x}y=${wmParams.y}")
        return wmParams
    }

    override fun isOutSideTouchHideView(): Boolean {
        return false
    }

    override fun viewCreated() {
        (view as FloatWindow).setFloatWindowOpenHelper(this)
    }

    /**
     * Saves the last dragged position before the base class removes the view, so the next
     * getWindowManagerParams reuses it.
     */
    override fun removeView() {
        (view as FloatWindow).getLayoutParam()?.let {
            recordX = it.x
            recordY = it.y
        }
        super.removeView()

    }

    /**
     * JvmName renames these getters, which would otherwise clash on the JVM with getCurrentX and
     * getCurrentY below.
     */
    @get:JvmName("currentXValue") val currentX: Int get() = getCurrentX()
    @get:JvmName("currentYValue") val currentY: Int get() = getCurrentY()
    /**
     * Reads the live params and falls back to the recorded position when the window has none.
     */
    fun getCurrentX():Int{
        return (view as FloatWindow).getLayoutParam()?.x ?:recordX
    }
    fun getCurrentY():Int{
        return (view as FloatWindow).getLayoutParam()?.y ?:recordY

    }
    fun setDrawable(d: Drawable) {
        (view as FloatWindow).setSingImage(d)
    }

    fun setRoundImage(file: File) {
        (view as FloatWindow).setRoundImage(file)
    }
    fun startAnim(){
        (view as FloatWindow).startFloatAnimate()
    }
    fun stopAnim(){
        (view as FloatWindow).stopFloatAnimate()
    }

    fun setOnclickListener(l: View.OnClickListener){
        (view as FloatWindow).setOnClickListener(l)
    }
    fun setOnLongClickListener(ll: View.OnLongClickListener){
        (view as FloatWindow).setOnLongClickListener(ll)
    }
    fun setOnOrientationChangeListener(e:(com: Boolean)-> Unit){
        (view as FloatWindow).setOrientationChangeListener(e)
    }
    fun resetConfigurationChanged(){
        upDateLayoutParams(getWindowManagerParams())
    }
    fun getAlpha():Float{
        return view.alpha
    }
    fun setAlpha(alpha:Float){
        view.alpha =alpha
    }

    fun setPositionMoveListener(move:(x:Int,y:Int)-> Unit){
        (view as FloatWindow).setPositionMoveListener(move)
    }

    /**
     * getWindowManagerParams may replace a (0,0) or off-screen position. The result is then copied
     * into the view's own params, so the params that drags write into hold the same position.
     */
    fun setRestorePosition(x:Int,y:Int){
        recordX = x
        recordY = y
        if(isShow){
            upDateLayoutParams(getWindowManagerParams())
            (view as FloatWindow).getLayoutParam()?.let {
                it.x = recordX
                it.y = recordY
            }
        }


    }

    /**
     * The new params go to the view through resetParam and, while it is shown, to
     * upDateLayoutParams; both get the same object.
     */
    fun changeFloatSize(floatSize: Float) {
        setFloatSize(floatSize)
        val param = getWindowManagerParams()
        (view as FloatWindow).resetParam(param)
        if(isShow){
            upDateLayoutParams(param)
        }

    }

    /**
     * Acts only when the side changes. Zeroing the record sends getXAndY into the fresh-placement
     * branch, so switching sides also picks a new random y. A window already shown keeps its place
     * until its params are rebuilt.
     */
    fun setLeft(l2l: Boolean) {
        if(left!=l2l){
            left = l2l
            SystemInfo.initData(FrogApp.getFrogAppInstance())
            recordX = 0
            recordY = 0
            getXAndY()
        }

    }

}
