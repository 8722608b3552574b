/*
 * Describes one purchasable goods row in a pay list; its layout resource doubles as the view type,
 * and the listener reports the chosen row.
 */
package com.weldadex.frog.pay.model2

import com.weldadex.frog.R

class PayGoodsVhModel : PayInfoVhModel() {

    var productId: Long = 0
    var select = false
    var priceSymbol = "¥"
    var price = "0.0"
    var desc = "times"
    var times = ""
    var expire = "100Day"
    var firstPay = false  // 是否是首次充值

    override fun getViewType(): Int {
        return R.layout.pay_info_goods_vh
    }

    interface OnItemEventListener {
        fun onGoodsSelect(item: PayGoodsVhModel)
    }
}
