/*
 * Groups the filter-word, replacement and result settings screens behind one paged adapter in a
 * single host fragment. onCreateView returns the lazily inflated binding root. Once the activity
 * is created, bindEvent wires the back button and builds the adapter. The adapter reads the
 * fragmentInfo list and a title list built in the same order, so page i shows fragmentInfo[i]
 * under titles[i]. The children are held by childFragmentManager.
 */
package com.weldadex.frog.setting.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.FilterFragmentBinding
import com.weldadex.frog.setting.filterwords.FilterWordsFragment
import com.weldadex.frog.setting.replace.ReplaceFragment
import com.weldadex.frog.setting.result.ResultFragment

class FilterFragment : CBaseFragment() {


    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle, so nothing is passed in.
         */
        fun newInstance(): FilterFragment {
            val args = Bundle()

            val fragment = FilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy inflation means the first access, in onCreateView, builds the view hierarchy, and every
     * later access reuses that same binding.
     */
    private val binding: FilterFragmentBinding by lazy {
        FilterFragmentBinding.inflate(layoutInflater)
    }

    //将fragment放在一起
    private val fragmentInfo = arrayListOf<Fragment>(
        FilterWordsFragment.newInstance(),
        ReplaceFragment.newInstance(),
        ResultFragment.newInstance()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        bindEvent()
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Titles are added in fragmentInfo order because getPageTitle and getItem share one
        // position index; both lists must keep the same length and order.
        val titles = ArrayList<String>()
        titles.add(getString(R.string.filter_word_setting))
        titles.add(getString(R.string.filter_translate_replace_setting))
        titles.add(getString(R.string.filter_result_replace_setting))

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible child is resumed.
        binding.vp.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentInfo.size
            }

            // Returns the pre-built instance instead of creating one; the adapter calls getItem
            // only when no fragment is already attached for that position.
            override fun getItem(p0: Int): Fragment {
                return fragmentInfo[p0]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        // binding.vp already holds the adapter when it is handed to binding.st.
        binding.st.setViewPager(binding.vp)
    }
}
