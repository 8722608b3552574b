/*
 * Fills history rows through data binding. onCreateVHForAll gives each created row the one shared
 * listener as variable 3, and onBindVHForAll gives it its current model as variable 2.
 */
package com.weldadex.frog.history

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.base.adapter.IVhModelType

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class HistoryAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<IVhModelType>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: IVhModelType) {
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : HistoryVhModel.OnItemEventListener
}
