package com.weldadex.frog.pay.model

/**
 * @description 商品分类
 * @param type 支付类型ID
 * 1 ： 首次连续包月
 * 2 ： 非首次连续包月
 * 3 ： 单独购买一次性包月
 * 4 ： 6元的666次包月
 * 5 ： 永久的广告会员
 * 6 ： 首冲用户的加油包
 * 7 ： 各种加油包
 * 9 ： 加油包连续包月
 */
enum class PayGoodsType(
    val type: Int,
    val desc: String
) {

    /**
     * 首次连续包月
     */
    MONTHLY_SUBSCRIPTION_FIRST(1, "首次连续包月"),

    /**
     * 连续性包月
     */
    MONTHLY_SUBSCRIPTION_SECOND(2, "非首次连续包月"),

    /**
     * 单独一次性购买包月
     */
    MONTHLY_SINGLE(3, "单独购买一次性包月"),

    /**
     * 6元666次
     */
    MONTHLY_SIMPLE(4, "6元的666次包月"),

    /**
     * 广告永久会员
     */
    MONTHLY_AD_FOREVER(5, "永久的广告会员"),

    /**
     * 首次充用户加油包
     */
    GAS_FIRST(6, "首冲用户的加油包"),

    /**
     * 加油包
     */
    GAS_PRICE(7, "各种加油包"),

    /**
     * 加油包连续包月
     */
    GAS_PRICE_MONTHLY(9, "加油包连续包月")
}
