/*
 * Member header item holding the avatar, remaining gas count and expiry time as ready-made
 * strings, all empty until set; its layout id serves as its view type.
 */
package com.weldadex.frog.pay.model

import com.weldadex.frog.R

/**
 * @description 支付充值 会员信息vh
 */
class PayNormalMemberHeadVhModel : IPayVhModelType {

    // 用户头像
    var icon: String = ""

    // 剩余加油包数量
    var gasLeft: String = ""

    // 会员过期时间
    var expiredTime: String = ""

    override fun getViewType(): Int {
        return R.layout.pay_normal_member_head_vh
    }

    interface OnItemEventListener {
        /**
         * 平台选中回调
         * @param item 点击对象
         */
        fun onPlatformSelect(item: PayNormalMemberHeadVhModel)
    }
}
