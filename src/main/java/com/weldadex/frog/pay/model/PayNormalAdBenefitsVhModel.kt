/*
 * Stateless list item that only selects the ad-benefits layout for display.
 */
package com.weldadex.frog.pay.model

import com.weldadex.frog.R

/**
 * @description 支付充值会员福利组件vh
 */
class PayNormalAdBenefitsVhModel : IPayVhModelType {


    override fun getViewType(): Int {
        return R.layout.pay_normal_ad_benefits_vh
    }
}
