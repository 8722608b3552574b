package com.weldadex.frog.pay.api

/**
 * @description 会员剩余次数信息
 */
class RemainingTimesBean(

    /**
     * 商品支付类型
     */
    val productPayType: Int,

    /**
     * 剩余次数
     */
    val times: Int,

    /**
     * 描述信息
     */
    val desc: String,

    /**
     * 到期时间
     */
    val expireTime: String,
)
