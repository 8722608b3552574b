/*
 * Tests the Home tab of MainActivity with the backend replacement running. Each test clears the
 * shared preferences before starting the server. It opens Home through homeIn, which idles the
 * main looper before looking up NewHomeFragment's view. The popup and choose helpers tap a row,
 * then pick an entry from the latest dialog by its shown text. The start tests also play the
 * system's part: they deliver the screen-capture consent result and drive SmallPlaneService by
 * hand from the intents the app started.
 */
package com.weldadex.frog.home

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.BackendServer
import com.weldadex.frog.R
import com.weldadex.frog.body.Screen
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.service.StoryModeHelper
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.main.MainActivity
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

/** The Home tab inside the main screen, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // PreferenceUtil keeps the first test's preferences object for the whole run.
        PreferenceUtil.preference.edit().clear().commit()
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    /** The main screen on its first tab; returns the Home fragment's view. */
    private fun home(): View = homeIn().second

    /**
     * The looper must be idled after setup, or the fragment lookup can run before NewHomeFragment
     * is attached.
     */
    private fun homeIn(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        return main to main.supportFragmentManager.fragments.first { it is NewHomeFragment }.requireView()
    }

    /** A signed-in user who agreed to the privacy terms and let the app draw over other apps. */
    private fun readyToStart(): Pair<MainActivity, View> {
        // Sign-in, privacy agreement and overlay permission are the preconditions; with them set,
        // tapping start goes on to request screen-capture consent.
        loginAs("code-1")
        PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
        ShadowSettings.setCanDrawOverlays(true)
        val (main, view) = homeIn()
        view.findViewById<View>(R.id.ll_start).performClick()
        ShadowLooper.idleMainLooper()
        return main to view
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        // Returns the first match in depth-first order, or null when no view shows the text.
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Opens a row's popup. */
    private fun popup(view: View, row: Int): Dialog {
        view.findViewById<View>(row).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()
    }

    /** Opens a row's popup and taps the entry that shows [entry]. */
    private fun choose(view: View, row: Int, entry: String) {
        val dialog = popup(view, row)
        var hit = findText(dialog.window!!.decorView, entry)!!
        // The matched TextView may not take clicks itself, so the tap goes to its nearest
        // clickable ancestor.
        while (!hit.isClickable) hit = hit.parent as View
        hit.performClick()
        // Dismissed explicitly so the next popup call finds a new latest dialog.
        dialog.dismiss()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun parametersChosenInPopupsAreStoredAndShownAgain() {
        val first = home()
        choose(first, R.id.ll_src_language, LanguageType.JAP.desc)
        // The source row's popup offers the same targets as the target row: no Auto.
        val popup = popup(first, R.id.ll_src_language)
        // Switches the open popup to its target list; Auto must not appear there.
        popup.findViewById<View>(R.id.ll_dst).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(findText(popup.window!!.decorView, LanguageType.AUTO.desc))
        popup.dismiss()
        choose(first, R.id.ll_mode, app.getString(R.string.translate_setting_mode_full))
        choose(first, R.id.ll_translate, app.getString(R.string.platform_Google))
        // The choices of full mode and Google must leave the stored translate mode at 4.
        assertEquals(4, TranslateModeControl.getTranslateMode())
        // A new Home reads them back from Room and the preferences.
        val again = home()
        // Polled because the new Home fills these labels asynchronously.
        waitFor("stored values") {
            text(again, R.id.tv_src_country) == LanguageType.JAP.desc && text(again, R.id.tv_translate) == MemberPlatform.GOOGLE.desc
        }
        assertEquals(app.getString(R.string.translate_setting_mode_full), text(again, R.id.tv_mode))
    }

    @Test
    fun marqueeShowsTheBackendNoticeAndActivationIsPostedOnce() {
        val view = home()
        waitFor("marquee") { view.findViewById<View>(R.id.ll_marquee).visibility == View.VISIBLE }
        assertTrue(text(view, R.id.tv_marquee).startsWith("新手教程："))
        // The notice links to a page of the backend, opened in the in-app browser.
        view.findViewById<View>(R.id.tv_marquee).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertTrue(web.getStringExtra("web_url_link")!!.startsWith(server.baseUrl() + "guides/"))
        // Reads the server's private activations map by reflection, to count activation posts.
        @Suppress("UNCHECKED_CAST")
        val activations = BackendServer::class.java.getDeclaredField("activations")
            .apply { isAccessible = true }.get(server) as MutableMap<String, Any>
        waitFor("activation") { activations.size == 1 }
        // The first visit also stores a first-enter time.
        assertTrue(PreferenceUtil.get(PreferenceKey.USER_FIRST_ENTER_TIME.key, 0L) > 0L)
        activations.clear()
        // A second Home, with the first-enter time already saved, must post nothing during about
        // 20 idle rounds of 20 ms.
        home()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(activations.isEmpty())
    }

    @Test
    fun startRunsTheTranslatorOfTheModeInTheForegroundAndStopEndsIt() {
        // Mode 5 is expected to make the service's translator a StoryModeHelper.
        TranslateModeControl.setTranslateMode(5)
        val (main, view) = readyToStart()
        // The screen-capture consent is asked for; the user grants it.
        val consent = shadowOf(main).nextStartedActivityForResult
        // Screen.consent supplies the media projection extra that a granted consent would carry.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, Screen.consent())
        val start = shadowOf(app).nextStartedService
        // The start intent carries FLOAT_STATUS 1; the stop intent below carries 3.
        assertEquals(1, start.getIntExtra(SmallPlaneService.FLOAT_STATUS, 0))
        // The service is built from the app's own start intent and given start id 1.
        val controller = Robolectric.buildService(SmallPlaneService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(SmallPlaneService.isRunning())
        assertNotNull(shadowOf(service).lastForegroundNotification)
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)!!
        assertTrue(field(field(service, "ocrTranslateHelper"), "translateService") is StoryModeHelper)
        ShadowLooper.idleMainLooper()
        // Running the service must add floating views to its window manager.
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views.isNotEmpty())
        waitFor("stop label") { findText(view, app.getString(R.string.float_close)) != null }
        // Stop: the service is told to end and stops itself.
        view.findViewById<View>(R.id.ll_start).performClick()
        val stop = shadowOf(app).nextStartedService
        assertEquals(3, stop.getIntExtra(SmallPlaneService.FLOAT_STATUS, 0))
        // Delivering the stop intent with start id 2 must make the service stop itself and report
        // it is no longer running.
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(SmallPlaneService.isRunning())
    }

    @Test
    fun refusedConsentStartsNothing() {
        val (main, view) = readyToStart()
        val consent = shadowOf(main).nextStartedActivityForResult
        // A cancelled consent with no data must start no service and leave the start label showing
        // float_open.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(SmallPlaneService.isRunning())
        assertNotNull(findText(view, app.getString(R.string.float_open)))
    }
}
