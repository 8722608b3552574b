/*
 * Covers the first screens: SplashActivity and its privacy consent dialog, a TipDialogFragment
 * tagged "tip", then WebActivity and SystemSettingActivity. Each test starts from empty
 * preferences and gets the default uncaught-exception handler back afterwards, so consent saved in
 * one test cannot skip the dialog in another. splash() runs pending main-looper work after setup,
 * so the dialog is committed before it is looked up. nextScreen() takes the next started activity
 * off Robolectric's queue, so each call sees a different intent.
 */
package com.weldadex.frog.splash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The splash and privacy consent, the in-app browser, the system-settings guide. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * This is a getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Bugly, started on agree, takes over uncaught exceptions and would end the test JVM on one. */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    /** PreferenceUtil keeps the first test's preferences object for the whole run. */
    @Before
    fun clearPreferences() = PreferenceUtil.preference.edit().clear().commit().let { }

    /**
     * Searches the view tree depth-first for a TextView showing exactly the given text; the first
     * match in child order wins, and the result is null if there is none.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Launches the splash; returns it with the consent dialog's view (null when none is shown). */
    private fun splash(): Pair<SplashActivity, View?> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // A nullable cast: with no tip fragment, the pair carries a null view.
        val tip = activity.supportFragmentManager.findFragmentByTag("tip") as TipDialogFragment?
        return activity to tip?.view
    }

    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun agreeSavesConsentAndOpensMainThenSkipsTheDialog() {
        val (activity, dialog) = splash()
        // The splash shows the app name followed by the version text.
        assertTrue(findText(activity.window.decorView, app.getString(R.string.app_name) + "2.6.00") != null)
        findText(dialog!!, app.getString(R.string.login_agree))!!.performClick()
        assertTrue(PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key, false))
        // Agreeing both finishes the splash and starts MainActivity.
        assertTrue(activity.isFinishing)
        assertEquals("com.weldadex.frog.main.MainActivity", nextScreen())
        // A later start goes straight on.
        val (again, none) = splash()
        // Consent is now saved, so no dialog is shown and the splash moves on at once.
        assertNull(none)
        assertTrue(again.isFinishing)
        assertEquals("com.weldadex.frog.main.MainActivity", nextScreen())
    }

    @Test
    fun disagreeLeavesConsentUnsetAndBackFinishes() {
        val (activity, dialog) = splash()
        // The privacy link opens the in-app browser on the policy page.
        val rule = dialog!!.findViewById<TextView>(R.id.tv_rule)
        val spans = (rule.text as android.text.Spanned).getSpans(0, rule.text.length, android.text.style.ClickableSpan::class.java)
        // The rule text holds two clickable spans; the second opens the policy page, whose address
        // arrives in the web_url_link extra.
        assertEquals(2, spans.size)
        spans[1].onClick(rule)
        assertEquals("https://docs.example/mpys.html", shadowOf(app).nextStartedActivity.getStringExtra("web_url_link"))
        findText(dialog, app.getString(R.string.login_disagree))!!.performClick()
        // Disagreeing records that the dialog was shown but leaves agreement unset, and it still
        // finishes the splash.
        assertTrue(PreferenceUtil.get(PreferenceKey.SHOW_PRIVACY_FLAG.key, false))
        assertFalse(PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key, false))
        assertTrue(activity.isFinishing)
        // On a first start, back on the dialog finishes the splash.
        PreferenceUtil.save(PreferenceKey.SHOW_PRIVACY_FLAG.key, false)
        // SHOW_PRIVACY_FLAG was set back to false just above, so this start shows the dialog
        // again.
        val (second, tip) = splash()
        // Only a key-down is sent, straight to the dialog's window.
        val key = android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)
        (second.supportFragmentManager.findFragmentByTag("tip") as TipDialogFragment).dialog!!.dispatchKeyEvent(key)
        assertTrue(tip != null && second.isFinishing)
    }

    @Test
    fun webActivityLoadsALocalPage() {
        val page = File(app.filesDir, "page.html").apply { writeText("<html><body>local page</body></html>") }
        val url = "file://" + page.absolutePath
        val intent = Intent(app, WebActivity::class.java).putExtra("web_url_link", url)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web)
        // ShadowWebView records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // The mode toggle switches the page to the phone's user agent and names the other mode.
        val desktopAgent = web.settings.userAgentString
        activity.findViewById<TextView>(R.id.tv_mode).performClick()
        assertEquals(app.getString(R.string.web_mode_pc), activity.findViewById<TextView>(R.id.tv_mode).text)
        assertTrue(web.settings.userAgentString != desktopAgent)
    }

    @Test
    fun systemSettingShowsTheTipOfItsTarget() {
        // Starts a route, builds SystemSettingActivity from the intent it started, and returns the
        // tip text after checking that tapping the act view finishes the activity.
        fun tip(route: (android.content.Context) -> Unit): String {
            route(app)
            val intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(SystemSettingActivity::class.java, intent).setup().get()
            val text = activity.findViewById<TextView>(R.id.tv_tip).text.toString()
            activity.findViewById<View>(R.id.act).performClick()
            assertTrue(activity.isFinishing)
            return text
        }
        // Each route leads to its own guide text.
        assertEquals(app.getString(R.string.system_setting_guide_2), tip { RouterManager.goSystemSetting(it) })
        assertEquals(app.getString(R.string.system_setting_accessibility_guide), tip { RouterManager.goSystemAccessibilitySetting(it) })
    }
}
