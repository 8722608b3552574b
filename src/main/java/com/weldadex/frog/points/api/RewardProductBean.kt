package com.weldadex.frog.points.api

/**
 * 产品列表
 */
class RewardProductBean(
    val name: String?,//名称
    val consumeGold: Int,//所需的金币数量
    val consumeType: Int,
    val id: Int//兑换id
)
