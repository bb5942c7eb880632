/*
 * Shows an announcement: its name from the launching Bundle becomes the screen title, and its
 * content is shown as HTML in a WebView. initPreData must run before initNetData, because
 * initNetData builds the page from the content field that initPreData fills.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityGonggaoBinding;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class GongGaoActivity extends BaseActivity {

    ActivityGonggaoBinding mBinding;

    private String name;

    private String content;


    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initNetData() {

        // A fixed style block is put in front of the content so that the body has no padding, text
        // and links use one dark color, and images are scaled down to the WebView width.
        String data = "<style> body {padding: 0;margin: 0;} {font-size:15px;} p {color:#333333;} a {color:#333333;} img {max-width:100%; height:auto;}}</style>" + TxtSetUtils.testTxt(content);
        // The base URL is null, so relative links or image paths in the content have nothing to
        // resolve against.
        mBinding.webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                name = bundle.getString("name");
                content = bundle.getString("content");
            }
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        mBinding = ActivityGonggaoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    public String getTitleStrPro() {


        // The announcement name read in initPreData is used as the title, passed through
        // TxtSetUtils.testTxt.
        return TxtSetUtils.testTxt(name);
    }
}
