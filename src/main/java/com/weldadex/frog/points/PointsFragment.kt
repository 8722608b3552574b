/*
 * Shows the points screen as three swipeable tabs: recommended, exchange and records. The view
 * comes from a lazy binding returned by onCreateView, and onViewCreated then wires the back button
 * and builds the pager. The adapter serves the three child fragments created with this fragment,
 * titled from string resources in the same order. The tab strip is bound only after the adapter is
 * set.
 */
package com.weldadex.frog.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PointsFragmentBinding
import com.weldadex.frog.points.exchange.PointsExchangeFragment
import com.weldadex.frog.points.recommended.PointsRecommendedFragment
import com.weldadex.frog.points.records.PointsRecordFragment

import java.util.ArrayList

class PointsFragment : CBaseFragment() {

    /**
     * First accessed in onCreateView, so inflation happens there; later accesses reuse the same
     * view.
     */
    private val binding by lazy { PointsFragmentBinding.inflate(layoutInflater) }

    /**
     * Order must match the titles list in initViewPage, because each position takes the title at
     * the same index.
     */
    private val fragmentInfo = arrayListOf<Fragment>().apply {
        add(PointsRecommendedFragment.newInstance())
        add(PointsExchangeFragment.newInstance())
        add(PointsRecordFragment.newInstance())
    }

    companion object {
        fun newInstance(): PointsFragment {
            return PointsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvent()
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        initViewPage()
    }

    private fun initViewPage() {
        val titles = ArrayList<String>()
        titles.add(getString(R.string.points_recommended_information))
        titles.add(getString(R.string.points_exchange))
        titles.add(getString(R.string.points_record))
        binding.vp.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragmentInfo.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragmentInfo[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }
        binding.st.setViewPager(binding.vp)
    }
}
