package com.weldadex.frog.utils.wx.callback

/**
 *@des 回调：App支付
 */
interface WxPayListener {
    fun onSucceed( extData:String?)

    fun onFailed(errorCode: Int,  extData:String?)
}
