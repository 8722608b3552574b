/*
 * Shows a bottom dialog that lists ContentSelectInfo entries. Each entry is wrapped in a
 * ContentVhModel and drawn by ContentAdapter in the rv list. Picking a row forwards its model to
 * the caller's onContentSelect and dismisses the dialog. Any dismissal, by a pick or by touching
 * outside, then reaches the caller's onDismiss through the dismiss listener set after show.
 */
package com.weldadex.widget.popup

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PopupContentSelectBinding
import com.weldadex.frog.utils.pt2px

object ContentSelect {

    fun showContentSelect(context: Context, contentList: List<ContentSelectInfo>, listener: ContentVhModel.OnItemEventListener) {
        val dialog = Dialog(context, R.style.popup_bottom)
        val binding = DataBindingUtil.inflate<PopupContentSelectBinding>(LayoutInflater.from(context), R.layout.popup_content_select, null, false)
        // The adapter-level onDismiss stays empty. The caller's onDismiss is reached only through
        // the dialog's dismiss listener, so it fires once per close.
        val adapter = ContentAdapter(object : ContentAdapter.OnAdapterEventListener{
            override fun onContentSelect(item: ContentVhModel) {
                listener.onContentSelect(item)
                dialog.dismiss()
            }

            override fun onDismiss() {
            }
        })
        val list = ArrayList<ContentVhModel>()
        contentList.forEach {
            val model = ContentVhModel()
            model.content = it
            list.add(model)
        }
        adapter.setData(list)
        binding.rv.adapter = adapter

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.setGravity(Gravity.BOTTOM)

        val params: ViewGroup.LayoutParams? = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = pt2px(500f)

        dialog.show()
        dialog.setOnDismissListener {
            listener.onDismiss()
        }
    }

    class ContentSelectInfo() {
        var index: Int = 0
        @set:JvmName("assignTitle") var title: String = ""
        @set:JvmName("assignDesc") var desc: String = ""

        @set:JvmName("assignSelect") var select: Boolean = false
        fun setTitle(title: String) { this.title = title }
        fun setDesc(desc: String) { this.desc = desc }
        fun setSelect(select: Boolean) { this.select = select }
    }

}
