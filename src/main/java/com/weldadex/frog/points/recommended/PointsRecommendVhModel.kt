/*
 * Holds the display strings for one referral reward row, and uses its layout id as the adapter
 * view type.
 */
package com.weldadex.frog.points.recommended

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

class PointsRecommendVhModel : IVhModelType {
    var nickname = ""
    var productName = ""
    var type = ""
    var time = ""
    var gold = ""

    override fun getViewType(): Int = R.layout.points_recommend_vh

    interface OnItemEventListener {
        fun onRecommendClick(item: PointsRecommendVhModel)
    }

}
