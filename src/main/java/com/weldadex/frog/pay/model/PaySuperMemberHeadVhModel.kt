/*
 * Holds the display strings for a pay header row and returns its layout resource as the row's view
 * type.
 */
package com.weldadex.frog.pay.model

import com.weldadex.frog.R

class PaySuperMemberHeadVhModel : IPayVhModelType {

    var icon = ""

    var name = ""

    var expiredTime = ""

    var gasLeft = ""

    override fun getViewType(): Int {
        return R.layout.pay_super_member_head_vh
    }

    interface OnItemEventListener {

        fun onPlatformSelect(item: PaySuperMemberHeadVhModel)
    }
}
