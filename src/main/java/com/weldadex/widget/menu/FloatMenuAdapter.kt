package com.weldadex.widget.menu

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter

/**
 * @describe 悬浮菜单列表Adapter
 */
class FloatMenuAdapter(private val listener: OnAdapterEventListener) : CBaseListAdapter<IMenuVhModelType>() {
    /**
     * Runs once per created holder, so every row shares the one listener.
     */
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        // data binding variable id of the item listener
        binding.setVariable(3, listener)
    }

    /**
     * Runs on every bind, so a recycled holder always shows the current item.
     */
    override fun onBindVHForAll(binding: ViewDataBinding, m: IMenuVhModelType) {
        // data binding variable id of the item model
        binding.setVariable(2, m)
    }

    /**
     * Extends the item listener so that this adapter's listener can serve each row.
     */
    interface OnAdapterEventListener : MenuVhModel.OnItemEventListener
}
