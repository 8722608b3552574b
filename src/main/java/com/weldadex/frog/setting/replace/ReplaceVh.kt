package com.weldadex.frog.setting.replace

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

/**
 * One row of the source text replacement list: srcWord is replaced by dstWord before translating.
 */
class ReplaceVh : IVhModelType {
    var srcWord: String = ""
    var dstWord: String = ""

    override fun getViewType(): Int = R.layout.vh_replace_word

    interface OnItemEventListener {
        fun onDeleteClick(word: String)
    }
}
