/*
 * Shows the logged-in user's points records in a RecyclerView: the view model loads them, its
 * LiveData pushes each list into the adapter, and each onResume starts a fresh load, so the list
 * refreshes whenever the screen comes back.
 */
package com.weldadex.frog.points.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.PointsRecordFragmentBinding

class PointsRecordFragment : CBaseFragment() {

    /**
     * Inflated once per fragment instance on first access, so onCreateView and onViewCreated share
     * the same binding.
     */
    private val binding: PointsRecordFragmentBinding by lazy {
        PointsRecordFragmentBinding.inflate(layoutInflater)
    }
    private val vm: PointsRecordVm by lazy {
        getViewModel(PointsRecordVm::class.java)
    }

    private val adapter: PointsRecordAdapter by lazy {
        PointsRecordAdapter(object : PointsRecordAdapter.OnAdapterEventListener {
            override fun onRecordClick(item: PointsRecordVhModel) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.rv.adapter = adapter

        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed
        // and added again on the next onViewCreated.
        vm.pointsRecordLiveData.observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
        })
    }

    override fun onResume() {
        super.onResume()
        vm.init()
    }

    companion object {
        fun newInstance(): PointsRecordFragment {
            return PointsRecordFragment()
        }
    }
}
