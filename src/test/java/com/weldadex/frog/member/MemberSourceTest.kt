/*
 * Opens MemberActivity and waits for its two-platform grid and feature text. It taps the second
 * platform and checks that the DeepL features text shows. It then presses back and polls the
 * settings store until MEMBER_TRANSLATE_PLATFORM holds DeepL's type.
 */
package com.weldadex.frog.member

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldadex.frog.R
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The platform chosen in the grid is stored when the screen is left. */
@RunWith(RobolectricTestRunner::class)
class MemberSourceTest {
    @Test
    fun chosenPlatformIsStoredOnBack() {
        val activity = Robolectric.buildActivity(MemberActivity::class.java).setup().visible().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_translate)
        val feature = activity.findViewById<TextView>(R.id.tv_translate_feature)
        waitFor("platforms") { grid.childCount == 2 && feature.text.isNotEmpty() }
        grid.getChildAt(1).performClick()
        waitFor("DeepL chosen") { feature.text == activity.getString(R.string.member_platform_translate_deepl_features_desc) }
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
        waitFor("stored") {
            // runCatching turns a missing or failing read into null, so polling goes on until the
            // row exists; the config is compared with the type as a string.
            runCatching { SettingDaoHelper.getConfigInfo(SettingConfigName.MEMBER_TRANSLATE_PLATFORM).blockingGet().config }.getOrNull() == "${MemberPlatform.DEEPL.type}"
        }
    }
}
