package com.weldadex.frog.accessibility

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.widget.live.LiveHistoryManager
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** J22 and J24: the app real-time screen, its pay gate and the saved live records. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityAppTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clear() {
        PreferenceUtil.preference.edit().clear().commit()
        // FileProvider keeps the share roots of the first test's data directory; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun open(): AccessibilityActivity {
        RouterManager.goAccessibilityApp(app)
        return Robolectric.buildActivity(AccessibilityActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun withoutAccountStartAsksToPay() {
        open().findViewById<View>(R.id.tv_start).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.accessibility_app_pay_tip), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertFalse(AccessTranslateService.connected)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the list sits below the settings
    fun savedLiveRecordIsListedSharedAndDeleted() {
        val file = File(app.filesDir, "live.txt").apply { writeText("hello\nworld") }
        LiveHistoryManager.saveLiveRecord(file)
        val activity = open()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        repeat(10) { ShadowLooper.idleMainLooper() }
        assertEquals(1, rv.childCount)
        val row = rv.getChildAt(0) as android.view.ViewGroup
        fun clickables(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())
        val (share, delete) = clickables(row)
        share.performClick()
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("hello\nworld", app.contentResolver.openInputStream(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().readText())
        delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        repeat(10) { ShadowLooper.idleMainLooper() }
        assertEquals(0, rv.childCount)
        assertFalse(file.exists())
        assertTrue(LiveHistoryManager.getLiveRecordList()!!.isEmpty())
    }
}
