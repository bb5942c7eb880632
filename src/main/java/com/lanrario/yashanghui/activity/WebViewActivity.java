package com.lanrario.yashanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityWebViewBaseBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Shows one agreement (用户协议, 隐私协议, 会员协议, 交易规则): the extra "title" names it, the
 * server gives its text.
 */
public class WebViewActivity extends BaseActivitys {

    private ActivityWebViewBaseBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityWebViewBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.webTitle.setOnClickLeftListener(this);
        String title = getIntent().getStringExtra("title");
        binding.webTitle.setImageTitle(title);
        loadAgreement(UrlUtils.UrlType.AGREEMENTINFO, title, binding.webView, binding.progress);
    }

    /** Fetches the agreement named title and shows its html in webView; progress (may be null) hides. */
    static void loadAgreement(UrlUtils.UrlType type, String title, WebView webView, View progress) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(type), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") != 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    return;
                }
                JSONObject data = jsonObject.optJSONObject("data");
                String content = data == null ? "" : data.optString("content");
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }

            @Override
            public void onFilure(Call call) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                ToastUtils.showShort("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void setUpView() {
    }
}
