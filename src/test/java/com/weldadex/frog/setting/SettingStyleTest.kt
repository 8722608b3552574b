/*
 * Opens the style pages of SettingHomeActivity through RouterManager.goStyle and checks what they
 * write to Room or show through SettingValueHelper. Each test seeds values first, because Room
 * outlives a test. It then drives the views directly: seek bar callbacks are called by hand, rows
 * and switches are tapped, and the crop result goes to the activity. Stored values are polled with
 * waitFor or waitRoom rather than read once.
 */
package com.weldadex.frog.setting

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.TranslateStyleFloatDizFragmentBinding
import com.weldadex.frog.databinding.TranslateStyleFloatFragmentBinding
import com.weldadex.frog.databinding.TranslateStyleFragmentBinding
import com.weldadex.frog.databinding.TranslateStyleTextFragmentBinding
import com.weldadex.frog.login.AppUserInfo
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatType
import com.weldadex.frog.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The style pages store the float button and result text style in Room. */
@RunWith(RobolectricTestRunner::class)
class SettingStyleTest {

    @Test
    fun floatButtonSizeAlphaAndOwnImageAreStored() {
        // A user is saved and loaded before the page opens, so the style pages run with a user
        // present.
        PreferenceUtil.save(PreferenceKey.USER_INFO.key, AppUserInfo("frog", "", "tok", "INV").toJson())
        AppUserInfoManager.initUserInfo()
        storeRoom(SettingConfigName.FLOAT_SIZE, "52")
        storeRoom(SettingConfigName.FLOAT_STYLE_TYPE, "{\"type\":${FloatType.STANDARD.type}}")
        val activity = openSetting(RouterManager::goStyle)
        activity.shownBinding<TranslateStyleFragmentBinding>().llFloat.performClick()
        val float = activity.shownBinding<TranslateStyleFloatFragmentBinding>()
        // The seeded size 52 shows as progress 55, and the drag to 100 below is stored as "70.0".
        waitFor("stored size") { float.seekSize.progress == 55 }
        // The change listeners are called with fromUser true, as a drag would call them; alpha
        // progress 0 is stored as "0.05".
        shadowOf(float.seekSize).onSeekBarChangeListener.onProgressChanged(float.seekSize, 100, true)
        shadowOf(float.seekAlpha).onSeekBarChangeListener.onProgressChanged(float.seekAlpha, 0, true)
        activity.onBackPressed()
        waitRoom(SettingConfigName.FLOAT_SIZE) { it == "70.0" }
        waitRoom(SettingConfigName.FLOAT_ALPHA) { it == "0.05" }

        activity.shownBinding<TranslateStyleFragmentBinding>().llFloat.performClick()
        activity.shownBinding<TranslateStyleFloatFragmentBinding>().llDiyFloat.performClick()
        val diz = activity.shownBinding<TranslateStyleFloatDizFragmentBinding>()
        // The standard image is preselected because FLOAT_STYLE_TYPE was seeded with the STANDARD
        // type.
        waitFor("standard image") { diz.ivStandard.isSelected }
        // The system crop answers the activity, which hands it to the page.
        shadowOf(activity).callOnActivityResult(2001, Activity.RESULT_OK, null)
        // This is checked at once: handling the result already moves the selection from the
        // standard image to ivSelf.
        assertTrue(diz.ivSelf.isSelected && !diz.ivStandard.isSelected)
        activity.onBackPressed()
        waitRoom(SettingConfigName.FLOAT_STYLE_TYPE) { it.contains("\"type\":${FloatType.SELF.type}") }
    }

    @Test
    fun textColoursSizeAndStrokeReachTheFloatModes() {
        // The stroke starts off with width 2.0, and the wait makes sure SettingValueHelper has
        // picked this up before the text page opens.
        storeRoom(SettingConfigName.FLOAT_TEXT_STROKE_INFO, "{\"open\":false,\"width\":2.0,\"color\":0}")
        waitFor("stroke off") { !SettingValueHelper.textStrokeConfig.open }
        val activity = openSetting(RouterManager::goStyle)
        activity.shownBinding<TranslateStyleFragmentBinding>().llText.performClick()
        val text = activity.shownBinding<TranslateStyleTextFragmentBinding>()
        // Width 2.0 shows as seek bar progress 11.
        waitFor("stored stroke") { text.seekWidth.progress == 11 }
        text.rlSrcBlack.performClick()
        text.rlDstMore.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_nb).performClick()
        val input = ShadowDialog.getLatestDialog()
        // Red 300 is out of range; the check below expects rgb(255, 128, 0), so red is capped at
        // 255.
        listOf(R.id.et_r to "300", R.id.et_g to "128", R.id.et_b to "0").forEach { (id, v) -> input.findViewById<EditText>(id).setText(v) }
        input.findViewById<View>(R.id.tv_confirm).performClick()
        text.seekBar.progress = 100
        // The stop-tracking callback is called by hand after progress is set, and progress 100 is
        // expected to give a text size of pt2px(35).
        shadowOf(text.seekBar).onSeekBarChangeListener.onStopTrackingTouch(text.seekBar)
        text.scStroke.turnOn()

        // The source colour is stored as the decimal string of the colour int.
        waitRoom(SettingConfigName.COLOR_OCR_TEXT) { it == activity.getColor(R.color.colorBlack).toString() }
        waitFor("translation colour") { SettingValueHelper.translateColor == Color.rgb(255, 128, 0) }
        waitFor("text size") { SettingValueHelper.textSize == com.weldadex.frog.utils.pt2px(35f).toFloat() }
        waitFor("stroke") { SettingValueHelper.textStrokeConfig.open }
    }
}
