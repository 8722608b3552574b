package com.weldadex.widget.language

import androidx.databinding.ViewDataBinding

import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.BR

/**
 * Binds the listener and each row model into the data-binding layout's `listener` and `item`
 * variables.
 */
class LanguagesAdapter(private val listener: LanguagesVh.OnItemEventListener) :
    CBaseListAdapter<LanguagesVh>() {

    override fun onCreateVHForAll(binding: ViewDataBinding) {
        // Set once per created holder, since every row shares the same listener.
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: LanguagesVh) {
        // Runs on every bind, so a recycled row always shows its current model.
        binding.setVariable(BR.item, m)
    }
}
