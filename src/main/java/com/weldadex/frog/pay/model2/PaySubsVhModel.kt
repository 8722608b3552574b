/*
 * Describes one subscription row in a pay list, shaped like the goods row but with a monthly times
 * default and its own layout.
 */
package com.weldadex.frog.pay.model2

import com.weldadex.frog.R

class PaySubsVhModel : PayInfoVhModel() {

    var productId: Long = 0
    var select = false
    var priceSymbol = "¥"

    var price = "0.0"

    var desc = "times"

    var times = "100/month"

    override fun getViewType(): Int {
        return R.layout.pay_info_subs_vh
    }

    interface OnItemEventListener {
        fun onSubsSelect(item: PaySubsVhModel)
    }
}
