/*
 * Adapter for live display rows. Each row's binding gets the listener once, when it is created. It
 * gets its row model on every bind.
 */
package com.weldadex.widget.live

import androidx.databinding.ViewDataBinding

import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.BR

class LiveDisplayAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<ILiveVhModelType>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: ILiveVhModelType) {
        binding.setVariable(BR.item, m)
    }

    interface OnAdapterEventListener {
    }
}
