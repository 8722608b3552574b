/*
 * Fills points record rows through data binding. Variable 3 receives the shared listener when a
 * row is created, and variable 2 receives that row's PointsRecordVhModel on every bind.
 */
package com.weldadex.frog.points.records

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class PointsRecordAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<PointsRecordVhModel>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: PointsRecordVhModel) {
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : PointsRecordVhModel.OnItemEventListener
}
