/*
 * Sign-in stand-in for the QQ Connect SDK's Tencent (the sign-in service can't be had): login signs
 * in with an identity it makes for this device (an openid kept in its own preferences, a new access
 * token each time) and answers as the QQ app would, through the caller's onActivityResult(11101, ...),
 * which hands the answer to onActivityResultData. Only the members the app calls.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    static final int REQUEST_LOGIN = 11101;
    static final String KEY_RESPONSE = "key_response";
    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext();
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context);
    }

    public int login(Fragment fragment, String scope, IUiListener listener, boolean qrcode) {
        SharedPreferences prefs = context.getSharedPreferences("qq_sign_in_stand_in", Context.MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("openid", openId).apply();
        }
        Intent data = new Intent();
        try {
            data.putExtra(KEY_RESPONSE, new JSONObject().put("ret", 0).put("openid", openId)
                    .put("access_token", UUID.randomUUID().toString().replace("-", ""))
                    .put("expires_in", "7776000").toString());
        } catch (JSONException e) {
            return -1;
        }
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(REQUEST_LOGIN, Activity.RESULT_OK, data));
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) return false;
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), response));
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }
}
