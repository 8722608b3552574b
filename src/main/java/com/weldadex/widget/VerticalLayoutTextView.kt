/*
 * Splits text into vertical columns in onMeasure and draws them in onDraw. columns is the state
 * the two share, so drawing always shows what the last measure produced. How many characters fit a
 * column comes from the height limit (the measure spec, capped by customMaxHeight) divided by
 * charHeight. Width then grows with the number of columns. Text and size setters request layout
 * because they change the columns; the colour setter only redraws. The public layout fields other
 * than text do not request layout themselves.
 */
package com.weldadex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.weldadex.frog.R

/**
 * Lays text out in vertical columns, read top to bottom and right to left, as vertical CJK text
 * is. Columns are at most customMaxHeight tall (0: no limit) and at most maxLines are shown; with
 * needCollipseEnd the last shown character becomes an ellipsis when text is cut. needSepLine draws
 * a line between columns and needLeftLine one at the left edge.
 */
class VerticalLayoutTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One string per column, ordered from the rightmost column leftwards; rebuilt on each measure.
     */
    private var columns = listOf<String>()

    var text: String = ""
        set(value) {
            field = value
            // requestLayout is needed so onMeasure rebuilds columns. invalidate alone would draw
            // the old columns.
            requestLayout()
            invalidate()
        }
    var customMaxHeight = 0
    var lineSpace = 0
    var maxLines = Int.MAX_VALUE
    var needCollipseEnd = false
    var needLeftLine = false
    var needSepLine = false
    var charPadding = 0
    var charPaddingTop = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerticalLayoutTextView)
        text = a.getString(R.styleable.VerticalLayoutTextView_text) ?: ""
        paint.color = a.getColor(R.styleable.VerticalLayoutTextView_textColor, Color.BLACK)
        // The default is 14sp, turned into px with scaledDensity.
        paint.textSize = a.getDimension(R.styleable.VerticalLayoutTextView_textSize, 14 * resources.displayMetrics.scaledDensity)
        customMaxHeight = a.getDimensionPixelSize(R.styleable.VerticalLayoutTextView_customMaxHeight, 0)
        lineSpace = a.getDimensionPixelSize(R.styleable.VerticalLayoutTextView_lineSpace, 0)
        maxLines = a.getInt(R.styleable.VerticalLayoutTextView_maxLines, Int.MAX_VALUE)
        needCollipseEnd = a.getBoolean(R.styleable.VerticalLayoutTextView_needCollipseEnd, false)
        needLeftLine = a.getBoolean(R.styleable.VerticalLayoutTextView_needLeftLine, false)
        needSepLine = a.getBoolean(R.styleable.VerticalLayoutTextView_needSepLine, false)
        charPadding = a.getDimensionPixelSize(R.styleable.VerticalLayoutTextView_normalCharPadding, 0)
        charPaddingTop = a.getDimensionPixelSize(R.styleable.VerticalLayoutTextView_normalCharPaddingTop, 0)
        a.recycle()
        // The line paint follows the text colour, here and in setTextColor.
        linePaint.color = paint.color
        linePaint.strokeWidth = 1f
    }

    fun setTextColor(color: Int) {
        paint.color = color
        linePaint.color = color
        invalidate()
    }

    fun setTextSize(px: Float) {
        paint.textSize = px
        requestLayout()
        invalidate()
    }

    /**
     * Both values are truncated to Int, so fractional font spacing is dropped for every character
     * and column.
     */
    private val charHeight get() = (paint.fontSpacing + charPadding).toInt()
    private val columnWidth get() = (paint.textSize + lineSpace).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED height means no limit. Any other mode uses the spec size as the cap.
        var limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(heightMeasureSpec)
        if (customMaxHeight > 0) limit = minOf(limit, customMaxHeight)
        // For example, limit 300, paddings 10 and 10, charPaddingTop 0, charHeight 40 gives 280/40
        // = 7 characters per column. Both maxOf calls keep the divisor and the result at 1 or
        // more.
        val perColumn = maxOf(1, (limit - paddingTop - paddingBottom - charPaddingTop) / maxOf(1, charHeight))
        val all = mutableListOf<String>()
        // Each '\n' starts a new column, an empty paragraph still takes an empty column, and long
        // paragraphs are cut into perColumn chunks. Empty text splits into one empty string, so it
        // measures as one blank column.
        text.split('\n').forEach { para ->
            if (para.isEmpty()) all.add("") else para.chunked(perColumn).forEach { all.add(it) }
        }
        columns = if (all.size > maxLines) {
            all.take(maxLines).toMutableList().also {
                // The ellipsis replaces the last character of the last kept column, keeping its
                // length unless that column was empty.
                if (needCollipseEnd) it[it.size - 1] = it.last().dropLast(1) + "…"
            }
        } else all
        val longest = columns.maxOfOrNull { it.length } ?: 0
        val w = paddingLeft + paddingRight + columns.size * columnWidth
        val h = paddingTop + paddingBottom + charPaddingTop + longest * charHeight
        // resolveSize fits the wanted size to the parent's spec, so columns may be clipped when
        // the spec is smaller.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Columns are laid from the right padding leftwards, one columnWidth each.
        var right = (width - paddingRight).toFloat()
        columns.forEachIndexed { i, column ->
            val x = right - columnWidth + lineSpace / 2f
            // Subtracting the (negative) ascent puts the first glyph's top at the top padding plus
            // charPaddingTop. x, computed above, is the glyph's left edge, lineSpace/2 into its
            // column.
            var y = paddingTop + charPaddingTop - paint.fontMetrics.ascent
            column.forEach { c ->
                canvas.drawText(c.toString(), x, y, paint)
                y += charHeight
            }
            right -= columnWidth
            // Separators sit on the boundary after each column except the last.
            if (needSepLine && i < columns.size - 1) canvas.drawLine(right, paddingTop.toFloat(), right, (height - paddingBottom).toFloat(), linePaint)
        }
        // This line is at paddingLeft, so it can stand apart from the last column when the view is
        // wider than its columns.
        if (needLeftLine) canvas.drawLine(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft.toFloat(), (height - paddingBottom).toFloat(), linePaint)
    }
}
