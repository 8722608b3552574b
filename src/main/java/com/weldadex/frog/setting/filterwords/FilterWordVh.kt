package com.weldadex.frog.setting.filterwords

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

/**
 * One row of the filter word list; word is the text that is left out of recognition results.
 */
class FilterWordVh : IVhModelType {
    var word: String = ""

    override fun getViewType(): Int = R.layout.vh_filter_word

    interface OnItemEventListener {
        fun onDeleteClick(word: String)
    }
}
