/*
 * Wraps PointsApi for callers. Read calls pass through handleNullable and return the payload or
 * null. Write calls build a one-entry map body and return the raw HttpResponse for the caller to
 * inspect.
 */
package com.weldadex.frog.points.api

import com.weldadex.frog.api.HttpResponse
import com.weldadex.frog.api.handleNullable

class PointsRepository(val api: PointsApi) {

    // 获取金币信息
    suspend fun getGoldInfo(): GoldInfoBean? {
        return api.getGoldInfo().handleNullable()
    }

    // 添加邀请码
    suspend fun addInviteCode(code: String?): HttpResponse<Any> {
        // The code key must match what the invite endpoint reads; a null code is still put into
        // the map.
        val map = HashMap<String, Any?>()
        map["code"] = code
        return api.inviteUser(map)
    }

    // 获取金币列表
    suspend fun getGoldList(): List<GoldListItemBean>? {
        return api.getGoldList().handleNullable()
    }

    // 获取奖励商品列表
    suspend fun getRewardProductList(): List<RewardProductBean>? {
        return api.getRewardProductList().handleNullable()
    }

    // 获取兑换列表信息
    suspend fun getExchangeList(): List<ExchangeListItemBean>? {
        return api.getExchangeList().handleNullable()
    }

    // 兑换
    suspend fun exchange(productId: Int): HttpResponse<Any> {
        val map = HashMap<String, Any?>()
        // Sent under the id key, so the value is a product id such as RewardProductBean.id.
        map["id"] = productId
        return api.exchange(map)
    }

    // 消费兑换码
    suspend fun consumeExchangeCode(code: String?): HttpResponse<Any> {
        val map = HashMap<String, Any?>()
        map["code"] = code
        return api.consumeExchangeCode(map)
    }
}
