/*
 * Share callback that gets a plain success, or a failure with an error code.
 */
package com.weldadex.frog.utils.wx.callback

/**
 *@des 回调：微信分享
 */
interface WxShareListener {
    fun onSucceed()

    fun onFailed(errorCode: Int)
}
