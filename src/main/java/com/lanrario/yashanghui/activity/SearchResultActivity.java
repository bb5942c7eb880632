/*
 * Shows search results for a term in four tabs (dynamics, products, services and users) and lets
 * the user search again from the same screen. initPreData takes the term from the "searchKey"
 * extra and puts it in the edit text. initVp passes the term to three of the four fragments when
 * they are created. A later search does not rebuild the fragments; it is posted as a SearchEvent
 * on the default EventBus.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivitySearchresultBinding;
import com.lanrario.yashanghui.event.SearchEvent;
import com.lanrario.yashanghui.fragment.DynamicFragment;
import com.lanrario.yashanghui.fragment.ProductFragment;
import com.lanrario.yashanghui.fragment.ServiceFragment;
import com.lanrario.yashanghui.fragment.UserFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener {

    ActivitySearchresultBinding mBinding;
    private ArrayList<Fragment> mFragments;
    private String[] mTitlesArrays = {"动态", "商品", "服务", "用户"};
    /**
     * Null when the intent carries no extras bundle or no such key, in which case the fragments
     * are created with null.
     */
    private String searchKey;

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    protected void initNetData() {
        StringUtils.isEmpty(searchKey);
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
    protected void initClick() {
        mBinding.searchtv.setOnClickListener(this);
        mBinding.ivTitleBaseBack.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initVp();
    }

    private void initVp() {
        mFragments = new ArrayList<>();

        // Fragment order must match mTitlesArrays, since the tab strip pairs title i with page i.
        mFragments.add(DynamicFragment.newInstance(searchKey));
        // ProductFragment is created without the term.
        mFragments.add(ProductFragment.newInstance());
        mFragments.add(ServiceFragment.newInstance(searchKey));
        mFragments.add(UserFragment.newInstance(searchKey));

        ListFragmentPagerAdapter mAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vp.setAdapter(mAdapter);
        mBinding.tab.setViewPager(mBinding.vp, mTitlesArrays);

        // Only the first tab's title is drawn bold.
        mBinding.tab.getTitleView(0).getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivitySearchresultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                searchKey = extras.getString("searchKey");
                if (StringUtils.isEmpty(searchKey)) {
                    return;
                }
                // Uses mBinding, so initViews must have inflated it before this runs.
                mBinding.et.setText(searchKey);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchtv:
                String s = mBinding.et.getText().toString();
                doSearch(s);
                break;
            case R.id.iv_title_base_back:
                finish();
                break;
            default:

        }
    }

    private void doSearch(String txt) {
        if (StringUtils.isEmpty(txt)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Posts the new term to any SearchEvent subscribers on the default bus. The result pages
        // are not recreated here.
        EventBus.getDefault().post(new SearchEvent(txt));
        // Hides the keyboard only after a non-empty search has been posted.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }


}
