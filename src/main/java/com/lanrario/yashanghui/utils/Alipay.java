/*
 * Wraps the payment SDK's Alipay behind the app's own copy of its callback interface. The
 * constructor builds the SDK object with an adapter that forwards each of the four answers
 * unchanged, and doPay starts the payment.
 */
package com.lanrario.yashanghui.utils;

import android.app.Activity;

/**
 * 支付宝支付: hands the order to the payment SDK (com.tsy.sdk.pay.alipay.Alipay) and passes its
 * answer on
 */
public class Alipay {

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    private final com.tsy.sdk.pay.alipay.Alipay alipay;

    /**
     * callback is invoked on every forwarded answer, so it must not be null. orderInfo is handed
     * to the SDK exactly as given.
     */
    public Alipay(Activity activity, String orderInfo, final AlipayResultCallBack callback) {
        alipay = new com.tsy.sdk.pay.alipay.Alipay(activity, orderInfo, new com.tsy.sdk.pay.alipay.Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onDealing() {
                callback.onDealing();
            }

            @Override
            public void onError(int error_code) {
                callback.onError(error_code);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    public void doPay() {
        alipay.doPay();
    }
}
