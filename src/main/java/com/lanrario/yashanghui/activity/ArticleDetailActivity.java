/*
 * Shows one work's detail page with one of three top layouts picked by the kind extra (cover image
 * for articles, a banner for pictures, a video player), plus a locked or unlocked state, share and
 * pay dialogs, and a list of related items. initPreData reads kind and serviceType before initView
 * builds the layout with couldRead still false, so every kind starts locked. getWorksInfo fetches
 * the work; on success it may set couldRead and re-run the per-kind setup, then fills text, price,
 * cover and media from the parsed bean. The share dialog reads that same bean field, so it does
 * nothing until a fetch has stored one.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.BasicShowAdapter;
import com.lanrario.yashanghui.adapter.ImageAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.DataBean;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.ActivityArticledetailBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.QQApiUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 描述：文章详情
 */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityArticledetailBinding mBinding;
    /**
     * Id of the work, sent as a parameter of the works-info request.
     */
    private String id;
    /**
     * initPreData overwrites this whenever extras exist, and Bundle.getInt gives 0 for a missing
     * key, so a bundle without "kind" means article, not video.
     */
    private int kind = 2;//0:文章 1：图片 2:视频

    /**
     * Starts false so each kind is first built locked; only the works-info response sets it true.
     */
    private boolean couldRead = false;
    /**
     * Picks both the header text of the related list and the row layout of its adapter.
     */
    private int serviceType = 0;//0:动态 1:服务
    /**
     * Null until a successful works-info response parses one.
     */
    private DongtaiFuwuBean bean;

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                id = bundle.getString("id");
                kind = bundle.getInt("kind");
                serviceType = bundle.getInt("serviceType");
            }
        }
    }

    @Override
    protected void initClick() {
        mBinding.guanzhu.setOnClickListener(this);
        mBinding.ffjs.setOnClickListener(this);//付费解锁
        mBinding.pingjia.setOnClickListener(this);//评价
        mBinding.shouchang.setOnClickListener(this);//收藏
        mBinding.dianzhan.setOnClickListener(this);//点赞
        mBinding.fenxiang.setOnClickListener(this);//分享
        mBinding.fbwdpj.setOnClickListener(this);//发表我的评价
    }

    @Override
    protected void initView() {
        initKindView();
        // initView runs the per-kind setup with couldRead still false; updateCouldReadStatus
        // repeats it if the fetch unlocks the work.
        if (kind == 0) {
            //文章
            mBinding.topwenzhang.setVisibility(View.VISIBLE);

            initWz(couldRead);
        } else if (kind == 1) {
            //图片
            mBinding.toptupianbanner.setVisibility(View.VISIBLE);
            mBinding.wenzhangtrue.setVisibility(View.VISIBLE);

            initTp(couldRead);
        } else if (kind == 2) {
            //视频
            mBinding.topshipin.setVisibility(View.VISIBLE);
            mBinding.wenzhangtrue.setVisibility(View.VISIBLE);
            initSp(couldRead);
        }
        initRcv();
    }

    private void initKindView() {
        // Values other than 0 and 1 leave the header text as the layout defines it.
        if (serviceType == 0) {
            mBinding.tdqtfw.setText("TA的其他动态");
        } else if (serviceType == 1) {
            mBinding.tdqtfw.setText("TA的其他服务");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mBinding is null until this runs, and every other view access in the class goes through
        // it.
        mBinding = ActivityArticledetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initNetData() {
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ffjs:
                showPayDialog();
                break;
            case R.id.pingjia:
                showPjDialog();
                break;
            case R.id.fenxiang:
                showShareDialog();
                break;
        }
    }

    private void showShareDialog() {
        DialogUtils.showShareDialog(this, true, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String content) {
                // The dialog can be confirmed before any fetch has stored a bean; returning here
                // keeps the link building below from dereferencing null.
                if (bean == null) {
                    return;
                }
                // The share is recorded before the switch, so it is counted for any choice,
                // including one that matches no case.
                ConstantUtils.addShare(bean.getId() + "", bean.getUserId() + "");
                // "1" and "2" both share to WeChat and differ only in the final boolean; "3" logs
                // into QQ before sharing. The link is shareUrl, then the user's super code, then
                // "&worksId=" and the work id, so work 42 ends in "&worksId=42".
                switch (content) {
                    case "1":
                        WeChatApiUtil.shareWxUrl(bean.getContent(), bean.getName(), UrlUtils.shareUrl + getUserInfo().getSuperCode() + "&worksId=" + bean.getId(), true);
                        break;
                    case "2":
                        WeChatApiUtil.shareWxUrl(bean.getContent(), bean.getName(), UrlUtils.shareUrl + getUserInfo().getSuperCode() + "&worksId=" + bean.getId(), false);
                        break;
                    case "3":
                        QQApiUtils.loginQQ(ArticleDetailActivity.this);
                        QQApiUtils.shareQQ(bean.getContent(), bean.getName(), UrlUtils.shareUrl + getUserInfo().getSuperCode() + "&worksId=" + bean.getId());
                        break;
                }
            }

            @Override
            public void close() {

            }
        });
    }

    private void showPayDialog() {
        DialogUtils.showPayDialog(this, "1", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String payType) {

            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    private void showPjDialog() {

    }

    private void initWz(boolean couldRead) {
        // The locked branch does not touch wenzhangtrue; for articles initView never shows it, so
        // the text stays hidden until unlocked.
        if (couldRead) {
            //可阅读  隐藏金额 显示文章
            mBinding.wenzhangtrue.setVisibility(View.VISIBLE);
            mBinding.money.setVisibility(View.GONE);
            mBinding.wenzhangfr.setVisibility(View.GONE);
        } else {
            //不可阅读  显示金额 显示解锁文章
            mBinding.wenzhangfr.setVisibility(View.VISIBLE);
            mBinding.money.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gate for the lock prompt: cleared when the prompt opens and set again by either dialog
     * callback, so one swipe raises one prompt instead of one per scroll frame.
     */
    private boolean doRegisht = true;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            //positionOffset表示当前页面偏移的百分比
            //positionOffsetPixels表示当前页面内容偏移的像素位置
            //未支付时一滑动就弹出支付框并回到第一页
            if (positionOffset > 0.1 && doRegisht) {
                doRegisht = false;
                showTpPayDialog("支付后可查看剩余全部图片");
                // Swiping is disabled and the banner is sent back to the first image, so only that
                // image can be seen while the prompt is open.
                mBinding.toptupianbanner.setUserInputEnabled(false);
                mBinding.toptupianbanner.setCurrentItem(0);
            }
            AppLog.e("position" + position + "positionOffset" + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
        }

    };

    private void initSp(boolean couldRead) {
        if (!couldRead) {
            // The player is kept from playing, and its start button's click is replaced so a tap
            // shows the pay prompt instead of starting the video.
            mBinding.topshipin.setPlay(false);
            mBinding.topshipin.getStartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTpPayDialog("支付后可查看视频内容");
                }
            });
            mBinding.money.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initTp recreates the adapter and its list on each call; updateTopUi appends images to
     * whichever list is current.
     */
    private ImageAdapter imageAdapter;
    private ArrayList<DataBean> dataBeans1;

    private void showTpPayDialog(String payType) {
        // The amount goes to the dialog as the string "100". Confirming re-enables swiping and
        // then opens the payment-type dialog; closing only re-enables swiping.
        DialogUtils.showPayNowDialog(this, payType, String.valueOf(100), new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String content) {
                // Both callbacks restore the gate and the input; without this the banner would
                // stay frozen and never prompt again after the first dismissal.
                doRegisht = true;
                mBinding.toptupianbanner.setUserInputEnabled(true);
                showPayDialog();
            }

            @Override
            public void close() {
                doRegisht = true;
                mBinding.toptupianbanner.setUserInputEnabled(true);
            }
        });

    }

    private void initTp(boolean couldRead) {
        // A new empty list on each call, so images added before a re-run are dropped with the old
        // adapter.
        dataBeans1 = new ArrayList<>();

        imageAdapter = new ImageAdapter(dataBeans1);
        mBinding.toptupianbanner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));
        imageAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Tapping an image shows its position as a toast.
                com.luck.picture.lib.tools.ToastUtils.s(getActivity(), position + "");
            }
        });
        if (couldRead) {
            // Removes the lock callback that the locked setup registered during initView, so
            // swiping no longer raises the prompt.
            mBinding.toptupianbanner.getViewPager2().unregisterOnPageChangeCallback(onPageChangeCallback);
            mBinding.toptupianbanner.isAutoLoop(true);
            mBinding.toptupianbanner.setUserInputEnabled(true);
            mBinding.toptupianbanner.start();
        } else {
            // Auto-loop stays off while locked, since an automatic page change would also drive
            // onPageScrolled past the threshold and open the prompt.
            mBinding.toptupianbanner.isAutoLoop(false);

            mBinding.toptupianbanner.setUserInputEnabled(true);
            mBinding.toptupianbanner.getViewPager2()
                    .registerOnPageChangeCallback(onPageChangeCallback);//设置滑动监听
            mBinding.money.setVisibility(View.VISIBLE);
        }
    }

    private void initRcv() {
        ArrayList<DongtaiBean> dongtaiBeans = new ArrayList<>();
        // Three fixed sample entries fill the related list; the third passes "100.00" in the last
        // slot, where the other two pass an image URL.
        DongtaiBean dongtaiBean = new DongtaiBean("title", "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240"
                , "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240", "name", "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240");
        DongtaiBean dongtaiBean1 = new DongtaiBean("title", "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240"
                , "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240", "name", "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240");
        DongtaiBean dongtaiBean2 = new DongtaiBean("title", "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240"
                , "https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240", "name", "100.00");
        dongtaiBeans.add(dongtaiBean);
        dongtaiBeans.add(dongtaiBean1);
        dongtaiBeans.add(dongtaiBean2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcvtjfw.setLayoutManager(linearLayoutManager);


        // serviceType 0 uses the right-aligned row layout; any other value, 1 included, uses the
        // lr layout. Both get the same list.
        if (serviceType == 0) {
            BasicShowAdapter basicShowAdapter = new BasicShowAdapter(getActivity(), R.layout.item_basicshow_right, false);

            mBinding.myrcvtjfw.setAdapter(basicShowAdapter);
            basicShowAdapter.addData(dongtaiBeans);
        } else {
            BasicShowAdapter basicShowAdapter = new BasicShowAdapter(getActivity(), R.layout.item_basicshow_lr, false);

            mBinding.myrcvtjfw.setAdapter(basicShowAdapter);
            basicShowAdapter.addData(dongtaiBeans);
        }

    }


    private void getWorksInfo() {
        // Read from shared preferences under "userid"; SPUtils returns an empty string when the
        // key is absent.
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYLIST), UrlParams.getWorksInfo(id, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject pareJsonObject = JsonUtils.pareJsonObject(result);
                // Code 0 is success; any other code shows the server's msg as a toast.
                if (pareJsonObject.optInt("code") == 0) {
                    JSONObject data = pareJsonObject.optJSONObject("data");
                    if (data != null) {
                        //pay 1：已支付
                        if (data.optInt("pay") == 1 || serviceType == 0) {
                            couldRead = true;
                            // This must run before updateUi: for pictures it calls initTp, which
                            // replaces dataBeans1 and imageAdapter, and images added before that
                            // would go into the discarded list.
                            updateCouldReadStatus();
                        }
                        // Stored in the field so the share dialog can build its link from it.
                        bean = JsonUtils.parse(data.toString(), DongtaiFuwuBean.class);
                        updateUi(bean);
                    }
                } else {
                    ToastUtils.showShort(pareJsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void updateUi(DongtaiFuwuBean bean) {
        // A null bean leaves the views as initView built them.
        if (bean != null) {

            updateTopUi(bean);
            updateMid(bean);


        }
    }

    private void updateMid(DongtaiFuwuBean bean) {
        String name = bean.getName();
        mBinding.title.setText(TxtSetUtils.testTxt(name));
        String price = bean.getPrice();
        // Only the text is set here; whether money is visible is decided by the lock setup.
        mBinding.money.setText(TxtSetUtils.testTxt(String.valueOf(price)));
        String photo = bean.getPhoto();

        // 6 is the corner radius passed to glideRadius.
        GlideUtils.glideRadius(TxtSetUtils.testTxt(photo), mBinding.iv, 6);

        String content = bean.getContent();
        // Content is treated as HTML and rendered as styled text rather than shown as raw markup.
        mBinding.wenzhangtrue.setText(Html.fromHtml(TxtSetUtils.testTxt(content)));


    }

    private void updateTopUi(DongtaiFuwuBean bean) {
        if (kind == 0) {
            //文章
            String cover = bean.getCover();
            // An empty cover leaves the article's top image as the layout has it.
            if (!StringUtils.isEmpty(cover)) {
                GlideUtils.glideNetWorkPic(cover, mBinding.topwenzhang);
            }
        } else if (kind == 1) {
            //图片
            String urls = bean.getUrl();
            if (!StringUtils.isEmpty(urls)) {
                // The field holds comma-separated URLs, so "a.jpg,b.jpg" adds two pages in that
                // order; notifyDataSetChanged refreshes the banner once after all the adds.
                String[] split = urls.split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        DataBean dataBean1 = new DataBean(split[i]);
                        dataBeans1.add(dataBean1);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        } else if (kind == 2) {
            //视频
            String url = bean.getUrl();
            if (!StringUtils.isEmpty(url)) {

                mBinding.topshipin.setUp(url,
                        "");

                // 封面在子线程中生成，再回到主线程显示
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The thumbnail is sized to the poster view's maximum width and height.
                        Bitmap bitmap = GlideUtils.createVideoThumbnail(url, mBinding.topshipin.posterImageView.getMaxWidth(), mBinding.topshipin.posterImageView.getMaxHeight());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The activity can be destroyed while the thumbnail is being
                                // built, and Glide.with rejects a destroyed activity, so the
                                // result is dropped.
                                if (isDestroyed()) return;
                                Glide.with(ArticleDetailActivity.this).load(bitmap)
                                        .into(mBinding.topshipin.posterImageView);
                            }
                        });
                    }
                }).start();
            }
        }
    }

    /**
     * Re-runs the setup for the current kind with the updated couldRead; for pictures this also
     * rebuilds the banner adapter and its list.
     */
    private void updateCouldReadStatus() {
        if (kind == 0) {
            initWz(couldRead);
        } else if (kind == 1) {
            initTp(couldRead);
        } else if (kind == 2) {
            initSp(couldRead);
        }
    }
}
