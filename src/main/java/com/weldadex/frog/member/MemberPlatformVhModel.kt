/*
 * Holds one row of the platform grid: the platform, its description text and whether it is the
 * current choice.
 */
package com.weldadex.frog.member

import com.weldadex.frog.R

class MemberPlatformVhModel : IMemberVhModelType {

    var select = false

    var platform: MemberPlatform = MemberPlatform.GOOGLE

    var platformDesc = ""

    override fun getViewType(): Int {
        return R.layout.member_platform_vh
    }

    interface OnItemEventListener {
        fun onPlatformClick(item: MemberPlatformVhModel)
    }
}
