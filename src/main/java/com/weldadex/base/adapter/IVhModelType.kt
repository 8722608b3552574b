package com.weldadex.base.adapter

/**
 * A row model of a data-binding list: its layout id is also its RecyclerView view type.
 */
interface IVhModelType {
    fun getViewType(): Int
}
