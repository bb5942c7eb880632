package com.lanrario.yashanghui.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens in activity/: onCreate calls initViews (binding + setContentView), initPreData,
 * fills the title bar (getTitleStr may read the extras), then initView, initClick and initNetData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private LoadingPopupView loadingPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(savedInstanceState);
        if (!isStatusBarEnabled()) {
            doNormalSet(true, false, R.color.white);
        }
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPreData();
        initTitle();
        initView();
        initClick();
        initNetData();
    }

    /** The shared title bar (layout_title): the title from getTitleStrPro or getTitleStr, back finishes. */
    private void initTitle() {
        TextView title = findViewById(R.id.tv_title_base);
        if (title != null) {
            String text = getTitleStrPro();
            if (text == null && getTitleStr() != 0) {
                text = getString(getTitleStr());
            }
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            }
        }
        View back = findViewById(R.id.iv_title_base_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initClick();

    protected abstract void initNetData();

    protected void initPreData() {
    }

    protected abstract int getTitleStr();

    public String getTitleStrPro() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /** true when the screen set its status bar itself; false gives the plain white bar. */
    protected boolean isStatusBarEnabled() {
        return false;
    }

    public int getResId() {
        return 0;
    }

    public void doNormalSet(Boolean isBlackFont, Boolean isFullScreen, int color) {
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(isBlackFont);
        if (isFullScreen) {
            bar.transparentStatusBar();
        } else {
            bar.statusBarColor(color).fitsSystemWindows(true);
        }
        bar.init();
    }

    protected Activity getActivity() {
        return this;
    }

    public UserBean getUserInfo() {
        return ConstantUtils.getUserInfo();
    }

    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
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
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
