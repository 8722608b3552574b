package com.weldadex.frog.accessibility

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class AccessibilityAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<LiveContentHistoryVhModel>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: LiveContentHistoryVhModel) {
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : LiveContentHistoryVhModel.OnItemEventListener
}
