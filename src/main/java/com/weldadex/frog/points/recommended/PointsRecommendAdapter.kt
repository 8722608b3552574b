/*
 * Fills recommended points rows through data binding. onCreateVHForAll hands the shared listener
 * to variable 3 once per row, and onBindVHForAll hands the row's PointsRecommendVhModel to
 * variable 2.
 */
package com.weldadex.frog.points.recommended

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class PointsRecommendAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<PointsRecommendVhModel>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: PointsRecommendVhModel) {
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : PointsRecommendVhModel.OnItemEventListener
}
