/*
 * Wraps one ContentSelectInfo as a list row drawn with content_select_item_vh. The renamed getter
 * lets getContent coexist with the property.
 */
package com.weldadex.widget.popup

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

class ContentVhModel : IVhModelType {
    @get:JvmName("contentInfo") var content =  ContentSelect.ContentSelectInfo()
    fun getContent() = content

    override fun getViewType(): Int {
        return R.layout.content_select_item_vh
    }

    interface OnItemEventListener {
        fun onContentSelect(item: ContentVhModel)
        fun onDismiss()
    }

}
