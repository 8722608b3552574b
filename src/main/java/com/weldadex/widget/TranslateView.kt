package com.weldadex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.weldadex.frog.R
import com.weldadex.frog.utils.SoftInputUtils
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog

/**
 * Floating overlay that shows a translation in a window managed directly through WindowManager. It
 * can be dragged vertically, switched into an edit mode for the source text, and closes itself
 * after a countdown.
 */
class TranslateView : LinearLayout {
    private var mStartX = 0.0f//每次按下开始位置
    private var mStartY = 0.0f
    private var mTouchX = 0.0f// 按下时在控件内的X坐标
    private var mTouchY = 0.0f// 按下时在控件内的Y坐标
    private var rawX = 0.0f// 实时的X坐标
    private var rawY = 0.0f// 实时的Y坐标
    private var mHasPerformedLongPress = false// 是否执行长按操作
    /**
     * Used to push every change of flags or y position in mWindowsLayoutParams back to the
     * attached window.
     */
    private lateinit var mWm: WindowManager

    private lateinit var mEntryEdit: View
    private lateinit var mExit: View
    private lateinit var mEdit: EditText
    private lateinit var mEditConfirm: TextView
    private lateinit var mEditCancel: TextView
    private lateinit var mLLEdit: View
    private var exitListener: OnClickListener? = null
    /**
     * Text preloaded into the edit box when edit mode opens; while null, the box keeps whatever it
     * held before.
     */
    private var editString: String? = null
    private lateinit var mTranslateText: TextView
    private var mLongClickListener: OnLongClickListener? = null
    /**
     * Held by reference, so the flag and y changes made here alter the same object the caller
     * attached the view with.
     */
    private var mWindowsLayoutParams: WindowManager.LayoutParams? = null
    private var countDownTimer: CountDownTextViewTimer? = null
    /**
     * Countdown length in seconds; zero or less means no countdown and no auto close.
     */
    private var displayDuration = 0
    private lateinit var mTimer: TextView
    private var outSideTouchListener: () -> Unit = { }
    private var orientationChangeListener: (isLandscape: Boolean) -> Unit = { }
    private var onEditConfirmListener: (String) -> Unit = { }
    private var onEntryEdit: () -> Unit = { }
    private lateinit var mLlResult: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, wp: WindowManager.LayoutParams) : super(context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.translate_result, this) as LinearLayout
        mLlResult = rootView.findViewById(R.id.ll_result)
        mTranslateText = rootView.findViewById(R.id.text)
        mEntryEdit = rootView.findViewById(R.id.ll_entry)
        mExit = rootView.findViewById(R.id.ll_exit)
        mTimer = rootView.findViewById(R.id.timer)
        mLLEdit = rootView.findViewById(R.id.ll_edit)
        mEdit = rootView.findViewById(R.id.edit)
        mEditConfirm = rootView.findViewById(R.id.confirm)
        mEditCancel = rootView.findViewById(R.id.cancel)

        mWindowsLayoutParams = wp
        mWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        bindEvent()
    }


    private fun bindEvent() {
        mEntryEdit.setOnClickListener {
            // 编辑时窗口需要可获取焦点以弹出输入法
            mWindowsLayoutParams?.flags = FLAG_LAYOUT_IN_SCREEN or FLAG_KEEP_SCREEN_ON or FLAG_NOT_TOUCH_MODAL
            mWm.updateViewLayout(this@TranslateView, mWindowsLayoutParams)
            mLlResult.visibility = GONE
            mLLEdit.visibility = VISIBLE
            // Local copy so the null check smart-casts for setText and setSelection.
            val editStr = editString
            if (null != editStr) {
                mEdit.setText(editStr)
                mEdit.requestFocus()
                mEdit.setSelection(editStr.length)
            }
            onEntryEdit.invoke()
            // The countdown is stopped so the window cannot close mid-edit, and the window is
            // moved up to the status bar height.
            stopTimer()
            resetYPosition()
            SoftInputUtils.showSoftInputKeyboard(context, mEdit)
        }

        mEditCancel.setOnClickListener {
            // Restores the non-focusable, outside-watching flags used in result mode. The
            // countdown is not restarted here.
            mWindowsLayoutParams?.flags =
                FLAG_WATCH_OUTSIDE_TOUCH or FLAG_LAYOUT_IN_SCREEN or FLAG_KEEP_SCREEN_ON or FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE

            mWm.updateViewLayout(this@TranslateView, mWindowsLayoutParams)
            mLlResult.visibility = VISIBLE
            mLLEdit.visibility = GONE
            SoftInputUtils.hideSoftInputKeyboard(context, mEdit)
        }

        mEditConfirm.setOnClickListener {
            // Blank or whitespace-only input is ignored: edit mode stays open and the listener is
            // not called.
            if (!mEdit.text.toString().isBlank()) {
                mWindowsLayoutParams?.flags =
                    FLAG_WATCH_OUTSIDE_TOUCH or FLAG_LAYOUT_IN_SCREEN or FLAG_KEEP_SCREEN_ON or FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE

                mWm.updateViewLayout(this@TranslateView, mWindowsLayoutParams)
                SoftInputUtils.hideSoftInputKeyboard(context, mEdit)
                mLlResult.visibility = VISIBLE
                mLLEdit.visibility = GONE
                onEditConfirmListener(mEdit.text.toString())
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside events only arrive while FLAG_WATCH_OUTSIDE_TOUCH is set, that is, outside edit
        // mode.
        if (MotionEvent.ACTION_OUTSIDE == event.action) {
            outSideTouchListener()
            XLog.e("TranslateView ACTION_OUTSIDE")
            return super.onTouchEvent(event)
        }

        rawX = event.rawX
        rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 设置按下状态
                isPressed = true
                // event.y is the finger's offset inside the view. It is subtracted on each move so
                // the window keeps the same point under the finger.
                mTouchX = event.x
                mTouchY = event.y
                mStartX = rawX
                mStartY = rawY
                mHasPerformedLongPress = false
                // Any touch cancels the countdown, and lifting the finger does not restart it.
                stopTimer()
            }
            // Only the y position follows the finger; x is never changed by dragging.
            MotionEvent.ACTION_MOVE -> updateViewPosition(false)
            MotionEvent.ACTION_UP -> {
                // 取消按下状态
                isPressed = false
                updateViewPosition(true)
                mTouchY = 0f
                mTouchX = 0f
            }
        }
        // Consuming every event keeps the whole gesture, from down to up, coming to this view.
        return true
    }

    fun setEntryEditListener(l: () -> Unit) {
        onEntryEdit = l
    }

    fun setEditConfirmListener(l: (String) -> Unit) {
        onEditConfirmListener = l
    }

    fun setOrientationChangeListener(e: (isLandscape: Boolean) -> Unit) {
        orientationChangeListener = e

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Receives true only for landscape; portrait and undefined orientations give false.
        orientationChangeListener(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        super.onConfigurationChanged(newConfig)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        mLongClickListener = l
    }

    /** 更新悬浮窗位置 */
    private fun updateViewPosition(isRelease: Boolean) {
        // For example, raw y 500 with a touch offset of 40 gives window y 460.
        mWindowsLayoutParams!!.y = (rawY - mTouchY).toInt()
        mWm.updateViewLayout(this@TranslateView, mWindowsLayoutParams)
    }

    private fun resetYPosition() {
        // Puts the window's y at the status bar height.
        mWindowsLayoutParams!!.y = SystemInfo.getStatusBarHeight()
        mWm.updateViewLayout(this@TranslateView, mWindowsLayoutParams)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // lineCount is only reliable after layout, which is why the check runs here. Past 10 lines
        // the text becomes scrollable; otherwise the movement method is cleared.
        if (mTranslateText.lineCount > 10) {
            // Keeps the existing movement method instead of resetting it on every layout pass.
            if (null == mTranslateText.movementMethod) {
                mTranslateText.movementMethod = ScrollingMovementMethod.getInstance()
            }
        } else {
            mTranslateText.movementMethod = null
        }
    }

    fun setEditString(edit: String) {
        editString = edit
    }

    fun setTranslateText(spanned: Spanned) {
        mTranslateText.setText(spanned)
    }

    fun setOutSideTouchListener(l: () -> Unit) {
        outSideTouchListener = l
    }

    fun setExitListener(listener: OnClickListener) {
        // Kept so the countdown's onFinish can invoke the same listener as a tap on exit.
        exitListener = listener
        mExit.setOnClickListener(listener)
    }

    fun setShowSecond(second: Int) {
        displayDuration = second
    }

    fun setTextSize(pxTextSize: Float) {
        // The size is in pixels and applies to both the result text and the editor so they match.
        mTranslateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize)
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize)

    }

    /**
     * Returns the live object, not a copy, so changes made by the caller affect the next
     * updateViewLayout.
     */
    fun getLayoutParam(): WindowManager.LayoutParams? = mWindowsLayoutParams

    /**
     * Safe to call repeatedly. The timer view becomes GONE here, while the no-countdown and finish
     * paths use INVISIBLE, which keeps its space.
     */
    private fun stopTimer() {
        XLog.e("stopTimer")
        countDownTimer?.cancel()
        countDownTimer = null
        mTimer.visibility = GONE
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        XLog.e("onWindowVisibilityChanged =$visibility")
        when (visibility) {
            VISIBLE -> {
                if (displayDuration <= 0) {
                    mTimer.visibility = INVISIBLE
                    return
                }
                // Cancels any running countdown first so two timers never update mTimer at once.
                stopTimer()
                mTimer.visibility = VISIBLE
                // For example, 5 seconds gives 5020 ms. Because millisUntilFinished / 1000
                // truncates, the extra 20 ms keeps a slightly late first tick showing 5s rather
                // than 4s.
                val long_time = displayDuration * 1000 + 20L
                countDownTimer = object : CountDownTextViewTimer(long_time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val showTimer = "(" + millisUntilFinished / 1000 + "s)"
                        mTimer.text = showTimer
                    }

                    override fun onFinish() {
                        mTimer.visibility = INVISIBLE
                        // Closing on timeout goes through the same exit listener as a tap, with
                        // mEntryEdit passed as the clicked view.
                        exitListener?.onClick(mEntryEdit)
                    }
                }.start()
            }
            // Any state other than VISIBLE stops the countdown.
            INVISIBLE, GONE -> {
                stopTimer()
            }
            else -> {
                stopTimer()
            }
        }
    }

    override fun onDetachedFromWindow() {
        XLog.e("onDetachedFromWindow")
        // Cancels the countdown so onFinish cannot fire after the view has left its window.
        stopTimer()
        super.onDetachedFromWindow()
    }
}
