/*
 * Holds one IWXAPI, which initData creates and registers. Until then, login and pay send nothing
 * because api is null, and handleResponse returns false. Both requests hand their listener to the
 * matching entry activity before sending, so the callback is in place when WeChat replies.
 */
package com.weldadex.frog.utils.wx

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weldadex.frog.utils.wx.bean.WechatPayBean
import com.weldadex.frog.utils.wx.callback.WxLoginListener
import com.weldadex.frog.utils.wx.callback.WxPayListener
import com.weldadex.frog.utils.wx.callback.WxReqBackListener
import com.weldadex.frog.utils.wx.wxapi.WXEntryActivity
import com.weldadex.frog.utils.wx.wxapi.WXPayEntryActivity

/** The WeChat open SDK: login (SendAuth) and app pay; WeChat answers through WXEntryActivity / WXPayEntryActivity. */
object WxHelper {
    private var api: IWXAPI? = null

    var wxReqBackListener: WxReqBackListener? = null

    fun initData(context: Context, appId: String) {
        // Uses the application context, so the stored api does not hold on to an activity.
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).apply { registerApp(appId) }
    }

    fun handleResponse(intent: Intent, handler: IWXAPIEventHandler): Boolean = api?.handleIntent(intent, handler) ?: false

    fun login(listener: WxLoginListener) {
        WXEntryActivity.setWxLoginListener(listener)
        api?.sendReq(SendAuth.Req().apply {
            // snsapi_userinfo asks for the user's profile, and state comes back unchanged in the
            // response.
            scope = "snsapi_userinfo"
            state = "frog_login"
        })
    }

    fun pay(bean: WechatPayBean, extData: String?, listener: WxPayListener) {
        WXPayEntryActivity.setWxPayListener(listener)
        api?.sendReq(PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            // The fixed package value the WeChat pay request expects; the other fields are copied
            // unchanged from bean.
            packageValue = "Sign=WXPay"
            sign = bean.sign
            this.extData = extData
        })
    }
}
