/*
 * Declares Retrofit GET endpoints for remaining usage counts, purchasable products, payment
 * options and order submission. Most come in pairs: an RxJava Observable or Single version, and a
 * suspend version that returns the HttpResponse directly.
 */
package com.weldadex.frog.pay.api

import com.weldadex.frog.api.HttpResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PayApi {

    @GET("api/product/user/remain")
    fun queryTimes(): Observable<HttpResponse<List<RemainingTimesBean>>>


    @GET("/api/product/user/remain")
    suspend fun queryTimesS(): HttpResponse<List<RemainingTimesBean>>


    /**
     * 查询购买项
     */
    @GET("api/product/info")
    fun queryProductInfo(): Observable<HttpResponse<List<ProductBean>>>


    /**
     * 支付方式
     */
    @GET("api/product/pay/info")
    fun queryPaymentInfo(): Single<HttpResponse<PaymentBean>>


    /**
     * 支付方式
     */
    @GET("api/product/pay/info")
    suspend fun paymentInfoS(): HttpResponse<PaymentBean>


    /**
     * productId and payType are sent as query parameters on a GET request. The reply carries the
     * order ID and the Alipay or WeChat payment parameters.
     */
    @GET("api/product/submit")
    fun payProduct(@Query("productId") productId: Long, @Query("payType") payType: Int): Single<HttpResponse<PayProductBean>>


    @GET("api/product/submit")
    suspend fun payProductS(@Query("productId") productId: Long, @Query("payType") payType: Int): HttpResponse<PayProductBean>

}
