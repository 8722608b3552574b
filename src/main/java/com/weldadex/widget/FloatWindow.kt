/*
 * A draggable overlay view placed through WindowManager: touches move the window by rewriting its
 * LayoutParams, a short press that stays within VIEW_OFFSET pixels counts as a click, and a held
 * press fires the long-click listener through a delayed CheckForLongPress. Only the constructor
 * taking WindowManager.LayoutParams inflates the layout and stores the params, and the touch,
 * position and image methods need both. On release the final position goes to the move listener.
 * On a configuration change the linked FloatWindowOpenHelper recomputes placement before the
 * orientation listener runs. The image methods fill ivBg, while ivFg is the rotating foreground
 * that is visible only during the animation.
 */
package com.weldadex.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.weldadex.base.imageloader.ImageLoader
import com.weldadex.frog.R
import com.weldadex.frog.databinding.FloatNewStyleBinding

import java.io.File

import kotlin.math.abs

class FloatWindow : LinearLayout{

    private var mWindowsLayoutParams: WindowManager.LayoutParams? = null
    private val mWm: WindowManager
    private var mStartX = 0f
    private var mStartY = 0f
    /**
     * Offset of the finger inside the view at ACTION_DOWN. It is subtracted from the raw screen
     * coordinates so the grabbed point stays under the finger while dragging.
     */
    private var mTouchX = 0f
    private var mTouchY = 0f
    private var screenX = 0f
    private var screenY = 0f
    //点击/长按判定时允许的最大移动距离
    private val VIEW_OFFSET = 30
    /**
     * Always true, so drags move both axes; if it were false, the window's x would stay where it
     * was.
     */
    private val isXActionMove = true

    /**
     * Incremented on every ACTION_DOWN. A long-press check compares it with the value it saved, so
     * a check posted for an earlier press does nothing.
     */
    private var mWindowAttachCount = 0
    private val mPendingCheckForLongPress = CheckForLongPress()

    private  lateinit var binding:FloatNewStyleBinding

    private var mClickListener: OnClickListener? = null
    private var mLongClickListener: OnLongClickListener? = null
    private var mHasPerformedLongPress = false

    private var orientationChangeListener:(com: Boolean)-> Unit = {}
    private var movePositionListener:(x:Int,y:Int)-> Unit = {_,_->}

    internal var mFloatWindowOpenHelper: FloatWindowOpenHelper? = null

    constructor(context: Context) : super(context) {
        mWm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mWm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mWm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    constructor(context: Context, wp: WindowManager.LayoutParams) : super(context) {
        mWm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mWindowsLayoutParams = wp
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate<FloatNewStyleBinding?>(inflater,R.layout.float_new_style, this,true) as FloatNewStyleBinding


    }

    /**
     * Always returns true, so this view gets the whole gesture. ACTION_UP moves the window one
     * last time before clearing the grab offset. It then clicks only if no long press fired and
     * the finger ended less than 30 px from its start on both axes: down at (500, 800) and up at
     * (520, 825) is a click, but up at (500, 840) is not.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        screenX = event.rawX
        screenY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                isPressed = false
                updateViewPosition(true)
                mTouchX = 0f
                mTouchY = 0f
                //非长按事件
                if (!mHasPerformedLongPress) {
                    //抬起时移动距离未超过 VIEW_OFFSET，执行点击事件
                    if (abs(screenX - mStartX) < VIEW_OFFSET && abs(screenY - mStartY) < VIEW_OFFSET)
                        mClickListener?.apply {
                            this.onClick(this@FloatWindow)
                        }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                mTouchX = event.x
                mTouchY = event.y
                mStartX = screenX
                mStartY = screenY
                mWindowAttachCount++
                mHasPerformedLongPress = false
                //检测长按事件
                mPendingCheckForLongPress.rememberWindowAttachCount()
                // Posted once per press and never removed; run() checks the press state again
                // itself, so a stale post is harmless.
                postDelayed(mPendingCheckForLongPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> updateViewPosition(false)
        }
        return true
    }

    override fun setOnClickListener(l: OnClickListener?) {
        mClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        mLongClickListener = l
    }

    fun setOrientationChangeListener(e:(com: Boolean)-> Unit){
        orientationChangeListener = e
    }

    fun setPositionMoveListener(move:(x:Int,y:Int)-> Unit){
        movePositionListener = move
    }



    /**
     * The new top-left is the raw finger position minus the grab offset: a finger at (500, 800)
     * grabbed at (20, 30) gives x=480 and y=770. The move listener sees the values only on
     * release. mWindowsLayoutParams must already be set, or the !! throws.
     */
    private fun updateViewPosition(isRelease: Boolean) {
        if (isXActionMove)
            mWindowsLayoutParams!!.x = (screenX - mTouchX).toInt()
        mWindowsLayoutParams!!.y = (screenY - mTouchY).toInt()
        if(isRelease){
            movePositionListener.invoke(mWindowsLayoutParams!!.x, mWindowsLayoutParams!!.y)
        }
        mWm.updateViewLayout(this, mWindowsLayoutParams)
    }

    fun setFloatWindowOpenHelper(helper: FloatWindowOpenHelper) {
        mFloatWindowOpenHelper = helper
    }

    /**
     * The helper rebuilds the window params first, using the new screen size. The listener then
     * gets true only for landscape; every other orientation passes false.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        mFloatWindowOpenHelper?.resetConfigurationChanged()
        newConfig.run {
            orientationChangeListener(Configuration.ORIENTATION_LANDSCAPE == this.orientation)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Hides the rotating foreground and loads the drawable circle-cropped into ivBg.
     */
    fun setSingImage(d:Drawable) {
        binding.ivFg.visibility = View.GONE
        ImageLoader.loadCircleCrop(binding.ivBg,d)
    }

    fun setRoundImage(file: File) {
        binding.ivFg.visibility = View.GONE
        binding.ivBg.apply {
           ImageLoader.loadCenterCrop(binding.ivBg,file)
        }
    }
    /**
     * Shows ivFg and spins it with anim_rotate; the linear interpolator keeps the speed even
     * through each turn. stopFloatAnimate clears the animation and hides ivFg again.
     */
    fun startFloatAnimate() {
        binding.ivFg.visibility = View.VISIBLE
        AnimationUtils.loadAnimation(context,R.anim.anim_rotate).apply {
            interpolator = LinearInterpolator()
        }.apply {
            binding.ivFg.startAnimation(this)
        }

    }
    fun stopFloatAnimate() {
        binding.ivFg.clearAnimation()
        binding.ivFg.visibility = View.GONE
    }



    private inner class CheckForLongPress : Runnable {

        private var mOriginalWindowAttachCount = 0

        override
        fun run() {
            // Fires only if the finger is still down, the view is attached, it stayed within
            // VIEW_OFFSET, a listener exists and no newer press has begun. Setting
            // mHasPerformedLongPress then suppresses the click on the following ACTION_UP.
            if (isPressed
                    && parent != null
                    && abs(screenX - mStartX) < VIEW_OFFSET && abs(screenY - mStartY) < VIEW_OFFSET
                    && mLongClickListener != null
                    && mOriginalWindowAttachCount == mWindowAttachCount) {
                //长按事件回调
                mLongClickListener!!.onLongClick(this@FloatWindow)
                mHasPerformedLongPress = true
            }
        }

        fun rememberWindowAttachCount() {
            mOriginalWindowAttachCount = mWindowAttachCount
        }
    }

    fun getLayoutParam():WindowManager.LayoutParams?{
        return mWindowsLayoutParams
    }

    /**
     * Replaces the params that drags write into; changeFloatSize in the helper passes this same
     * object to upDateLayoutParams.
     */
    fun resetParam(param: WindowManager.LayoutParams) {
        mWindowsLayoutParams = param
    }
}
