/*
 * Holds the layout of the overlay message and lets the user drag its window up and down. It keeps
 * the window layout parameters it was given and the WindowManager. On each move or release it
 * writes a new y into those parameters and pushes them with updateViewLayout. Touches outside the
 * window go to a callback that can be replaced. setText and dragging need the constructor that
 * takes layout parameters, because only that constructor sets the binding and the window manager.
 */
package com.weldadex.widget.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.databinding.FloatHelperToastBinding
import com.weldadex.frog.utils.XLog

class MToastView : LinearLayout {

    private lateinit var binding: FloatHelperToastBinding

    /**
     * This is the same object the window was added with, so changing y here and calling
     * updateViewLayout moves the window.
     */
    private var mWindowsLayoutParams: WindowManager.LayoutParams? = null
    private lateinit var mWm: WindowManager


    private var rawX = 0f
    private var rawY = 0f
    private var mStartY = 0f
    private var mStartX = 0f
    /**
     * Position of the finger inside this view at ACTION_DOWN. Subtracting it during a drag keeps
     * the touched point under the finger.
     */
    private var mTouchX = 0f
    private var mTouchY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, wmParams: WindowManager.LayoutParams) : super(context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.float_helper_toast,
                this,
                true
            )
        mWindowsLayoutParams = wmParams
        mWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside events return early, so their coordinates never overwrite the drag state.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            outSideTouchListener.invoke()
            XLog.e("TranslateView ACTION_OUTSIDE")
            return super.onTouchEvent(event)
        }
        rawX = event.rawX
        rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 获取相对View的坐标，即以此View左上角为原点
                isPressed = true
                mTouchX = event.x
                mTouchY = event.y
                mStartX = rawX
                mStartY = rawY
            }
            MotionEvent.ACTION_MOVE -> updateViewPosition(false)
            MotionEvent.ACTION_UP -> {
                isPressed = false
                updateViewPosition(true)
                mTouchX = 0f
                mTouchY = 0f
            }
            else -> {
            }
        }
        // Returning true claims the whole gesture, so the MOVE and UP events keep arriving here.
        return true
    }

    private fun updateViewPosition(isRelease: Boolean) {
        // 更新浮动窗口位置参数
        mWindowsLayoutParams!!.y = (rawY - mTouchY).toInt()
        mWm.updateViewLayout(this, mWindowsLayoutParams) //刷新
    }


    /**
     * The default does nothing, so an outside touch is ignored until a listener is set.
     */
    private var outSideTouchListener: () -> Unit = {}
    fun setOutSideTouchListener(l: () -> Unit) {
        outSideTouchListener = l
    }

    fun getLayoutParam(): WindowManager.LayoutParams? {
        return mWindowsLayoutParams
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }
}
