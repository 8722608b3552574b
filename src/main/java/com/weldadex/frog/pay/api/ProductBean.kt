/*
 * Plain product record; every field defaults to zero when omitted.
 */
package com.weldadex.frog.pay.api

class ProductBean(
    val id: Long = 0,         // 商品ID
    val type: Long = 0,       // 商品类型
    val time: Long = 0,
    val price: Long = 0,      // 价格
    val status: Long = 0,     // 商品状态
)
