/*
 * Shows one published work (an article, an image set or a video) with its author, its paid-unlock
 * state, its comments, the author's other works and an optional scrolling ad. The viewer can
 * follow, like, collect, comment, share and pay from this screen. Loading starts in initNetData,
 * which fires independent requests. The work-info reply then drives everything else: it sets
 * serviceType, kind, couldRead, targetId and guanzhuId before any view is filled. Every successful
 * like, follow, collect, comment or payment re-requests the work info, so checked states and
 * counters always come from the server. Locked content sends taps and swipes to a pay dialog, then
 * a balance lookup, then a payment request whose payType picks yabi, WeChat or Alipay; a
 * successful payment reloads the page.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.BasicShowAdapter;
import com.lanrario.yashanghui.adapter.BasicShowServiceAdapter;
import com.lanrario.yashanghui.adapter.EvaluationReplyAdapter;
import com.lanrario.yashanghui.adapter.ImageAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.Danmu;
import com.lanrario.yashanghui.bean.DataBean;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.bean.EvaluationBean;
import com.lanrario.yashanghui.databinding.ActivityArticledetailproBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.CommentCommitActivity;
import com.lanrario.yashanghui.ui3.ReportWordsActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.QQApiUtils;
import com.lanrario.yashanghui.utils.StatusBarUtil;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailProActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in initViews. Every other method reaches views through it, so it must
     * exist before initPreData or any network callback touches the UI.
     */
    ActivityArticledetailproBinding mBinding;
    /**
     * Work id taken from the launching Bundle under "id". It is sent as-is with the info, comment,
     * like and payment requests.
     */
    private String id;
    /**
     * Content form: 0 article, 1 image set, 2 video. It is seeded from the Bundle but overwritten
     * with contentType minus one once the work info arrives; for example, contentType 3 gives 2
     * (video).
     */
    private int kind = 0;
    /**
     * Whether the full content is unlocked. It is set true when the server reports pay 1 or when
     * the work is a dynamic (serviceType 0). Nothing in this class sets it back to false, so once
     * a reply unlocks it, it stays true for this instance.
     */
    private boolean couldRead = false;
    /**
     * 0 for a dynamic post and 1 for a paid service; derived from the server's type minus one, so
     * type "2" gives 1. It chooses which related-list adapter is shown and whether a price is
     * displayed.
     */
    private int serviceType = 0;

    /**
     * Full-size image list for the article cover viewer. It holds at most the one cover URL and is
     * cleared before each refill.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Rebuilt from the banner's data on every banner tap and handed to the picture viewer.
     */
    private List<String> bannerList = new ArrayList<>();


    /**
     * Both adapters exist at once; only the one matching serviceType is attached to the related
     * list.
     */
    private BasicShowAdapter basicShowAdapter;
    private BasicShowServiceAdapter basicShowServiceAdapter;

    /**
     * Related works always request page 1 with 5 rows. Nothing here advances pageNum, so the list
     * shows at most the first five.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    /**
     * Replaced on every initTp call; updateTopUi notifies it after appending image URLs.
     */
    private ImageAdapter imageAdapter;


    @Override
    protected void initNetData() {
        // The indicator is dismissed in the work-info and related-list callbacks, and by the rule
        // request only when it fails.
        showLoading();
        // The three requests run concurrently. The comment list uses the Bundle id, so it does not
        // wait for the work info.
        getWorksInfo();
        getWorksComment(id);
        // 获取雅商惠规则
        getYaShangHit();
        // Referral code that showShareDialog appends to every share link.
        superCode = getUserInfo().getMeCode();
        // Set here rather than in initClick, so it is attached again on each reload; each new
        // listener replaces the previous one.
        mBinding.tvGz.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "交易规则");
            MyActivityUtil.jumpActivity(getActivity(), WebViewActivity.class, bundle);
        });
    }

    /**
     * Fetches a configuration parameter with the fixed argument 7 and shows its paramValue text in
     * shopDesc. The view is left unchanged if code is not 0 or data is missing.
     */
    private void getYaShangHit() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.paramInfo(String.valueOf(7)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                AppLog.e("规则 " + object);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        String paramValue = data.optString("paramValue");
                        mBinding.shopDesc.setText(paramValue);
                    }
                }
            }

            @Override
            public void onFilure(Call call) {
                // Only the failure path clears loading; on success, clearing is left to the
                // work-info and related-list callbacks.
                dismissLoading();
            }
        });
    }

    /**
     * Loads the comments for the given work id and replaces the whole comment list; the two empty
     * strings are passed to UrlParams unchanged. Each row becomes one EvaluationBean carrying this
     * work id and the comment's own id.
     */
    private void getWorksComment(String id) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKSCOMMENT), UrlParams.worksComment(String.valueOf(id), "", ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                AppLog.e("添加加载评论 " + object);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        JSONArray rows = data.optJSONArray("rows");
                        if (rows != null) {
                            List<EvaluationBean> evaluationBeans = new ArrayList<>();
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject jsonObject1 = rows.optJSONObject(i);
                                if (jsonObject1 != null) {
                                    EvaluationBean evaluationBean = new EvaluationBean(
                                            jsonObject1.optString("photo"),
                                            jsonObject1.optString("nickName"),
                                            jsonObject1.optString("createTime"),
                                            jsonObject1.optString("content"),
                                            id,
                                            jsonObject1.optString("id"));
                                    evaluationBean.setFraction(jsonObject1.optInt("fraction"));
                                    // 取第一条回复
                                    JSONArray shCommentListJsonArray = jsonObject1.optJSONArray("shCommentList");
                                    // Only the first entry of shCommentList is shown as the reply,
                                    // and later replies are dropped. With an empty or missing
                                    // array, setRepley is never called for that comment.
                                    if (shCommentListJsonArray != null && shCommentListJsonArray.length() > 0) {
                                        evaluationBean.setRepley(true);
                                        JSONObject jsonObject11 = shCommentListJsonArray.optJSONObject(0);
                                        evaluationBean.setRepleyId(jsonObject11.optString("userId"));
                                        evaluationBean.setRepleyName(jsonObject11.optString("nickName"));
                                        evaluationBean.setRepleyMsg(jsonObject11.optString("content"));
                                    }
                                    evaluationBeans.add(evaluationBean);
                                }
                            }
                            // setList replaces earlier rows, so reloading after a new comment does
                            // not duplicate entries. A reply without rows leaves the old list in
                            // place.
                            evaluationReplyAdapter.setList(evaluationBeans);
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


    /**
     * Fetches up to pageSize other works by the author guanzhuId, filtered by the given work type,
     * for the related section. guanzhuId must already be set, which is why getWorksInfo calls this
     * only after storing the author id.
     */
    private void getNetData(int type) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksListP(String.valueOf(guanzhuId), String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(type)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        JSONArray rows = data.optJSONArray("rows");
                        // An empty rows array leaves the previous related list in place instead of
                        // clearing it.
                        if (rows != null && rows.length() > 0) {
                            List<DongtaiFuwuBean> list = JsonUtils.parseList(rows.toString(), DongtaiFuwuBean.class);
                            onDtSuccess(list);
                        }
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络请求失败");
            }
        });
    }


    /**
     * Maps server beans to DongtaiBean rows for the related list, skipping null entries. The fifth
     * constructor argument depends on serviceType: dynamics get a kind label from contentType,
     * services get the price string. The stats line is built from the counts, so clickNum 12 and
     * commentNum 3 give "12点赞 · 3评论".
     */
    private void onDtSuccess(List<DongtaiFuwuBean> bean) {

        List<DongtaiBean> dongtaiBeanList = new ArrayList<>();
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                DongtaiFuwuBean vicBean = bean.get(i);
                if (vicBean != null) {
                    DongtaiBean dongtaiBean = serviceType == 0 ? new DongtaiBean(
                            vicBean.getName(),
                            vicBean.getCover(),
                            vicBean.getPhoto(),
                            vicBean.getClickNum() + "点赞 · " + vicBean.getCommentNum() + "评论",
                            TxtSetUtils.getKindStr(vicBean.getContentType()),
                            String.valueOf(vicBean.getId()))
                            : new DongtaiBean(
                            vicBean.getName(),
                            vicBean.getCover(),
                            vicBean.getPhoto(),
                            vicBean.getClickNum() + "点赞 · " + vicBean.getCommentNum() + "评论",
                            String.valueOf(vicBean.getPrice()),
                            String.valueOf(vicBean.getId()));

                    dongtaiBeanList.add(dongtaiBean);
                }
            }
        }
        //同动态容器复用类型
        if (serviceType == 0) {
            basicShowAdapter.setList(dongtaiBeanList);
        } else {
            basicShowServiceAdapter.setList(dongtaiBeanList);
        }
    }


    /**
     * Fills the screen from one parsed work in a fixed order: header media, author block, price
     * and body, then counters. It does nothing for a null bean.
     */
    private void updateUi(DongtaiFuwuBean dongtaiFuwuBean) throws JSONException {
        if (dongtaiFuwuBean != null) {
            //头部
            updateTopUi(dongtaiFuwuBean);
            //中间部分
            updateMid(dongtaiFuwuBean);
            //价格部分--正文部分
            updateMoneyAndRead(dongtaiFuwuBean);
            //最底部分
            updateBottomUi(dongtaiFuwuBean);
            // The post-purchase review button appears only when the viewer has paid and the work
            // type is 2. INVISIBLE keeps its layout space so the bar does not shift.
            if (dongtaiFuwuBean.getPay() == 1 && dongtaiFuwuBean.getType() == 2) {
                mBinding.pingjiaNew.setVisibility(View.VISIBLE);
            } else {
                mBinding.pingjiaNew.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reports a tap on the ad. The reply is only logged and a failure is ignored, so the
     * navigation that follows never waits on it.
     */
    private void ClickCount(String userId, int worksId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUNTYAGE), UrlParams.buildCount(userId, worksId), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                AppLog.e("雅阁点击 " + object);
            }

            @Override
            public void onFilure(Call call) {
            }
        });
    }


    /**
     * Last work rendered; the share dialog reads it for the title, the ids and the report target.
     */
    private DongtaiFuwuBean fuwuBean;
    private int collectionNum;


    /**
     * Caches the server's like and collect state: click and collection hold "1" when set. onClick
     * reads them to choose add or delete, so a tap always sends the inverse of the last server
     * state.
     */
    private void updateBottomUi(DongtaiFuwuBean bean) {
        fuwuBean = bean;
        int clickNum = bean.getClickNum();
        mBinding.dianzhan.setText(String.valueOf(clickNum));

        collectionNum = bean.getCollectionNum();
        mBinding.shouchang.setText(String.valueOf(collectionNum));

        // Any value other than "1" counts as not collected.
        collection = bean.getCollection();
        if (collection.equals("1")) {
            mBinding.shouchang.setChecked(true);
        } else {
            mBinding.shouchang.setChecked(false);
        }

        click = bean.getClick();
        if (click.equals("1")) {
            mBinding.dianzhan.setChecked(true);
        } else {
            mBinding.dianzhan.setChecked(false);
        }
    }

    //是否付费
    private void updateMoneyAndRead(DongtaiFuwuBean dongtaiFuwuBean) {
        // Dynamics are always free: the price is hidden, the paywall frame is hidden and the full
        // body is shown.
        if (serviceType == 0) {
            mBinding.money.setVisibility(View.GONE);
            mBinding.wenzhangfr.setVisibility(View.GONE);
            mBinding.wenzhangtrue.setVisibility(View.VISIBLE);
        } else {
            // Stored for the pay dialogs and getPersonalMsg. An empty price is replaced by "0", so
            // the later Double.parseDouble receives a number.
            price = dongtaiFuwuBean.getPrice();
            if (StringUtils.isEmpty(price)) {
                price = "0";
            }
            mBinding.money.setText("￥" + TxtSetUtils.testTxt(String.valueOf(price)));
            // Works of type 3 never show the price label.
            mBinding.money.setVisibility(dongtaiFuwuBean.getType() == 3 ? View.GONE : View.VISIBLE);
            if (dongtaiFuwuBean.getPay() == 1) {
                mBinding.wenzhangtrue.setVisibility(View.VISIBLE);
            } else {
                // The paywall frame and the unlock price are only set up here for articles; image
                // and video locks are handled by initTp and initSp.
                if (kind == 0) {
                    //没付费
                    mBinding.wenzhangfr.setVisibility(View.VISIBLE);
                    mBinding.ffjs.setText("付费解锁￥" + TxtSetUtils.testTxt(String.valueOf(price)));
                }
            }
        }

        // Both WebViews receive the same HTML; visibility alone decides whether the full view or
        // the locked view is seen. No base URL is given, so resources in the content need absolute
        // URLs.
        String content = dongtaiFuwuBean.getContent();
        mBinding.wenzhangtrue.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        mBinding.wenzhangfalse.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Follow state of the author, "1" when followed. It is null until the first work info arrives,
     * which guanzhuNet checks.
     */
    private String follow;

    /**
     * Fills the title, avatar, author name and follow button from the work. The creation time is
     * shown in the view named kind.
     */
    private void updateMid(DongtaiFuwuBean dongtaiFuwuBean) {
        String title = dongtaiFuwuBean.getName();
        mBinding.titleDetail.setText(title);
        GlideUtils.glideRadiusForPerson(TxtSetUtils.testTxt(dongtaiFuwuBean.getPhoto()), mBinding.iv, 6);
        String name = dongtaiFuwuBean.getNickName();
        mBinding.name.setText(TxtSetUtils.testTxt(name));
        String time = dongtaiFuwuBean.getCreateTime();
        mBinding.kind.setText(TxtSetUtils.testTxt(time));
        follow = dongtaiFuwuBean.getFollow();
        if (follow.equals("1")) {
            mBinding.guanzhu.setText("已关注");
            mBinding.guanzhu.setBackgroundResource(R.drawable.bg_16_c0c6c4);
        } else {
            mBinding.guanzhu.setText("关注");
            mBinding.guanzhu.setBackgroundResource(R.drawable.bg_16_354f46);
        }
        // Avatar tap opens the author's profile, passing the numeric user id as a string.
        mBinding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dongtaiFuwuBean != null) {
                    int userId = dongtaiFuwuBean.getUserId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(userId));
                    ActivityUtils.startActivity(bundle, MemberMsgActivity.class);
                }
            }
        });
    }

    /**
     * Builds the header media according to kind. For an article, the cover replaces imageList and
     * is shown. For an image set, comma-separated URLs are appended to dataBeans, which initTp
     * must already have created. For a video, the poster, the source and the ad data go to the
     * player.
     */
    private void updateTopUi(DongtaiFuwuBean dongtaiFuwuBean) throws JSONException {
        if (kind == 0) {
            String cover = dongtaiFuwuBean.getCover();
            if (!StringUtils.isEmpty(cover)){
                imageList.clear();
                imageList.add(cover);
                GlideUtils.glideNetWorkPic(cover, mBinding.topwenzhang);
            }
            mBinding.topwenzhang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same lock path as a banner swipe: reset the banner, block further dialogs
                    // through doRegisht, ask for payment, and freeze banner input until the dialog
                    // closes.
                    if (!couldRead) {
                        mBinding.toptupianbanner.setCurrentItem(0, false);
                        doRegisht = false;
                        showTpPayDialog("支付后可查看剩余全部图片");
                        mBinding.toptupianbanner.setUserInputEnabled(false);
                    } else {
                        if (!imageList.isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("dataBeans", (ArrayList<String>) imageList);
                            ActivityUtils.startActivity(bundle, PictureDisplayActivity.class);
                        }
                    }
                }
            });
        } else if (kind == 1) {
            String url = dongtaiFuwuBean.getUrl();
            if (!StringUtils.isEmpty(url)) {
                // For example, "a.jpg,b.jpg" adds two DataBean entries. Because initTp replaced
                // dataBeans earlier in the same load, a reload does not duplicate images.
                String[] split = url.split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        DataBean dataBean = new DataBean(split[i]);
                        dataBeans.add(dataBean);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        } else if (kind == 2) {
            String url = dongtaiFuwuBean.getUrl();
            if (!StringUtils.isEmpty(url)) {
                if (!StringUtils.isEmpty(url)) {
                    // Glide rejects loads for a destroyed activity, so the poster is skipped if
                    // the reply arrives after teardown.
                    if (!isDestroyed())
                        Glide.with(this).load(dongtaiFuwuBean.getCover()).into(mBinding.topshipin.posterImageView);
                    mBinding.topshipin.setUpn(url, "", this);
                    mBinding.topshipin.setAdData(dongtaiFuwuBean.getAdvWords(), dongtaiFuwuBean.getAdvUserId(), dongtaiFuwuBean.getId());
                }
            }
        }
    }

    /**
     * Applies couldRead to the view family that matches kind. It runs on every info load, so it
     * rebuilds the banner adapter and the player listeners each time.
     */
    private void updateCouldReadStatus() {
        if (kind == 0) {
            //文章
            initWz(couldRead);
        } else if (kind == 1) {
            //图片
            initTp(couldRead);
        } else if (kind == 2) {
            //视频
            initSp(couldRead);
        }
    }


    /**
     * Routes all action buttons to onClick. tvGz, the avatar and the ad view get their own
     * listeners elsewhere.
     */
    @Override
    protected void initClick() {
        mBinding.guanzhu.setOnClickListener(this);
        mBinding.ffjs.setOnClickListener(this);
        mBinding.pingjiaNew.setOnClickListener(this);
        mBinding.shouchang.setOnClickListener(this);
        mBinding.dianzhan.setOnClickListener(this);
        mBinding.fenxiang.setOnClickListener(this);
        mBinding.fbwdpj.setOnClickListener(this);
    }


    /**
     * Builds views before any data arrives. initRcv is run again by getWorksInfo if the server's
     * type changes serviceType.
     */
    @Override
    protected void initView() {
        initWebViewSetting();
        initXiaoGuo();
        initKindView();
        initRcv();
        initPJRcv();
    }


    private void initWebViewSetting() {
        // User id read once here. The like, collect, comment and work-info requests use this
        // cached value, while the balance and payment requests read preferences again.
        userId = SPUtils.getInstance().getString("userid");

        // JavaScript must be enabled for the onPageFinished script below to run.
        mBinding.wenzhangtrue.getSettings().setJavaScriptEnabled(true);
        mBinding.wenzhangtrue.getSettings().setDomStorageEnabled(true);

        mBinding.wenzhangfalse.getSettings().setJavaScriptEnabled(true);
        mBinding.wenzhangfalse.getSettings().setDomStorageEnabled(true);

        mBinding.wenzhangfalse.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each load, limits every img to 100% of its container width, so wide images
                // in the body do not force horizontal scrolling.
                view.evaluateJavascript("javascript:document.querySelectorAll('img').forEach(function(img){img.style.maxWidth = '100%';});", null);
            }
        });
        mBinding.wenzhangtrue.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript("javascript:document.querySelectorAll('img').forEach(function(img){img.style.maxWidth = '100%';});", null);
            }
        });
    }

    private EvaluationReplyAdapter evaluationReplyAdapter;

    private void initPJRcv() {
        // Comment list adapter; only getWorksComment fills it.
        evaluationReplyAdapter = new EvaluationReplyAdapter(this, R.layout.item_evaluation_used);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.myrcvpj.setLayoutManager(linearLayoutManager);
        mBinding.myrcvpj.setAdapter(evaluationReplyAdapter);
    }

    /**
     * mOffset is half the pull-down distance and mScrollY is the clamped content scroll. Header
     * media are translated by mOffset minus mScrollY, so both gestures combine.
     */
    private int mOffset = 0;
    private int mScrollY = 0;

    private void initXiaoGuo() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, mBinding.toolbar);
        StatusBarUtil.setMargin(this, findViewById(R.id.header));
        //向下拉动
        mBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh and load-more only end the gesture after a delay; no data is
                // requested.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Halving the offset gives a parallax effect: pulling 200 px moves the header 100
                // px.
                mOffset = offset / 2;
                mBinding.topwenzhang.setTranslationY(mOffset - mScrollY);
                mBinding.topshipin.setTranslationY(mOffset - mScrollY);
                mBinding.toptupianbanner.setTranslationY(mOffset - mScrollY);
            }
        });
        //向上滑动
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fade distance of 250 dp in pixels, for example 750 px on a 3x screen.
            private int h = SmartUtil.dp2px(250);
            // Primary colour with its alpha byte cleared, so a computed alpha can be ORed into the
            // top eight bits.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;
            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skips work while the previous position was already past h, because the toolbar
                // is then fully opaque; the first event after returning below h resumes the fade.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // With h at 750 px, a scrollY of 375 gives the button bar alpha 0.5 and the
                    // toolbar an alpha byte of 255*375/750 = 127, that is 0x7F shifted into bits
                    // 24–31.
                    mBinding.buttonBarLayout.setAlpha(1f * mScrollY / h);
                    mBinding.toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    mBinding.topwenzhang.setTranslationY(mOffset - mScrollY);
                    mBinding.topshipin.setTranslationY(mOffset - mScrollY);
                    mBinding.toptupianbanner.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });

        // Starts fully transparent so the header media show through until the user scrolls.
        mBinding.buttonBarLayout.setAlpha(0);
        mBinding.toolbar.setBackgroundColor(0);
    }

    /**
     * Sets the related-section heading from the Bundle's serviceType. It is not re-run when
     * getWorksInfo changes serviceType.
     */
    private void initKindView() {
        if (serviceType == 0) {
            mBinding.tdqtfw.setText("TA的其他动态");
        } else if (serviceType == 1) {
            mBinding.tdqtfw.setText("TA的其他服务");
        }
    }

    /**
     * Locked video: playback is disabled, and both the start button and the poster open the pay
     * dialog. Unlocked video: start plays the video, and the poster listener is replaced by an
     * empty one so it no longer opens the dialog. Called from both updateKindPreView and
     * updateCouldReadStatus on each load.
     */
    private void initSp(boolean couldRead) {
        if (!couldRead) {
            mBinding.topshipin.setPlay(false);
            mBinding.topshipin.getStartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTpPayDialog("支付后可查看视频内容");
                }
            });
            mBinding.topshipin.posterImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //支付
                    showTpPayDialog("支付后可查看视频内容");
                }
            });
            // mType is set from the work info before this runs, so type 3 hides the price here as
            // well.
            mBinding.money.setVisibility(mType == 3 ? View.GONE : View.VISIBLE);
        } else {
            mBinding.topshipin.getStartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.topshipin.startVideo();
                    // Attached when playback starts; when the video finishes, the poster shows the
                    // app logo instead of the work's cover.
                    mBinding.topshipin.setOnVideoEndListener(() -> {
                        Glide.with(ArticleDetailProActivity.this).load(R.mipmap.icon_logo).into(mBinding.topshipin.posterImageView);
                    });
                }
            });
            mBinding.topshipin.posterImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Banner data; initTp replaces it with a new list each time, and updateTopUi fills it.
     */
    private ArrayList<DataBean> dataBeans;

    /**
     * Recreates the banner adapter on every call, so image URLs appended later in the same load
     * land in the fresh list. Unlocked banners auto-loop; locked ones stay swipeable but are
     * watched through onPageChangeCallback.
     */
    private void initTp(boolean couldRead) {
        dataBeans = new ArrayList<>();
        imageAdapter = new ImageAdapter(dataBeans);
        mBinding.toptupianbanner.setAdapter(imageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        imageAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Collects the non-null picture URLs at tap time, so images added after the
                // adapter was built are included.
                bannerList.clear();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getPicStr() != null) {
                        Log.e("TAG", "OnBannerClick: " + dataBeans.get(i).getPicStr());
                        bannerList.add(dataBeans.get(i).getPicStr());
                    }
                }
                // This couldRead is the parameter captured when initTp ran, not the field, so the
                // lock stays until the next initTp call.
                if (!couldRead) {
                    mBinding.toptupianbanner.setCurrentItem(0, false);
                    doRegisht = false;
                    showTpPayDialog("支付后可查看剩余全部图片");
                    mBinding.toptupianbanner.setUserInputEnabled(false);
                } else {
                    if (!bannerList.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("dataBeans", (ArrayList<String>) bannerList);
                        ActivityUtils.startActivity(bundle, PictureDisplayActivity.class);
                    }
                }
            }
        });

        if (couldRead) {
            mBinding.toptupianbanner.isAutoLoop(true);
            mBinding.toptupianbanner.setUserInputEnabled(true);
            mBinding.toptupianbanner.start();
        } else {
            mBinding.toptupianbanner.isAutoLoop(false);
            mBinding.toptupianbanner.setUserInputEnabled(true);
            viewPager2 = mBinding.toptupianbanner.getViewPager2();
            viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
            mBinding.money.setVisibility(mType == 3 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Pay prompt shared by the article cover, the banner and the video. Confirming re-enables the
     * banner, returns to the first image and starts the balance lookup that leads to
     * showPayDialog. Closing only re-enables swipes and re-arms doRegisht.
     */
    private void showTpPayDialog(String content) {
        DialogUtils.showPayNowDialog(this, content, String.valueOf(price), new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String data) {
                doRegisht = true;
                mBinding.toptupianbanner.setUserInputEnabled(true);
                mBinding.toptupianbanner.setCurrentItem(0);
                showLoading();
                getPersonalMsg();
            }

            @Override
            public void close() {
                doRegisht = true;
                mBinding.toptupianbanner.setUserInputEnabled(true);
            }
        });
    }

    /**
     * The banner's inner pager, kept only to register the lock callback.
     */
    private ViewPager2 viewPager2;
    /**
     * One-shot guard that is false while a pay dialog raised by a tap or swipe is open, so further
     * scroll events do not stack dialogs. Both dialog buttons set it back to true.
     */
    private boolean doRegisht = true;

    /**
     * Enforces the image lock. When the user drags more than 10% toward another page, the banner
     * jumps back to the first image, input is frozen and the pay dialog appears. It reads the
     * couldRead field, so it stops blocking once a later load unlocks the work.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (!couldRead) {
                // An offset of 0.05 is ignored as a small drag; 0.3 triggers the lock.
                if (positionOffset > 0.1) {
                    if (doRegisht) {
                        mBinding.toptupianbanner.setCurrentItem(0, false);
                        doRegisht = false;
                        showTpPayDialog("支付后可查看剩余全部图片");
                        mBinding.toptupianbanner.setUserInputEnabled(false);
                    }
                }
            }
            AppLog.e("position" + position + "positionOffset" + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
        }
    };


    /**
     * Article lock switch. Unlocked: the full body is shown and the price and paywall are hidden.
     * Locked: the body is hidden and the paywall shown, with the price hidden only for type 3.
     */
    private void initWz(boolean couldRead) {
        if (couldRead) {
            mBinding.wenzhangtrue.setVisibility(View.VISIBLE);
            mBinding.money.setVisibility(View.GONE);
            mBinding.wenzhangfr.setVisibility(View.GONE);
        } else {
            mBinding.wenzhangtrue.setVisibility(View.GONE);
            mBinding.wenzhangfr.setVisibility(View.VISIBLE);
            mBinding.money.setVisibility(mType == 3 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Builds both related-list adapters but attaches only the one matching serviceType.
     * getWorksInfo calls it again when serviceType changes, creating new adapters that onDtSuccess
     * then fills.
     */
    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcvtjfw.setLayoutManager(linearLayoutManager);
        basicShowAdapter = new BasicShowAdapter(getActivity(), R.layout.item_basicshow_right, false);
        basicShowServiceAdapter = new BasicShowServiceAdapter(getActivity(), R.layout.item_basicshow_lr, false);
        if (serviceType == 0) {
            mBinding.myrcvtjfw.setAdapter(basicShowAdapter);
            basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping a related work opens a new instance of this screen with only its id,
                    // so that instance's kind and serviceType start at 0 until its own work info
                    // arrives.
                    List<DongtaiBean> list = (List<DongtaiBean>) adapter.getData();
                    if (list != null) {
                        DongtaiBean dongtaiBean = list.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dongtaiBean.getId());
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            });
        } else {
            mBinding.myrcvtjfw.setAdapter(basicShowServiceAdapter);
            basicShowServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    List<DongtaiBean> list = (List<DongtaiBean>) adapter.getData();
                    if (list != null) {
                        DongtaiBean dongtaiBean = list.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dongtaiBean.getId());
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            });
        }

    }

    //   状态栏初始化
    @Override
    protected boolean isStatusBarEnabled() {
        // Initialises ImmersionBar as a side effect before reporting the status bar as enabled.
        ImmersionBar.with(this).init();
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    //   初始化布局
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding created and set as the content view here; initPreData and every later step
        // dereference mBinding.
        mBinding = ActivityArticledetailproBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    /**
     * guanzhuId is the author's user id, used for follow and the related list; targetId is the
     * work id as an int, used for collect and the review screen.
     */
    private int guanzhuId;
    private int targetId;


    /**
     * Reads id, kind and serviceType from the launching extras; missing ints read as 0. Services
     * show the rules link and the shop description right away, before any reply.
     */
    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                id = bundle.getString("id");
                kind = bundle.getInt("kind");
                serviceType = bundle.getInt("serviceType");
                if (serviceType == 1) {
                    mBinding.tvGz.setVisibility(View.VISIBLE);
                    mBinding.shopDesc.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * click and collection hold the server's "1" or another flag, price is the work price as text,
     * and superCode is the viewer's share code.
     */
    private String click;
    private String collection;
    private String userId;
    private String price;
    private String superCode;

    /**
     * Every action except follow, share and unlock requires VIP status. A refused like or collect
     * forces the view unchecked. An accepted tap leaves the checked state to the getWorksInfo
     * refresh that follows a successful request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanzhu:
                guanzhuNet();
                break;
            case R.id.fbwdpj:
                if (!Constant.getVipStatus()) {
                    ToastUtils.showShort("请先升级会员");
                    return;
                }
                // A comment on the work itself: with huifu false, showPjDialog expects the dialog
                // result as a type, a comma, then the text.
                showPjDialog(false, "", String.valueOf(0));
                break;
            case R.id.dianzhan:
                if (!Constant.getVipStatus()) {
                    ToastUtils.showShort("请先升级会员");
                    mBinding.dianzhan.setChecked(false);
                    return;
                }
                if (click.equals("1")) {
                    delClickNum();
                } else {
                    addClickNum();
                }
                break;
            case R.id.pingjiaNew:
                if (!Constant.getVipStatus()) {
                    ToastUtils.showShort("请先升级会员");
                    return;
                }

                Bundle bundle = new Bundle();
                // targetId is the work id as an int; prefixing "" turns it into the string the
                // review screen receives.
                bundle.putString("wordId", "" + targetId);
                MyActivityUtil.jumpActivity(this, CommentCommitActivity.class, bundle);
                break;
            case R.id.fenxiang:
                showShareDialog();
                break;
            case R.id.shouchang:
                if (!Constant.getVipStatus()) {
                    ToastUtils.showShort("请先升级会员");
                    mBinding.shouchang.setChecked(false);
                    return;
                }
                if (collection.equals("1")) {
                    delWorksCollect(2);
                } else {
                    addWorksCollect(2);
                }
                break;
            // The unlock button skips the pay prompt and goes straight to the balance lookup.
            case R.id.ffjs:
                showLoading();
                getPersonalMsg();
                break;
        }
    }

    /**
     * Follows or unfollows the author based on the last server state. It does nothing before the
     * first work info sets follow.
     */
    private void guanzhuNet() {
        if (follow == null) {
            return;
        }
        if (follow.equals("1")) {
            delWorksCollect(1);
        } else {
            addWorksCollect(1);
        }
    }

    /**
     * Adds a like for this work by the cached user. On success it reloads the work info, so the
     * counter and checked state come from the server.
     */
    private void addClickNum() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCLICKNUM), UrlParams.addClickNum(String.valueOf(id), String.valueOf(userId)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                AppLog.e("点赞 " + object);
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("操作成功");
                    getWorksInfo();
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

    /**
     * Uses the same parameter builder as addClickNum, sent to the delete endpoint.
     */
    private void delClickNum() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELCLICKNUM), UrlParams.addClickNum(String.valueOf(id), String.valueOf(userId)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                AppLog.e("点赞取消 " + object);
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("操作成功");
                    getWorksInfo();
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


    /**
     * Type 1 targets the author (guanzhuId) to unfollow; type 2 targets the work (targetId) to
     * uncollect. The success toast depends on type, and the reload updates the buttons.
     */
    private void delWorksCollect(int type) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELWORKSCOLLECT), UrlParams.addWorksCollect(userId, String.valueOf(type), String.valueOf(type == 2 ? targetId : guanzhuId)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    if (type == 1) {
                        ToastUtils.showShort("取消关注成功");
                    } else {
                        ToastUtils.showShort("取消收藏成功");
                    }
                    getWorksInfo();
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

    /**
     * Same parameters as delWorksCollect, sent to the add endpoint: type 1 follows the author,
     * type 2 collects the work.
     */
    private void addWorksCollect(int type) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDWORKSCOLLECT), UrlParams.addWorksCollect(userId, String.valueOf(type), String.valueOf(type == 2 ? targetId : guanzhuId)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    if (type == 1) {
                        ToastUtils.showShort("关注成功");
                    } else {
                        ToastUtils.showShort("收藏成功");
                    }
                    getWorksInfo();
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

    /**
     * Opens the comment dialog, titled with the work's title. With huifu true, the text is posted
     * as a type 5 reply to the given id. Otherwise data is split once at the first comma, so
     * "3,nice, thanks" gives type 3 and the message "nice, thanks".
     */
    public void showPjDialog(boolean huifu, String str, String id) {
        DialogUtils.showCommetDialog(this, TxtSetUtils.testTxt(mBinding.titleDetail.getText().toString()), new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String data) {
                if (huifu) {
                    //对某人评论
                    addComment(5, data, String.valueOf(id));
                } else {
                    // 对作品评论
                    String[] split = data.split(",", 2);
                    int type = Integer.valueOf(split[0]);
                    String msg = split[1];
                    addComment(type, msg, String.valueOf(id));
                }
            }

            @Override
            public void close() {

            }
        }, huifu, str);
    }

    /**
     * The work id always comes from the field this.id; the id parameter is the reply target, "0"
     * for a comment on the work. Success reloads both the work info and the comment list.
     */
    private void addComment(int type, String msg, String id) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENT), UrlParams.addComment(String.valueOf(this.id), msg, String.valueOf(type), String.valueOf(userId), id), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                AppLog.e("添加评论 " + object);
                if (jsonObject.optInt("code") == 0) {
                    // 动态获取评论记录
                    ToastUtils.showLong("提交成功,评论审核通过后可显示");
                    getWorksInfo();
                    getWorksComment(ArticleDetailProActivity.this.id);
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

    /**
     * Records the share first if a work is loaded, then acts on the chosen option: "1" WeChat
     * friend, "2" WeChat circle (only the boolean differs), "3" QQ, "4" report. Share links are
     * shareUrl + superCode + "&worksId=" + the work id, so work 42 ends in "&worksId=42".
     */
    private void showShareDialog() {
        DialogUtils.showShareDialog(this, true, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String data) {
                if (fuwuBean != null) {
                    ConstantUtils.addShare(fuwuBean.getId() + "", fuwuBean.getUserId() + "");
                }
                switch (data) {
                    case "1":
                        //微信好友
                        WeChatApiUtil.shareWxUrl(fuwuBean.getName(), "雅商汇荟，成就有实力的你", UrlUtils.shareUrl + superCode + "&worksId=" + fuwuBean.getId(), true);
                        break;
                    case "2":
                        WeChatApiUtil.shareWxUrl(fuwuBean.getName(), "雅商汇荟，成就有实力的你", UrlUtils.shareUrl + superCode + "&worksId=" + fuwuBean.getId(), false);
                        //圈子分享
                        break;
                    case "3":
                        //qq 分享
                        QQApiUtils.loginQQ(ArticleDetailProActivity.this);
                        QQApiUtils.shareQQ("雅商汇荟，成就有实力的你", fuwuBean.getName(), UrlUtils.shareUrl + superCode + "&worksId=" + fuwuBean.getId());
                        break;
                    case "4":
                        //举报
                        Bundle bundle = new Bundle();
                        bundle.putInt("wordId", fuwuBean.getId());
                        MyActivityUtil.jumpActivity(ArticleDetailProActivity.this, ReportWordsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void close() {
            }
        });
    }


    /**
     * Fetches the viewer's coin balance, then opens the payment chooser with that balance and the
     * work price. The loading shown by the caller is cleared here on both paths; a reply without
     * data ends the flow without a dialog.
     */
    private void getPersonalMsg() {
        // Reads the user id fresh from preferences instead of using the field.
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userId), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                //新增余额
                if (jsonObject.optInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (jsonObject1 != null) {
                        int coin = jsonObject1.optInt("coin");
                        showPayDialog(coin, Double.parseDouble(price));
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
     * The dialog reports the choice as a string: "1" all yabi, "2" all WeChat, "3" all Alipay, or
     * a comma pair for a mixed payment. In a mixed payment, a second part of "2" means WeChat and
     * anything else means Alipay. Yabi convert to currency at 100 per unit.
     */
    private void showPayDialog(int yabiAmount, double payPrice) {
        DialogUtils.showPayDialogPro(this, yabiAmount, payPrice, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String data) {
                // 混合支付
                if (data.contains(",")) {
                    // 多方混合支付方式
                    String[] split = data.split(",");
                    String s = split[1];
                    if (s.equals("2")) {
                        //微信混合支付
                        double allNum = yabiAmount;
                        // 转化为人民币
                        BigDecimal bigDecimal = new BigDecimal(allNum);
                        // For example, 250 yabi divided by 100 and rounded half-up to two places
                        // is 2.50, so a 10.00 price leaves 7.50 for WeChat. A mixed payment always
                        // commits the whole yabi balance.
                        double yabiMoney = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();

                        // 应付除去雅币 剩余均为 微信支付
                        double otherMoney = payPrice - yabiMoney;

                        //payType 1微信，2支付宝，3(支付雅币，只能雅币支付)
                        worksPay(yabiAmount, 1, otherMoney);
                    } else {
                        // 雅币与支付宝混合支付
                        double alipayMoney = payPrice - new BigDecimal(yabiAmount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        worksPay(yabiAmount, 2, alipayMoney);

                    }
                } else {
                    if (data.equals("2")) {
                        //微信完全支付
                        worksPay(0, 1, payPrice);
                    } else if (data.equals("1")) {
                        // Converts the price to yabi: 9.99 × 100 = 999, and intValue drops any
                        // fraction, so 12.345 gives 1234. BigDecimal.valueOf starts from the
                        // double's shortest decimal form, so 0.29 becomes exactly 29 rather than
                        // 28.
                        BigDecimal bigDecimal = BigDecimal.valueOf(payPrice);
                        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
                        int yabiMoney = bigDecimal.intValue();
                        //雅币完全支付
                        worksPay(yabiMoney, 3, 0);
                    } else if (data.equals("3")) {
                        //支付宝完全支付
                        worksPay(0, 2, payPrice);
                    }
                }
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    /**
     * Creates the order on the server with the yabi amount, the remaining cash amount and payType;
     * the cash amount is sent through String.valueOf(double), so 7.5 is sent as "7.5". On success,
     * a pure yabi payment reloads the page at once. WeChat and Alipay instead receive the returned
     * data and reload only from their own success callbacks.
     */
    private void worksPay(int yabiMoney, int payType, double otherMonet) {
        String userId = SPUtils.getInstance().getString("userid");
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKSPAY), UrlParams.worksPay(userId, id, String.valueOf(yabiMoney), String.valueOf(otherMonet), String.valueOf(payType)), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code") == 0) {
                    if (payType == 3) {
                        // 雅币支付直接完成，刷新页面
                        initNetData();
                    } else if (payType == 1) {
                        // 调起微信支付
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        doWechatPay(jsonObject1.toString());
                    } else if (payType == 2) {
                        // 调起支付宝
                        doAliPay(jsonObject.optString("data"));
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

    /**
     * Starts Alipay with the order string returned by worksPay. Success reloads the page so the
     * server's pay flag unlocks the content. Error codes 1–3 get specific toasts, any other code
     * gets a generic one, and the dealing state shows nothing.
     */
    private void doAliPay(String orderinfo) {
        new Alipay(this, orderinfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付宝支付成功");
                initNetData();
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付结果解析错误");
                        break;
                    case 2:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付码支付失败");
                        break;
                    case 3:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "网络连接错误");
                        break;

                    default:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付错误");
                }
            }

            @Override
            public void onCancel() {
                com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付取消");
            }
        }).doPay();// 开始支付
    }

    /**
     * Hands the order JSON from worksPay to the WeChat pay helper, initialising the helper with
     * this activity first. Success reloads the page, and unknown error codes show nothing.
     */
    private void doWechatPay(String orderinfo) {
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(orderinfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "微信支付成功");
                //刷新当前页面
                initNetData();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "未安装微信或微信版本过低");
                        break;
                    case 2:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "参数错误");
                        break;
                    case 3:
                        com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付失败");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                com.luck.picture.lib.tools.ToastUtils.s(ArticleDetailProActivity.this, "支付取消");
            }
        });
    }


    /**
     * Central loader: parses the work, derives serviceType, couldRead, kind and mType, then
     * rebuilds the views in order. It runs on every resume and after every successful action, so
     * each step here must tolerate being repeated.
     */
    private void getWorksInfo() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKSINFO), UrlParams.getWorksInfo(id, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) throws JSONException {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                AppLog.e("info--详情 " + object);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        int pay = data.optInt("pay");
                        String type = data.optString("type");
                        // The related-list adapters are rebuilt only when the server's type
                        // differs from the current serviceType.
                        int oldServiceType = serviceType;
                        serviceType = Integer.valueOf(type) - 1;
                        if (serviceType != oldServiceType) {
                            initRcv();
                        }
                        // couldRead is only ever set to true here, never cleared.
                        if (pay == 1 || serviceType == 0) {
                            couldRead = true;
                        }
                        DongtaiFuwuBean dongtaiFuwuBean = JsonUtils.parse(data.toString(), DongtaiFuwuBean.class);
                        // contentType 1, 2 and 3 become kind 0 (article), 1 (images) and 2
                        // (video).
                        kind = dongtaiFuwuBean.getContentType() - 1;
                        mType = dongtaiFuwuBean.getType();
                        // Preview visibility and the lock state come before updateUi, because
                        // initTp creates the dataBeans list and the imageAdapter that updateTopUi
                        // fills for image sets.
                        updateKindPreView();
                        updateCouldReadStatus();
                        //作品 id，收藏与评价使用
                        targetId = dongtaiFuwuBean.getId();
                        //关注与取消关注
                        guanzhuId = dongtaiFuwuBean.getUserId();

                        //服务 TA的服务
                        getNetData(dongtaiFuwuBean.getType());
                        updateUi(dongtaiFuwuBean);

                        // An advertised work shows a looping danmaku item with the ad words and
                        // logo. Tapping it reports the click and opens the advertiser's profile.
                        if (dongtaiFuwuBean.getIsadv() == 1) {
                            mBinding.danmView.setVisibility(View.VISIBLE);
                            Danmu danmu = new Danmu();
                            danmu.setInfo(dongtaiFuwuBean.getAdvWords());
                            danmu.setAvatar(dongtaiFuwuBean.getAdvLogo());

                            mBinding.danmView.add(danmu);
                            // 循环播放
                            mBinding.danmView.startPlay(true);
                            mBinding.danmView.setOnClickListener(view -> {
                                ClickCount(dongtaiFuwuBean.getAdvUserId(), dongtaiFuwuBean.getId());
                                // 跳转
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", dongtaiFuwuBean.getAdvUserId());
                                MyActivityUtil.jumpActivity(ArticleDetailProActivity.this, MemberMsgActivity.class, bundle1);
                            });
                        } else {
                            mBinding.danmView.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    @Override
    protected void onResume() {
        // Restarts the danmaku loop stopped in onPause, then reloads all data so the screen is
        // refreshed each time it returns to the foreground.
        super.onResume();
        //恢复滚动
        if (mBinding.danmView != null) {
            mBinding.danmView.startPlay(true);
        }
        initNetData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player so video does not keep playing while the screen is paused, then
        // halts the danmaku handler.
        Jzvd.releaseAllVideos();
        if (mBinding.danmView != null) {
            mBinding.danmView.disMessHandler();
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats the danmaku handler shutdown at teardown.
        super.onDestroy();
        if (mBinding.danmView != null) {
            mBinding.danmView.disMessHandler();
        }
    }

    /**
     * Makes the header view for kind visible; views for the other kinds are not hidden here, so
     * the layout's initial visibility governs them. A video also gets its lock listeners here.
     */
    private void updateKindPreView() {
        if (kind == 0) {
            //文章
            mBinding.topwenzhang.setVisibility(View.VISIBLE);
        } else if (kind == 1) {
            //图片
            mBinding.toptupianbanner.setVisibility(View.VISIBLE);
        } else if (kind == 2) {
            //视频
            mBinding.topshipin.setVisibility(View.VISIBLE);
            initSp(couldRead);
        }
    }


    //    抽象父类方法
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

    /**
     * The server's work type, used to hide the price for type 3. getWorksInfo sets it before the
     * lock views read it.
     */
    private int mType;

}
