/*
 * Pay callback whose default methods route results: success goes to onPaySuccess, user cancel to
 * onPayCancel, and any other code to onPayFailed.
 */
package com.weldadex.frog.utils.wx.callback

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 *@des 回调：App支付
 */
interface WxPayListener {
    fun onSucceed( extData:String?) = onPaySuccess()

    fun onFailed(errorCode: Int,  extData:String?) =
        if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) onPayCancel() else onPayFailed(errorCode, extData)

    fun onPaySuccess()

    fun onPayFailed(code: Int, msg: String?)

    fun onPayCancel()
}
