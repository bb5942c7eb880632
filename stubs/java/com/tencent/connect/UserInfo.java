/*
 * Stand-in for the QQ SDK (com.tencent.connect.UserInfo), not served here: answers the user info of a
 * signed-in token (only a test-hooked login signs in, see Tencent.nextLoginForTest); otherwise onError.
 * The answer comes later on the main thread.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Answers from Tencent.userInfoFor rather than a request to QQ's servers; context is
            // unused.
            JSONObject info = Tencent.userInfoFor(token);
            if (info == null) {
                listener.onError(new UiError(100030, "未登录", null));
            } else {
                listener.onComplete(info);
            }
        });
    }
}
