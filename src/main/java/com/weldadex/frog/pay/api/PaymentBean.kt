/*
 * Groups payment options into seven nullable lists of PayDetailBean, the body returned by the
 * payment-info endpoint.
 */
package com.weldadex.frog.pay.api

data class PaymentBean(
        val fbs: List<PayDetailBean>?,

        val month: List<PayDetailBean>?,

        val gas: List<PayDetailBean>?,

        val superMonth: List<PayDetailBean>?,

        val adMonth: List<PayDetailBean>?,

        val ctMonth: List<PayDetailBean>?,

        val ctMonthGas: List<PayDetailBean>?,

)
