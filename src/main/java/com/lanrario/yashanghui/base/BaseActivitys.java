/*
 * Screen template with a different set of hooks. A RequestModel from ViewModelProvider is ready
 * before setLayout, so every hook can use it, and it lives as long as this activity's ViewModel
 * store. Also offers sharing to WeChat, an empty view, and one lazily built loading popup.
 */
package com.lanrario.yashanghui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.model.RequestModel;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Base of the screens in ui3/ and ui4/: onCreate makes the screen's RequestModel, then calls
 * setLayout (binding + setContentView), initView and setUpView.
 */
public abstract class BaseActivitys extends AppCompatActivity {

    /**
     * Scoped to this activity, so the same instance comes back after a configuration change.
     */
    protected RequestModel requestModel;
    private LoadingPopupView loadingPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestModel = new ViewModelProvider(this).get(RequestModel.class);
        // Runs before the status bar setup and initView, which both need the content view.
        setLayout();
        if (!isSetStatusBar()) {
            // Default white bar with dark icons, with the content padded below the bar.
            ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        }
        initView(savedInstanceState);
        setUpView();
    }

    protected abstract void setLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setUpView();

    /** true when the screen set its status bar itself; false gives the plain white bar. */
    protected boolean isSetStatusBar() {
        return false;
    }

    public UserBean getUserInfo() {
        return ConstantUtils.getUserInfo();
    }

    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
    }

    /**
     * Gives a newly inflated empty view on each call, the same as getEmptyView.
     */
    public View setEmpty() {
        return getEmptyView();
    }

    /** Shares the download page, with my invitation code, to a WeChat friend. */
    public void shareWx(String title, String content) {
        // The shared url is downUrl with the user's invitation code appended. getUserInfo must
        // return a user, or getMeCode throws.
        WeChatApiUtil.shareWxUrl(content, title, UrlUtils.downUrl + getUserInfo().getMeCode(), true);
    }

    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this).asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the popup so it does not outlive the window.
        dismissLoading();
        super.onDestroy();
    }
}
