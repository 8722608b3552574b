package com.weldadex.frog.pay.model

import com.weldadex.frog.R

/**
 * @description 支付充值 支付平台组件vh
 */
class PayNormalPayTypeVhModel : IPayVhModelType {

    /**
     * 是否展示微信支付按钮
     */
    var showWxPay = true

    /**
     * 是否展示支付宝按钮
     */
    var showAliPay = true

    /**
     * 微信是否选中状态
     */
    var wxSelect: Boolean = true

    /**
     * 支付宝是否选中状态
     */
    var aliSelect: Boolean = false

    /**
     * Both callbacks receive the model, so wxSelect and aliSelect can be flipped on it directly;
     * WeChat starts selected.
     */
    interface OnItemEventListener {
        /**
         * 微信选中回调
         * @param item 点击对象
         */
        fun onWxPaySelect(item: PayNormalPayTypeVhModel)

        /**
         * 支付宝选中回调
         * @param item 点击对象
         */
        fun onAliPaySelect(item: PayNormalPayTypeVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.pay_normal_pay_type_vh
    }
}
