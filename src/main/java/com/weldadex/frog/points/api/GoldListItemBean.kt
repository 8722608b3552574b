package com.weldadex.frog.points.api

/**
 * 金币List项目
 */
class GoldListItemBean(
    val nickname: String?,//昵称
    val gold: Int,//金币数量
    val createTime: String?,//时间
    val rewardCode: String?,//兑换码
    val consumeType: Int,
    val productName: String?// 商品名称
)
