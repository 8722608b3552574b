/*
 * List item for the member-benefits block; its times text is read from a string resource when the
 * object is built and can be replaced afterwards.
 */
package com.weldadex.frog.pay.model

import com.weldadex.frog.R
import com.weldadex.frog.utils.getString

/**
 * @description 支付充值 会员权益组件vh
 */
class PayNormalBenefitsVhModel : IPayVhModelType {
    // 权益次数文案
    var times: String = getString(R.string.pay_super_benefits_times)

    override fun getViewType(): Int {
        return R.layout.pay_normal_benefits_vh
    }

    interface OnItemEventListener {
        /**
         * 平台选中回调
         * @param item 点击对象
         */
        fun onPlatformSelect(item: PayNormalBenefitsVhModel)
    }
}
