/*
 * Stand-in for the Alipay wrapper (com.tsy.sdk.pay.alipay.Alipay), not served here and with no Alipay on
 * this host: doPay never pays by itself; it answers onCancel later on the main thread.
 * Test hook, ONLY tests set it: Alipay.nextResult = Alipay.PAID (or DEALING, or an error code) makes the
 * next doPay answer that instead, once (onSuccess / onDealing / onError(code)).
 */
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    public static final int PAID = 0;
    public static final int CANCEL = -1;
    public static final int DEALING = -2;
    public static final int ERROR_RESULT = 1;
    public static final int ERROR_PAY = 2;
    public static final int ERROR_NETWORK = 3;

    /** Test hook, only tests set it: the answer of the next doPay; null = unpaid (onCancel). */
    public static Integer nextResult;

    private final AlipayResultCallBack callback;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        // Context and params are ignored here; the real wrapper hands params, the signed order
        // string, to the Alipay SDK.
        this.callback = callback;
    }

    public void doPay() {
        final Integer result = nextResult;
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (result == null || result == CANCEL) {
                callback.onCancel();
            } else if (result == PAID) {
                callback.onSuccess();
            } else if (result == DEALING) {
                callback.onDealing();
            } else {
                callback.onError(result);
            }
        });
    }
}
