/*
 * Shows which WeChat account is bound to the cached user and starts a WeChat login to bind or
 * rebind one. When the stored user has a bond openid, the bound nickname and photo are shown and
 * the button switches to the rebind label. Pressing the button records FROM = "1" before the login
 * request, and a BandWechatEvent closes the screen.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityBandwechatBinding;
import com.lanrario.yashanghui.event.BandWechatEvent;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandWechatActivity extends BaseActivity{
    ActivityBandwechatBinding mBinding;

    @Override
    protected void initNetData() {
        UserBean userBean = getUserInfo();
        if(userBean != null && !StringUtils.isEmpty(userBean.getBondOpenid())){
            String bondNickName = userBean.getBondNickName();
            mBinding.name.setText(TxtSetUtils.testTxt(bondNickName));
            GlideUtils.glideRadius(TxtSetUtils.testTxt(userBean.getBondPhoto()),mBinding.iv,3);
            mBinding.band.setText("更换绑定");
        }
    }

    @Override
    protected void initClick() {
        mBinding.band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FROM is written before requestWeChatLogin, so the value is already stored for
                // any part of the login flow that reads it.
                SPUtils.getInstance().put("FROM","1");
                WeChatApiUtil.requestWeChatLogin();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_bdwx;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityBandwechatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BandWechatEvent bandWechatEvent){
        finish();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
