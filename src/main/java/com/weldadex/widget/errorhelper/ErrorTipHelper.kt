/*
 * Inflates the card in createView and wires its buttons and outside touches to listener fields
 * that can be replaced later. Because the handlers read those fields when they fire, the setters
 * take effect whenever they are called. setErrorInfo fills the binding, which is lateinit and
 * assigned only in createView. The window is centred and four fifths of the screen width wide.
 */
package com.weldadex.widget.errorhelper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.FloatHelperErrorBinding
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.widget.AbsViewOpenHelper

/**
 * Floating error card (float_helper_error) with a title, the message and two buttons, shown over
 * other apps while a float mode runs.
 */
class ErrorTipHelper : AbsViewOpenHelper() {
    /**
     * Assigned only in createView; reading it before then throws.
     */
    private lateinit var binding: FloatHelperErrorBinding
    private var outTouchListener: () -> Unit = {}
    private var positiveListener: () -> Unit = {}
    /**
     * All three start as no-ops, so a click before the setters run does nothing.
     */
    private var negativeListener: () -> Unit = {}

    override fun createView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(FrogApp.frogAppInstance), R.layout.float_helper_error, null, false
        )
        binding.tvRight.setOnClickListener { positiveListener() }
        binding.tvLeft.setOnClickListener { negativeListener() }
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) outTouchListener()
            // Returning false leaves the touch unconsumed.
            false
        }
        return binding.root
    }

    override fun isOutSideTouchHideView() = false

    override fun getWindowManagerParams(): WindowManager.LayoutParams = super.getWindowManagerParams().apply {
        SystemInfo.initData(FrogApp.frogAppInstance)
        // On a 1080 px wide screen the card is 864 px wide.
        width = SystemInfo.getScreenWidth() * 4 / 5
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
    }

    /** An empty title or negative text hides that part of the card. */
    fun setErrorInfo(info: String, positiveText: String, negativeText: String, title: String) {
        // This getView() call comes before binding is used; binding is assigned only in
        // createView.
        getView()
        binding.tvError.text = info
        binding.tvRight.text = positiveText
        binding.tvLeft.text = negativeText
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        val negative = if (negativeText.isEmpty()) View.GONE else View.VISIBLE
        binding.tvLeft.visibility = negative
        // The divider hides together with the left button, so a single remaining button has no
        // separator beside it.
        binding.divideLine.visibility = negative
    }

    fun setFollowListener(positiveListener: () -> Unit, negativeListener: () -> Unit) {
        this.positiveListener = positiveListener
        this.negativeListener = negativeListener
    }

    fun setOutTouchListener(listener: () -> Unit) {
        outTouchListener = listener
    }
}
