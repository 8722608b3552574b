package com.weldadex.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List of data-binding rows: each model's view type is the layout its row inflates. Subclasses set
 * the binding variables.
 */
abstract class CBaseListAdapter<T : IVhModelType> : RecyclerView.Adapter<CBaseListAdapter.BindingVH>() {

    private val data = ArrayList<T>()

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /** Called once for each created row. */
    abstract fun onCreateVHForAll(binding: ViewDataBinding)

    /** Called on every bind, with the row's model. */
    abstract fun onBindVHForAll(binding: ViewDataBinding, m: T)

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingVH {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        onCreateVHForAll(binding)
        return BindingVH(binding)
    }

    override fun onBindViewHolder(holder: BindingVH, position: Int) {
        onBindVHForAll(holder.binding, data[position])
        holder.binding.executePendingBindings()
    }

    class BindingVH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
