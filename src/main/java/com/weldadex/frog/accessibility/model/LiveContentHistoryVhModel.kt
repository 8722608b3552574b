package com.weldadex.frog.accessibility.model

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

/**
 * Row of a saved live-text record file (LiveHistoryManager.LiveRecordInfo): its name, creation
 * time and path.
 */
class LiveContentHistoryVhModel : IVhModelType {
    var name: String = ""
    var createTime: String = ""
    var filePath: String = ""

    override fun getViewType(): Int = R.layout.live_history_item

    interface OnItemEventListener {
        fun onShareClick(item: LiveContentHistoryVhModel)
        fun onDeleteClick(item: LiveContentHistoryVhModel)
    }
}
