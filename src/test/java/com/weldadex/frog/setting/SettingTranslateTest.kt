/*
 * Opens the translate settings hub through RouterManager.goTranslateSetting and checks that
 * choices on its pages reach TranslateModeControl, SelectControl, ShowTimeManager or Room. The
 * first test visits the mode, content and result pages in turn, going back to the hub between them
 * and rereading its binding each time. The second fills the filter and replace word lists, two
 * fragments held by the filter page's child fragment manager. Starting values are set before the
 * activity opens, since the controls and Room outlive a test.
 */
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
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The translate-settings hub and its pages store what is chosen. */
@RunWith(RobolectricTestRunner::class)
class SettingTranslateTest {

    @Test
    fun hubModeContentAndResultPagesStoreTheChoice() {
        // Mode 5 is shown on the hub as the story mode and preselects scStory.
        TranslateModeControl.setTranslateMode(5)
        storeRoom(SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS, "0")
        val activity = openSetting(RouterManager::goTranslateSetting)
        val hub = activity.shownBinding<SettingTranslateHomeFragmentBinding>()
        assertEquals(activity.getString(R.string.translate_setting_mode_story), hub.tvMode.text.toString())

        hub.llMode.performClick()
        val mode = activity.shownBinding<TranslateModeFragmentBinding>()
        assertTrue(mode.scStory.isSelected)
        // Full mode is stored as 4; the auto row below is stored as 8.
        mode.rlFull.performClick()
        assertEquals(4, TranslateModeControl.translateMode)
        assertTrue(mode.scFull.isSelected && !mode.scStory.isSelected)
        mode.rlFull.performClick() // a selected row stays selected
        assertEquals(4, TranslateModeControl.translateMode)
        mode.rlAuto.performClick()
        assertEquals(8, TranslateModeControl.translateMode)
        activity.onBackPressed()
        // The hub names the auto (comic) mode, not the standard one.
        assertEquals(activity.getString(R.string.translate_setting_mode_auto_comic), activity.shownBinding<SettingTranslateHomeFragmentBinding>().tvMode.text.toString())

        activity.shownBinding<SettingTranslateHomeFragmentBinding>().llContent.performClick()
        val content = activity.shownBinding<TranslateContentFragmentBinding>()
        content.ivFinger.performClick()
        // The finger icon sets selection mode 1.
        assertEquals(1, SelectControl.selectMode)
        content.scFilter.turnOn()
        assertTrue(SelectControl.isFilterNewLine)
        activity.onBackPressed()

        activity.shownBinding<SettingTranslateHomeFragmentBinding>().llResult.performClick()
        val result = activity.shownBinding<TranslateResultFragmentBinding>()
        // Taps are made only once the page has set its click listeners, which the back button's
        // listener shows.
        waitFor("listeners") { result.ivBack.hasOnClickListeners() }
        // The seeded "0" for dismiss on outside touch becomes "1" after the switch tap.
        result.scClear.performClick()
        result.llResultCover.performClick()
        waitRoom(SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS) { it == "1" }
        waitRoom(SettingConfigName.FLOAT_RESULT_SHOW_TYPE) { it == FloatShowType.COVER.type.toString() }
        result.scTime.turnOn()
        // With the timer on, progress 50 gives an auto show time of 12.
        result.seekTime.progress = 50
        assertTrue(ShowTimeManager.isOpenShowTime)
        assertEquals(12, ShowTimeManager.getAutoShowTime())
        result.scClipboard.turnOn()
        // llAll turns auto copy on, selects its icon and sets clipboard mode 3.
        result.llAll.performClick()
        assertTrue(SelectControl.isAutoCopy && result.ivAll.isSelected)
        assertEquals(3, SelectControl.clipboardMode)
    }

    /** The word lists keep one entry per source word and delete the row tapped. */
    @Test
    fun filterAndReplaceWordRules() {
        // Both lists are reset, since Room keeps rows from earlier tests.
        storeRoom(SettingConfigName.FILTER_WORDS, "")
        storeRoom(SettingConfigName.REPLACE_WORDS, "")
        val activity = openSetting(RouterManager::goTranslateSetting)
        activity.shownBinding<SettingTranslateHomeFragmentBinding>().llResult.performClick()
        activity.shownBinding<TranslateResultFragmentBinding>().rlReplace.performClick()
        val filter = activity.shownBinding<FilterFragmentBinding>()
        // The filter page's tabs are child fragments of the last fragment: index 0 is the word
        // list and index 1 the replace list.
        val pages = activity.supportFragmentManager.fragments.last().childFragmentManager
        val words = androidx.databinding.DataBindingUtil.getBinding<FragmentFilterWordsBinding>(pages.fragments[0].requireView())!!
        words.etFilter.setText("a b")
        words.tvSave.performClick()
        words.etFilter.setText("b  c ") // a double and a trailing space add no empty word
        words.tvSave.performClick()
        // "a b" then "b  c " give a, b and c, with the repeated b kept once.
        waitRoom(SettingConfigName.FILTER_WORDS) { it == "{\"list\":[\"a\",\"b\",\"c\"]}" }
        val exactly = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
        // The RecyclerView creates view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        words.rv.measure(exactly(1000), exactly(2000)); words.rv.layout(0, 0, 1000, 2000)
        // Row 0 holds "a"; the second child of its first child group is the view tapped to delete
        // it.
        val row = words.rv.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        (row.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        waitRoom(SettingConfigName.FILTER_WORDS) { it == "{\"list\":[\"b\",\"c\"]}" }

        // The pager is moved to the replace tab before its views are used.
        filter.vp.currentItem = 1
        val replace = androidx.databinding.DataBindingUtil.getBinding<FragmentReplaceBinding>(pages.fragments[1].requireView())!!
        // A second pair for "cat" replaces the first, and a pair with no replacement word is not
        // stored, which leaves one entry.
        for ((src, dst) in listOf("cat" to "dog", "cat" to "fox", "sun" to "")) {
            replace.etSrc.setText(src); replace.etDst.setText(dst); replace.tvSave.performClick()
        }
        waitRoom(SettingConfigName.REPLACE_WORDS) { it == "{\"list\":[{\"srcWord\":\"cat\",\"dstWord\":\"fox\"}]}" }
    }
}
