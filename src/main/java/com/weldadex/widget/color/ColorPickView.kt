/*
 * Paints a rounded gradient bar through six hues and back to red, with a ring thumb at the last
 * touched fraction of the width. The gradient and ring width depend on the size and are rebuilt in
 * onSizeChanged. Each touch sets fraction, redraws and reports the colour worked out from that
 * fraction.
 */
package com.weldadex.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal hue bar. Touching or dragging along it picks the fully saturated colour under the
 * finger and reports it to the bar listener.
 */
class ColorPickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Seven stops spread evenly, with red at both ends so the bar wraps around the hue circle.
     */
    private val hues = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private var fraction = 0f
    private var listener: OnColorBarListener? = null

    fun setBarListener(l: OnColorBarListener) {
        listener = l
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans exactly the view width; CLAMP repeats the end colours beyond it.
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
        thumbPaint.strokeWidth = h / 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, barPaint)
        // The thumb centre stays at least one radius from each end, so at fraction 0 it is drawn
        // at x = r and never spills past the rounded ends.
        val x = (fraction * width).coerceIn(r, width - r)
        // The radius is reduced by the stroke width so the ring stays inside the bar's height.
        canvas.drawCircle(x, r, r - thumbPaint.strokeWidth, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Guards the division by width below.
        if (width == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // For example, x=150 on a 300-wide bar gives 0.5, hue 180, which is cyan.
                fraction = (event.x / width).coerceIn(0f, 1f)
                invalidate()
                // Hue runs from 0 at the left edge to 360 at the right edge.
                listener?.onColorChanged(Color.HSVToColor(floatArrayOf(fraction * 360f, 1f, 1f)))
            }
        }
        return true
    }

    /**
     * onColorChanged receives the int returned by Color.HSVToColor.
     */
    interface OnColorBarListener {
        fun onColorChanged(colorRes: Int)
    }
}
