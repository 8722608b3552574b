/*
 * Shows a floating overlay panel of stroked text that the user can drag, resize, shrink to a small
 * square and restore. Touch listeners on the child views write x, y, width and height into the
 * WindowManager.LayoutParams given at construction, then push them with updateViewLayout, so the
 * view must already be added to the window manager before any touch arrives. Shrinking saves the
 * current bounds in beforeMiniRect, which maxSize later restores. When the title bar is hidden, a
 * coroutine timer fades out the resize handles; the timer is cancelled on detach. Callers register
 * callbacks for orientation, the full-screen button and shrinking, and style the text and
 * background.
 */
package com.weldadex.widget.story

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.StoryDisplayViewBinding
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.dp2px
import com.weldadex.frog.utils.setBgShapeGradual
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class StoryDisplayView : LinearLayout {

    /**
     * Only the constructor taking LayoutParams inflates the layout and gets the window manager;
     * this constructor and the next two leave binding and wm unset.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    private lateinit var binding: StoryDisplayViewBinding

    /**
     * This is the caller's own object, not a copy, so every drag or resize below mutates it in
     * place and the caller sees the changes.
     */
    private var windowsLayoutParams: WindowManager.LayoutParams? = null
    private lateinit var wm: WindowManager

    /**
     * 方向变化，false 竖屏 true 横屏
     */
    private var orientationChangeListener: ((orientation: Boolean) -> Unit) = {

    }

    private var dismiss: () -> Unit = {}

    private var translateScreenClickListener: (() -> Unit) = {

    }

    /**
     * Receives the LayoutParams after they have been shrunk to the 45dp square.
     */
    private var miniSizeListener: ((windowsLayoutParams: WindowManager.LayoutParams) -> Unit) = {

    }

    private var maxSizeListener: ((windowsLayoutParams: WindowManager.LayoutParams) -> Unit) = {

    }

    /**
     * Window bounds in screen coordinates saved by miniSize; all zero until the first miniSize
     * call.
     */
    private val beforeMiniRect = Rect()
    /**
     * Pixel distance under which an ivMax gesture counts as a tap, checked on both axes.
     */
    private val VIEW_OFFSET = 30

    // 中间对齐，否则是左对齐
    private var middleAlign = true

    /**
     * Resize floors apply while the title bar is visible; SINGLE_MIN_HEIGHT replaces MIN_HEIGHT
     * once the title bar is gone.
     */
    private val MIN_WIDTH = dp2px(150f)
    private val MIN_HEIGHT = dp2px(60f)
    private val SINGLE_MIN_HEIGHT = dp2px(25f)

    /**
     * The layout is inflated first because bindEvent and setMoveEvent both read binding.
     */
    constructor(context: Context, wp: WindowManager.LayoutParams) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.story_display_view,
            this,
            true
        )
        windowsLayoutParams = wp
        wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        bindEvent()
        setMoveEvent()
    }

    /**
     * Cancelling here stops the delayed fade from touching views after detach, and resets the
     * handles to full alpha.
     */
    override fun onDetachedFromWindow() {
        cancelHideImageTimer()
        super.onDetachedFromWindow()
    }

    /**
     * These are shared by three listeners. On ivMove and ivMax they hold the finger's offset
     * inside the handle (event.x/y); on rlScale they hold the raw screen point at press.
     */
    private var mTouchX = 0f
    private var mTouchY = 0f

    /**
     * Raw screen point where a text drag started.
     */
    private var innerTouchX = 0f
    private var innerTouchY = 0f

    /**
     * Window origin captured when a text drag starts.
     */
    private var innerX = 0.1f
    private var innerY = 0.1f

    /**
     * Window size captured when a resize starts, to which the finger delta is added.
     */
    private var recordWidth = 0
    private var recordHeight = 0

    /**
     * Raw press point on ivMax, compared with the release point for tap detection.
     */
    private var mStartX = 0f
    private var mStartY = 0f

    /**
     * Latest raw finger point, read by updateViewPosition.
     */
    private var rawX = 0f
    private var rawY = 0f

    private fun setMoveEvent() {
        //放大  移动
        binding.ivMove.setOnTouchListener { v, event ->
            rawX = event.rawX
            rawY = event.rawY
            when (event.action) {
                // Keeps the finger's offset within the handle so the window doesn't jump under the
                // finger.
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    mTouchX = event.x
                    mTouchY = event.y
                    XLog.e(
                        "StoryDisplayView binding.ivMove press x:" + mTouchX + "  y:" + mTouchY +
                                " " + " rx:" + rawX + " ry:" + rawY
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    updateViewPosition()//移动当前窗口
                }
                // Applies the final position before clearing the offset; the order matters because
                // updateViewPosition reads mTouchX/Y.
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    updateViewPosition()
                    mTouchX = 0f
                    mTouchY = 0f
                }
            }

            // Returning true consumes the stream so that MOVE and UP events keep arriving.
            return@setOnTouchListener true
        }
        // 拖动文字移动窗口
        binding.tvText.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // In single-line mode, a press after the fade has fully finished (alpha
                    // exactly 0) restores the handles through cancelHideImageTimer.
                    if (binding.rlTitle.visibility == View.GONE) {
                        if (binding.rlTopScale.alpha == 0f) {
                            cancelHideImageTimer()
                        }
                    }
                    windowsLayoutParams?.apply {
                        innerX = x.toFloat()
                        innerY = y.toFloat()
                    }
                    isPressed = true
                    innerTouchX = event.rawX
                    innerTouchY = event.rawY
                    XLog.e("tvText innerX:$innerX y:$innerY tx:$innerTouchX ty:$innerTouchY")
                }
                // New origin = start origin + raw finger delta. Example: origin (100,200), press
                // at (300,400), move to (350,380) gives the window position (150,180).
                MotionEvent.ACTION_MOVE -> {
                    val changeX = event.rawX - innerTouchX
                    val changeY = event.rawY - innerTouchY
                    windowsLayoutParams?.apply {
                        this.x = (innerX + changeX).toInt()
                        this.y = (innerY + changeY).toInt()
                    }
                    wm.updateViewLayout(this@StoryDisplayView, windowsLayoutParams)
                }
                // The fade timer restarts only if the handles are fully opaque, as after the press
                // restored them; a half-faded state leaves the running timer alone.
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    if (binding.rlTitle.visibility == View.GONE) {
                        if (binding.rlTopScale.alpha == 1f) {
                            startHideImageTimer()
                        }
                    }
                }
            }

            return@setOnTouchListener true
        }

        // Resizes from the press point. Example: recordWidth 600 and a finger delta of -500 give
        // 100; if MIN_WIDTH is larger, the width is clamped to MIN_WIDTH. There is no upper bound.
        binding.rlScale.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    mTouchX = event.rawX
                    mTouchY = event.rawY
                    windowsLayoutParams?.apply {
                        recordWidth = this.width
                        recordHeight = this.height
                    }
                    XLog.e("current MINW =$MIN_WIDTH MINH=$MIN_HEIGHT")
                    XLog.e("current w =$recordWidth height=$recordHeight")
                }
                MotionEvent.ACTION_MOVE -> {
                    val curW = event.rawX - mTouchX
                    val curH = event.rawY - mTouchY
                    windowsLayoutParams?.apply {
                        if (recordWidth + curW <= MIN_WIDTH) {
                            this.width = MIN_WIDTH
                        } else {
                            this.width = (recordWidth + curW).toInt()
                        }
                        XLog.e("change w =$curW height=$curH")

                        // A smaller floor applies when the title bar is hidden, leaving only the
                        // single text line.
                        var minH = MIN_HEIGHT
                        if (binding.rlTitle.visibility == View.GONE) {
                            minH = SINGLE_MIN_HEIGHT
                        }

                        if (recordHeight + curH <= minH) {
                            this.height = minH
                        } else {
                            this.height = (recordHeight + curH).toInt()
                        }

                        XLog.e("change current w =" + this.width + " height=" + this.height)
                        wm.updateViewLayout(this@StoryDisplayView, this)
                    }
                    XLog.e("AnswerView :Y = " + (rawY - mTouchY).toInt() + " X=" + (rawX - mTouchX).toInt())
                }
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    mTouchX = 0f
                    mTouchY = 0f
                }
            }

            return@setOnTouchListener true
        }

        // Because this listener consumes every event, the view's own click handling never runs.
        // Dragging moves the minimized square, and a release near the press point is treated as a
        // tap.
        binding.ivMax.setOnTouchListener { v, event ->
            rawX = event.rawX
            rawY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    mTouchX = event.x
                    mTouchY = event.y

                    mStartX = rawX
                    mStartY = rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    updateViewPosition()
                }
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    updateViewPosition()
                    mTouchX = 0f
                    mTouchY = 0f

                    // Example: press at (400,300) and release at (420,310) give deltas of 20 and
                    // 10, both under 30, so the window is restored.
                    if (abs(rawX - mStartX) < VIEW_OFFSET &&
                        abs(rawY - mStartY) < VIEW_OFFSET
                    ) {
                        maxSize()
                    }
                }
            }

            return@setOnTouchListener true
        }

        // Switches to single-line mode: the title bar is hidden, the top handle is shown and the
        // handles fade after the timer.
        binding.ivLeftScale.setOnClickListener {
            binding.rlTopScale.visibility = View.VISIBLE
            binding.rlTitle.visibility = View.GONE
            binding.line.visibility = View.INVISIBLE
            startHideImageTimer()
        }

        // The height is raised to MIN_HEIGHT because single-line mode may have let it shrink to
        // SINGLE_MIN_HEIGHT, too small for the title bar.
        binding.rlTopScale.setOnClickListener {
            binding.rlTopScale.visibility = View.GONE
            binding.rlTitle.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
            windowsLayoutParams?.apply {
                if (this.height < MIN_HEIGHT) {
                    this.height = MIN_HEIGHT
                }

                wm.updateViewLayout(this@StoryDisplayView, this)
            }
            cancelHideImageTimer()
        }

        // The icon shows the mode the next tap switches to, not the current one.
        binding.ivAlign.setOnClickListener {
            middleAlign = !middleAlign
            if (middleAlign) {
                binding.ivAlign.setImageResource(R.drawable.common_left_align)
                binding.tvText.setStrokeGravity(Gravity.CENTER_HORIZONTAL)
            } else {
                binding.ivAlign.setImageResource(R.drawable.common_middle_align)
                binding.tvText.setStrokeGravity(Gravity.START)
            }
        }
    }

    /**
     * Places the window origin at the raw finger point minus the press offset. Example: raw
     * (500,800) with offset (10,12) gives (490,788).
     */
    private fun updateViewPosition() {
        windowsLayoutParams?.y = (rawY - mTouchY).toInt()
        windowsLayoutParams?.x = (rawX - mTouchX).toInt()
        XLog.e(
            "menu updateViewPosition" + windowsLayoutParams?.x + "y = "
                    + windowsLayoutParams?.y
        )
        XLog.e(
            "menu updateViewPosition" + "w=" + windowsLayoutParams?.width + "h = "
                    + windowsLayoutParams?.height
        )
        wm.updateViewLayout(
            this@StoryDisplayView,
            windowsLayoutParams
        )        //刷新显示
    }

    /**
     * Re-applies the current params without changing them.
     */
    private fun updatePositionTextO() {
        XLog.e(
            "updatePositionTextO updateViewPosition" + windowsLayoutParams?.x + "y = "
                    + windowsLayoutParams?.y
        )
        XLog.e(
            "updatePositionTextO updateViewPosition" + "w=" + windowsLayoutParams?.width + "h = "
                    + windowsLayoutParams?.height + "windowsLayoutParams:" + windowsLayoutParams
        )
        wm.updateViewLayout(
            this@StoryDisplayView,
            windowsLayoutParams
        )        //刷新显示
    }


    /**
     * Wires the full-screen button to the caller's callback and the minimize button to miniSize.
     */
    private fun bindEvent() {
        binding.ivFull.setOnClickListener {
            translateScreenClickListener()
        }
        binding.ivMini.setOnClickListener {
            miniSize()
        }
        binding.ivMax.setOnClickListener {
            maxSize()
        }
    }

    /**
     * Restores the bounds saved by miniSize. Before any miniSize call the rectangle is empty,
     * giving a 0×0 window at (0,0).
     */
    private fun maxSize() {
        binding.ivMax.visibility = View.GONE
        binding.rlContent.visibility = View.VISIBLE
        windowsLayoutParams?.apply {
            this.x = beforeMiniRect.left
            this.y = beforeMiniRect.top

            this.width = beforeMiniRect.width()
            this.height = beforeMiniRect.height()

            wm.updateViewLayout(this@StoryDisplayView, this)
        }

    }

    /**
     * Saves the current bounds, then docks a 45dp square at the right screen edge and keeps y.
     * Example: screen width 1080 px and 45dp = 135 px give x = 945.
     */
    private fun miniSize() {
        windowsLayoutParams?.apply {
            beforeMiniRect.left = this.x
            beforeMiniRect.top = this.y
            beforeMiniRect.right = this.x + this.width
            beforeMiniRect.bottom = this.y + this.height

            SystemInfo.initData(FrogApp.getFrogAppInstance())
            this.x = SystemInfo.getScreenWidth() - dp2px(45f)

            this.width = dp2px(45f)
            this.height = dp2px(45f)

            wm.updateViewLayout(this@StoryDisplayView, this)
            binding.ivMax.visibility = View.VISIBLE
            binding.rlContent.visibility = View.GONE
            miniSizeListener(this)
        }
    }

    /**
     * Pending fade job; null when no fade is scheduled.
     */
    private var hideImageJob: Job? = null

    /**
     * Cancelling the previous job first keeps at most one fade pending. After 2 s, both handles
     * fade over 1 s, and the end actions pin alpha to exactly 0, the value the text touch handler
     * tests for.
     */
    private fun startHideImageTimer() {
        hideImageJob?.cancel()
        hideImageJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            binding.rlTopScale.animate().alpha(0f).setDuration(1000L).withEndAction {
                binding.rlTopScale.alpha = 0f
            }.start()

            binding.rlScale.animate().alpha(0f).setDuration(1000L).withEndAction {
                binding.rlScale.alpha = 0f
            }.start()
        }
    }

    /**
     * The animations are cancelled before alpha is set to 1 so a running fade cannot overwrite it;
     * a cancelled animation also skips its end action.
     */
    private fun cancelHideImageTimer() {
        hideImageJob?.cancel()
        hideImageJob = null
        binding.rlTopScale.animate().cancel()
        binding.rlScale.animate().cancel()
        binding.rlTopScale.alpha = 1f
        binding.rlScale.alpha = 1f
    }


    /**
     * The listener receives true for landscape and is called before the superclass handles the
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // 当前横屏
        orientationChangeListener.invoke(Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation)
        super.onConfigurationChanged(newConfig)
    }

    fun setCloseListener(closeCb: () -> Unit) {
        dismiss = closeCb
    }

    fun setOrientationChangeListener(e: ((orientation: Boolean) -> Unit)) {
        orientationChangeListener = e
    }

    /**
     * Returns the live shared object, including any pending drag or resize changes.
     */
    fun getLayoutParam() = windowsLayoutParams

    fun setScreenTranslateListener(listener: () -> Unit) {
        translateScreenClickListener = listener
    }

    fun setMiniSizeListener(listener: (windowLayoutParams: WindowManager.LayoutParams) -> Unit) {
        miniSizeListener = listener
    }

    fun setStroke(strokeEnable: Boolean, color: Int, width: Float) {
        binding.tvText.setStroke(strokeEnable, color, width)
    }

    /**
     * An existing GradientDrawable is recoloured in place; otherwise a new shape is built. The 4dp
     * radius is 12 px at density 3.
     */
    fun setBgColor(color: Int) {
        val bgDrawable = binding.rlContent.background

        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        )

        if (bgDrawable is GradientDrawable) {
            XLog.e("StoryDisplayView set bg$color")
            bgDrawable.setColor(color)
            bgDrawable.cornerRadius = radius
            binding.rlContent.invalidate()
        } else {
            binding.rlContent.setBgShapeGradual(
                color = color,
                radius = radius
            )
        }
    }

    /**
     * The size is in pixels, not sp.
     */
    fun setTextSize(pxTextSize: Float) {
        binding.tvText.setStrokeViewTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize)
    }

    fun setTextColor(color: Int) {
        binding.tvText.setTextColor(color)
    }

    fun setText(text: String) {
        binding.tvText.setTextStoke(text)
    }

    /**
     * Applies the given params without storing them, so later drags and resizes keep mutating
     * windowsLayoutParams.
     */
    fun updateParams(params: WindowManager.LayoutParams) {
        //刷新显示
        wm.updateViewLayout(this@StoryDisplayView, params)
    }
}
