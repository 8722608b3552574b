/*
 * Fills result replacement rows by binding. The shared listener is set once per created row, and
 * the row's ResultReplaceVh is set as item on each bind.
 */
package com.weldadex.frog.setting.result

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.BR

/**
 * Row layouts declare the data-binding variables listener and item.
 */
class ResultAdapter(private val listener: ResultReplaceVh.OnItemEventListener) : CBaseListAdapter<ResultReplaceVh>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: ResultReplaceVh) {
        binding.setVariable(BR.item, m)
    }
}
