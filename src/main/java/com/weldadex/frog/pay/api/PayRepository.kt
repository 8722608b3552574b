/*
 * Wraps PayApi. The Rx methods pass the stream through unchanged, while each suspend method hands
 * its response to handleNullable or handleNonNull.
 */
package com.weldadex.frog.pay.api

import com.weldadex.frog.api.handleNonNull
import com.weldadex.frog.api.handleNullable

class PayRepository(
        val api: PayApi
) {


    fun queryTimes() = api.queryTimes()

    /**
     * Unlike the other suspend calls, which use handleNonNull, the remaining-times call goes
     * through handleNullable.
     */
    suspend fun queryTimesS() = handleNullable(api.queryTimesS())


    fun queryProductInfo() = api.queryProductInfo()


    fun queryPaymentInfo() = api.queryPaymentInfo()


    suspend fun paymentInfo() = handleNonNull(api.paymentInfoS())


    fun payProduct(productId: Long, payType: Int) = api.payProduct(productId, payType)


    suspend fun payProductS(productId: Long, payType: Int) = handleNonNull(api.payProductS(productId, payType))

}
