package com.weldadex.widget

import android.text.StaticLayout
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The cover boxes' text fitting: the largest size whose wrapped text (or columns) fits the box. */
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
}
