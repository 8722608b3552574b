/*
 * Fills filter word rows by binding. The shared listener is set once per created row, and the
 * row's FilterWordVh is set as item on each bind.
 */
package com.weldadex.frog.setting.filterwords

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.BR

/**
 * Row layouts declare the data-binding variables listener and item.
 */
class FilterAdapter(private val listener: FilterWordVh.OnItemEventListener) : CBaseListAdapter<FilterWordVh>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: FilterWordVh) {
        binding.setVariable(BR.item, m)
    }
}
