/* Part of the QQ sign-in stand-in (see com.tencent.tauth.Tencent): the app id, openid and access token of a login. */
package com.tencent.connect.auth;

public class QQToken {
    final String appId;
    String openId, accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
