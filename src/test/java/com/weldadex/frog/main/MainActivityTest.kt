/*
 * Checks that MainActivity opens on the tab named by its index extra, switches when a new intent
 * carries another index, and needs two back presses to finish. It builds the activity from the
 * intent that goMain(app, 2) records. It idles the main looper after each step, so posted work has
 * run before the asserts. A backend runs for the length of the test.
 */
package com.weldadex.frog.main

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.startBackend
import org.junit.After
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The main screen's three tabs, the index extra and the double back to exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun indexExtraPicksTheTabAndBackTwiceExits() {
        val app = RuntimeEnvironment.getApplication()
        RouterManager.goMain(app, 2)
        // goMain only records the start; building from the recorded intent carries its index extra
        // into the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = controller.get()
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager>(R.id.vp)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(3, tabs.tabCount)
        assertEquals(2, pager.currentItem)
        // The selection must show on the tab's own icon as well as on the pager.
        assertTrue(tabs.getTabAt(2)!!.customView!!.findViewById<android.view.View>(R.id.iv_tab).isSelected)
        // A service sends the user to the Pay tab of the running screen.
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("index", 1))
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        // The first press only shows the exit prompt and leaves the screen open.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.main_prompt_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // No clock is advanced between the presses, so the second one counts as soon after the
        // first and finishes the screen.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
