package com.weldadex.frog.course

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.weldadex.frog.R
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.common.RouterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J52: Mine's course row opens the guide list from the backend; a row opens its page in the browser. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Test
    fun guidesAreListedAndARowOpensItsPage() {
        val server = BackendServer.start(0)
        try {
            ConfigFrog.baseUrl = server.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            RouterManager.goCourse(app)
            val activity = Robolectric.buildActivity(CourseActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            val rv = activity.findViewById<RecyclerView>(R.id.rv)
            val end = System.currentTimeMillis() + 10_000
            while (rv.childCount < 2) {
                assertTrue("timed out waiting for guides", System.currentTimeMillis() < end)
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            rv.getChildAt(1).performClick()
            assertEquals(server.baseUrl() + "guides/2", shadowOf(app).nextStartedActivity.getStringExtra("web_url_link"))
        } finally {
            server.stop()
        }
    }
}
