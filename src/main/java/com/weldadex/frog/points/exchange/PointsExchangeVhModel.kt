/*
 * Holds the data for one product row: its id, image, name, cost as text, and whether the user's
 * balance covers that cost. The row layout is chosen through getViewType.
 */
package com.weldadex.frog.points.exchange

import androidx.annotation.DrawableRes
import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

class PointsExchangeVhModel : IVhModelType {
    var id: Int = 0

    @DrawableRes
    var resId: Int = R.drawable.points_exchange_times
    var name = ""
    var points = ""
    var exchangeEnable: Boolean = true

    override fun getViewType(): Int = R.layout.points_exchange_vh

    interface OnItemEventListener {
        fun onExchangeClick(item: PointsExchangeVhModel)
    }
}
