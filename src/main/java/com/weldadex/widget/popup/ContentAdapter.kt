package com.weldadex.widget.popup

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.base.adapter.IVhModelType

/**
 * Row layouts must declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class ContentAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<IVhModelType>() {
    // 每个可见的item被创建的时候回调，一般用于初始化一些变量
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        // data binding variable id of the listener
        binding.setVariable(3, listener)
    }

    /**
     * Runs on every bind, so a recycled row gets its new model.
     */
    override fun onBindVHForAll(binding: ViewDataBinding, m: IVhModelType) {
        // data binding variable id of the item model
        binding.setVariable(2, m)
    }

    interface OnAdapterEventListener : ContentVhModel.OnItemEventListener
}
