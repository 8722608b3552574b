/*
 * Builds request bodies for the two login calls and hands them to LoginApi, returning its
 * Observable unchanged so callers subscribe and handle errors themselves; logout and unregister
 * run the suspend call through handleNullable.
 */
package com.weldadex.frog.login.api

import com.weldadex.frog.api.HttpResponse
import com.weldadex.frog.api.handleNullable
import com.weldadex.frog.utils.XLog

import io.reactivex.Observable

import java.util.HashMap

class LoginRepository(val api: LoginApi) {

    fun wxLogin(code: String): Observable<HttpResponse<LoginBean>> {
        val params = HashMap<String, Any>()
        params["code"] = code
        return api.wxLogin(params)
    }

    fun qqLogin(
        openId: String,
        accessToken: String,
        nickname: String? = null,
        avatar: String? = null
    ): Observable<HttpResponse<LoginBean>> {
        XLog.e("qqLogin =openId=$openId" + "nickname=$nickname" + "avatar=$avatar")
        val params = HashMap<String, Any>()
        val open = "openid"
        params[open] = openId
        params["accessToken"] = accessToken
        // Optional fields are put in the map only when non-null, so an absent value is left out of
        // the body rather than sent as null.
        nickname?.let {
            params["nickname"] = it
        }
        avatar?.let {
            params["avatar"] = it
        }

        return api.qqLogin(params)
    }

    suspend fun logout(): Boolean {
        handleNullable(api.logout())
        // True is returned once handleNullable returns; anything thrown by the call or by it
        // propagates to the caller instead.
        return true
    }

    suspend fun unregister(): Boolean {
        handleNullable(api.unregister())
        return true
    }

}
