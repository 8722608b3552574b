/*
 * Describes one purchasable option. When arguments are omitted, productId and expireDay default to
 * -1 and price, originPrice and times default to 0.
 */
package com.weldadex.frog.pay.api

data class PayDetailBean(
        val productId: Long = -1,
        val price: Long = 0,
        val originPrice: Long = 0,
        val contentDesc: String? = null,
        val preferenceDesc: String? = null,
        val expireDay: Int = -1,
        val times: Int = 0
)
