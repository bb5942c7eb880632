/*
 * Shows saved items in two tabs, dynamics and services, on a ViewPager. initView builds the two
 * fragments in a fixed order, wraps them in a ListFragmentPagerAdapter and binds the tab strip to
 * the pager with the titles from mTitlesArrays. Each title's index must therefore match its
 * fragment's position in mFragments.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityCollectedBinding;
import com.lanrario.yashanghui.fragment.ColectedDynamicFragment;
import com.lanrario.yashanghui.fragment.CollectedServiceFragment;

import java.util.ArrayList;

public class CollectedActivity extends BaseActivity {
    ActivityCollectedBinding mBinding;
    private ArrayList<Fragment> mFragments;
    /**
     * Index 0 titles the dynamic fragment and index 1 the service fragment, matching the order in
     * initVp.
     */
    private String[] mTitlesArrays = new String[]{"收藏动态", "收藏服务"};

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
        return R.string.ac_wdsc;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityCollectedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initView() {
        initVp();
    }

    /**
     * 初始化viewPager
     */
    private void initVp() {
        mFragments = new ArrayList<>();
        mFragments.add(ColectedDynamicFragment.newInstance());
        mFragments.add(CollectedServiceFragment.newInstance());
        ListFragmentPagerAdapter listFragmentPagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vp.setAdapter(listFragmentPagerAdapter);
        // The tab strip takes both the pager and the titles, so the tab count follows the
        // adapter's two pages.
        mBinding.tab.setViewPager(mBinding.vp, mTitlesArrays);
        // Shows the first tab title in bold. This runs after setViewPager, which is when the
        // strip's title views are set up.
        mBinding.tab.getTitleView(0).getPaint().setFakeBoldText(true);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
