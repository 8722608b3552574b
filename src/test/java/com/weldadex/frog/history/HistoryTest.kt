/*
 * Seeds three translation records through HistoryDaoHelper, then drives HistoryActivity: edit-mode
 * selection and deletion, the detail view with copy, paging and image previews, and export through
 * share intents. Each test starts from cleared preferences and a cleared FileProvider cache. The
 * files map remembers every picture written, so tests can check which ones deletion removed.
 */
package com.weldadex.frog.history

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldadex.frog.R
import com.weldadex.frog.room.history.HistoryDaoHelper
import com.weldadex.frog.room.history.HistoryEntity
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.waitFor
import com.webuy.widget.imagepreview.ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The translation records written by the float modes, listed, opened, exported and deleted. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Maps a record name such as "c" or "c-dst" to its picture file, for the existence checks
     * after deletion.
     */
    private val files = HashMap<String, File>()

    /**
     * Writes a 4x4 JPEG into filesDir and records it under its name.
     */
    private fun picture(name: String) = File(app.filesDir, "$name.jpg").also { files[name] = it }.apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Three records, newest first in the list: c (with a translated picture), b (without), a (with). */
    @Before
    fun records() {
        PreferenceUtil.preference.edit().clear().commit()
        // FileProvider keeps the share roots of the first test's data directory; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Times 1000, 2000 and 3000 make c the newest; b alone has no translated picture.
        HistoryDaoHelper.insertAllHistory(listOf("a" to 1000L, "b" to 2000L, "c" to 3000L).map { (n, t) ->
            HistoryEntity(time = t, uri = picture(n).path, src = "src $n", dst = "dst $n", dstUri = if (n == "b") null else picture("$n-dst").path)
        })
        // Waits for the three rows to be readable from the DAO before any test opens the screen.
        waitFor("records") { HistoryDaoHelper.getHistoryList().blockingGet().size == 3 }
    }

    /**
     * Waits both for the adapter's item count and for three laid-out child views, since the tests
     * click children by index.
     */
    private fun open(): Pair<HistoryActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().visible().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        waitFor("rows") { rv.adapter!!.itemCount == 3 && rv.childCount == 3 }
        return activity to rv
    }

    private fun click(parent: View, id: Int) {
        parent.findViewById<View>(id).performClick()
        // Runs work the click posted to the main looper before the test checks the result.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun selectedRowsAreDeletedWithTheirPictures() {
        val (activity, rv) = open()
        click(activity.window.decorView, R.id.tv_edit)
        // Child 0 is c, the newest record; selecting it sets the delete label to a count of 1.
        rv.getChildAt(0).performClick()
        assertEquals(app.getString(R.string.common_delete_num, 1), activity.findViewById<TextView>(R.id.tv_delete).text.toString())
        click(activity.window.decorView, R.id.tv_delete)
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_confirm)
        waitFor("deletion") { rv.adapter!!.itemCount == 2 }
        // After deletion the selection is empty, so the export label shows 0.
        assertEquals(app.getString(R.string.history_export, 0), activity.findViewById<TextView>(R.id.tv_export).text.toString())
        // Deleting c removes both its picture and its translated picture; the other records' files
        // stay.
        assertFalse(files["c"]!!.exists() || files["c-dst"]!!.exists())
        assertTrue(files["b"]!!.exists() && files["a-dst"]!!.exists())
        assertEquals(listOf("src b", "src a"), HistoryDaoHelper.getHistoryList().blockingGet().map { it.src })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the detail decodes its pictures
    fun detailShowsTextsAndPreviewsBothPictures() {
        val (activity, rv) = open()
        // Opens the detail of c, the newest record.
        rv.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        assertEquals("src c", root.findViewById<TextView>(R.id.tv_src).text.toString())
        assertEquals("dst c", root.findViewById<TextView>(R.id.tv_dst).text.toString())
        click(root, R.id.tv_dst)
        assertEquals("dst c", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // Two steps forward go from c through b to a.
        click(root, R.id.tv_next)
        click(root, R.id.tv_next)
        assertEquals("src a", root.findViewById<TextView>(R.id.tv_src).text.toString())
        // The record's own picture, third of three; its translated picture, second of the two there are.
        for ((id, counter) in listOf(R.id.iv_detail to "3/3", R.id.iv_detail_dst to "2/2")) {
            click(root, id)
            // The preview is started by intent; building ImagePreviewActivity from it shows the
            // page counter.
            val preview = shadowOf(activity).nextStartedActivity
            assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
            val shown = Robolectric.buildActivity(ImagePreviewActivity::class.java, preview).setup().get()
            assertTrue(findText(shown.window.decorView, counter))
        }
    }

    @Test
    fun exportSharesThePicturesAndTheTexts() {
        val (activity, _) = open()
        val root = activity.window.decorView
        click(root, R.id.tv_edit)
        click(root, R.id.tv_all)
        click(root, R.id.tv_export)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExportHistoryTipDialog>().single().requireView()
        // Translated pictures start selected; add the source pictures and the translated texts.
        click(dialog, R.id.ll_image_ocr)
        click(dialog, R.id.ll_text_translate)
        click(dialog, R.id.tv_confirm)
        // Export starts two activities; each carries the actual share intent in EXTRA_INTENT.
        val shares = List(2) { shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! }
        val pictures = shares.single { it.action == Intent.ACTION_SEND_MULTIPLE }
        // 5 pictures: the three source pictures plus the two translated ones, since b has none.
        assertEquals(5, pictures.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        val text = shares.single { it.action == Intent.ACTION_SEND }
        val uri = text.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The texts file holds the translated texts newest first, each ending in a newline, read
        // back through the content URI.
        assertEquals("dst c\ndst b\ndst a\n", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    /**
     * Depth-first search of the view tree for a TextView showing exactly this text.
     */
    private fun findText(view: View, text: String): Boolean = (view is TextView && view.text.toString() == text) ||
        (view is android.view.ViewGroup && (0 until view.childCount).any { findText(view.getChildAt(it), text) })
}
