/*
 * Lets the user type a reason for a report and submit it. The click setup fills in the included
 * title bar itself, with a back icon, the title text and a back action. Submitting checks that the
 * reason is not empty, shows the loading dialog for 1500 ms, then shows a success toast and closes
 * the screen; no network request is made.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityJuBaoBinding;

public class JuBaoActivity extends BaseActivity {
    ActivityJuBaoBinding binding;

    @Override
    protected void initClick() {
        // The title bar comes from the included titleBase layout, so its icon and text are set
        // directly on the binding.
        binding.titleBase.ivTitleBaseBack.setBackgroundResource(R.drawable.icon_back_black);
        binding.titleBase.tvTitleBase.setText("举报");
        binding.btnCommit.setOnClickListener(v -> {
            // Only an empty reason is rejected; a reason made only of spaces passes, because the
            // text is not trimmed.
            if (TextUtils.isEmpty(binding.content.getText().toString())){
                ToastUtils.showShort("请输入理由");
                return;
            }
            showLoading();
            // The no-argument Handler posts to the looper of the thread that handles the click,
            // which is the main thread, so the toast and finish run on the UI thread.
            new Handler().postDelayed(() -> {
                ToastUtils.showShort("提交成功");
                dismissLoading();
                finish();
            },1500);
        });

        binding.titleBase.ivTitleBaseBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initNetData() {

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
        binding = ActivityJuBaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected Activity getActivity() {
        return null;
    }

    @Override
    protected int getTitleStr() {
        return R.string.jubao;
    }
}
