/*
 * Rows live in two parallel lists: models feeds the adapter, and srcFlags keeps each row's own
 * wish to show its source, so the mode button can recompute every row and hand the adapter a fresh
 * copy. Each window change edits the one layoutParam object in place and pushes it with
 * WindowManager.updateViewLayout, so the view must already be added through that window manager.
 * Shrinking stores the full bounds in beforeMiniRect for maxSize to restore. Callers hear of
 * close, export, orientation and mini changes only through the lambdas set on it.
 */
package com.weldadex.widget.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.databinding.LiveDisplayViewBinding
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.configFile
import com.weldadex.frog.utils.dp2px
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Floating list of live comments and their translations (layout live_display_view), with the
 * window mechanics of StoryDisplayView: moved by its handle, resized at its corner, shrunk to a
 * button at the screen edge and back. The mode button shows or hides the source lines; export
 * writes the list to a text file for the export listener.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class LiveDisplayView(context: Context, params: WindowManager.LayoutParams) : LinearLayout(context) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout itself.
     */
    private val binding: LiveDisplayViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_display_view, this, true)
    private val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Nullable type, so each use is guarded: dragging, resizing, shrinking and restoring do
     * nothing when it is null.
     */
    val layoutParam: WindowManager.LayoutParams? = params
    /**
     * The listener overrides no callbacks, so rows raise no events here.
     */
    private val adapter = LiveDisplayAdapter(object : LiveDisplayAdapter.OnAdapterEventListener {})
    private val models = ArrayList<LiveDisplayVhModel>()
    /**
     * Indexed like models: srcFlags[i] is the source flag appendData received for models[i], kept
     * apart so switching all sources off and on again does not lose each row's own setting.
     */
    private val srcFlags = ArrayList<Boolean>()
    private var showSrc = true
    /**
     * True while shrunk to the button; it decides whether the mini button restores or shrinks.
     */
    private var mini = false
    /**
     * Window bounds from before the last shrink, read back by maxSize.
     */
    private val beforeMiniRect = Rect()
    /**
     * Lower bounds for the corner resize, in pixels.
     */
    private val minWidth = dp2px(150f)
    private val minHeight = dp2px(100f)

    /**
     * No-op defaults, so clicks before a setter is called do nothing.
     */
    private var dismiss: () -> Unit = {}
    private var orientationChangeListener: (Boolean) -> Unit = {}
    private var exportFileListener: (File) -> Unit = {}
    private var miniSizeListener: (WindowManager.LayoutParams) -> Unit = {}

    /**
     * Shared by both touch listeners, each overwriting them at its own ACTION_DOWN: the handle
     * stores a press offset, the scale corner a raw screen point.
     */
    private var touchX = 0f
    private var touchY = 0f
    private var startWidth = 0
    private var startHeight = 0

    init {
        binding.rv.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivMini.setOnClickListener { if (mini) maxSize() else miniSize() }
        binding.ivExport.setOnClickListener { export() }
        binding.ivMode.setOnClickListener {
            showSrc = !showSrc
            // Row i shows its source only if it asked to and the global switch is on, so a row
            // with flag true shows nothing while the switch is off.
            models.forEachIndexed { i, m -> m.showSrc = srcFlags[i] && showSrc }
            adapter.setData(ArrayList(models))
        }
        // The window follows the finger, keeping the pressed point of the handle under it.
        binding.ivMove.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Offset of the press from the window's top-left, built from the handle's
                    // position in its parent plus the touch point inside the handle.
                    touchX = event.x + binding.ivMove.left
                    touchY = event.y + binding.ivMove.top
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> layoutParam?.let {
                    // New top-left is the finger's screen point minus that offset; a press at
                    // offset (20,10) with the finger at raw (300,500) puts the window at
                    // (280,490).
                    it.x = (event.rawX - touchX).toInt()
                    it.y = (event.rawY - touchY).toInt()
                    wm.updateViewLayout(this, it)
                }
            }
            // Returning true consumes the gesture so MOVE and UP keep arriving.
            true
        }
        // The size is the size at the press plus the finger's move, never below the minimum.
        binding.ivScale.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = event.rawX
                    touchY = event.rawY
                    // Null params give a start size of 0, which the MOVE step raises to the
                    // minimum.
                    startWidth = layoutParam?.width ?: 0
                    startHeight = layoutParam?.height ?: 0
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> layoutParam?.let {
                    // With a start width of 600, a finger moved 100 px left gives 500; moved 500
                    // px left gives 100, raised to minWidth.
                    it.width = maxOf(minWidth, startWidth + (event.rawX - touchX).toInt())
                    it.height = maxOf(minHeight, startHeight + (event.rawY - touchY).toInt())
                    wm.updateViewLayout(this, it)
                }
            }
            true
        }
    }

    /** Keeps the bounds, then shrinks to the mini button at the right screen edge. */
    private fun miniSize() {
        val p = layoutParam ?: return
        // Rect holds left, top, right and bottom, so maxSize gets width and height back as right
        // minus left and bottom minus top.
        beforeMiniRect.set(p.x, p.y, p.x + p.width, p.y + p.height)
        mini = true
        setContentVisible(View.GONE)
        // Refreshes the screen size before it is read for the right-edge x.
        SystemInfo.initData(context)
        p.width = dp2px(45f)
        p.height = dp2px(45f)
        // x is the screen width minus the 45dp button width; y stays where it was.
        p.x = SystemInfo.getScreenWidth() - p.width
        wm.updateViewLayout(this, p)
        // The listener gets the same params object after the update, so any change it makes must
        // be applied again, for example through updateParams.
        miniSizeListener(p)
    }

    private fun maxSize() {
        val p = layoutParam ?: return
        mini = false
        // The mini button is not in this list, so it stays visible while shrunk and can restore
        // the window.
        setContentVisible(View.VISIBLE)
        p.x = beforeMiniRect.left
        p.y = beforeMiniRect.top
        p.width = beforeMiniRect.width()
        p.height = beforeMiniRect.height()
        wm.updateViewLayout(this, p)
    }

    private fun setContentVisible(visibility: Int) {
        listOf(binding.rv, binding.ivScale, binding.ivMove, binding.ivMode, binding.ivExport, binding.ivClose)
            .forEach { it.visibility = visibility }
    }

    private fun export() {
        // With no rows nothing is written and the export listener is not called.
        if (models.isEmpty()) return
        // Locale.US keeps the digits of the timestamp ASCII whatever the device locale.
        val name = "live_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".txt"
        val file = configFile(name)
        // Each row is written as its source line then its translation, rows separated by a blank
        // line, sources included even while hidden: "a\nA\n\nb\nB".
        file.writeText(models.joinToString("\n\n") { it.srcText + "\n" + it.dstText })
        exportFileListener(file)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The listener runs before the superclass handles the change.
        orientationChangeListener(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        super.onConfigurationChanged(newConfig)
    }

    fun setCloseListener(close: () -> Unit) {
        dismiss = close
    }

    fun setOrientationChangeListener(e: (Boolean) -> Unit) {
        orientationChangeListener = e
    }

    fun appendData(list: List<LiveDisplayItem>) {
        list.forEach {
            // The flag is added together with its model so srcFlags and models keep the same
            // indices.
            srcFlags.add(it.showSrcText)
            models.add(LiveDisplayVhModel().apply {
                // this@LiveDisplayView is needed because inside apply showSrc means the model's
                // own property.
                showSrc = it.showSrcText && this@LiveDisplayView.showSrc
                srcText = it.srcText
                srcTextColor = it.srcTextColor
                dstText = it.dstText
                dstTextColor = it.dstTextColor
                textSize = it.textSize
            })
        }
        adapter.setData(ArrayList(models))
        // Scrolls to the newest row.
        binding.rv.scrollToPosition(models.size - 1)
    }

    /** Background colour (with its alpha), with rounded corners. */
    fun setBg(color: Int) {
        binding.root.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = dp2px(4f).toFloat()
        }
    }

    fun setExportFileListener(listener: (File) -> Unit) {
        exportFileListener = listener
    }

    fun setMiniSizeListener(listener: (WindowManager.LayoutParams) -> Unit) {
        miniSizeListener = listener
    }

    /** Applies params to the window without replacing the ones kept here. */
    fun updateParams(params: WindowManager.LayoutParams) {
        // Only the window changes; layoutParam keeps its values, so the next drag or resize starts
        // from them.
        wm.updateViewLayout(this, params)
    }
}
