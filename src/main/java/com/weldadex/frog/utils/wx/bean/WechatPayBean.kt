/*
 * Serializable holder for the fields of a WeChat app payment request; every field is nullable and
 * defaults to null.
 */
package com.weldadex.frog.utils.wx.bean

import java.io.Serializable

data class WechatPayBean(
    var appid: String? = null,
    //商家ID
    var partnerid: String? = null,
    //下单生成的预支付ID
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    //签名
    var sign: String? = null
): Serializable
