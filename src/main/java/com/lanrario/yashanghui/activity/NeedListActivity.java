/*
 * Screen titled by R.string.ac_xqlb that sets an inflated ActivityNeedlistBinding as its content,
 * with no event-bus registration and the status-bar option turned off. Its click, view and network
 * hooks are all empty, so it loads no data and handles no input beyond the layout itself.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityNeedlistBinding;

/**
 * @desc 需求列表
 **/
public class NeedListActivity extends BaseActivity {
    ActivityNeedlistBinding mBinding;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityNeedlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_xqlb;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initClick() {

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
}
