/*
 * Stand-in for the WeChat pay wrapper (com.tsy.sdk.pay.weixin.WXPay), not served here and with no WeChat
 * app on this host: doPay never pays by itself; it answers onError(NO_OR_LOW_WX) later on the main thread.
 * Test hook, ONLY tests set it: WXPay.nextResult = WXPay.PAID (or CANCEL, or an error code) makes the next
 * doPay answer that instead, once (onSuccess / onCancel / onError(code)).
 */
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {

    public static final int PAID = 0;
    public static final int CANCEL = -1;
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    /** Test hook, only tests set it: the answer of the next doPay; null = unpaid (onError(NO_OR_LOW_WX)). */
    public static Integer nextResult;

    private static WXPay instance;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private WXPay() {
    }

    public static void init(Context context, String wxAppId) {
        // wxAppId is ignored here; the real init registers it with the WeChat API.
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        // payParam is unread here; the real wrapper parses it as JSON pay request fields.
        final Integer result = nextResult;
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (result == null) {
                callback.onError(NO_OR_LOW_WX);
            } else if (result == PAID) {
                callback.onSuccess();
            } else if (result == CANCEL) {
                callback.onCancel();
            } else {
                callback.onError(result);
            }
        });
    }
}
