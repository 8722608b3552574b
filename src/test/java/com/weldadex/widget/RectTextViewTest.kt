package com.weldadex.widget

import android.graphics.Rect
import android.os.SystemClock
import android.text.StaticLayout
import android.text.TextPaint
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The cover boxes' text fitting (the largest size whose wrapped text or columns fit the box) and
 * the finger selection of the area to translate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RectTextViewTest {

    private fun height(text: String, size: Float, width: Int) =
        StaticLayout.Builder.obtain(text, 0, text.length, TextPaint().apply { textSize = size }, width)
            .setIncludePad(false).build().height

    @Test
    fun fitsTextIntoItsBox() {
        val text = "The quick brown fox jumps over the lazy dog"
        val size = RectTextView.fitTextSize(text, 300, 100, false, TextPaint())
        assertTrue(height(text, size, 300) <= 100)
        assertTrue(height(text, size + 1, 300) > 100)
        // Vertical: 10 characters in a 40 x 100 box fit as 2 columns of 5 at size 20, not at 21.
        assertEquals(20f, RectTextView.fitTextSize("0123456789", 40, 100, true, TextPaint()))
        // A box too small for any size keeps the minimum.
        assertEquals(RectTextView.MIN_TEXT_SIZE, RectTextView.fitTextSize(text, 10, 5, false, TextPaint()))
    }

    @Test
    fun fingerSelectionConfirmsADraggedAreaAndCancelsATap() {
        val helper = SelectWindowOpenHelper()
        var result: Pair<Boolean, Rect?>? = null
        helper.setChoiceListener { confirmed, rect -> result = confirmed to rect }
        helper.showView()
        val view = helper.getView()
        view.layout(0, 0, 1000, 2000)
        fun touch(action: Int, x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 400f, 300f)
        touch(MotionEvent.ACTION_MOVE, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)
        assertEquals(true to Rect(100, 100, 400, 300), result)
        touch(MotionEvent.ACTION_DOWN, 500f, 500f)
        touch(MotionEvent.ACTION_UP, 505f, 505f)
        assertEquals(false, result!!.first)
        assertNull(result!!.second)
    }
}
