/*
 * Fills points exchange rows through data binding. The one listener goes into variable 3 when each
 * row is created, and the row's PointsExchangeVhModel goes into variable 2 on bind.
 */
package com.weldadex.frog.points.exchange

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class PointsExchangeAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<PointsExchangeVhModel>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: PointsExchangeVhModel) {
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : PointsExchangeVhModel.OnItemEventListener
}
