package com.weldadex.frog.ie

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.provider.Settings
import android.view.View
import com.weldadex.frog.R
import com.weldadex.frog.body.Screen
import com.weldadex.frog.service.SmallPlaneService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The IE screen gets the overlay permission, then the screen-capture consent, for the float service. */
@RunWith(RobolectricTestRunner::class)
class IeTest {
    @Test
    fun startGetsOverlayPermissionThenConsentAndSetsTheFoodService() {
        val app = RuntimeEnvironment.getApplication()
        val ie = Robolectric.buildActivity(IeActivity::class.java, Intent(app, IeActivity::class.java)).setup().get()
        ie.findViewById<View>(R.id.tv_start).performClick()
        // The dialog explains; the user goes on to the overlay setting and allows it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val overlay = shadowOf(ie).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(ie).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)
        // Then the screen-capture consent is asked for; the user grants it.
        val consent = shadowOf(ie).nextStartedActivityForResult
        assertTrue(consent.intent.filterEquals(app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent()))
        shadowOf(ie).receiveResult(consent.intent, Activity.RESULT_OK, Screen.consent())
        assertTrue(SmallPlaneService.isFoodServiceRunning())
        // Both hold: nothing more is asked for or started.
        assertNull(shadowOf(ie).nextStartedActivityForResult)
        assertNull(shadowOf(app).nextStartedService)
    }
}
