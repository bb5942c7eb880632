/*
 * Shows a screen whose content comes only from its inflated layout binding and a title string
 * resource; its data, view and click hooks are empty, so it sends no requests and handles no
 * clicks.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityEarnpointsmsgBinding;

public class EarnPointsMsgActivity extends BaseActivity {
    ActivityEarnpointsmsgBinding mBinding;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_ybhdff;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflating and setting the binding here is the screen's only setup; nothing else in the
        // class reads mBinding.
        mBinding= ActivityEarnpointsmsgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
