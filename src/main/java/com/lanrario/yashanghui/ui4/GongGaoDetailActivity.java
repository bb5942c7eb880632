/*
 * Shows one notice passed in the "info" extra as a GongGaoBean. Its creation time and name go into
 * text views, and its content is rendered as HTML in a WebView.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.GongGaoBean;
import com.lanrario.yashanghui.databinding.ActivityGongGaoDetailBinding;

public class GongGaoDetailActivity extends BaseActivitys {


    private ActivityGongGaoDetailBinding binding;
    private GongGaoBean bean;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setLayout() {
        binding = ActivityGongGaoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleGl.setOnClickLeftListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());

        bean= (GongGaoBean) getIntent().getExtras().getSerializable("info");
        binding.descTime.setText( bean.getCreateTime());
        binding.descTitle.setText( bean.getName());
        // The content is loaded as an HTML string with no base URL, so relative links in it have
        // nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
    }
}
