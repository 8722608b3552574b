package com.weldadex.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Colour bar: white, the hues, then black, left to right. Touching or dragging along it picks the
 * colour under the finger and reports it.
 */
class ColorPickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
    }
    private val bar = RectF()
    private var thumbX = -1f
    private var listener: OnColorBarListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val radius = h / 2f
        bar.set(radius, h / 4f, w - radius, h * 3 / 4f)
        barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, COLORS, null, Shader.TileMode.CLAMP)
        thumbPaint.strokeWidth = h / 12f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        if (thumbX >= 0) canvas.drawCircle(thumbX, height / 2f, height / 2f - thumbPaint.strokeWidth, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        thumbX = event.x.coerceIn(bar.left, bar.right)
        listener?.onColorChanged(colorAt((thumbX - bar.left) / bar.width()))
        invalidate()
        return true
    }

    fun setBarListener(l: OnColorBarListener) {
        listener = l
    }

    interface OnColorBarListener {
        fun onColorChanged(colorRes: Int)
    }

    companion object {
        private val COLORS = intArrayOf(
            Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK
        )

        /** The bar's colour at [fraction] (0 = left end, 1 = right end). */
        fun colorAt(fraction: Float): Int {
            val pos = fraction.coerceIn(0f, 1f) * (COLORS.size - 1)
            val i = minOf(pos.toInt(), COLORS.size - 2)
            val f = pos - i
            val a = COLORS[i]
            val b = COLORS[i + 1]
            return Color.rgb(
                (Color.red(a) + (Color.red(b) - Color.red(a)) * f).toInt(),
                (Color.green(a) + (Color.green(b) - Color.green(a)) * f).toInt(),
                (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f).toInt()
            )
        }
    }
}
