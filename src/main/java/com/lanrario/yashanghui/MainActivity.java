package com.lanrario.yashanghui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.IdentityAuthenticationActivity;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityMainBinding;
import com.lanrario.yashanghui.event.LoginInEvent;
import com.lanrario.yashanghui.event.LoginOutEvent;
import com.lanrario.yashanghui.fragment.HomeFragment;
import com.lanrario.yashanghui.fragment.MineFragment;
import com.lanrario.yashanghui.fragment.MsgFragment;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * The home screen: a pager of the home, message and mine tabs under the bottom radio buttons, with
 * the unread badge on the message button. Opening it closes the login screens (LoginInEvent),
 * refreshes the cached profile and logs the user into IM; logging out (LoginOutEvent) closes it.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        // three tabs: the fourth button has no page of its own
        mBinding.mainBottomRadiobuttonClassify.setVisibility(View.GONE);
    }

    /** The tabs, once the profile they read is cached. */
    private void initPager() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(MsgFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        mBinding.mainViewpager.setOffscreenPageLimit(2);
        mBinding.mainViewpager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.mainBottomRadiobuttonHome.setChecked(true);
    }

    @Override
    protected void initClick() {
        mBinding.mainRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.main_bottom_radiobutton_home) {
                mBinding.mainViewpager.setCurrentItem(0, false);
            } else if (checkedId == R.id.main_bottom_radiobutton_cart) {
                mBinding.mainViewpager.setCurrentItem(1, false);
            } else if (checkedId == R.id.main_bottom_radiobutton_mine) {
                mBinding.mainViewpager.setCurrentItem(2, false);
            }
        });
    }

    @Override
    protected void initNetData() {
        EventBus.getDefault().post(new LoginInEvent());
        ConstantUtils.getPersonalMsg(this::initPager);
        String userId = SPUtils.getInstance().getString("userid");
        V2TIMManager.getInstance().login(userId, userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppLog.d("IM 登录成功 " + userId);
            }

            @Override
            public void onError(int code, String desc) {
                AppLog.e("IM 登录失败 " + code + " " + desc);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUnreadNum();
    }

    /** The unread count of my messages on the message button; hidden at 0. */
    private void getUnreadNum() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("userid"));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UNREADMESSAGE), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int num = jsonObject == null || jsonObject.optInt("code") != 0 ? 0 : jsonObject.optInt("data");
                mBinding.tvMsgNum.setText(num > 99 ? "99+" : String.valueOf(num));
                mBinding.tvMsgNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFilure(Call call) {
                mBinding.tvMsgNum.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Publishing a demand starts with the identity check; it routes on to the company or personal
     * demand form (or first to the enterprise/profile form when those are still empty).
     */
    public void pblishNeed() {
        ActivityUtils.startActivity(IdentityAuthenticationActivity.class);
    }

    @Override
    protected int getTitleStr() {
        return R.string.app_name;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /** Logging out (PersonalMsgActivity) opens Login and closes the tabs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginOutEvent event) {
        finish();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
