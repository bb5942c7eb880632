/*
 * A screen whose layout is inflated from a view binding, while its other hooks do nothing or
 * return defaults: no clicks, view setup or network load, no EventBus registration, the status bar
 * turned off, and the title resource R.string.ac_empty.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityVideodetailBinding;

public class VideoDetailActivity extends BaseActivity {
    ActivityVideodetailBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityVideodetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPreData() {
        // Adds no behavior of its own and only defers to BaseActivity.
        super.initPreData();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
