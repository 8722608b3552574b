/*
 * Fills source replacement rows by binding. The shared listener is set once per created row, and
 * the row's ReplaceVh is set as item on each bind.
 */
package com.weldadex.frog.setting.replace

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.BR

/**
 * Row layouts declare the data-binding variables listener and item.
 */
class ReplaceAdapter(private val listener: ReplaceVh.OnItemEventListener) : CBaseListAdapter<ReplaceVh>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: ReplaceVh) {
        binding.setVariable(BR.item, m)
    }
}
