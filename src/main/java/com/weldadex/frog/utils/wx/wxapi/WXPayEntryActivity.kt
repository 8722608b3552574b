/*
 * Activity that receives WeChat payment results, passes them to the single registered pay
 * listener, then closes. onCreate and onNewIntent hand an intent to WxHelper.handleResponse with
 * this as the handler. onResp turns the success, cancel and common failure codes into listener
 * calls and finishes. onDestroy clears the listener, so it must be set again for each payment.
 */
package com.weldadex.frog.utils.wx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.weldadex.frog.utils.wx.WxHelper
import com.weldadex.frog.utils.wx.callback.WxPayListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * @des 微信支付，回调Activity
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean result is ignored, so unlike the login entry activity nothing finishes here.
        WxHelper.handleResponse(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WxHelper.handleResponse(getIntent(), this)
    }

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.let {
            val resp = baseResp as PayResp
            val pay: Boolean = wxPayListener!= null
            // Only these three codes are forwarded; any other code reaches no listener, though the
            // activity still finishes.
            when(it.errCode){
                //支付成功
                BaseResp.ErrCode.ERR_OK -> if(pay){
                    wxPayListener?.onSucceed(resp.extData)
                }
                //用户主动取消
                BaseResp.ErrCode.ERR_USER_CANCEL -> if(pay){
                    // The default onFailed turns this cancel code into onPayCancel.
                    wxPayListener?.onFailed(BaseResp.ErrCode.ERR_USER_CANCEL, resp.extData)
                }
                //订单支付失败
                BaseResp.ErrCode.ERR_COMM -> if(pay){
                    wxPayListener?.onFailed(BaseResp.ErrCode.ERR_COMM, resp.extData)
                }
                else -> null
            }
        }
        finish()
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onDestroy() {
        wxPayListener = null
        super.onDestroy()
    }

    companion object {
        private var wxPayListener: WxPayListener? = null
        fun setWxPayListener(callback: WxPayListener?) {
            wxPayListener = callback
        }
    }
}
