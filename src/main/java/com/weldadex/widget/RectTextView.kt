package com.weldadex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import com.weldadex.frog.room.config.TextStrokeConfig
import com.weldadex.widget.rect.RectViewInfo

/**
 * One translated text box drawn over its recognised rectangle: the background colour, then the
 * text wrapped into the box (in columns, right to left, when the region is vertical), outlined
 * when the stroke is on. With autoTextSize the text takes the largest size that fits the box;
 * otherwise it keeps the set size and the box grows downwards to hold it.
 */
@SuppressLint("ViewConstructor")
class RectTextView(
    context: Context,
    private val info: RectViewInfo,
    private val autoTextSize: Boolean,
    private val stroke: TextStrokeConfig
) : View(context) {
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint().apply { color = info.bgColor }
    private var layout: StaticLayout? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = info.rect.width()
        var h = info.rect.height()
        paint.textSize = textSize(w, h)
        if (!info.isSupportVertical) {
            layout = layoutOf(info.text, paint, w)
            if (!autoTextSize) h = maxOf(h, layout!!.height)
        }
        setMeasuredDimension(w, h)
    }

    private fun textSize(w: Int, h: Int): Float = when {
        autoTextSize -> fitTextSize(info.text, w, h, info.isSupportVertical, paint)
        info.textSize > 0 -> info.textSize
        else -> MIN_TEXT_SIZE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)
        if (stroke.open) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = stroke.width
            paint.color = stroke.color
            drawText(canvas)
        }
        paint.style = Paint.Style.FILL
        paint.color = info.textColor
        drawText(canvas)
    }

    private fun drawText(canvas: Canvas) {
        if (!info.isSupportVertical) {
            layout?.draw(canvas)
            return
        }
        val size = paint.textSize
        val perColumn = maxOf(1, (height / size).toInt())
        info.text.forEachIndexed { i, c ->
            val x = width - (i / perColumn + 1) * size + size / 2
            val y = (i % perColumn) * size - paint.ascent()
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(c.toString(), x, y, paint)
        }
        paint.textAlign = Paint.Align.LEFT
    }

    /**
     * A text box as the coordinate translation answers it: the source text, its box on the
     * screen, the translated lines (destList) and whether the region is vertical.
     */
    class RectTextInfo(
        val text: String,
        val rect: Rect,
        val horizontalCn: Boolean,
        val leftToRight: Boolean,
        val height: Int,
        val textHeight: Int,
        val checked: Boolean,
        val index: Int
    ) {
        val destList: MutableList<String> = ArrayList()
        var supportVertical = false
    }

    companion object {
        const val MIN_TEXT_SIZE = 8f

        private fun layoutOf(text: String, paint: TextPaint, width: Int): StaticLayout =
            StaticLayout.Builder.obtain(text, 0, text.length, paint, maxOf(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).build()

        /**
         * The largest whole text size (at least MIN_TEXT_SIZE) at which the text fits a box of
         * width x height: wrapped into lines, or, vertical, in columns of one character per size.
         */
        fun fitTextSize(text: String, width: Int, height: Int, vertical: Boolean, paint: TextPaint): Float {
            var low = MIN_TEXT_SIZE.toInt()
            var high = maxOf(low, if (vertical) width else height)
            while (low < high) {
                val mid = (low + high + 1) / 2
                if (fits(text, width, height, vertical, paint, mid.toFloat())) low = mid else high = mid - 1
            }
            return low.toFloat()
        }

        private fun fits(text: String, width: Int, height: Int, vertical: Boolean, paint: TextPaint, size: Float): Boolean {
            if (vertical) {
                val perColumn = (height / size).toInt()
                return perColumn > 0 && (text.length + perColumn - 1) / perColumn * size <= width
            }
            paint.textSize = size
            return layoutOf(text, paint, width).height <= height
        }
    }
}
