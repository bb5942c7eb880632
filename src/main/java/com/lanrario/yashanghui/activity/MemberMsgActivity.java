/*
 * Shows another member's profile: a collapsing header with avatar, background and stats, three
 * tabs (介绍, 动态, 服务) backed by fragments, a follow toggle and a paid chat entry. The member id
 * comes from the launching intent. The profile is fetched once by POST, and updateUi copies the
 * result into the views and into the fields bean and follow. Taps on the follow button go through
 * guanzhuNet to the add or delete request, and each success reloads the profile so the button
 * flips. The chat button checks VIP status, then ApplyChat, which either opens the chat at once or
 * offers to buy a chat with the coin amount the server returns, then buyChat.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityMembermsgBinding;
import com.lanrario.yashanghui.event.HomeGuanzhu;
import com.lanrario.yashanghui.fragment.DynamicMemberFragment;
import com.lanrario.yashanghui.fragment.ServiceMemberFragment;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.ChatTencentActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DisplayUtil;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.ScreenUtil;
import com.lanrario.yashanghui.utils.StatusBarUtil;
import com.lanrario.yashanghui.view.ColorFlipPagerTitleView;
import com.lanrario.yashanghui.view.DialogChatApply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MemberMsgActivity extends BaseActivity implements OnRefreshListener, AppBarLayout.OnOffsetChangedListener ,View.OnClickListener {

    /**
     * Id of the member being viewed, read from the intent extra "id" and sent to every request and
     * fragment below.
     */
    private String id;
    private UserBean bean;
    private String follow;
    private String phone;
    /**
     * Tab titles. Their order must match mFragments, because the indicator and the pager are bound
     * by index.
     */
    private String[] mTitles = {"介绍", "动态", "服务"};
    private List<String> mTitleList = Arrays.asList(mTitles);
    private List<Fragment> mFragments;
    private CommonNavigator mCommonNavigator;
    /**
     * Logged-in user's id, cached at the end of initView and used by ApplyChat and buyChat.
     */
    private String curUserID;

    /**
     * Screen width in pixels, the base width of the header image when it is stretched in
     * onHeaderMoving.
     */
    private int mScreenWidth = 0;

    ActivityMembermsgBinding mBinding;
    SmartRefreshLayout mRefreshLayout;
    ImageView mIvHeader, mIvBack;
    Toolbar mToolbar1, mToolbar;
    TextView mToolbarUsername;
    MagicIndicator mMagicIndicator;
    AppBarLayout mAppbarLayout;

    @Override
    protected int getTitleStr() {
        // Returns 0 because the title is drawn by this layout's own toolbar views.
        return 0;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        doNormalSet(false, false, R.color.colorAccent);
        return true;
    }

    @Override
    protected void initPreData() {
        // Both the intent and its extras may be missing. In that case id stays null and every
        // request and fragment gets null.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        id = bundle.getString("id");
    }

    @Override
    protected void initNetData() {
        showLoading();
        getPersonalMsg();
    }


    @Override
    protected void initClick() {
        // mBinding must already be set by initViews, or these calls would hit a null binding.
        mBinding.fabu.setOnClickListener(this);
        mBinding.guanzhu.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setPaddingSmart(this, mBinding.tv);
        mRefreshLayout = mBinding.refreshLayout;
        mIvHeader = mBinding.ivHeader;
        mIvBack = mBinding.ivBack;
        mToolbar1 = mBinding.toolbar1;
        mToolbar = mBinding.toolbar;
        mToolbarUsername = mBinding.toolbarUsername;
        mMagicIndicator = mBinding.magicIndicator;
        mAppbarLayout = mBinding.appbarLayout;
        // Only pull-down is enabled, and it just drives the header animation.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mAppbarLayout.addOnOffsetChangedListener(this);
        mScreenWidth = ScreenUtil.getScreenWidth(this);

        // initFragment reads id, so initPreData must have run before this point, or the fragments
        // are built with a null id.
        initFragment();
        initMagicIndicator();
        initViewS();

        // The adapter gets the same list of three fragments whose order mTitles follows.
        ListFragmentPagerAdapter mAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(mAdapter);

        curUserID = SPUtils.getInstance().getString("userid");
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // First tab (介绍) reuses DynamicMemberFragment with an extra argument of 3. The second tab
        // uses the same class without it.
        mFragments.add(DynamicMemberFragment.newInstance(id,3));
        mFragments.add(DynamicMemberFragment.newInstance(id));
        mFragments.add(ServiceMemberFragment.newInstance(id));
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(mCommonNavigatorAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Binds the indicator to the pager so swiping moves the indicator and tab taps move the
        // pager.
        ViewPagerHelper.bind(mMagicIndicator, mBinding.viewPager);
    }

    private void initViewS() {
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Integer division, so the image follows half the pull distance. For example,
                // offset 61 gives a translation of 30.
                mIvHeader.setTranslationY(offset / 2);

                // Fades the top toolbar as the pull grows. A percent of 0.4 gives alpha 0.6, and
                // any percent of 1 or more gives 0.
                mToolbar1.setAlpha(1 - Math.min(percent, 1));

                // Stretch the header image while pulling down
                if (offset <= 100) {
                    ViewGroup.LayoutParams ivLayoutParams = mIvHeader.getLayoutParams();
                    // For example, screen width 1080 and offset 60 give width 1140. The negative
                    // left margin of -(1140-1080)/2 = -30 keeps the wider image centred. The fixed
                    // top margin of -200dp stays the same at every offset.
                    ivLayoutParams.width = mScreenWidth + offset;
                    ((ViewGroup.MarginLayoutParams) ivLayoutParams).setMargins(-(ivLayoutParams.width - mScreenWidth) / 2, -DisplayUtil.dip2px(MemberMsgActivity.this, 200), 0, 0);
                    mIvHeader.requestLayout();
                }
            }
        });
    }

    private CommonNavigatorAdapter mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Always 3 here, because mTitleList is built from the fixed mTitles array.
            return mTitleList == null ? 0 : mTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
            simplePagerTitleView.setText(mTitleList.get(index));
            simplePagerTitleView.setTextSize(14);
            simplePagerTitleView.setNormalColor(Color.BLACK);
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.c_021A12));
            // This second setNormalColor replaces the black one, so selected and unselected titles
            // share the color c_021A12.
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.c_021A12));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is captured per title, so each tab jumps to its own page.
                    mBinding.viewPager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws a fixed 30dp line under the selected title instead of sizing it
            // to the text.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            indicator.setLineWidth(UIUtil.dip2px(context, 30));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(getResources().getColor(R.color.c_021A12));
            return indicator;
        }

    };

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getResId() {
        // Returns 0; the layout comes from the view binding inflated in initViews.
        return 0;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }


    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        // Inflates the binding that every other view reference in this class is read from.
        mBinding = ActivityMembermsgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the header after 1000 ms. No data is reloaded by a pull.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //verticalOffset是负数，不推荐用height直接判断
        int i = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 when expanded down to minus the total scroll range when
        // collapsed, so the header image scrolls with the bar.
        mIvHeader.setTranslationY(verticalOffset);
        // The scroll fraction is mapped to 0 to 255. For example, a range of 400 and an offset of
        // -200 give 127, and -400 gives 255, so the toolbar turns fully white and the name fully
        // black.
        int alpha = (int) Math.abs(255.0f / i * verticalOffset);

        mToolbar1.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        mToolbarUsername.setTextColor(Color.argb(alpha, 0, 0, 0));
    }

    private void getPersonalMsg() {
        String userId = SPUtils.getInstance().getString("userid");
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO);
        // Sends the viewed member's id together with the logged-in user's id.
        var content = UrlParams.userInfo(String.valueOf( id),userId);
        OkHttp3Utils.sendPostRequest(url, content, new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                AppLog.e("个人背景 " + s);
                // Loading is dismissed before parsing, so every success reply clears it, whatever
                // its content.
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                if (jsonObject.optInt("code") == 0) {
                    // A code of 0 without a data object changes nothing on screen.
                    if (jsonObject.optJSONObject("data") != null) {
                        // bean is kept for startChat, which needs the nickname.
                        bean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserBean.class);
                        updateUi(bean);
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void updateUi(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        String nickName = userBean.getNickName();
        mBinding.toolbarUsername.setText(nickName);
        mBinding.name.setText(nickName);
        String demandName = userBean.getDemandName();
        mBinding.tvAddress.setText(userBean.getAddress());
        // Type codes "1" to "4" map to the four member labels. Any other value leaves tvType as it
        // was.
        if (userBean.getType().equals("1")){
            mBinding.tvType.setText("个人雅客");
        }else if (userBean.getType().equals("2")){
            mBinding.tvType.setText("个人雅主");
        }else if (userBean.getType().equals("3")){
            mBinding.tvType.setText("企业雅客");
        }else if (userBean.getType().equals("4")){
            mBinding.tvType.setText("企业雅主");
        }
        mBinding.tvFans.setText("粉丝量："+userBean.getFunsnums());
        mBinding.tvWorks.setText("作品量："+userBean.getWorksnums());
        if (!StringUtils.isEmpty(demandName)) {
            // Commas in the specialty list become middle dots. For example, "a,b" shows as
            // "专业：a·b".
            mBinding.kind.setText("专业："+demandName.replace(",", "·"));
        }
        String businessName = userBean.getBusinessName();
        if (!StringUtils.isEmpty(businessName)) {
            mBinding.comname.setText(businessName);
        }
        String businessIntroduction = userBean.getBusinessIntroduction();
        if (!StringUtils.isEmpty(businessIntroduction)) {
            mBinding.introduce.setText(businessIntroduction);
        } else {
            // An empty introduction hides the view. This method never sets it back to visible.
            mBinding.introduce.setVisibility(View.GONE);
        }
        String beijinphoto = userBean.getBeijinphoto();
        String photo=userBean.getPhoto();
        if (!StringUtils.isEmpty(photo)) {
            GlideUtils.glideNetHeard(photo, mBinding.ivAvatar);
        }
        if (!StringUtils.isEmpty(beijinphoto)) {
            GlideUtils.glideNetWorkPic(beijinphoto, mBinding.ivHeader);
        }
        // follow is read by guanzhuNet. "1" means already followed. It must be set by a finished
        // profile load before the follow button is tapped, or the tap does nothing.
        follow = userBean.getFollow();
        if (follow.equals("1")) {
            //1代表已经关注了
            mBinding.guanzhu.setText("已关注");
            mBinding.guanzhu.setBackgroundResource(R.drawable.bg_16_c0c6c4);
        } else {
            mBinding.guanzhu.setText("关注");
            mBinding.guanzhu.setBackgroundResource(R.drawable.bg_16_354f46);
        }
        phone = userBean.getPhone();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fabu:
                // Only VIP users may start a chat. Others get a toast and no request is sent.
                if(!Constant.getVipStatus()){
                    ToastUtils.showShort("请先升级会员");
                    return;
                }
                showLoading();
                // The loading shown just before is dismissed inside ApplyChat's callbacks.
                ApplyChat();
                break;
            case R.id.guanzhu:
                guanzhuNet();
                break;
        }
    }

    private void ApplyChat(){
        // Asks the server whether the logged-in user may chat with this member. A code of 0 means
        // yes.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.APPLYCHAT),UrlParams.buildApplyChat(id,curUserID),new ResultListener(){

            @Override
            public void onSucess(Call call, String s) {
                AppLog.e("是否含有聊天次数 "+s);
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                if (jsonObject.optInt("code")==0){
                    startChat(id);
                }else {
                    // On a non-zero code, the reply's coin field gives the price of one chat, and
                    // it is passed on unchanged to buyChat.
                    String coin = jsonObject.optString("coin");
                    DialogChatApply apply=new DialogChatApply(MemberMsgActivity.this);
                    new XPopup.Builder(MemberMsgActivity.this)
                            .asCustom(apply)
                            .show();
                    // The message is set after show(), so the dialog fills in once it is already
                    // on screen.
                    apply.setContentMsg("聊天次数不足，本次聊天需要花费"+coin+"雅币，是否确认购买?");
                    // Buying is only started from the dialog's buy callback. Closing the dialog
                    // otherwise starts nothing.
                    apply.setOnClickBuyChatListener(()->{
                        apply.dismiss();
                        showLoading();
                        buyChat(coin);
                    });
                }
                // Runs after either branch, so the loading indicator is gone before the user
                // answers the dialog.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    private void startChat(String targetId) {
        // Without a loaded profile there is no chat name, so no chat is opened.
        if (bean == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(targetId);
        chatInfo.setChatName(bean.getNickName());
        // The chat is opened with type 1, and ChatTencentActivity receives the ChatInfo under the
        // key "info".
        chatInfo.setType(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info",chatInfo);
        MyActivityUtil.jumpActivity(getActivity(),ChatTencentActivity.class,bundle);
    }

    private void buyChat(String coin) {
        // Pays for the chat with the coin amount from ApplyChat. On success it goes straight into
        // the chat.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUYCHATNUM), UrlParams.buildBuyChatNum(curUserID, coin), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                if (jsonObject.optInt("code") == 0) {
                  startChat(id);
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    private void guanzhuNet() {
        // follow stays null until a profile load has finished, so taps before that do nothing.
        if (follow == null) {
            return;
        }
        if (follow.equals("1")) {
            // Both branches pass collect_type 1, the follow type, and only the endpoint differs.
            delWorksCollect(1);
        } else {
            addWorksCollect(1);
        }
    }

    /**
     * 取消关注
     */
    private void delWorksCollect(int collect_type) {
        String user_id = SPUtils.getInstance().getString("userid");

        String url = UrlUtils.getUrlType(UrlUtils.UrlType.DELWORKSCOLLECT);
        // Uses the same parameter builder as addWorksCollect: user, type and the followed member's
        // id.
        var content = UrlParams.addWorksCollect(user_id, String.valueOf(collect_type), String.valueOf( id));
        OkHttp3Utils.sendPostRequest(url, content, new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                if (jsonObject.optInt("code") == 0) {
                    // Reloads the profile so updateUi reads the new follow value and redraws the
                    // button. It also shows the loading indicator again.
                    initNetData();
                    // Lets other screens that subscribe to HomeGuanzhu know the follow list
                    // changed.
                    EventBus.getDefault().post(new HomeGuanzhu());
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // Unlike the profile load, this failure shows no loading state, so there is none
                // to dismiss.
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    /**
     * 添加关注
     * collect_type 1代表关注
     *
     * @param collect_type
     */
    private void addWorksCollect(int collect_type) {
        // Reads the user id from preferences again rather than using curUserID. Both come from the
        // same "userid" key.
        String user_id = SPUtils.getInstance().getString("userid");

        String url = UrlUtils.getUrlType(UrlUtils.UrlType.ADDWORKSCOLLECT);
        var content = UrlParams.addWorksCollect(user_id, String.valueOf(collect_type), String.valueOf(id));
        OkHttp3Utils.sendPostRequest(url, content, new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                if (jsonObject.optInt("code") == 0) {
                    // Same reload as after unfollowing, which turns the button into 已关注 once the
                    // server reports follow "1".
                    initNetData();
                    EventBus.getDefault().post(new HomeGuanzhu());
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // A network failure leaves follow and the button unchanged, so the user can tap
                // again.
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }
}
