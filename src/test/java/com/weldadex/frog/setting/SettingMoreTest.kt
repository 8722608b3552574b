/*
 * Drives the more and about pages through the setting activity from openSetting, clicking rows and
 * checking results. The results are stored settings, started activities and intents, files and
 * dialogs. Rows that open pages are read with shownBinding on the same activity, and back presses
 * return to the more page, so its binding is fetched again after each one. The recording test also
 * starts the translator service by hand, because a started service intent is only recorded, and
 * reaches its recorder by reflection.
 */
package com.weldadex.frog.setting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.provider.Settings
import android.view.View
import com.weldadex.frog.R
import com.weldadex.frog.body.Screen
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.AboutFragmentBinding
import com.weldadex.frog.databinding.ExportDialogTipBinding
import com.weldadex.frog.databinding.ExportFragmentBinding
import com.weldadex.frog.databinding.FragmentVideoBinding
import com.weldadex.frog.databinding.HelpInfoFragmentBinding
import com.weldadex.frog.databinding.MoreFragmentBinding
import com.weldadex.frog.databinding.PermissionFragmentBinding
import com.weldadex.frog.databinding.SimulatorFragmentBinding
import com.weldadex.frog.diy.DiySizeActivity
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.setting.export.ExportConfig
import com.weldadex.frog.setting.video.VideoViewHolder
import com.weldadex.frog.simulator.SimulatorManager
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.configFile
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/** The more page with the pages it opens, and the about page. */
@RunWith(RobolectricTestRunner::class)
class SettingMoreTest {
    /**
     * Confirms whichever dialog was opened last.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

    /**
     * An exact 1000x2000 layout makes the RecyclerView create its rows; without one,
     * findViewHolderForAdapterPosition returns null.
     */
    private fun View.layoutFull() {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun moreRowsStoreSwitchesAndOpenTheirPages() {
        // Stored as "0" first, so one switch click must turn it into "1".
        storeRoom(SettingConfigName.ERROR_TIP_CONFIG, "0")
        val activity = openSetting(RouterManager::goMoreSetting)
        val more = activity.shownBinding<MoreFragmentBinding>()
        waitFor("listeners") { more.ivBack.hasOnClickListeners() }
        more.scFilter.performClick()
        waitRoom(SettingConfigName.ERROR_TIP_CONFIG) { it == "1" }
        more.llDiySize.performClick()
        // The DIY row starts its own activity, unlike the rows that swap pages in this one.
        assertEquals(DiySizeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        more.llSimulator.performClick()
        activity.shownBinding<SimulatorFragmentBinding>().switchMumu.turnOn()
        assertEquals(SimulatorManager.MUMU_SIMULATOR, SimulatorManager.simulator)
        activity.onBackPressed()

        activity.shownBinding<MoreFragmentBinding>().llPermission.performClick()
        activity.shownBinding<PermissionFragmentBinding>().switchFloat.performClick()
        confirmDialog()
        // The float switch explains itself in a dialog, and only confirming starts the
        // overlay-permission settings.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun exportSharesAFileOfTheChosenPreferences() {
        TranslateModeControl.setTranslateMode(4)
        // The mode and a logged-in user are set first, to check which preferences the export keeps
        // and which it leaves out.
        PreferenceUtil.save(PreferenceKey.USER_INFO.key, "{\"token\":\"secret\"}")
        val activity = openSetting(RouterManager::goMoreSetting)
        activity.shownBinding<MoreFragmentBinding>().llExportImport.performClick()
        activity.shownBinding<ExportFragmentBinding>().llExport.performClick()
        val tip = activity.shownBinding<ExportDialogTipBinding>()
        tip.tvConfirm.performClick()
        // The share starts later than the click, so the test polls for it.
        waitFor("share") { shadowOf(activity).peekNextStartedActivity() != null }
        // The started activity wraps the share intent in EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(activity.getString(R.string.export_config_txt_name)))
        val config = GsonUtil.fromJson(configFile(activity.getString(R.string.export_config_txt_name)).readText(), ExportConfig::class.java)!!
        val sp = JSONObject(config.sp)
        assertEquals(4, sp.getInt(PreferenceKey.TRANSLATE_MODE.key))
        // The user info row is left out of the export.
        assertFalse(sp.has(PreferenceKey.USER_INFO.key))
        assertEquals("2.6.00", config.version)
    }

    /** A recording started and stopped through the overlay of the video page is listed, shared and deleted. */
    @Test
    fun recordingIsListedSharedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The audio permission and overlay access are granted up front, so the page asks for
        // neither.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = openSetting(RouterManager::goMoreSetting)
        activity.shownBinding<MoreFragmentBinding>().llVideo.performClick()
        activity.shownBinding<FragmentVideoBinding>().start.performClick()
        // The dialog explains; the user grants the screen-capture consent and the page starts the record overlay.
        confirmDialog()
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Screen.consent())
        // Robolectric only records the started service intent, so the service is built from that
        // intent and started here.
        val service = Robolectric.buildService(SmallPlaneService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The record overlay is the view added last.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.last()
        overlay.performClick()
        // Robolectric's recorder writes no file: the test writes what a device's would, at the path the recorder was given.
        val food = SmallPlaneService::class.java.getDeclaredField("foodService").apply { isAccessible = true }.get(null)!!
        val recorder = food.javaClass.getDeclaredField("mediaRecorder").apply { isAccessible = true }.get(food) as MediaRecorder
        val file = File(shadowOf(recorder).outputPath).apply { writeText("mp4") }
        overlay.performClick()
        // Back to the video page: the list shows the recording.
        activity.onBackPressed()
        activity.shownBinding<MoreFragmentBinding>().llVideo.performClick()
        val video = activity.shownBinding<FragmentVideoBinding>()
        video.rv.layoutFull()
        val row = video.rv.findViewHolderForAdapterPosition(0) as VideoViewHolder
        assertEquals(file.name, row.name.text.toString())
        row.share.performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", shared.type)
        row.del.performClick()
        confirmDialog()
        assertFalse(file.exists())
        // Both the file on disk and the list's rows are gone after the confirmed delete.
        assertEquals(0, video.rv.adapter!!.itemCount)
        // The service started by hand is destroyed by hand.
        service.destroy()
    }

    @Test
    fun aboutAndHelpRowsOpenTheirTargets() {
        val activity = openSetting(RouterManager::goAboutSetting)
        val about = activity.shownBinding<AboutFragmentBinding>()
        about.llFeedbackSetting.performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail intent sits inside a chooser and has a mailto selector.
        assertEquals("mailto", mail.selector!!.data!!.scheme)
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        about.llScoreSetting.performClick()
        // A details link for this app's package.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        about.llPrivacy.performClick()
        // The privacy page URL is passed to the started activity in the web_url_link extra.
        assertEquals("https://app-site.example/mpys.html", shadowOf(activity).nextStartedActivity.getStringExtra("web_url_link"))

        about.llHelpSetting.performClick()
        val help = activity.shownBinding<HelpInfoFragmentBinding>()
        // The help page's version line ends with the same version string the export writes.
        assertTrue(help.tvVersion.text.endsWith("2.6.00"))
        help.llKefu.performClick()
        // The last help row starts an activity with a link in its own scheme.
        assertEquals("mqqwpa", shadowOf(activity).nextStartedActivity.data!!.scheme)
    }
}
