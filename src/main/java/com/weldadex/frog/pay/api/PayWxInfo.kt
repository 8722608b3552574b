package com.weldadex.frog.pay.api

/**
 * Every field, timestamp included, is a nullable String; check before use.
 */
data class PayWxInfo(
        val appid: String?,//应用ID
        val partnerid: String?,//商户号
        val prepayid: String?,//预支付交易会话ID
        val noncestr: String?,//随机字符串
        val timestamp: String?,//时间戳
        val packages: String?,//扩展字段
        val sign: String?//签名
)
