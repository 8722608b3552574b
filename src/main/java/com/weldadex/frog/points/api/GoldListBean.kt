package com.weldadex.frog.points.api

/**
 * 金币列表
 */
class GoldListBean(
    val records: List<GoldListItemBean>?,
)
