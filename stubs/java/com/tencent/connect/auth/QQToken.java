/*
 * Stand-in for the QQ SDK (com.tencent.connect.auth.QQToken), not served here: the openid and access
 * token of a QQ session.
 */
package com.tencent.connect.auth;

import android.text.TextUtils;

public class QQToken {

    private String openId;
    private String accessToken;

    public QQToken(String appId) {
    }

    /**
     * expiresIn is dropped, so a session here never expires, unlike the SDK's token.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId);
    }
}
