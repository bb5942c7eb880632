/*
 * Shows a two-page user screen, a dynamics page and a service page, switched by a tab strip bound
 * to a pager, with one bottom button whose action depends on the page. The "fabu" extra read in
 * initPreData picks the tab titles and decides whether the button is relabelled, so it has to be
 * read before initView builds the pager. Page changes go through changeBottomUi, which records the
 * current index. A click matches the button text, and for the publish labels opens a dialog whose
 * confirmation launches PublishActivity with that index.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityUserdetailBinding;
import com.lanrario.yashanghui.fragment.DynamicFragment;
import com.lanrario.yashanghui.fragment.ServiceFragment;
import com.lanrario.yashanghui.utils.DialogUtils;

import java.util.ArrayList;

public class UserDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Tab titles for the two pages in pager order; the second set is used when "fabu" is true.
     */
    private String[] mTitlesArrays = {"动态","服务"};
    private String[] mTitlesArraysMine = {"个人动态","个人服务"};
    private ArrayList<Fragment> mFragments;
    ActivityUserdetailBinding mBinding;
    /**
     * Set from the "fabu" extra and left false when the intent has no extras, so the plain titles
     * are used and the button keeps the text the layout gives it.
     */
    private boolean fabu = false;
    /**
     * Index of the selected page, 0 for dynamics and 1 for service, read when the publish dialog
     * is confirmed.
     */
    private int position = 0;
    @Override
    protected void initClick() {
        mBinding.chat.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        initVp();
        changeBottomUi(0);
    }

    private void changeBottomUi(int position){
        // Relabels only when fabu is true; for example, selecting page 1 sets "发布服务", which
        // onClick maps to showPublishDialog(1).
        if (fabu) mBinding.chat.setText(position == 0?"发布动态":"发布服务");
        this.position = position;
    }
    private void initVp() {
        mFragments = new ArrayList<>();
        mFragments.add(DynamicFragment.newInstance());
        mFragments.add(ServiceFragment.newInstance());
        ListFragmentPagerAdapter pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        mBinding.vp.setAdapter(pagerAdapter);

        //关联
        mBinding.tab.setViewPager(mBinding.vp, fabu?mTitlesArraysMine:mTitlesArrays);
        // Bolds only the first tab's title, and nothing changes this on later page switches.
        mBinding.tab.getTitleView(0).getPaint().setFakeBoldText(true);

        //获取当前index
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                changeBottomUi(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityUserdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                fabu = bundle.getBoolean("fabu");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the button's visible text, so these strings must match the ones set in
        // changeBottomUi exactly.
        if (v.getId() == R.id.chat)
            if (mBinding.chat.getText().toString().equals("与TA聊天")){

            }else if (mBinding.chat.getText().toString().equals("发布动态")){
                showPublishDialog(0);

            }else if (mBinding.chat.getText().toString().equals("发布服务")){
                showPublishDialog(1);
            }
    }

    private void showPublishDialog(int position) {
        DialogUtils.showPublishDialog(this, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String title) {
                Bundle bundle = new Bundle();
                // Passes the selected page index from the field under "position" and the title
                // chosen in the dialog under "kind".
                bundle.putInt("position",UserDetailActivity.this.position);
                bundle.putString("kind",title);
                ActivityUtils.startActivity(bundle,PublishActivity.class);
            }

            @Override
            public void close() {

            }
        });
    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }
}
