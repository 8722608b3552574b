/*
 * Hosts three pages in a ViewPager linked to a TabLayout whose tabs show a custom caption-and-icon
 * view. onCreate must fill wrapperList before the adapter is attached, and setupWithViewPager must
 * create the tabs before setTabStyle inflates their views into tabBindings. The select and
 * unselect handlers then restyle tabs by reading tabBindings by position. An "index" intent extra
 * picks the shown page on launch and on a new intent, and back must be pressed twice within two
 * seconds to leave.
 */
package com.weldadex.frog.main

import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R
import com.weldadex.frog.databinding.MainActivityBinding
import com.weldadex.frog.databinding.MainLayoutTabBinding
import com.weldadex.frog.home.NewHomeFragment
import com.weldadex.frog.mine.MineFragment
import com.weldadex.frog.pay.PayFragment
import com.weldadex.frog.utils.StatusBarUtil
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class MainActivity : CBaseActivity() {

    private val binding by lazy { MainActivityBinding.inflate(layoutInflater, null, false) }
    /**
     * Millisecond time of the last back press that only showed the exit toast; 0 until the first
     * such press.
     */
    private var lastTime = 0L
    /**
     * Shared by the adapter, tab setup and intent handling; list order fixes each page's tab
     * position.
     */
    private val wrapperList = ArrayList<TabPagerWrapper>()
    /**
     * Custom tab bindings keyed by tab position, filled by setCustomView; setTabSelected and
     * setTabUnselected expect an entry for every position they get.
     */
    private val tabBindings = SparseArray<MainLayoutTabBinding>()
    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; getItem hands
     * back the instances already held in wrapperList.
     */
    private val adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return wrapperList[position].fragment
        }

        override fun getCount(): Int {
            return wrapperList.size
        }

    }


    /**
     * 有效的退出时间
     */
    private val VALID_EXIT_TIME = 2L * 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarColorBlack(this)
        initFragments()
        binding.vp.let {
            it.adapter = adapter
            // A limit of 3 exceeds the two neighbours any of the three pages can have, so all
            // pages stay alive while paging.
            it.offscreenPageLimit = 3
            binding.tabLayout.setupWithViewPager(it)
        }

        // Must follow setupWithViewPager so tabCount is 3 and each tab has its position.
        setTabStyle()
        setIntentIndex(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntentIndex(intent)
    }


    /**
     * 设置intent的页面
     */
    private fun setIntentIndex(intent: Intent?) {
        intent?.let {
            // Missing extras default to page 0; for example index 2 scrolls to the third page,
            // while index 5 fails the size check and leaves the page unchanged.
            val index = it.getIntExtra("index", 0)

            if (index < wrapperList.size) {
                binding.vp.setCurrentItem(index, true)
            }
        }
    }

    private fun initFragments() {
        // Cleared first so the list holds exactly these three pages, in this order.
        wrapperList.clear()
        wrapperList.add(
            TabPagerWrapper(
                NewHomeFragment.newInstance(),
                getString(R.string.main_tab_home),
                ContextCompat.getDrawable(baseContext, R.drawable.main_selector_home)!!
            )
        )
        wrapperList.add(
            TabPagerWrapper(
                PayFragment(),
                getString(R.string.main_tab_pay),
                ContextCompat.getDrawable(baseContext, R.drawable.main_selector_pay)!!
            )
        )
        wrapperList.add(
            TabPagerWrapper(
                MineFragment.newInstance(),
                getString(R.string.main_tab_mine),
                ContextCompat.getDrawable(baseContext, R.drawable.main_selector_mine)!!
            )
        )
    }

    private fun setTabStyle() {
        binding.tabLayout.apply {
            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                tab?.let {
                    setCustomView(it)

                    // Only the initially selected tab is highlighted here; later changes,
                    // including those from setIntentIndex, are styled by the listener below.
                    if (it.isSelected) {
                        setTabSelected(it)
                    } else {
                        setTabUnselected(it)
                    }

                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) {
                        return
                    }
                    setTabSelected(tab)
                    // Keeps the pager on the tapped tab's page, with false skipping the scroll
                    // animation.
                    binding.vp.setCurrentItem(tab.position, false)

                }

                // Tapping the current tab again does nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == null) {
                        return
                    }
                    setTabUnselected(tab)
                }

            })
        }

    }

    private fun setCustomView(tab: TabLayout.Tab) {
        val position = tab.position
        // Inflated against tab.parent for layout params but not attached; assigning it as
        // customView attaches it.
        val itemBinding = MainLayoutTabBinding.inflate(layoutInflater, tab.parent, false)
        tab.customView = itemBinding.root
        itemBinding.let {
            it.tvTab.text = wrapperList[position].title
            it.ivTab.setImageDrawable(wrapperList[position].icon)
        }

        tabBindings.put(position, itemBinding)
    }

    private fun setTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        tabBindings[position].ivTab.isSelected = true
        tabBindings[position].tvTab.setTextColor(ContextCompat.getColor(this, R.color.color_405BFF))
    }

    private fun setTabUnselected(tab: TabLayout.Tab) {
        val position = tab.position
        tabBindings[position].ivTab.isSelected = false
        tabBindings[position].tvTab.setTextColor(ContextCompat.getColor(this, R.color.color_57575A))
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press at 10000 ms after a first press at 0 shows the toast and stores 10000;
        // a press at 11500 is 1500 ≤ 2000 apart and exits, while one at 13000 would toast again.
        if (currentTimeMillis - lastTime > VALID_EXIT_TIME) {

            showToast(R.string.main_prompt_exit)
            lastTime = currentTimeMillis
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Bundles one page with the caption and icon its custom tab shows.
     */
    private class TabPagerWrapper(val fragment: Fragment, val title: String, val icon: Drawable)

}
