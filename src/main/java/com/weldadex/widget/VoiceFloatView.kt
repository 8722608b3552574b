/*
 * A floating image button that lives in its own window and is moved by rewriting that window's
 * WindowManager layout params as the finger drags it. A short tap that stays in place calls the
 * stored click listener. Holding still for the system long-press timeout fires the long-press
 * listener and then switches the gesture mode: later moves report vertical offsets to a
 * VoiceDownOrUpListener instead of moving the window, and lifting the finger sends moveStop.
 * onTouchEvent, updateViewPosition and the CheckForLongPress runnable all read the same
 * touch-coordinate fields, so onTouchEvent refreshes them before anything else runs.
 */
package com.weldadex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView

class VoiceFloatView : AppCompatImageView {

    /**
     * Distance limit in raw pixels: the finger must stay under 30 px from its down point on both
     * axes to count as a click or a long press.
     */
    private val VIEW_OFFSET = 30

    private val mWm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Stays null for the three standard constructors; then updateViewPosition does nothing and
     * getLayoutParam returns null.
     */
    private var mWindowsLayoutParams: WindowManager.LayoutParams? = null
    //按住的手的位置横向坐标
    private var mTouchX: Float = 0f
    //按住的手的纵向位置坐标
    private var mTouchY: Float = 0f
    /**
     * Raw screen position at ACTION_DOWN, compared with the current screenX/screenY for the click
     * and long-press distance checks.
     */
    private var mStartX: Float = 0f
    private var mStartY: Float = 0f
    //手指在屏幕上的横向坐标
    private var screenX: Float = 0f
    //手指在屏幕上的纵向坐标
    private var screenY: Float = 0f


    /**
     * Set only by the long-press runnable. It decides whether moves drag the window or report
     * offsets, and whether UP sends moveStop or may click.
     */
    private var mHasPerformedLongPress: Boolean = false
    private var mClickListener: View.OnClickListener? = null
    private var voiceListener: VoiceDownOrUpListener? = null

    private var mLongClickListener: View.OnLongClickListener? = null
    /**
     * The same runnable instance is reused for every press.
     */
    private val mPendingCheckForLongPress: CheckForLongPress = CheckForLongPress()
    private var mWindowAttachCount: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, wp: WindowManager.LayoutParams) : super(context) {
        this.mWindowsLayoutParams = wp
    }

    /**
     * Returns true for every event so the view receives the whole gesture; super.onTouchEvent is
     * never called, so the stored listeners fire only from here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        screenX = event.rawX
        screenY = event.rawY

        when (event.action) {
            //手指点击屏幕
            MotionEvent.ACTION_DOWN -> {
                // The runnable requires isPressed to still be true when it fires, so lifting
                // before the timeout (UP clears it) prevents the long press.
                isPressed = true
                mTouchX = event.x
                mTouchY = event.y
                mStartX = screenX
                mStartY = screenY
                // Each press bumps the counter and the runnable stores it. The one runnable would
                // take this count too, so a check posted by an earlier press is removed first.
                mWindowAttachCount++
                mHasPerformedLongPress = false
                removeCallbacks(mPendingCheckForLongPress)
                mPendingCheckForLongPress.rememberWindowAttachCount()
                postDelayed(mPendingCheckForLongPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                if (mHasPerformedLongPress) {
                    // Offsets are measured from the down point in view coordinates, which stay
                    // fixed because the window is not moved in this mode, e.g. down at y=20 and
                    // move to y=-60 gives moveUp(80).
                    if (event.y - mTouchY > 0) {
                        voiceListener?.moveDown((event.y - mTouchY).toInt())
                    } else {
                        voiceListener?.moveUp((mTouchY - event.y).toInt())
                    }
                } else {
                    // Before a long press, dragging moves the whole window.
                    updateViewPosition()
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (mHasPerformedLongPress) {
                    voiceListener?.moveStop()
                } else {
                    updateViewPosition()
                    mTouchX = 0f
                    mTouchY = 0f
                    if (!mHasPerformedLongPress) {
                        // Example: a drag from (100,500) to (120,510) still clicks; ending at
                        // (140,500) does not.
                        if (Math.abs(screenX - mStartX) < VIEW_OFFSET && Math.abs(screenY - mStartY) < VIEW_OFFSET) {
                            mClickListener?.onClick(this@VoiceFloatView)
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The listener is kept in a field rather than passed to View, because only onTouchEvent
     * invokes it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mClickListener = l;
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        mLongClickListener = l
    }

    /**
     * 根据手指的Move事件更新悬浮View的位置
     */
    private fun updateViewPosition() {
        mWindowsLayoutParams?.let {
            // Window origin is the raw finger position minus the grab point inside the view, so
            // that point stays under the finger, e.g. rawX 300 with touch x 15 gives x=285.
            it.x = (screenX - mTouchX).toInt()
            it.y = (screenY - mTouchY).toInt()
            mWm.updateViewLayout(this@VoiceFloatView, mWindowsLayoutParams)
        }
    }

    private inner class CheckForLongPress : Runnable {

        private var mOriginalWindowAttachCount: Int = 0

        override fun run() {
            // Fires only while still pressed, attached to a parent, within 30 px, with a listener
            // set, and when no newer press has changed the counter since this check was posted.
            if (isPressed && parent != null && Math.abs(screenX - mStartX) < VIEW_OFFSET && Math.abs(screenY - mStartY) < VIEW_OFFSET && mLongClickListener != null && mOriginalWindowAttachCount == mWindowAttachCount) {
                mLongClickListener?.onLongClick(this@VoiceFloatView)
                mHasPerformedLongPress = true
            }
        }

        fun rememberWindowAttachCount() {
            mOriginalWindowAttachCount = mWindowAttachCount
        }

    }

    interface VoiceDownOrUpListener {
        fun moveDown(offset: Int)
        fun moveUp(offset: Int)
        fun moveStop()
    }

    /**
     * Returns the same object that dragging mutates, so a caller reading it gets the window's
     * current position.
     */
    fun getLayoutParam():WindowManager.LayoutParams?{
        return mWindowsLayoutParams
    }

    fun setVoiceMoveListener(ll: VoiceDownOrUpListener){
        voiceListener = ll
    }

}
