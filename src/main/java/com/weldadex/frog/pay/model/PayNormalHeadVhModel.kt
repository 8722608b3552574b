package com.weldadex.frog.pay.model

import com.weldadex.frog.R

/**
 * @description 支付充值 头部信息vh
 */
class PayNormalHeadVhModel : IPayVhModelType {

    // 用户头像
    var icon: String = ""

    // 用户名 如果没登录就是游客
    var name: String = "游客"

    // 用户剩余时间
    var timeDesc:String = ""

    /**
     * The layout id is the view type; name stays 游客 unless overwritten after construction.
     */
    override fun getViewType(): Int {
        return R.layout.pay_normal_head_vh
    }

    interface OnItemEventListener {
        /**
         * 平台选中回调
         * @param item 点击对象
         */
        fun onPlatformSelect(item: PayNormalHeadVhModel)
    }
}
