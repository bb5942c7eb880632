/*
 * Shows message lists on two swipeable tabs. It builds two MsgListFragment pages, hands them to a
 * ListFragmentPagerAdapter on the ViewPager, and binds the tab strip to that pager with the titles
 * in mTitlesArrays. Titles are matched to pages by index, so the array and the fragment list have
 * to keep the same order and length.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;

import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityMsglistproBinding;
import com.lanrario.yashanghui.fragment.MsgListFragment;

import java.util.ArrayList;

public class MsgListProActivity extends BaseActivity {
    ActivityMsglistproBinding mBinding;
    /**
     * Index 0 labels the page built with "0", and index 1 labels the page built with "1".
     */
    private String[] mTitlesArrays = new String[]{"平台消息", "匹配消息"};
    private ArrayList<Fragment> mFragments;

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initView() {
        initVp();
    }

    private void initVp() {
        mFragments = new ArrayList<>();
        mFragments.add(MsgListFragment.newInstance("0"));
        mFragments.add(MsgListFragment.newInstance("1"));
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vp.setAdapter(adapter);
        mBinding.tab.setViewPager(mBinding.vp, mTitlesArrays);
        // Only the first tab's title is drawn in fake bold.
        TextPaint tp = mBinding.tab.getTitleView(0).getPaint();
        tp.setFakeBoldText(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMsglistproBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected Activity getActivity() {
        return MsgListProActivity.this;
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
    protected int getTitleStr() {
        // No title resource is given here; the title text comes from getTitleStrPro.
        return 0;
    }
    @Override
    public String getTitleStrPro() {
        return "消息列表";
    }
}
