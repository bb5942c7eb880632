/*
 * Sends every HTTP call through one shared OkHttpClient and delivers results to a ResultListener
 * on the main thread. sendPostRequest, sendGetRequest and upLoadFile only build a Request; enqueue
 * runs it, reads the body on OkHttp's worker thread, decides success and posts onSucess or
 * onFilure to the main-looper handler. Success is a 2xx status or a body that
 * JsonUtils.pareJsonObject accepts.
 */
package com.lanrario.yashanghui.http;

import android.os.Handler;
import android.os.Looper;

import com.lanrario.yashanghui.utils.AppLog;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: okhttp3 calls whose ResultListener callbacks arrive on the main thread.
 */
public class OkHttp3Utils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * Shared so all calls reuse its connection pool and threads; a call fails with an IOException
     * after 15 s connecting, 30 s waiting on a read or 60 s on a write.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper, so listener methods run on the UI thread and may touch views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param params a Map (form fields), a RequestBody (sent as it is), a String (JSON body when it
     *               looks like JSON, else form-encoded text) or null (empty form)
     */
    public static void sendPostRequest(String url, Object params, ResultListener listener) {
        Request request = new Request.Builder().url(url).post(toBody(params)).build();
        enqueue(request, listener);
    }

    public static void sendGetRequest(String url, Map<String, String> params, ResultListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a url that is not http or https, on the
        // caller's thread before anything is queued; entries with null values are skipped.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), listener);
    }

    /** multipart upload of one local file, form field "file" */
    public static void upLoadFile(String localPath, String url, ResultListener listener) {
        // The file is not checked here; a missing file surfaces only when OkHttp writes the body,
        // reaching onFilure as an IOException.
        File file = new File(localPath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        enqueue(new Request.Builder().url(url).post(body).build(), listener);
    }

    private static RequestBody toBody(Object params) {
        if (params instanceof RequestBody) {
            return (RequestBody) params;
        }
        if (params instanceof String) {
            String text = ((String) params).trim();
            // After trimming, a leading { or [ selects JSON, so {"a":1} goes as application/json
            // and a=1&b=2 as form text; the trimmed text is what gets sent.
            boolean json = text.startsWith("{") || text.startsWith("[");
            return RequestBody.create(json ? JSON : FORM, text);
        }
        // Anything else, null included, becomes a form; pairs with a null key or value are
        // dropped, so a null UrlParams value never reaches the server, and other types go through
        // String.valueOf.
        FormBody.Builder form = new FormBody.Builder();
        if (params instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return form.build();
    }

    private static void enqueue(Request request, final ResultListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                AppLog.e("请求失败 " + call.request().url() + " " + e);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFilure(call);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // Read in full on the worker thread because a response body can be consumed only
                // once; only the string crosses to the main thread.
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                // An error status still carries the envelope when its body is JSON.
                final boolean ok = response.isSuccessful() || JsonUtils.pareJsonObject(body) != null;
                if (!ok) {
                    AppLog.e("请求失败 " + call.request().url() + " " + response.code());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-JSON error status, such as a 502 HTML page, is treated like a
                        // network failure.
                        if (!ok) {
                            listener.onFilure(call);
                            return;
                        }
                        // A JSONException thrown by the listener is logged and swallowed; onFilure
                        // is not called for it.
                        try {
                            listener.onSucess(call, body);
                        } catch (JSONException e) {
                            AppLog.e("解析失败 " + call.request().url() + " " + e);
                        }
                    }
                });
            }
        });
    }
}
