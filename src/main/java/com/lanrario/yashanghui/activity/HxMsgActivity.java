/*
 * Inflates its view binding and supplies a fixed title string resource; the network step calls
 * switchToHome, whose body is empty, so the screen loads no data.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityHxmsgBinding;

public class HxMsgActivity extends BaseActivity {
    ActivityHxmsgBinding mBinding;


    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initNetData() {
        switchToHome();
    }

    private void switchToHome() {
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
        // The binding must be inflated and set as the content view here, because the base class
        // calls the other hooks afterward.
        mBinding = ActivityHxmsgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_usermsg;
    }
}
