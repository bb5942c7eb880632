/*
 * Stand-in for the QQ SDK (com.tencent.tauth.Tencent), not served here and with no QQ app on this host:
 * it never signs anyone in by itself (login answers onCancel) and shares nothing (shareToQzone answers
 * onError). Answers come later on the main thread.
 * Test hook, ONLY tests call it: nextLoginForTest(openId, accessToken, nickname, figureUrl) makes the next
 * login() answer onComplete with that openid/access_token, and UserInfo.getUserInfo then answers that
 * nickname and figureurl_qq_2 for that token.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static String[] nextLogin;
    private static String[] signedIn;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        // Context and authorities are ignored here; the QQ SDK uses authorities as its
        // FileProvider authority for sharing files.
        return new Tencent(appId);
    }

    /** Test hook, only tests call it: the next login() signs in as this QQ user, once. */
    public static void nextLoginForTest(String openId, String accessToken, String nickname, String figureUrl) {
        nextLogin = new String[]{openId, accessToken, nickname, figureUrl};
    }

    /** The user info of the account a test-hooked login signed in with this token, or null. Used by UserInfo. */
    public static JSONObject userInfoFor(QQToken token) {
        String[] account = signedIn;
        if (token == null || account == null || !token.isSessionValid()
                || !account[0].equals(token.getOpenId()) || !account[1].equals(token.getAccessToken())) {
            return null;
        }
        try {
            return new JSONObject().put("ret", 0).put("nickname", account[2]).put("figureurl_qq_2", account[3]);
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        final String[] account = nextLogin;
        nextLogin = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                listener.onCancel();
                return;
            }
            signedIn = account;
            try {
                listener.onComplete(new JSONObject().put("ret", 0).put("openid", account[0])
                        .put("access_token", account[1]).put("expires_in", "7776000"));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        });
        return 0;
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(-6, "未安装QQ，无法分享", null)));
    }

    /** No QQ screen was started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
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
