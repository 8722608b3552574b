/*
 * Drives typed translation end to end. openInputBox signs in, marks privacy agreed, allows
 * overlays, starts the main screen and then the input screen, whose start press asks for
 * SmallPlaneService with edit_input_mode 1. The test builds that service itself, taps its floating
 * overlay and finds the InputModeView the tap adds. confirm types text and presses confirm. The
 * test then waits for the result label and the clipboard on each of five rounds, clearing both
 * between rounds. Preferences are wiped and a backend started before each test, and the backend is
 * stopped after it.
 */
package com.weldadex.frog.input

import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.weldadex.frog.R
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.main.MainActivity
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
import com.weldadex.widget.InputModeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Typed input translation through the floating box, with the backend translator behind it. */
@RunWith(RobolectricTestRunner::class)
class InputTranslateTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Wiping every preference keeps the privacy flag and any saved user from an earlier test
        // out of this one; openInputBox sets back only what it needs.
        PreferenceUtil.preference.edit().clear().commit()
        server = startBackend()
    }

    @After
    fun stop() {
        AppUserInfoManager.logout()
        ShadowLooper.idleMainLooper() // the posted guest must reach the LiveData before the looper is reset
        server.stop()
    }

    /**
     * All views Robolectric's window manager holds, in the order they were added; openInputBox
     * takes the floating button as the last one.
     */
    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /** A signed-in user; Home sets the backend translator (NewHomeVm.initAccount); Mine's input row opens the input screen. */
    private fun openInputBox(): InputModeView {
        loginAs("code-1")
        PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val input = Robolectric.buildActivity(InputActivity::class.java).setup().get()
        input.findViewById<View>(R.id.tv_start).performClick()
        // Robolectric only records the start, so the intent is taken here and handed to
        // buildService by hand.
        val intent = shadowOf(app).nextStartedService
        assertEquals(1, intent.getIntExtra("edit_input_mode", 0))
        // create, then startCommand with flags 0 and startId 1, run the service's own start path
        // with that intent.
        Robolectric.buildService(SmallPlaneService::class.java, intent).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        assertTrue(SmallPlaneService.isInputRunning())
        // The floating button takes its tap as a touch down and up.
        val float = overlays().last()
        // Event time 0 at position (5, 5); a down followed by an up makes the tap that should add
        // the input box.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) float.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        ShadowLooper.idleMainLooper()
        // single() fails if the tap added no input box or more than one.
        return overlays().filterIsInstance<InputModeView>().single()
    }

    private fun confirm(box: InputModeView, text: String) {
        box.findViewById<TextView>(R.id.et_input).text = text
        box.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun typedTextComesBackTranslatedAndOnTheClipboardUntilNoCountIsLeft() {
        val box = openInputBox()
        val result = box.findViewById<TextView>(R.id.tv_result)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // A new user has five counts; each translation spends one, the sixth is refused with 1002.
        repeat(5) {
            confirm(box, "你好")
            // The label names the round, so a timeout tells which of the five translations did not
            // come back.
            waitFor("translation ${it + 1}") { result.text.toString() == "hello" }
            assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
            // Clearing the result and the clipboard means the next round's wait and assert can
            // only pass on that round's own translation.
            result.text = ""
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""))
        }
        confirm(box, "你好")
        // contains lets the toast carry other text around the pay_empty_tip string.
        waitFor("pay prompt") { ShadowToast.getTextOfLatestToast()?.contains(app.getString(R.string.pay_empty_tip)) == true }
    }
}
