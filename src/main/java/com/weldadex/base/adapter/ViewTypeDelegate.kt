package com.weldadex.base.adapter

import androidx.databinding.ViewDataBinding

/**
 * Binds one view type of a list whose rows need more than their binding variables.
 */
interface ViewTypeDelegate<VB : ViewDataBinding, M : IVhModelType> {
    fun getViewType(): Int

    fun onCreateVH(binding: VB)

    fun onBindVH(binding: VB, m: M)
}
