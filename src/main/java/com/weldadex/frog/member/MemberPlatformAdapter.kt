/*
 * Fills member platform rows through data binding. The shared listener is bound as variable 3 when
 * a row is created, and each row's IMemberVhModelType model is bound as variable 2.
 */
package com.weldadex.frog.member

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class MemberPlatformAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<IMemberVhModelType>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: IMemberVhModelType) {
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : MemberPlatformVhModel.OnItemEventListener
}
