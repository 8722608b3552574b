/*
 * Row model for one points record: getViewType returns the points_record_vh layout id for the
 * adapter, and PointsRecordVm fills the four fields.
 */
package com.weldadex.frog.points.records

import androidx.annotation.LayoutRes

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

class PointsRecordVhModel : IVhModelType {
    @LayoutRes
    override fun getViewType(): Int = R.layout.points_record_vh

    var type = 0
    var name = ""
    var time: String = ""
    var code: String = ""

    interface OnItemEventListener {
        fun onRecordClick(item: PointsRecordVhModel)
    }
}
