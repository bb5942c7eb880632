/*
 * Shows one message whose id, title, time and content arrive as intent extras, then reports its id
 * to the EDITMESSAGEFLAG endpoint. initPreData copies the extras into fields. initView puts the
 * text into the layout, and initNetData posts the id. Both of those read the fields, so
 * initPreData has to run first. The reply is only logged and a failure is ignored, so the screen
 * looks the same either way.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityMsgdetailBinding;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import okhttp3.Call;

public class MsgDetailActivity extends BaseActivity {
    /**
     * Bundle.getInt gives 0 when the "id" extra is absent, so the request is then sent with id 0.
     */
    private int id;
    private String title;
    private String time;
    private String content;
    ActivityMsgdetailBinding mBinding;

    @Override
    protected void initNetData() {
        editMessageFlag();
    }

    private void editMessageFlag() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EDITMESSAGEFLAG),
                UrlParams.editMessageFlag(String.valueOf(id)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String string) {
                        LogUtils.e(string);
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });
    }

    @Override
    protected void initView() {
        mBinding.title.setText(TxtSetUtils.testTxt(title));
        mBinding.time.setText(TxtSetUtils.testTxt(time));
        mBinding.tvinner.setText(TxtSetUtils.testTxt(content));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMsgdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected Activity getActivity() {
        return MsgDetailActivity.this;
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
    protected int getTitleStr() {
        return R.string.ac_msgd;
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // These keys match the bundle built in MsgListActivity's item click.
                id = extras.getInt("id");
                title = extras.getString("title");
                time = extras.getString("time");
                content = extras.getString("content");
            }
        }
    }
}
