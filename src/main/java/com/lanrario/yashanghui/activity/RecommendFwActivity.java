/*
 * Builds a three-page ViewPager of RcvFragment lists, each created with 1 as first argument and
 * titled article, picture or video, and ties it to a tab strip whose first title is drawn bold.
 * initViews must inflate mBinding before initView calls initVp. initPreData only stores the
 * "recommend" extra, which stays -1 when the intent has no extras bundle.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityRecommendfwBinding;
import com.lanrario.yashanghui.fragment.RcvFragment;

import java.util.ArrayList;

public class RecommendFwActivity extends BaseActivity {

    ActivityRecommendfwBinding mBinding;

    private String[] mTitlesArrays = {"文章", "图片", "视频"};
    private ArrayList<Fragment> mFragments;
    private int recommend = -1;

    @Override
    protected int getTitleStr() {
        return R.string.ac_tjfu;
    }

    @Override
    protected void initNetData() {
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
    protected void initView() {
        initVp();
    }

    private void initVp() {
        mFragments = new ArrayList<>();

        // The second argument 0, 1, 2 follows the order of mTitlesArrays, so tab i shows page i.
        mFragments.add(RcvFragment.newInstance(1, 0, 1));
        mFragments.add(RcvFragment.newInstance(1, 1, 1));
        mFragments.add(RcvFragment.newInstance(1, 2, 1));
        ListFragmentPagerAdapter mAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        mBinding.vp.setAdapter(mAdapter);
        // With three pages, a limit of two keeps every page's fragment view alive whichever page
        // is shown, so switching tabs does not rebuild the lists.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.tab.setViewPager(mBinding.vp, mTitlesArrays);

        // Only title 0 is bolded here, and nothing in this class changes the bold when the tab
        // changes.
        mBinding.tab.getTitleView(0).getPaint().setFakeBoldText(true);

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityRecommendfwBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null){
            Bundle extras = intent.getExtras();
            if (extras != null){
                recommend = extras.getInt("recommend");

            }
        }
    }

    @Override
    protected void initClick() {
    }

}
