/*
 * Shows the same two-page user screen as a collapsing profile layout: a header image over a nested
 * scroll view, a tab strip inside the scrolling content and a second copy of the tabs that appears
 * pinned under the toolbar. initViewS caches the bound views and makes the status bar immersive.
 * It sizes the pager after the toolbar is laid out and installs a scroll listener that fades in
 * the toolbar and button bar and swaps which tab strip is visible. The "fabu" extra and the bottom
 * button work through the same page index and label text as the pager setup.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityUserdetailproBinding;
import com.lanrario.yashanghui.fragment.DynamicFragment;
import com.lanrario.yashanghui.fragment.ServiceFragment;
import com.lanrario.yashanghui.utils.DensityUtil;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.ScreenUtil;
import com.lanrario.yashanghui.utils.StatusBarUtil;
import com.lanrario.yashanghui.view.JudgeNestedScrollView;

import java.util.ArrayList;

public class UserDetailProActivity extends BaseActivity implements View.OnClickListener{
    ActivityUserdetailproBinding mBinding;
    private String[] mTitlesArrays = {"动态","服务"};
    private String[] mTitlesArraysMine = {"个人动态","个人服务"};
    private ArrayList<Fragment> mFragments;
    private boolean fabu = false;
    private int position = 0;
    ImageView ivHeader;
    SmartRefreshLayout refreshLayout;
    Toolbar toolbar;
    ViewPager viewPager;
    JudgeNestedScrollView scrollView;
    LinearLayout buttonBarLayout;
    SlidingTabLayout magicIndicator;
    SlidingTabLayout magicIndicatorTitle;
    /**
     * Added to the negative scroll distance to set the header's translation; no shown code assigns
     * it, so the header moves up one pixel per pixel scrolled within the fade range.
     */
    private int mOffset = 0;
    /**
     * Scroll distance clamped to the fade range, from 0 to h.
     */
    private int mScrollY = 0;


    @Override
    protected void initClick() {
        mBinding.chat.setOnClickListener(this);
    }


    @Override
    protected void initView() {

        initVp();
        changeBottomUi(0);
        initViewS();
    }


    private void initViewS() {
        ivHeader = mBinding.ivHeader;
        refreshLayout = mBinding.refreshLayout;
        toolbar = mBinding.toolbar;
        viewPager = mBinding.viewPager;
        scrollView = mBinding.scrollView;
        buttonBarLayout = mBinding.buttonBarLayout;
        magicIndicator = mBinding.magicIndicator;
        magicIndicatorTitle = mBinding.magicIndicatorTitle;

        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);

        // size the pager once the toolbar has been laid out
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });



        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Previous scroll value, used to skip the fade update once an earlier event has
            // already reached h.
            int lastScrollY = 0;
            // Fade distance: 170dp converted to pixels, for example 510px on a 3x-density screen.
            int h = DensityUtil.dip2px(UserDetailProActivity.this, 170);
            // mainWhite with its alpha byte cleared, so the alpha computed on each scroll can be
            // ORed into the top byte.
            int color = ContextCompat.getColor(getApplicationContext(), R.color.mainWhite) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] locations = new int[2];
                magicIndicator.getLocationOnScreen(locations);

                // When the in-content tab strip's top has moved above the toolbar's bottom, the
                // pinned copy is shown and setNeedScroll(false) is called; otherwise the copy is
                // hidden and setNeedScroll(true) is restored.
                if (locations[1] < toolBarPositionY) {
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                    scrollView.setNeedScroll(false);
                } else {
                    magicIndicatorTitle.setVisibility(View.GONE);
                    scrollView.setNeedScroll(true);
                }


                // With h = 510, scrollY 255 gives button-bar alpha 0.5 and toolbar alpha byte
                // 255*255/510 = 127 (half-opaque white), and scrollY 800 is clamped to 510 for
                // full opacity. After a stored value reaches h, updates resume only on the event
                // that follows one below h.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    buttonBarLayout.setAlpha(1f * mScrollY / h);
                    // The shift applies after the multiplication and division, so the 0–255 alpha
                    // lands in the colour's top byte.
                    toolbar.setBackgroundColor(255 * mScrollY / h << 24 | color);
                    ivHeader.setTranslationY(mOffset - mScrollY);

                }
                // Stores the clamped value when the branch ran and the raw value otherwise.
                lastScrollY = scrollY;
            }
        });

        // Starting state for scroll 0: the button bar is invisible and the toolbar is fully
        // transparent.
        buttonBarLayout.setAlpha(0);
        toolbar.setBackgroundColor(0);
    }

    /**
     * Toolbar height in pixels, the screen Y above which the in-content tabs count as pinned; it
     * stays 0 until dealWithViewPager runs.
     */
    int toolBarPositionY = 0;

    private void dealWithViewPager() {
        toolBarPositionY = toolbar.getHeight();
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // Fills the screen below the toolbar and tab strip, for example 2000 - 200 - 120 + 1 =
        // 1681px, so once the tabs are pinned the pager takes the rest of the screen.
        params.height = ScreenUtil.getScreenHeightPx(getApplicationContext()) - toolBarPositionY - magicIndicator.getHeight() + 1;
        viewPager.setLayoutParams(params);
    }



    private void changeBottomUi(int position){
        if (fabu) mBinding.chat.setText(position == 0?"发布动态":"发布服务");
        this.position = position;
    }
    private void initVp() {

        mFragments = new ArrayList<>();
        mFragments.add(DynamicFragment.newInstance());
        mFragments.add(ServiceFragment.newInstance());
        ListFragmentPagerAdapter pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        mBinding.viewPager.setAdapter(pagerAdapter);

        //关联
        mBinding.magicIndicator.setViewPager(mBinding.viewPager, fabu?mTitlesArraysMine:mTitlesArrays);
        // Only the in-content strip gets a bold first title; the pinned copy keeps its default
        // style.
        mBinding.magicIndicator.getTitleView(0).getPaint().setFakeBoldText(true);

        //获取当前index
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Binds the pinned copy to the same pager with the same titles, so either strip drives the
        // same two pages.
        mBinding.magicIndicatorTitle.setViewPager(mBinding.viewPager, fabu?mTitlesArraysMine:mTitlesArrays);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityUserdetailproBinding.inflate(getLayoutInflater());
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
        // Dispatches on the button text: "与TA聊天" opens the chat screen, and the publish labels
        // appear only when fabu is true.
        if (v.getId() == R.id.chat)
            if (mBinding.chat.getText().toString().equals("与TA聊天")){
                ActivityUtils.startActivity(ChatActivity.class);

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
                // Passes the selected page index from the field under "position" and the dialog's
                // chosen title under "kind".
                bundle.putInt("position",UserDetailProActivity.this.position);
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
