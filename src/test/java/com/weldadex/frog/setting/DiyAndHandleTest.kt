/*
 * Drives two settings pages and checks what they store. The DIY size page writes its switch and
 * width to a preference when it closes. The gamepad page writes its switches and a key captured in
 * a dialog to the settings table as GameHandleConfig JSON.
 */
package com.weldadex.frog.setting

import android.view.KeyEvent
import android.widget.TextView
import com.weldadex.frog.R
import com.weldadex.frog.databinding.FragmentDiySizeBinding
import com.weldadex.frog.databinding.GameHandleFragmentBinding
import com.weldadex.frog.diy.DiySizeActivity
import com.weldadex.frog.diy.DiyTranslateResultManager
import com.weldadex.frog.handle.GameHandleConfig
import com.weldadex.frog.handle.HandleActivity
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiyAndHandleTest {

    /** The DIY switch and a width drag reach DIY_CONFIG_INFO when the page closes. */
    @Test
    fun diySizeIsStoredForTheFloatPanel() {
        // The preference is emptied and the in-memory config reloaded, so no earlier DIY state
        // leaks in.
        PreferenceUtil.save(PreferenceKey.DIY_CONFIG_INFO.key, "")
        DiyTranslateResultManager.resetConfigInfo()
        val controller = Robolectric.buildActivity(DiySizeActivity::class.java).setup()
        val b = controller.get().shownBinding<FragmentDiySizeBinding>()
        b.switchDiy.performClick()
        assertTrue(b.rbV.isChecked)
        // The shadow exposes the listener, and the start and stop calls wrap the progress change
        // as a user drag would.
        val listener = shadowOf(b.seekBarWidth).onSeekBarChangeListener
        listener.onStartTrackingTouch(b.seekBarWidth)
        b.seekBarWidth.progress = 50
        listener.onStopTrackingTouch(b.seekBarWidth)
        controller.pause().stop().destroy()

        val stored = GsonUtil.fromJson(PreferenceUtil.get(PreferenceKey.DIY_CONFIG_INFO.key, ""), DiyTranslateResultManager.ConfigInfo::class.java)!!
        assertTrue(stored.diyOpen && stored.verticalSet)
        // Progress 50 is expected at the midpoint between MIN_WIDTH and the screen width. For
        // instance, a 1080 px screen with a MIN_WIDTH of 280 would give 680.
        assertEquals((SystemInfo.screenWidth - DiyTranslateResultManager.MIN_WIDTH) / 2 + DiyTranslateResultManager.MIN_WIDTH, stored.verticalWidth)
        DiyTranslateResultManager.resetConfigInfo()
        // A reload from the preference yields the same width, so the stored value is what later
        // readers get.
        assertEquals(stored.verticalWidth, DiyTranslateResultManager.configInfo.verticalWidth)
    }

    /** The gamepad switch and a key captured in the dialog are stored in GameHandleConfig. */
    @Test
    fun capturedKeyIsStored() {
        // Starts from an empty JSON object.
        storeRoom(SettingConfigName.GAME_HANDLE_CONFIG_INFO, "{}")
        val activity = Robolectric.buildActivity(HandleActivity::class.java).setup().get()
        val b = activity.shownBinding<GameHandleFragmentBinding>()
        // The page's listeners are attached after setup, so clicks before this would do nothing.
        waitFor("listeners") { b.ivBack.hasOnClickListeners() }
        b.scGame.performClick()
        b.scShort.isChecked = true
        // The latest dialog is the key capture opened by switching the short key on.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A))
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        // Returns the stored JSON once the short switch is written, and that JSON is parsed below.
        val json = waitRoom(SettingConfigName.GAME_HANDLE_CONFIG_INFO) { it.contains("\"shortSwitch\":true") }
        val config = GsonUtil.fromJson(json, GameHandleConfig::class.java)!!
        assertTrue(config.open)
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, config.shortCode)
        assertEquals(activity.getString(R.string.game_handle_key_code).format(KeyEvent.KEYCODE_BUTTON_A), b.tvKeyShort.text.toString())
    }
}
