/*
 * Shows three swipeable pages titled article, picture and video, each an RcvFragment, under a tab
 * strip linked to a ViewPager. initViews inflates the binding, initPreData reads the optional
 * "recommend" int extra, and initView builds the pages. initVp dereferences mBinding, so initViews
 * must run before it. No network request or click handling happens here.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityRecommendBinding;
import com.lanrario.yashanghui.fragment.RcvFragment;

import java.util.ArrayList;

public class RecommendActivity extends BaseActivity {

    ActivityRecommendBinding mBinding;

    private String[] mTitlesArrays = {"文章", "图片", "视频"};
    private ArrayList<Fragment> mFragments;
    private int kind = 0;

    private int recommend = 1;


    @Override
    protected int getTitleStr() {
        return R.string.ac_tjdt;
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

        // Each page gets kind (0 here), its own index 0 to 2 in the same order as mTitlesArrays,
        // and 1. The tab strip pairs title i with page i, so adding a page means adding a title
        // too.
        mFragments.add(RcvFragment.newInstance(kind, 0, 1));
        mFragments.add(RcvFragment.newInstance(kind, 1, 1));
        mFragments.add(RcvFragment.newInstance(kind, 2, 1));

        ListFragmentPagerAdapter mAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        mBinding.vp.setAdapter(mAdapter);

        mBinding.tab.setViewPager(mBinding.vp, mTitlesArrays);

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityRecommendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null){
            Bundle extras = intent.getExtras();
            if (extras != null){
                // getInt returns 0 when the bundle lacks the key, so an intent that has other
                // extras but no "recommend" replaces the default 1 with 0.
                recommend = extras.getInt("recommend");
            }
        }
    }

    @Override
    protected void initClick() {
    }

}
