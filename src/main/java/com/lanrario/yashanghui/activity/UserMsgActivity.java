/*
 * Shows a user's profile screen: a header image inside a collapsing app bar, a tab strip bound to
 * a ViewPager of two or three fragment pages, and a publish button whose label follows the
 * selected page. The network step posts three independent requests (user info, coin list and a
 * long-video switch). The user-info reply fills the header views through updateUi and ends the
 * loading indicator. Tapping the background opens a permission popup and then the image picker.
 * The picked image is shown, uploaded, and its returned url is sent with the intent's id in an
 * update request, and the reply user is saved to SPUtils. Member status is read once from
 * getUserInfo before the pages and tabs are built, and it decides whether the third page and tab
 * exist.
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
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ListFragmentPagerAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityUsermsgBinding;
import com.lanrario.yashanghui.fragment.DynamicMyFragment;
import com.lanrario.yashanghui.fragment.ServiceMyFragment;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.DisplayUtil;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.ScreenUtil;
import com.lanrario.yashanghui.utils.StatusBarUtil;
import com.lanrario.yashanghui.view.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own pull-to-refresh, app-bar offset and click listener. initView reads mBinding,
 * so initViews must have run before it.
 */
public class UserMsgActivity extends BaseActivity implements OnRefreshListener, AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    ActivityUsermsgBinding mBinding;

    ImageView mIvHeader;
    ImageView mIvBack;
    Toolbar mToolbar;
    TextView mToolbarUsername;
    Toolbar mToolbar1;
    SmartRefreshLayout mRefreshLayout;
    AppBarLayout mAppbarLayout;
    private CommonNavigator mCommonNavigator;
    MagicIndicator mMagicIndicator;


    /**
     * The titles shown on the tabs always come from this array, even when only one tab exists.
     */
    private String[] mTitles = new String[]{"个人介绍", "个人动态", "个人服务"};
    private String[] mTitlesSingle = new String[]{"个人动态"};
    private List<String> mTitleList = Arrays.asList(mTitles);
    private List<String> mTitleListSingle = Arrays.asList(mTitlesSingle);
    /**
     * Request code passed to the picker; onActivityResult acts only on results carrying it.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;
    /**
     * Screen width in pixels, set in initView; it is the base width that the header image
     * stretches from while being pulled.
     */
    private int mScreenWidth = 0;
    /**
     * True only when the stored user has a non-null member date; it sets the tab count to 3
     * instead of 1 and adds the service page.
     */
    private boolean isMember = false;

    private List<Fragment> mFragments;
    /**
     * Rebuilt by each successful upload in uploadUrl and then read by updateMsg as the update
     * request body.
     */
    private Map<String, String> netMap;
    /**
     * Index of the selected page, written by changeBottomUi and read by showPublishDialog.
     */
    private int position = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every other method reaches its views through this binding, so it has to be inflated
        // first.
        mBinding = ActivityUsermsgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public int getResId() {
        // Returns 0; the content view comes from the binding set in initViews.
        return 0;
    }

    @Override
    protected void initClick() {
        // The background picker (selectBg) is wired separately in initView.
        mBinding.fabu.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);


    }

    @Override
    protected void initView() {
        mRefreshLayout = mBinding.refreshLayout;
        mIvHeader = mBinding.ivHeader;
        mIvBack = mBinding.ivBack;
        mToolbar1 = mBinding.toolbar1;
        mToolbar = mBinding.toolbar;
        mToolbarUsername = mBinding.toolbarUsername;
        mMagicIndicator = mBinding.magicIndicator;
        mAppbarLayout = mBinding.appbarLayout;


        // Only pull-down refresh is used here; loading more at the bottom is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mBinding.selectBg.setOnClickListener(this);
        mAppbarLayout.addOnOffsetChangedListener(this);

        // Pads both toolbars so that their content sits below the status bar.
        StatusBarUtil.setPaddingSmart(this, mToolbar);
        StatusBarUtil.setPaddingSmart(this, mToolbar1);
        mScreenWidth = ScreenUtil.getScreenWidth(this);


        // isMember has to be settled here, because initFragment and initMagicIndicator both read
        // it.
        UserBean userBean = getUserInfo();
        if (userBean != null && userBean.getMemberDate() != null) {
            isMember = true;
        }
        initFragment();
        initMagicIndicator();
        initViewS();


        // Sets the button label for page 0 right away, since onPageSelected only fires on later
        // page changes.
        changeBottomUi(0);
        // The order of mFragments sets the page indices that changeBottomUi and showPublishDialog
        // rely on.
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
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
    }

    /**
     * Maps page 0 to the intro label, page 1 to the dynamic label, and any other index to the
     * service label. It also records the index for showPublishDialog.
     */
    private void changeBottomUi(int position) {
        String btnTxt;
        if (position == 0) {
            btnTxt = "发布介绍";
        } else if (position == 1) {
            btnTxt = "发布动态";
        } else {
            btnTxt = "发布服务";
        }
        mBinding.fabu.setText(btnTxt);
        this.position = position;
    }

    /**
     * Builds the pages in a fixed order: DynamicMyFragment type 3, then type 1, then the service
     * page only for members. The list therefore holds 2 or 3 pages.
     */
    private void initFragment() {
        this.mFragments = new ArrayList<>();
        this.mFragments.add(DynamicMyFragment.newInstance(3));//简介
        this.mFragments.add(DynamicMyFragment.newInstance(1));//动态
        if (isMember)
            this.mFragments.add(ServiceMyFragment.newInstance());//服务
    }

    private void initMagicIndicator() {

        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the width of the strip.
        mCommonNavigator.setAdjustMode(true);

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 3 tabs for a member and 1 otherwise. This count is independent of the
                // number of pages in mFragments.
                return isMember ? mTitleList.size() : mTitleListSingle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // The title is read from mTitleList for every index, so a non-member's single tab
                // shows the first entry of mTitles.
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.c_021A12));
                // This call replaces the Color.BLACK set two lines above, so the normal and
                // selected colors end up the same.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.c_021A12));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the pager's item fires onPageSelected, which updates the button
                        // label and position.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.c_021A12));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Keeps the indicator in step with the pager's scrolling and page selection.
        ViewPagerHelper.bind(mMagicIndicator, mBinding.viewPager);
    }

    private void initViewS() {

        // Moves, fades and widens the header while the refresh header is pulled down.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Integer division halves the pull distance, so an offset of 81 moves the image by
                // 40.
                mIvHeader.setTranslationY(offset / 2);
                // The clamp keeps alpha from going below 0. For example, percent 0.4 gives alpha
                // 0.6, and 1.5 gives alpha 0.
                mToolbar1.setAlpha(1 - Math.min(percent, 1));

                //下拉时头部图片放大
                if (offset <= 100) {
                    // Reached only when offset is at most 100, so the width grows by at most 100
                    // pixels.
                    ViewGroup.LayoutParams para = mIvHeader.getLayoutParams();
                    // Example: with a width of 1080 and an offset of 60, the width becomes 1140
                    // and the left margin becomes -30. The image then overflows equally on both
                    // sides, and its top margin stays at -100dp.
                    para.width = mScreenWidth + offset;
                    ((ViewGroup.MarginLayoutParams) para).setMargins(-(para.width - mScreenWidth) / 2, -DisplayUtil.dip2px(UserMsgActivity.this, 100), 0, 0);//头部图片距离顶部的距离
                    // Changing the params alone does not redraw; requestLayout applies the new
                    // size and margins.
                    mIvHeader.requestLayout();
                }
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // The header image follows the app bar's offset so that it scrolls away with it.
        mIvHeader.setTranslationY(verticalOffset);


        float x = 255f / totalScrollRange;
        int abs = (int) Math.abs(x * verticalOffset);


        //Toolbar背景色渐变
        mToolbar1.setBackgroundColor(Color.argb(abs, 255, 255, 255));

        //toolbar文字渐变
        mToolbarUsername.setTextColor(Color.argb(abs, 0, 0, 0));
    }

    @Override
    protected void initPreData() {

        // Takes "id" from the intent extras. It stays null when there are no extras, and uploadUrl
        // later sends it as the id of the user to update.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) return;
            id = bundle.getString("id");
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        // Initializes ImmersionBar as a side effect before reporting that the status bar is
        // enabled.
        ImmersionBar.with(this).init();
        return true;
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void initNetData() {
        // Only the callbacks of getPersonalMsg dismiss the loading indicator. The other two
        // requests run beside it and do not wait for it.
        showLoading();
        getPersonalMsg();
        userCoinList();
        getVideoLenth();
    }

    //查询长视频开关
    private void getVideoLenth() {
        // Asks for param type 6. "video_big_off" is saved as false when paramValue is "0" and as
        // true for any other value. On failure a toast is shown and the stored flag is left
        // unchanged.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.paramInfo(String.valueOf(6)), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("长视频开关 " + result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject optJsonObject = jsonObject.optJSONObject("data");
                    if (optJsonObject != null) {
                        String paramValue = optJsonObject.optString("paramValue");
                        if (paramValue.equals("0")) {
                            SPUtils.getInstance().put("video_big_off", false);
                        } else {
                            SPUtils.getInstance().put("video_big_off", true);
                        }

                    }
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    //请求个人币
    private void userCoinList() {
        // The user id comes from SPUtils and is not the "id" read from the intent.
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERCOINLIST), UrlParams.buildUserId(String.valueOf(userid)), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject optJsonObject = jsonObject.optJSONObject("data");
                    if (optJsonObject != null) {
                        JSONArray rows = optJsonObject.optJSONArray("rows");
                        if (rows != null) {
                            // Only the first row is read, and its coin count goes to showUi only
                            // when it is greater than 0.
                            JSONObject object = rows.optJSONObject(0);
                            if (object != null) {
                                int coin = object.optInt("coin");
                                if (coin > 0) {
                                    showUi(coin);
                                }
                            }
                        }
                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void showUi(int coin) {
    }

    /**
     * Set by initPreData and used by uploadUrl as the "id" field of the update request.
     */
    private String id;


    private void getPersonalMsg() {
        String userid = SPUtils.getInstance().getString("userid");

        // Requests the user stored under "userid" with an empty second argument. Both success and
        // failure dismiss the loading indicator, so it cannot stay on screen.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userid), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("背景object " + result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject optJsonObject = jsonObject.optJSONObject("data");
                    if (optJsonObject != null) {
                        UserBean userBean = JsonUtils.parse(optJsonObject.toString(), UserBean.class);
                        updateUi(userBean);
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
                dismissLoading();
            }
        });
    }

    /**
     * 显示个人基础数据
     */
    private void updateUi(UserBean userBean) {
        // A null bean leaves every view as it was.
        if (userBean == null) return;
        String nickName = userBean.getNickName();
        mBinding.toolbarUsername.setText(nickName);

        mBinding.name.setText(nickName);

        String demandName = userBean.getDemandName();
        if (!StringUtils.isEmpty(demandName)) {
            // Commas become middle dots, so "a,b" is shown as "a·b".
            demandName = demandName.replace(",", "·");
            mBinding.kind.setText("专业：" + demandName);
        }

        mBinding.tvAddres.setText(userBean.getAddress());
        // Only the types "1" to "4" set a label; any other value leaves tvType as it was.
        String type = userBean.getType();
        if (type.equals("1")) {
            mBinding.tvType.setText("个人雅客");

        } else if (type.equals("2")) {
            mBinding.tvType.setText("个人雅主");

        } else if (type.equals("3")) {
            mBinding.tvType.setText("企业雅客");

        } else if (type.equals("4")) {
            mBinding.tvType.setText("企业雅主");
        }

        mBinding.fansnum.setText("粉丝量：" + userBean.getFunsnums());
        mBinding.worknum.setText("作品量：" + userBean.getWorksnums());
        String businessName = userBean.getBusinessName();
        if (!StringUtils.isEmpty(businessName)) {
            mBinding.comname.setText(businessName);
        }
        String businessIntroduction = userBean.getBusinessIntroduction();
        // When the introduction is empty, the view is hidden rather than left blank.
        if (!StringUtils.isEmpty(businessIntroduction)) {
            mBinding.introduce.setText(businessIntroduction);
        } else {
            mBinding.introduce.setVisibility(View.GONE);
        }
        String photo = userBean.getPhoto();
        if (!StringUtils.isEmpty(photo)) {
            GlideUtils.glideNetHeard(photo, mBinding.ivAvatar);
        }
        // When a stored user exists, the background image comes from that user rather than from
        // this response.
        UserBean userBeanMe = getUserInfo();
        if (userBeanMe != null) {
            GlideUtils.glideNetWorkPic(userBeanMe.getBeijinphoto(), mBinding.ivHeader);
        } else {
            GlideUtils.glideNetWorkPic(userBean.getBeijinphoto(), mBinding.ivHeader);
        }
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Nothing is reloaded here; the refresh animation just ends after a 1000 ms delay.
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fabu) {
            // Non-VIP users get a toast and never see the publish dialog.
            if (!Constant.getVipStatus()) {
                ToastUtils.showShort("请先升级会员");
                return;
            }
            String publishStr = mBinding.fabu.getText().toString();

            showPublishDialog();

        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.select_bg) {
            showDialogSelectPic();
        }
    }

    private void showDialogSelectPic() {
        // The listener is attached after show(). Confirming opens the gallery for one image, with
        // the camera allowed, a 1:1 crop, compression at quality 98 and no GIFs. Cancelling only
        // closes the popup.
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(this, 0);
        confirmPopupView.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");
        new XPopup.Builder(this).asCustom(confirmPopupView).show();
        confirmPopupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                confirmPopupView.dismiss();
                PictureSelector.create(UserMsgActivity.this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(REQUEST_SELECT_PIC_LOGO);
            }
        }, () -> {
            confirmPopupView.dismiss();
        });
    }


    private void showPublishDialog() {
        DialogUtils.showPublishDialog(UserMsgActivity.this, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String s) {
                // Maps the current page to the index sent to PublishActivity: page 1 gives 0, page
                // 2 gives 1, and page 0 gives 3.
                int mPosition = position > 0 ? position - 1 : 3;
                Bundle bundle = new Bundle();
                bundle.putInt("position", mPosition);
                bundle.putString("kind", s);
                ActivityUtils.startActivity(bundle, PublishActivity.class);
            }

            @Override
            public void close() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only handled when they are OK and carry data; only the first selected item
        // is used.
        if (resultCode == RESULT_OK && data != null) {
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            switch (requestCode) {
                case REQUEST_SELECT_PIC_LOGO://头部背景
                    String path = localMedia.getCompressPath();
                    // The new image is shown locally before the upload runs, so the header changes
                    // even if the upload or the update later fails.
                    GlideUtils.glideRadius(localMedia.getCompressPath(), mBinding.ivHeader, 3);

                    uploadUrl(path);
                    break;
            }
        }
    }

    private void uploadUrl(String path) {
        // On success, builds a fresh netMap from the returned "url" and the intent id, then calls
        // updateMsg. A failed upload does nothing.
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                netMap = new HashMap<>();
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                AppLog.e("上传 背景 等  " + jsonObject.optString("url"));

                netMap.put("beijinphoto", jsonObject.optString("url"));

                netMap.put("id", id);

                updateMsg();
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void updateMsg() {

        // Sends netMap as the update request. On code 0, the returned user is saved as JSON under
        // "work_user_info"; any other code shows the server's msg.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), netMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    AppLog.e("背景上传更新  " + result);
                    if (jsonObject.optInt("code") == 0) {
                        JSONObject optJsonObject = jsonObject.optJSONObject("data");
                        if (optJsonObject != null) {
                            UserBean userBean = JsonUtils.parse(optJsonObject.toString(), UserBean.class);
                            SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userBean));

                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // This failure toast uses a fixed string instead of R.string.net_error.
                ToastUtils.showShort("请求网络失败");
            }
        });
    }
}
