/*
 * Checks on-device text recognition of pictures drawn in the test. It calls GoogleOfflineOcr
 * directly and through OcrManager after setOcrImpl installs it. Recognition reports through
 * success and error callbacks, which await turns into a returned value. It does so by running the
 * main looper until a callback fires.
 */
package com.weldadex.frog.google

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.ocr.IOcr
import com.weldadex.frog.ocr.OcrManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** On-device text recognition (GoogleOfflineOcr, also through OcrManager) of pictures the test draws. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleOfflineOcrTest {

    private fun picture(vararg lines: String): Bitmap {
        // Height is 110 pixels per line plus 60; two lines give 280. Baselines sit at 100 + 110·i
        // with 60-pixel text, so each line occupies roughly y 45..115 + 110·i.
        val bitmap = Bitmap.createBitmap(900, 110 * lines.size + 60, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 60f; isAntiAlias = true }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 110f * i, paint) }
        return bitmap
    }

    /**
     * The error callback becomes an AssertionError that getOrThrow rethrows. The loop idles the
     * main looper every 20 ms so callbacks posted there can run. After 60 s with no callback,
     * result!! fails the test.
     */
    private fun <T> await(call: (success: (T) -> Unit, error: (String) -> Unit) -> Unit): T {
        var result: Result<T>? = null
        call({ result = Result.success(it) }, { result = Result.failure(AssertionError(it)) })
        val end = System.currentTimeMillis() + 60_000
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return result!!.getOrThrow()
    }

    @Test
    fun detectBitmapReadsTheWords() {
        val ocr = GoogleOfflineOcr()
        ocr.setLanguage(LanguageType.ENG)
        assertEquals("Hello world", await<String> { ok, error -> ocr.detectBitmap(picture("Hello world"), ok, error) })
    }

    @Test
    fun ocrManagerReadsAFileWithLocations() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page.png")
        file.outputStream().use { picture("Good morning", "See you soon").compress(Bitmap.CompressFormat.PNG, 100, it) }
        OcrManager.setOcrImpl(GoogleOfflineOcr().apply { setLanguage(LanguageType.ENG) })
        val blocks = await<List<IOcr.OcrLocationResult>> { ok, error -> OcrManager.doOcrWithLocation(file.path, ok, error) }
        assertEquals(listOf("Good morning", "See you soon"), blocks.map { it.text })
        val (first, second) = blocks.map { it.rect }
        // The first box must start near the drawn x of 40 and top near 100 − 60. The second line
        // must lie below the first and inside the 280-pixel picture.
        assertTrue("boxes $first $second", first.left in 30..60 && first.top in 40..70 && second.top > first.bottom && second.bottom < 300)
        assertEquals(listOf("Good morning", "See you soon"), await<List<String>> { ok, error -> OcrManager.doOcr(file.path, ok, error) })
    }
}
