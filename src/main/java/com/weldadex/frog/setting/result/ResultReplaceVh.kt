package com.weldadex.frog.setting.result

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

/**
 * One row of the result replacement list: srcWord is replaced by dstWord in translated text.
 */
class ResultReplaceVh : IVhModelType {
    var srcWord: String = ""
    var dstWord: String = ""

    override fun getViewType(): Int = R.layout.vh_replace_result_word

    interface OnItemEventListener {
        fun onDeleteClick(word: String)
    }
}
