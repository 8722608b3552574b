/*
 * Model for the package section: holds the monthly and gas card lists, the current tab flag with
 * its text colour, and the payment description. The lists are fixed instances, so callers fill and
 * clear them in place rather than replacing them.
 */
package com.weldadex.frog.pay.model

import com.weldadex.frog.R
import com.weldadex.frog.utils.getColor

import java.util.ArrayList

/**
 * @description 支付充值 套餐包组件vh
 */
class PayNormalPayInfoVhModel : IPayVhModelType {

    // 是否选择加油包
    var gasSelect: Boolean = true
        /**
         * The setter is private, so setGasSelect is the only way the tab flag changes.
         */
        private set

    // 加油包选中颜色
    var gasColor: Int = getColor(R.color.color_333333)

    // 月包UI数据
    val monthlyDataList: ArrayList<PayMemberTypeVhModel> = arrayListOf()

    // 加油包UI数据
    val gasDataList: ArrayList<PayMemberTypeVhModel> = arrayListOf()

    // 支付产品描述
    var payDesc: String = "连续包月15"

    interface OnItemEventListener {

        /**
         * 加油包点击回调
         * @param item 点击对象
         */
        fun onGasSelect(item: PayNormalPayInfoVhModel)

        /**
         * 月包点击回调
         * @param item 点击对象
         */
        fun onMonthlySelect(item: PayNormalPayInfoVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.pay_normal_pay_info_vh
    }

    /**
     * 加油包选择TAB
     */
    fun setGasSelect() {
        this.gasSelect = true
        this.gasColor = getColor(R.color.color_333333)
    }
}
