/*
 * Activity that receives WeChat SDK callbacks for login and share, forwards each result to
 * whichever listeners are registered in its companion, then closes itself. onCreate and
 * onNewIntent hand the incoming intent to WxHelper.handleResponse, with this activity as the event
 * handler. onResp maps the response error code to listener calls, and onReq forwards requests to
 * WxHelper's request listener. onDestroy clears both static listeners, so they must be set again
 * before each login or share. A private path exchanges an auth code for a token and user profile
 * through two chained Retrofit calls.
 */
package com.weldadex.frog.utils.wx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.utils.wx.WxHelper
import com.weldadex.frog.utils.wx.callback.WxLoginListener
import com.weldadex.frog.utils.wx.callback.WxShareListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 一定要把这个页面放到包名为wxapi的包下面，因为微信回调都会调用这个页面的
 * @des 微信登录，回调Activity
 */

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    class UserInfo(
        val openid: String?,
        val nickname: String?,
        val city: String?,
        val province: String?,
        val country: String?
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * A false result closes the activity at once; otherwise it stays open until onResp, or
         * onReq with a listener set, calls finish.
         */
        if (!WxHelper.handleResponse(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance handles the new intent the same way, but the boolean result is ignored
        // here.
        WxHelper.handleResponse(intent, this)
    }

    /**
     * app发送消息给微信，处理返回消息的回调
     */
    override fun onResp(resp: BaseResp?) {
        resp?.let {
            // Both flags are read once up front and can both be true; then a successful auth
            // response also triggers the share listener's success.
            val login: Boolean = wxLoginListener != null
            val share: Boolean = wxShareListener != null
            when (it.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // Only an auth response carries a code, so on success the login listener is
                    // called only for that response type.
                    if (resp is SendAuth.Resp) {
                        //openId/微信返回data
                        val code = resp.code

                        //登录
                        if (login) {
                            // The auth code itself is passed as the first argument, with an empty
                            // nickname.
                            wxLoginListener?.onSucceed(code!!, "")
                        }
                    }

                    //分享
                    if (share) {
                        wxShareListener?.onSucceed()
                    }
                }
                // Communication, unsupported, send-failed and ban codes reach only the login
                // listener; the share listener only hears cancel and auth-denied.
                BaseResp.ErrCode.ERR_COMM ->  //登录
                    if (login) {
                        wxLoginListener?.onFailed(BaseResp.ErrCode.ERR_COMM)
                    }
                BaseResp.ErrCode.ERR_USER_CANCEL ->  //分享是接收端点击取消，其余情况是用户主动取消
                {
                    //登录
                    if (login) {
                        wxLoginListener?.onFailed(BaseResp.ErrCode.ERR_USER_CANCEL)
                    }

                    //分享
                    if (share) {
                        wxShareListener?.onFailed(BaseResp.ErrCode.ERR_USER_CANCEL)
                    }
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED ->
                {
                    //登录
                    if (login) {
                        wxLoginListener?.onFailed(BaseResp.ErrCode.ERR_AUTH_DENIED)
                    }

                    //分享
                    if (share) {
                        wxShareListener?.onFailed(BaseResp.ErrCode.ERR_AUTH_DENIED)
                    }
                }
                BaseResp.ErrCode.ERR_UNSUPPORT ->  //登录
                    if (login) {
                        wxLoginListener?.onFailed(BaseResp.ErrCode.ERR_UNSUPPORT)
                    }
                BaseResp.ErrCode.ERR_SENT_FAILED ->  //登录
                    if (login) {
                        wxLoginListener?.onFailed(BaseResp.ErrCode.ERR_SENT_FAILED)
                    }
                BaseResp.ErrCode.ERR_BAN ->  //登录
                    if (login) {
                        wxLoginListener?.onFailed(BaseResp.ErrCode.ERR_BAN)
                    }
            }
        }
        // Runs for every call, including a null response or an unmatched code, so each onResp ends
        // the activity.
        finish()
    }

    /**
     * 微信发送的请求将回调到该方法，比如如果是请求授权可通过req.getType() 来判断请求的结果类型来进行相应的逻辑处理
     * ConstantsAPI.COMMAND_SENDAUTH ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX等
     */
    override fun onReq(req: BaseReq) {
        // The activity finishes only when a request listener is registered; otherwise it stays
        // open.
        if (WxHelper.wxReqBackListener != null) {
            WxHelper.wxReqBackListener?.onReqBack(req)
            finish()
        }
    }

    interface WxApi {
        //获取 openid 和 access_token
        @GET
        fun getOpenId(@Url url: String): Observable<Any>

        //获取用户信息 拿 nickname
        @GET
        fun getUserInfo(@Url url: String): Observable<Any>
    }

    override fun onDestroy() {
        // The listeners are static, so clearing them here drops their references when the activity
        // goes away, and callers must register again for the next request.
        wxLoginListener = null
        wxShareListener = null
        super.onDestroy()
    }

    /**
     * Exchanges a login code for an access token and openid, then requests the user profile with
     * those two values.
     */
    private fun getAccessToken(code: String){
        val sb = StringBuffer()
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token?")
            .append("appid=").append(ConfigFrog.WX_APP_ID)
            .append("&secret=").append(ConfigFrog.WX_SECRET)
            .append("&code=").append(code)
            .append("&grant_type=authorization_code")
        // Network work runs on the IO scheduler, and results switch to the main thread before the
        // listener is called and the activity finishes.
        val wxApi = Retrofit2Helper.createService(WxApi::class.java)
        wxApi.getOpenId(sb.toString())
            .subscribeOn(Schedulers.io())
            //拿到 opend ,再去拿 nickName
            .flatMap {
                // The defaults stay empty if parsing fails: a missing access_token skips the
                // openid read, and a missing openid alone becomes "". Either way the profile
                // request still runs, with empty values.
                var access_token = ""
                var openId = ""
                try {
                    val obj = JSONObject(it.toString())
                    access_token = obj.getString("access_token")
                    openId = try {
                        obj.getString("openid")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ""
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Log.e("WXEntry", "openId:$openId")
                wxApi.getUserInfo("https://api.weixin.qq.com/sns/userinfo?access_token=$access_token&openid=$openId")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { userInfo ->
                try {
                    // Anything other than a Map gives null for both fields, and these reach the
                    // listener as empty strings; for example, a Map holding only nickname gives
                    // onSucceed("", nickname).
                    val value: Map<*, *>? = if (userInfo is Map<*, *>) userInfo else null

                    val openId = if (value?.get("openid") is String) value["openid"] as String else null
                    val nickName = if (value?.get("nickname") is String)  value["nickname"] as String else null

                    Log.e("WXEntry", "openId:$openId nickName=$nickName")
                    wxLoginListener?.onSucceed(openId ?: "", nickName?:"")
                    finish()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Consumer { this.loginSucceed(it) })

    }

    /**
     * Receives any error from either request. It logs the error and closes the activity without
     * notifying the login listener.
     */
    private fun loginSucceed(throwable: Throwable){
        Log.e("WXEntry", "$throwable")
        finish()
    }


    companion object {

        /**
         * Static so a caller can register before WeChat launches this activity; there is one
         * listener at a time, and a later set replaces the earlier one.
         */
        private var wxLoginListener: WxLoginListener? = null
        fun setWxLoginListener(callback: WxLoginListener?) {
            wxLoginListener = callback
        }

        private var wxShareListener: WxShareListener? = null
        fun setWxShareListener(callback: WxShareListener?) {
            wxShareListener = callback
        }
    }
}
