/*
 * Callback for an OkHttp call's failure or its text response.
 */
package com.lanrario.yashanghui.http;

import okhttp3.Call;

import org.json.JSONException;

public interface ResultListener {
    void onFilure(Call call);

    void onSucess(Call call, String str) throws JSONException;
}
