package com.weldadex.frog.pay.model

import com.weldadex.frog.pay.ProductType

/**
 * @description 充值详细信息
 */
data class PayCountModel(

    /**
     * 支付ID
     */
    var payId: Long = 0,

    /**
     * 现支付金额
     */
    var price: String = "",

    /**
     * 原始金额
     */
    var originalPrice: String = "",

    /**
     * 是否显示原始金额
     */
    var showOriginalPrice: Boolean = false,

    /**
     * 优惠描述
     */
    var preferenceDesc: String = "",

    /**
     * 商品类型
     */
    var productType: ProductType = ProductType.GAS,

    /**
     * "开通(增加)会员时长"（单位：天）
     */
    var expireDay: Int = -1,

    /**
     * 次数
     */
    var times: Int = 0
)
