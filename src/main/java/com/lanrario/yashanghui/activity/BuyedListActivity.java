/*
 * Lists orders on three swipeable tabs (all, awaiting review and completed), each backed by a
 * BuyedListFragment. The kind extra read in initPreData chooses the purchases or sales title and
 * is passed to every fragment, so it must be set before initView builds the pager.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityBuyedlistBinding;
import com.lanrario.yashanghui.fragment.BuyedListFragment;

import java.util.ArrayList;

public class BuyedListActivity extends BaseActivity{
    /**
     * Tab titles are matched to fragments by position, so this order must stay in step with the
     * order in initVp.
     */
    private String[] mTitlesArrays = {"全部订单","待评价订单","已完成订单"};
    private ArrayList<Fragment> mFragments;
    ActivityBuyedlistBinding mBinding;
    private int kind;
    private String mTitle= "";

    @Override
    protected void initClick() {

    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initView() {
        initTab();
        initVp();
    }

    private void initVp() {
        mFragments = new ArrayList<>();
        // The first argument filters by status, paired with the titles by position: empty for all,
        // "3" for awaiting review, "2" for completed; kind goes as a string, e.g. 1 becomes "1".
        mFragments.add(BuyedListFragment.newInstance("",String.valueOf(kind)));
        mFragments.add(BuyedListFragment.newInstance("3",String.valueOf(kind)));
        mFragments.add(BuyedListFragment.newInstance("2",String.valueOf(kind)));
        ListFragmentPagerAdapter fragmentPagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vp.setAdapter(fragmentPagerAdapter);
        mBinding.tab.setViewPager(mBinding.vp,mTitlesArrays);
    }

    @Override
    public String getTitleStrPro() {
        // Without extras mTitle stays empty and a generic list title is shown; the literal "null"
        // is handled the same way.
        if(StringUtils.isEmpty(mTitle) || mTitle.equals("null")){
            return "列表";
        }else {
            return mTitle;
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityBuyedlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        Intent intent = getIntent();
        if(intent != null){
            Bundle extras = intent.getExtras();
            if(extras != null){
                kind = extras.getInt("kind");
                // Kind 1 means purchases; every other value, including the 0 that getInt returns
                // for a missing key, gets the sales title.
                if(kind == 1){
                    mTitle = "我的购买";
                }else{
                    mTitle = "我的售出";
                }
            }
        }
    }

    private void initTab() {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
