/*
 * Drives the course screen against the backend replacement. It asks RouterManager to open the
 * course list, builds CourseActivity from the intent it started, waits for the rows, taps the
 * second one, and checks the browser intent it starts.
 */
package com.weldadex.frog.course

import androidx.recyclerview.widget.RecyclerView
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Mine's course row opens the guide list from the backend; a row opens its page in the browser. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Test
    fun guidesAreListedAndARowOpensItsPage() {
        val server = startBackend()
        try {
            val app = RuntimeEnvironment.getApplication()
            RouterManager.goCourse(app)
            // goCourse only starts an intent; the activity is built from that intent so it
            // receives the same extras.
            val activity = Robolectric.buildActivity(CourseActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            val rv = activity.findViewById<RecyclerView>(R.id.rv)
            // Rows arrive from the backend asynchronously; row index 1 is expected to open
            // guides/2.
            waitFor("guides") { rv.childCount >= 2 }
            rv.getChildAt(1).performClick()
            assertEquals(server.baseUrl() + "guides/2", shadowOf(app).nextStartedActivity.getStringExtra("web_url_link"))
        } finally {
            // Stopped in finally so a failed assertion still frees the server's port.
            server.stop()
        }
    }
}
