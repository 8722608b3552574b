package com.weldadex.frog.points.api

/**
 * 兑换码列表项目
 */
class ExchangeListItemBean(
    val name: String?,
    val createTime: String?,
    val rewardCode: String?,
    val consumeType: Int
)
