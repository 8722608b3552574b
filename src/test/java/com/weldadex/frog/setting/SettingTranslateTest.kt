package com.weldadex.frog.setting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.FilterFragmentBinding
import com.weldadex.frog.databinding.FragmentFilterWordsBinding
import com.weldadex.frog.databinding.FragmentReplaceBinding
import com.weldadex.frog.databinding.SettingTranslateHomeFragmentBinding
import com.weldadex.frog.databinding.TranslateContentFragmentBinding
import com.weldadex.frog.databinding.TranslateModeFragmentBinding
import com.weldadex.frog.databinding.TranslateResultFragmentBinding
import com.weldadex.frog.room.FloatShowType
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.TranslateModeControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31-J35: the translate-settings hub and its pages store what is chosen. */
@RunWith(RobolectricTestRunner::class)
class SettingTranslateTest {

    @Test
    fun hubModeContentAndResultPagesStoreTheChoice() {
        TranslateModeControl.setTranslateMode(5)
        val activity = openSetting(RouterManager::goTranslateSetting)
        val hub = activity.shownBinding<SettingTranslateHomeFragmentBinding>()
        assertEquals(activity.getString(R.string.translate_setting_mode_story), hub.tvMode.text.toString())

        hub.llMode.performClick()
        val mode = activity.shownBinding<TranslateModeFragmentBinding>()
        assertTrue(mode.scStory.isSelected)
        mode.rlFull.performClick()
        assertEquals(4, TranslateModeControl.translateMode)
        assertTrue(mode.scFull.isSelected && !mode.scStory.isSelected)
        mode.rlFull.performClick() // a selected row stays selected
        assertEquals(4, TranslateModeControl.translateMode)
        activity.onBackPressed()

        activity.shownBinding<SettingTranslateHomeFragmentBinding>().llContent.performClick()
        val content = activity.shownBinding<TranslateContentFragmentBinding>()
        content.ivFinger.performClick()
        assertEquals(1, SelectControl.selectMode)
        content.scFilter.performClick()
        assertTrue(SelectControl.isFilterNewLine)
        activity.onBackPressed()

        activity.shownBinding<SettingTranslateHomeFragmentBinding>().llResult.performClick()
        val result = activity.shownBinding<TranslateResultFragmentBinding>()
        waitFor("outside-touch switch") { result.scClear.isChecked }
        result.scClear.performClick()
        result.llResultCover.performClick()
        assertEquals("0", waitRoom(SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS))
        assertEquals(FloatShowType.COVER.type.toString(), waitRoom(SettingConfigName.FLOAT_RESULT_SHOW_TYPE))
        result.scTime.performClick()
        result.seekTime.progress = 50
        assertTrue(ShowTimeManager.isOpenShowTime)
        assertEquals(12, ShowTimeManager.getAutoShowTime())
        result.scClipboard.performClick()
        result.llAll.performClick()
        assertTrue(SelectControl.isAutoCopy && result.ivAll.isSelected)
        assertEquals(3, SelectControl.clipboardMode)
    }

    /** J35: the word lists keep one entry per source word and delete the row tapped. */
    @Test
    fun filterAndReplaceWordRules() {
        val activity = openSetting(RouterManager::goTranslateSetting)
        activity.shownBinding<SettingTranslateHomeFragmentBinding>().llResult.performClick()
        activity.shownBinding<TranslateResultFragmentBinding>().rlReplace.performClick()
        val filter = activity.shownBinding<FilterFragmentBinding>()
        val pages = activity.supportFragmentManager.fragments.last().childFragmentManager
        val words = androidx.databinding.DataBindingUtil.getBinding<FragmentFilterWordsBinding>(pages.fragments[0].requireView())!!
        words.etFilter.setText("a b")
        words.tvSave.performClick()
        words.etFilter.setText("b c")
        words.tvSave.performClick()
        assertEquals("{\"list\":[\"a\",\"b\",\"c\"]}", waitRoom(SettingConfigName.FILTER_WORDS) { it.contains("c") })
        words.rv.measure(0, 0); words.rv.layout(0, 0, 1000, 2000)
        val row = words.rv.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        (row.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals("{\"list\":[\"b\",\"c\"]}", waitRoom(SettingConfigName.FILTER_WORDS) { !it.contains("a") })

        filter.vp.currentItem = 1
        val replace = androidx.databinding.DataBindingUtil.getBinding<FragmentReplaceBinding>(pages.fragments[1].requireView())!!
        for ((src, dst) in listOf("cat" to "dog", "cat" to "fox", "sun" to "")) {
            replace.etSrc.setText(src); replace.etDst.setText(dst); replace.tvSave.performClick()
        }
        val stored = waitRoom(SettingConfigName.REPLACE_WORDS) { it.contains("fox") }
        assertEquals("{\"list\":[{\"srcWord\":\"cat\",\"dstWord\":\"fox\"}]}", stored)
        assertFalse(stored.contains("sun"))
    }
}
