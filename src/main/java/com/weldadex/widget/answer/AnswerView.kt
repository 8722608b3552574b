/*
 * Builds its bar, web page and resize handle in code and adds them into the inflated answer_view
 * root. It keeps the LayoutParams it was given and edits them in place. The move handle changes x
 * and y, the resize handle changes width and height, and editMode changes the flags, each followed
 * by updateViewLayout on this view. Both handles write the same touch fields. Close, search and
 * orientation changes are handed to listeners the owner sets; until then they do nothing.
 */
package com.weldadex.widget.answer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.databinding.AnswerViewBinding
import com.weldadex.frog.utils.SoftInputUtils
import com.weldadex.frog.utils.dp2px
import com.weldadex.frog.utils.getEditModeFlag
import com.weldadex.frog.utils.getMoveModeFlag

/**
 * Floating, movable and resizable web panel that searches the recognised question: a bar with the
 * move handle, the keyword, search and close, the page under it and the resize corner. Same window
 * mechanics as StoryDisplayView; the keyword field makes the window focusable while it is edited.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility", "SetJavaScriptEnabled")
class AnswerView(context: Context, params: WindowManager.LayoutParams) : FrameLayout(context) {
    private val binding: AnswerViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.answer_view, this, true)
    /**
     * Used only to update this view's own window layout.
     */
    private val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * When null, every move, resize and flag change is skipped.
     */
    val layoutParam: WindowManager.LayoutParams? = params
    private val keyword = EditText(context).apply { setSingleLine() }
    private val web = WebView(context).apply {
        settings.javaScriptEnabled = true
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webViewClient = WebViewClient()
    }
    /**
     * Neither side can be resized below 150 dp.
     */
    private val minSize = dp2px(150f)
    private var dismiss: () -> Unit = {}
    private var orientationChangeListener: (Boolean) -> Unit = {}
    private var searchListener: (String) -> Unit = {}
    private var touchX = 0f
    private var touchY = 0f
    private var startWidth = 0
    private var startHeight = 0

    init {
        // Shared size for the move, close and resize icons; the search padding is a quarter of it.
        val icon = dp2px(32f)
        val move = ImageView(context).apply { setImageResource(R.drawable.float_input_move) }
        val search = TextView(context).apply {
            setText(R.string.common_search)
            setTextColor(Color.BLUE)
            setPadding(icon / 4, 0, icon / 4, 0)
        }
        val close = ImageView(context).apply { setImageResource(R.drawable.common_close) }
        val scale = ImageView(context).apply { setImageResource(R.drawable.common_right_bottom_drag) }
        val bar = LinearLayout(context).apply {
            gravity = android.view.Gravity.CENTER_VERTICAL
            addView(move, LinearLayout.LayoutParams(icon, icon))
            addView(keyword, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(search)
            addView(close, LinearLayout.LayoutParams(icon, icon))
        }
        (binding.root as FrameLayout).addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 gives the page all the height between the bar and the resize
            // handle.
            addView(web, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(scale, LinearLayout.LayoutParams(icon, icon).apply { gravity = android.view.Gravity.END })
        })
        close.setOnClickListener { dismiss() }
        search.setOnClickListener {
            // Edit mode is left before reporting, so the keyboard closes and the window gets its
            // move-mode flags back.
            editMode(false)
            searchListener(keyword.text.toString())
        }
        keyword.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) editMode(true)
            // Returning false lets the EditText still handle the touch, for example placing the
            // cursor.
            false
        }
        move.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // These are offsets inside the handle. Grabbing at (10,12) with the finger at
                    // raw (300,500) puts the window at x=290, y=488.
                    touchX = event.x
                    touchY = event.y
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> layoutParam?.let {
                    it.x = (event.rawX - touchX).toInt()
                    it.y = (event.rawY - touchY).toInt()
                    wm.updateViewLayout(this, it)
                }
            }
            true
        }
        scale.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw coordinates are used because the handle moves as the window grows, so
                    // its local coordinates would shift under the finger.
                    touchX = event.rawX
                    touchY = event.rawY
                    // A WRAP_CONTENT or MATCH_PARENT width is a negative constant, so the first
                    // drag computes from it and maxOf lifts the result to at least minSize.
                    startWidth = layoutParam?.width ?: 0
                    startHeight = layoutParam?.height ?: 0
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> layoutParam?.let {
                    // For example, start width 600 and a drag of -500 gives max(minSize, 100),
                    // which is minSize.
                    it.width = maxOf(minSize, startWidth + (event.rawX - touchX).toInt())
                    it.height = maxOf(minSize, startHeight + (event.rawY - touchY).toInt())
                    wm.updateViewLayout(this, it)
                }
            }
            true
        }
    }

    /** Focusable while the keyword is edited, so the keyboard can open; not focusable after. */
    private fun editMode(edit: Boolean) {
        layoutParam?.let {
            it.flags = if (edit) it.flags.getEditModeFlag() else it.flags.getMoveModeFlag()
            // Before attachment the new flags only stay in params, because updateViewLayout needs
            // a view that is already in the window manager.
            if (isAttachedToWindow) wm.updateViewLayout(this, it)
        }
        if (edit) SoftInputUtils.showSoftInputKeyboard(context, keyword) else SoftInputUtils.hideSoftInputKeyboard(context, keyword)
    }

    fun setProblem(url: String, key: String) {
        // The keyword text and the loaded url are set independently; loading does not read the
        // keyword.
        keyword.setText(key)
        web.loadUrl(url)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Passes true for landscape and false otherwise, before the superclass handles the change.
        orientationChangeListener(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        super.onConfigurationChanged(newConfig)
    }

    fun setCloseListener(close: () -> Unit) {
        dismiss = close
    }

    fun setOrientationChangeListener(e: (Boolean) -> Unit) {
        orientationChangeListener = e
    }

    fun setSearchListener(cb: (String) -> Unit) {
        searchListener = cb
    }
}
