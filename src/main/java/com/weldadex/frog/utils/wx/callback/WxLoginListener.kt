/*
 * Callback that receives either an open id and nickname, or an error code.
 */
package com.weldadex.frog.utils.wx.callback

/**
 *@des 回调：微信登录
 */
interface WxLoginListener {
    fun onSucceed(openId: String, nickname: String)

    fun onFailed(errorCode: Int)
}
