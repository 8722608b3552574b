/*
 * Drives AccessibilityActivity through the intent RouterManager starts, with the preferences and
 * FileProvider's cache cleared before each test. Covers the pay dialog a guest sees and the
 * overlay then accessibility steps for an account with counts. Also covers sharing one saved live
 * record through a FileProvider URI and deleting it.
 */
package com.weldadex.frog.accessibility

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.pay.ProductType
import com.weldadex.frog.pay.api.RemainingTimesBean
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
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
import org.robolectric.shadows.ShadowSettings
import java.io.File

/** The app real-time screen, its pay gate and the saved live records. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityAppTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clear() {
        // Wipes the stored login and counts, so each test starts as a guest.
        PreferenceUtil.preference.edit().clear().commit()
        // FileProvider keeps the share roots of the first test's data directory; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun open(): AccessibilityActivity {
        RouterManager.goAccessibilityApp(app)
        // Builds the activity from the intent the router started, so it gets the same extras.
        return Robolectric.buildActivity(AccessibilityActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun withoutAccountStartAsksToPay() {
        open().findViewById<View>(R.id.tv_start).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.accessibility_app_pay_tip), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // The static connected flag stays false because the start never reached the service.
        assertFalse(AccessTranslateService.connected)
    }

    @Test
    fun withCountsStartAsksForOverlayThenAccessibilityAndStopClosesTheService() {
        val server = startBackend()
        try {
            loginAs("code-a11y-start")
            // Translation counts bought earlier, set after the login's own count answer.
            waitFor("counts") { AppUserInfoManager.remainCountLiveData.value != null }
            AppUserInfoManager.saveRemainCountList(listOf(RemainingTimesBean(ProductType.GAS.type, 10, "", "")))
            // Delivers the posted counts before the screen reads them.
            ShadowLooper.idleMainLooper()
            val start = open().findViewById<TextView>(R.id.tv_start)
            fun startAndConfirm(): List<Intent> {
                start.performClick()
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
                // Takes every started intent until none is left, then reverses the list.
                return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            }
            // Each step opens its system page and the app's guide to it.
            ShadowSettings.setCanDrawOverlays(false)
            // Without overlay permission, confirming opens the overlay settings page and the guide
            // with target "target_float".
            assertEquals(listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION to null, null to "target_float"),
                startAndConfirm().map { it.action to it.getStringExtra("target") })
            ShadowSettings.setCanDrawOverlays(true)
            assertEquals(listOf(Settings.ACTION_ACCESSIBILITY_SETTINGS to null, null to "target_accessibility"),
                startAndConfirm().map { it.action to it.getStringExtra("target") })
            // Once the service runs, the same button asks it to close.
            AccessTranslateService.connected = true
            start.performClick()
            // Closing is asked for through a started service intent carrying the close extra.
            assertTrue(shadowOf(app).nextStartedService.getBooleanExtra(AccessTranslateService.ACCESSIBILITY_CLOSE, false))
            assertEquals(app.getString(R.string.float_main_app_realtime_start), start.text.toString())
        } finally {
            // Static and login state are reset even when an assertion fails, because later tests
            // run in the same process.
            AccessTranslateService.connected = false
            AppUserInfoManager.logout()
            server.stop()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the list sits below the settings
    fun savedLiveRecordIsListedSharedAndDeleted() {
        // The record file whose text must come back through the share intent.
        val file = File(app.filesDir, "live.txt").apply { writeText("hello\nworld") }
        LiveHistoryManager.saveLiveRecord(file)
        val activity = open()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Several idles, so the record list loads and the RecyclerView lays out its row.
        repeat(10) { ShadowLooper.idleMainLooper() }
        assertEquals(1, rv.childCount)
        val row = rv.getChildAt(0) as android.view.ViewGroup
        fun clickables(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())
        // The first two clickable views of the row in tree order, taken as share then delete.
        val (share, delete) = clickables(row)
        share.performClick()
        // The share goes through a chooser whose EXTRA_INTENT holds the send intent with the
        // file's content URI.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("hello\nworld", app.contentResolver.openInputStream(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().readText())
        delete.performClick()
        // Deletion has to be confirmed in a dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        repeat(10) { ShadowLooper.idleMainLooper() }
        assertEquals(0, rv.childCount)
        // Deleting removes both the file and its record.
        assertFalse(file.exists())
        assertTrue(LiveHistoryManager.getLiveRecordList()!!.isEmpty())
    }
}
