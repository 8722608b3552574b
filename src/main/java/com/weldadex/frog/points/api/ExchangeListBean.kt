package com.weldadex.frog.points.api

/**
 * 兑换码列表
 */
class ExchangeListBean(
    val records: List<ExchangeListItemBean>?
)
