/*
 * Draws text with an outline by keeping a second, never-attached AppCompatTextView whose paint
 * uses stroke style. That copy is drawn onto this view's canvas beneath the normal fill text.
 * Measure, layout and the paired setters push the same text, size, padding, gravity and bounds to
 * the copy so both glyph sets line up. The outline is painted only while stroke is enabled.
 */
package com.weldadex.widget.stroke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.pt2px

class StrokeTextView : AppCompatTextView {
    private var outlineTextView: AppCompatTextView? = null

    constructor(context: Context) : super(context) {
        outlineTextView = AppCompatTextView(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        outlineTextView = AppCompatTextView(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, stroke: Float) : super(
        context, attrs, defStyle
    ) {
        outlineTextView = AppCompatTextView(context, attrs, defStyle)
        init()
    }

    fun init() {
        // Runs at the end of every constructor and sets a default 1pt stroke. Because strokeColor
        // is still 0 here, the outline stays transparent until setStroke supplies a color.
        val paint: TextPaint = outlineTextView!!.paint
        paint.setStrokeWidth(pt2px(1f).toFloat())
        paint.setStyle(Paint.Style.STROKE)
        outlineTextView?.setTextColor(strokeColor)
        // Gravity is copied once at construction; later changes must go through setStrokeGravity.
        outlineTextView?.gravity = gravity
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // Both views share the same LayoutParams object.
        outlineTextView!!.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val oText = outlineTextView!!.text
        // Keeps the outline text in step with this view's text even when setText was called
        // directly, then schedules a redraw.
        if (oText == null || oText != text) {
            outlineTextView!!.text = text
            postInvalidate()
        }
        // Measured with the same specs so the outline's size matches this view's.
        outlineTextView!!.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        outlineTextView!!.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // The outline goes first so super.onDraw's fill text covers the inner half of the stroke.
        if (strokeEnable) outlineTextView!!.draw(canvas)
        super.onDraw(canvas)
    }

    //描边颜色
    private var strokeColor = 0
    private var strokeEnable = false
    /**
     * width is applied to the paint as raw pixels. Disabling only skips drawing; the outline keeps
     * its color and width.
     */
    fun setStroke(strokeEnable: Boolean, color: Int, width: Float) {
        XLog.e("setStroke strokeEnable:$strokeEnable")
        this.strokeEnable = strokeEnable
        outlineTextView?.setTextColor(color)
        outlineTextView!!.paint.strokeWidth = width
        invalidate()
    }

    fun setWidthAndHeight(width: Int, height: Int) {
        setWidth(width)
        setHeight(height)
        outlineTextView?.setWidth(width)
        outlineTextView?.setHeight(height)
    }

    fun setStrokeViewTextSize(unit: Int, size: Float) {
        setTextSize(unit, size)
        outlineTextView?.setTextSize(unit, size)
    }

    fun setPaddingStoke(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
        outlineTextView?.setPadding(left, top, right, bottom)
    }

    fun setTextStoke(text: String) {
        setText(text)
        outlineTextView?.text = text
    }

    fun setStrokeSafeAutoSizeTextTypeUniformWithConfiguration(
        maxSize: Int
    ) {
        var maxSize = maxSize
        // Autosize needs a maximum above the 5px minimum, so anything at or below 5 becomes 6; for
        // example 3 yields a 5–6px range with a 2px step.
        if (maxSize <= 5) maxSize = 6
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            5, maxSize, 2, TypedValue.COMPLEX_UNIT_PX
        )
        // The same configuration on the outline makes both views shrink to the same text size.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            outlineTextView!!, 5, maxSize, 2, TypedValue.COMPLEX_UNIT_PX
        )
    }

    fun setStrokeGravity(gravity: Int) {
        setGravity(gravity)
        outlineTextView?.setGravity(gravity)
    }
}
