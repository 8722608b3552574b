/*
 * Holds the display state of one selectable package card; every field is mutable and starts blank,
 * zero or false, with the package type at GAS_PRICE, so whoever builds the card must set each
 * value it shows. A tap on the card is reported through the nested listener.
 */
package com.weldadex.frog.pay.model

import com.weldadex.frog.R

/**
 * @description 支付充值 优惠套餐组件vh
 */
class PayMemberTypeVhModel : IPayVhModelType {
    /**
     * 商品id
     */
    var productId: Long = 0L

    /**
     * 是否选中状态
     */
    var select: Boolean = false

    /**
     * 是否展示特殊标记
     */
    var showSpecial: Boolean = false

    /**
     * 是否展示原价
     */
    var showOriginal: Boolean = false

    /**
     * 套餐名称
     */
    var title: String = ""

    /**
     * 提供时间：天
     */
    var expireDay: Int = 0

    /**
     * 次数
     */
    var times: Int = 0

    /**
     * 特殊优惠描述
     */
    var specialDesc: String = ""

    /**
     * 第一行权益文案
     */
    var benefitsHead: String = ""

    /**
     * 第二行权益文案
     */
    var benefitsTail: String = ""

    /**
     * 价格
     */
    var price: String = ""

    /**
     * 原价描述
     */
    var originalDesc: String = ""

    /**
     * 支付描述
     */
    var payDesc: String = ""

    /**
     * 套餐类型
     */
    var payGoodsType = PayGoodsType.GAS_PRICE

    interface OnItemEventListener {
        /**
         * 套餐选中回调
         * @param item 点击对象
         */
        fun onPayTypeSelect(item: PayMemberTypeVhModel)
    }

    /**
     * The layout resource id doubles as the view type, so the list picks this card's layout from
     * it.
     */
    override fun getViewType(): Int {
        return R.layout.pay_member_type_vh
    }
}
