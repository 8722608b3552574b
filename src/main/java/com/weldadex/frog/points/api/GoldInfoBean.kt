package com.weldadex.frog.points.api

/**
金币详情
 * */
class GoldInfoBean(
    val gold: Int,//金币数量
    val invitor: String?,//邀请人
    val inviteCode: String?,//邀请码
    val content: String?,//内容
    val invitorIcon: String?//头像
)
