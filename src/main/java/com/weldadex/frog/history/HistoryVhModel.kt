/*
 * Carries what a history row shows: source and translated text, uri and image file pairs, time and
 * its text, and the select and editMode flags. entity starts as an empty HistoryEntity.
 */
package com.weldadex.frog.history

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R
import com.weldadex.frog.room.history.HistoryEntity
import java.io.File

/**
 * Row model of one translation record in the history list.
 */
class HistoryVhModel : IVhModelType {
    var imageFile: File? = null
    var dstImageFile: File? = null
    var uri: String = ""
    var dstUri: String = ""
    var timeDesc: String = ""
    var time: Long = 0
    var select: Boolean = false
    var editMode: Boolean = false
    var src: String = ""
    var dst: String = ""
    var entity = HistoryEntity()

    /**
     * The row layout id doubles as the view type that the list adapter uses for this model.
     */
    override fun getViewType(): Int = R.layout.history_item_vh

    /**
     * Extended by HistoryAdapter.OnAdapterEventListener.
     */
    interface OnItemEventListener {
        fun onHistoryClick(item: HistoryVhModel)
    }
}
