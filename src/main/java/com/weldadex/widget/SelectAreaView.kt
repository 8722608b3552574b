/*
 * Draws a dimmed screen with a clear rectangle cut out and turns touches into edits of that
 * rectangle. On ACTION_DOWN onTouchEvent picks one action from where the finger lands: draw, press
 * a button, resize, move or nothing. On each later event track rebuilds rect from the finger's
 * offset to the press point, and ACTION_UP settles the action and reports it through
 * choiceListener. rect is public and shared with the owner, which can empty it. startRect, downX
 * and downY hold the state at the press, so each move is computed from the start rather than added
 * up.
 */
package com.weldadex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.weldadex.frog.utils.dp2px

/**
 * Full-screen selection surface of SelectWindowOpenHelper (finger mode: the finger draws the area)
 * and ChoiceBorderWindowOpenHelper (border mode: the area is moved by dragging it, resized at its
 * bottom-right corner and confirmed or cancelled with the two buttons under it). The area is in
 * the overlay window's coordinates.
 */
@SuppressLint("ViewConstructor")
internal class SelectAreaView(context: Context, private val border: Boolean) : View(context) {
    /**
     * Public and mutable: owners read and reset it directly. Listeners are only ever given a copy.
     */
    val rect = Rect()
    val cornerSize = dp2px(20f)
    /**
     * Gets (true, copy of rect) on confirm or on a drawn area that is large enough, and (false,
     * null) on cancel or on a drawing that is too small.
     */
    var choiceListener: (Boolean, Rect?) -> Unit = { _, _ -> }
    var orientationListener: (Boolean) -> Unit = {}

    private val buttonRadius = dp2px(18f)
    /**
     * Smallest width and height a drawn area may have, and the smallest a resize may shrink the
     * area to.
     */
    private val minSize = dp2px(30f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Copy of rect taken at ACTION_DOWN. MOVE and RESIZE recompute from it on every event, so
     * rounding never piles up.
     */
    private val startRect = Rect()
    private var downX = 0
    private var downY = 0
    /**
     * One of the companion codes, chosen at ACTION_DOWN and reset to NONE at ACTION_UP.
     */
    private var action = NONE

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = DIM_COLOR
        // Four bands around rect dim everything outside it. After setEmpty, rect is (0,0,0,0): the
        // first band has no height and the second covers the whole view.
        canvas.drawRect(0f, 0f, width.toFloat(), rect.top.toFloat(), paint)
        canvas.drawRect(0f, rect.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)
        canvas.drawRect(0f, rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), paint)
        canvas.drawRect(rect.right.toFloat(), rect.top.toFloat(), width.toFloat(), rect.bottom.toFloat(), paint)
        if (rect.isEmpty) return
        paint.color = CORNER_COLOR
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp2px(2f).toFloat()
        canvas.drawRect(rect, paint)
        // Corner squares and buttons exist only in border mode. In finger mode the outline alone
        // is drawn.
        if (!border) return
        paint.style = Paint.Style.FILL
        canvas.drawRect(rect.left.toFloat(), rect.top.toFloat(), (rect.left + cornerSize).toFloat(), (rect.top + cornerSize).toFloat(), paint)
        // Only this bottom-right square matches the resize zone in onTouchEvent. The top-left one
        // is decoration.
        canvas.drawRect((rect.right - cornerSize).toFloat(), (rect.bottom - cornerSize).toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
        drawButton(canvas, confirmX(), "✓", CORNER_COLOR)
        drawButton(canvas, cancelX(), "✕", Color.GRAY)
    }

    private fun drawButton(canvas: Canvas, x: Int, text: String, color: Int) {
        paint.color = color
        canvas.drawCircle(x.toFloat(), buttonY().toFloat(), buttonRadius.toFloat(), paint)
        paint.color = Color.WHITE
        paint.textSize = buttonRadius.toFloat()
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, x.toFloat(), buttonY() + buttonRadius / 3f, paint)
    }

    /**
     * Confirm is centred one radius in from the right edge and cancel 3.5 radii in. With a 40 px
     * radius that puts them at right-40 and right-140, leaving 20 px between the circles.
     */
    private fun confirmX() = rect.right - buttonRadius
    private fun cancelX() = rect.right - buttonRadius * 7 / 2

    /** Under the area, or inside its bottom when there is no room below. */
    private fun buttonY() =
        if (rect.bottom + buttonRadius * 3 < height) rect.bottom + buttonRadius * 3 / 2 else rect.bottom - buttonRadius * 3 / 2

    /**
     * Squared distance is compared with 2·r², so the touch target has radius r·√2, about 1.41 r,
     * which is larger than the drawn circle. buttonY is read from the current rect.
     */
    private fun hitButton(x: Int, y: Int, cx: Int) =
        (x - cx) * (x - cx) + (y - buttonY()) * (y - buttonY()) <= buttonRadius * buttonRadius * 2

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                startRect.set(rect)
                // Order matters: the confirm button lies inside the resize zone (both sit near the
                // bottom-right corner), so buttons are tested first and win.
                action = when {
                    !border -> DRAW
                    hitButton(x, y, confirmX()) -> CONFIRM
                    hitButton(x, y, cancelX()) -> CANCEL
                    // The resize zone reaches two corner sizes into the area and one corner size
                    // outside it, which makes it larger than the drawn corner square.
                    x in rect.right - cornerSize * 2..rect.right + cornerSize && y in rect.bottom - cornerSize * 2..rect.bottom + cornerSize -> RESIZE
                    rect.contains(x, y) -> MOVE
                    else -> NONE
                }
                // Drawing starts from a zero-size rect at the press point and discards any earlier
                // area.
                if (action == DRAW) rect.set(x, y, x, y)
            }
            MotionEvent.ACTION_MOVE -> track(x, y)
            MotionEvent.ACTION_UP -> {
                // Tracking on ACTION_UP as well makes the lift position count.
                track(x, y)
                when (action) {
                    // For example, with minSize 90 px, a 200×60 drag fails on height: rect is
                    // emptied and a cancel is reported.
                    DRAW -> if (rect.width() >= minSize && rect.height() >= minSize) {
                        choiceListener(true, Rect(rect))
                    } else {
                        rect.setEmpty()
                        choiceListener(false, null)
                    }
                    // Confirm or cancel fires only if the finger is lifted still on the same
                    // button. Sliding off drops the press silently.
                    CONFIRM -> if (hitButton(x, y, confirmX())) choiceListener(true, Rect(rect))
                    CANCEL -> if (hitButton(x, y, cancelX())) choiceListener(false, null)
                }
                action = NONE
            }
        }
        // Every event is consumed and redraws, including ones no branch handles.
        invalidate()
        return true
    }

    private fun track(x: Int, y: Int) {
        val dx = x - downX
        val dy = y - downY
        when (action) {
            // min/max normalise the corners, so dragging up or left still gives a well-formed
            // rect.
            DRAW -> rect.set(minOf(downX, x), minOf(downY, y), maxOf(downX, x), maxOf(downY, y))
            MOVE -> {
                rect.set(startRect)
                // The offset is clamped so the moved area stays inside the view. With
                // startRect.left 10 and dx -50, the offset becomes -10 and left lands on 0.
                rect.offset(dx.coerceIn(-startRect.left, width - startRect.right), dy.coerceIn(-startRect.top, height - startRect.bottom))
            }
            RESIZE -> {
                // maxOf keeps the upper bound at or above the lower one. coerceIn throws when min
                // exceeds max, which would happen if left + minSize passed the view width.
                rect.right = (startRect.right + dx).coerceIn(startRect.left + minSize, maxOf(width, startRect.left + minSize))
                rect.bottom = (startRect.bottom + dy).coerceIn(startRect.top + minSize, maxOf(height, startRect.top + minSize))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes true for landscape and false for any other orientation.
        orientationListener(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    companion object {
        val CORNER_COLOR = Color.parseColor("#405BFF")
        private val DIM_COLOR = Color.parseColor("#66000000")
        private const val NONE = 0
        private const val DRAW = 1
        private const val MOVE = 2
        private const val RESIZE = 3
        private const val CONFIRM = 4
        private const val CANCEL = 5
    }
}
