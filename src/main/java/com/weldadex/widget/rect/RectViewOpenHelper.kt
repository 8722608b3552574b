/*
 * showView rebuilds the container's children, one RectTextView per info placed by its left and top
 * margins, then sets drawPending. The container's dispatchDraw clears that flag on the next full
 * draw and posts the draw-finish listener, so the listener runs once per showView, after the
 * children are drawn. Window params come from fullParams once resetFullParam has set them, and
 * otherwise from the base params with the screen kept on.
 */
package com.weldadex.widget.rect

import android.graphics.Canvas
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.weldadex.frog.FrogApp
import com.weldadex.frog.room.config.TextStrokeConfig
import com.weldadex.widget.AbsViewOpenHelper
import com.weldadex.widget.RectTextView

/**
 * Full-screen overlay that draws the translated text over each recognised rectangle (one
 * RectTextView per RectViewInfo). A tap on it calls the click listener; once drawn, the
 * draw-finish listener runs (the result screen is then captured).
 */
open class RectViewOpenHelper : AbsViewOpenHelper() {
    private var clickListener: () -> Unit = {}
    private var drawFinishListener: () -> Unit = {}
    /**
     * Set by showView and cleared on the first draw after it.
     */
    private var drawPending = false
    private var fullParams: WindowManager.LayoutParams? = null

    override fun createView(): View = object : FrameLayout(FrogApp.frogAppInstance) {
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            if (drawPending) {
                drawPending = false
                // Posted rather than called, so the listener runs after the current draw pass has
                // ended.
                post { drawFinishListener() }
            }
        }
    }.apply {
        setOnClickListener { clickListener() }
    }

    override fun isOutSideTouchHideView() = false

    /**
     * Once fullParams is set it is returned as it is, without the keep-screen-on flag added.
     */
    override fun getWindowManagerParams(): WindowManager.LayoutParams = fullParams ?: super.getWindowManagerParams().apply {
        flags = flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    }

    /** Replaces the window's params (e.g. a touch-through, translucent window). */
    fun resetFullParam(params: WindowManager.LayoutParams) {
        fullParams = params
        upDateLayoutParams(params)
    }

    fun showView(list: List<RectViewInfo>, autoTextSize: Boolean, stroke: TextStrokeConfig) {
        val container = getView() as FrameLayout
        container.removeAllViews()
        list.forEach { info ->
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            lp.leftMargin = info.rect.left
            lp.topMargin = info.rect.top
            container.addView(RectTextView(container.context, info, autoTextSize, stroke), lp)
        }
        drawPending = true
        // A window already shown needs only a redraw; otherwise showing it draws it.
        if (isShow()) container.invalidate() else showView()
    }

    fun setClickListener(l: () -> Unit) {
        clickListener = l
    }

    fun setOnDrawFinishListener(l: () -> Unit) {
        drawFinishListener = l
    }
}
