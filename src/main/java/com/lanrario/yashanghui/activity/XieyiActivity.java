package com.lanrario.yashanghui.activity;

import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityXieyiBinding;
import com.lanrario.yashanghui.http.UrlUtils;

/**
 * The user agreement (用户协议) opened from the login screen.
 */
public class XieyiActivity extends BaseActivity {

    private ActivityXieyiBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityXieyiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initNetData() {
        WebViewActivity.loadAgreement(UrlUtils.UrlType.XIEYI, "用户协议", mBinding.webview, null);
    }

    @Override
    public String getTitleStrPro() {
        return "用户协议";
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }
}
