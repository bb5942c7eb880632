/*
 * A placeholder detail screen built on BaseActivity: it inflates its view-binding layout as the
 * content view, and the remaining hooks are empty or defer to the base class.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityPicdetailBinding;

public class PicDetailActivity extends BaseActivity {
    /**
     * Holds the inflated layout and is assigned in initViews.
     */
    ActivityPicdetailBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityPicdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Uses the ac_empty string resource as the title, and the overrides below opt out of event bus
     * and status bar handling.
     */
    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    protected void initNetData() {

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
