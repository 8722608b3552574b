package com.weldadex.frog.pay.api

/**
 * Both payment payloads are nullable; null-check the one for the payType requested.
 */
data class PayProductBean(
        val orderId: Long,//交易单号
        val alipayAppParam: String?,//支付宝app 支付的订单签名
        val wxAppParam: PayWxInfo?//微信支付参数
)
