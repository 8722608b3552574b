/*
 * Declares the points endpoints as suspend Retrofit calls, each wrapped in HttpResponse. Reads use
 * GET and return gold info, gold history, reward products or exchange codes. Writes POST a map
 * body for inviting, exchanging or spending a code.
 */
package com.weldadex.frog.points.api

import com.weldadex.frog.api.HttpResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PointsApi {

    /**
     * 获取金币信息
     */
    @GET("/api/reward/gold/info")
    suspend fun getGoldInfo(): HttpResponse<GoldInfoBean>

    /**
     * 输入邀请码
     */
    @POST("/api/reward/invite")
    suspend fun inviteUser(@Body param: HashMap<String, Any?>): HttpResponse<Any>

    /**
     * 金币列表
     */
    @GET("/api/reward/gold/list")
    suspend fun getGoldList(): HttpResponse<List<GoldListItemBean>>

    /**
     * 产品列表
     */
    @GET("api/reward/product/list")
    suspend fun getRewardProductList(): HttpResponse<List<RewardProductBean>>

    /**
     * 兑换码列表
     */
    @GET("/api/reward/exchange/list")
    suspend fun getExchangeList(): HttpResponse<List<ExchangeListItemBean>>

    /**
     * 用户兑换
     */
    @POST("/api/reward/exchange")
    suspend fun exchange(@Body param: HashMap<String, Any?>): HttpResponse<Any>

    /**
     * 消耗兑换码
     */
    @POST("/api/reward/exchange/code")
    suspend fun consumeExchangeCode(@Body param: HashMap<String, Any?>): HttpResponse<Any>
}
