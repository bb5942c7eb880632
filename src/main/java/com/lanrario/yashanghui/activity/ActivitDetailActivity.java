/*
 * Shows one activity entry fetched from the server by the integer id in the launching intent's
 * extras. The screen has a top area picked by the entry's type (cover image, image banner or video
 * player), author info with a follow button, an HTML description in a WebView and a ticket count.
 * initPreData reads id and initView reads the stored user id; getInActivityInfo needs both before
 * it can fetch, and on success fills mBean and redraws every section. Follow, unfollow and vote
 * requests each refetch the details on success, so the views always show the server's state.
 * Scroll and pull-header listeners fade the toolbar and shift the cover image.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ImageAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.DataBean;
import com.lanrario.yashanghui.bean.HuoDongKindBean;
import com.lanrario.yashanghui.databinding.ActivityActivitdetailBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.ReportWordsActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.HtmlUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.QQApiUtils;
import com.lanrario.yashanghui.utils.StatusBarUtil;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivitDetailActivity extends BaseActivity {


    /**
     * Created in initViews; every other view access goes through it, so it must exist before
     * initView or any network callback runs.
     */
    private ActivityActivitdetailBinding mBinding;
    /**
     * Entry id from the extras key "id", left at 0 when the intent or extras are missing; sent
     * with the detail and vote requests.
     */
    private int id;
    /**
     * Last parsed detail response, null until the first successful fetch and replaced on each
     * refetch; the share dialog does nothing while it is null.
     */
    private HuoDongKindBean mBean;
    /**
     * follow is "1" when the user already follows the author, which picks both the button look and
     * whether a click unfollows or follows; targetId starts as the entry id from initView and is
     * overwritten with the author's user id once details load.
     */
    private String userId,follow = "",targetId = "";

    @Override
    protected void initNetData() {
        // The only call that loads data on its own; every other request ends by calling back into
        // it.
        getInActivityInfo();
    }

    /**
     * id
     * userId
     */
    private void getInActivityInfo(){

        // On code 0 with a data object the JSON is parsed into mBean and the views are redrawn;
        // code 0 without data changes nothing; any other code toasts the server's msg, and a
        // network failure toasts the net_error string.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.INACTIVITYINFO), UrlParams.inActivityInfo(String.valueOf(id),userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);
                AppLog.e("活动详情 " +json);
                if (object.optInt("code") == 0){
                    JSONObject obj = object.optJSONObject("data");
                    if (obj != null){
                        mBean = JsonUtils.parse(obj.toString(), HuoDongKindBean.class);
                        onNetSuccess();
                    }
                }else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });

    }

    /**
     * n is the entry type: 1 shows the cover image, 2 the image banner, 3 the video player; any
     * other value makes none of them visible here.
     */
    private void updateTopView(int n){
        switch (n){
            case 1:
                initWz();
                break;
            case 2:
                initTp();
                break;
            case 3:
                initSp();
                break;
        }
    }

    private void initSp(){
        // The player is made visible even when the URL is empty, but only gets a source when one
        // is present.
        mBinding.hdsp.setVisibility(View.VISIBLE);
        String videoUrl = mBean.getUrl();
        if (!TextUtils.isEmpty(videoUrl)){
            mBinding.hdsp.setUpn(videoUrl,"",this);
            //设置缩略图
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The spawned thread only posts back to the UI thread, where the Glide load
                    // for the poster image runs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Glide refuses to start a load for a destroyed activity, so the check
                            // stops a crash if the screen closed before this runs.
                            if (!ActivitDetailActivity.this.isDestroyed()){
                                Glide.with(ActivitDetailActivity.this).load(mBean.getCover()).into(mBinding.hdsp.posterImageView);

                            }
                        }
                    });
                }
            }).start();
        }
    }
    /*图片*/
    private void initTp(){

        mBinding.hdtp.setVisibility(View.VISIBLE);
        // The url field holds one or more image addresses joined by commas.
        String gongchangMsg = mBean.getUrl();
        List<DataBean> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(gongchangMsg)){
            //多张图片
            if (gongchangMsg.contains(",")){
                // For example "a.jpg,b.jpg" gives two banner items and "a.jpg" one; split drops
                // trailing empties, so "a.jpg," also gives one.
                String[] mStr = gongchangMsg.split(",");
                for (int i = 0; i < mStr.length; i++){
                    DataBean bean = new DataBean();
                    bean.setPicStr(mStr[i]);
                    strings.add(bean);
                }
            }else {
                DataBean bean = new DataBean();
                bean.setPicStr(gongchangMsg);
                strings.add(bean);
            }
            ImageAdapter productAdapter = new ImageAdapter(strings);
            // Tying the banner to this activity's lifecycle lets it follow the screen's start and
            // stop.
            mBinding.hdtp.setAdapter(productAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getActivity()));
            // Taps on banner images are received but do nothing.
            productAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            });
            // Loops automatically, lets the user swipe, then starts playback of the slides.
            mBinding.hdtp.isAutoLoop(true);
            mBinding.hdtp.setUserInputEnabled(true);
            mBinding.hdtp.start();
        }
    }

    /*文字*/
    private void initWz(){

        // hdwz is also the view the scroll and header listeners translate, so the cover moves with
        // both gestures.
        mBinding.hdwz.setVisibility(View.VISIBLE);
        GlideUtils.glideNetWorkPic(mBean.getCover(),mBinding.hdwz);
    }

    private void onNetSuccess(){
        // All four updates read mBean, so none run if parsing gave null.
        if (mBean!= null){
            updateTopView(mBean.getType());
            updatePersonalMsg();
            updateDes();
            updateBottom();
        }
    }

    private void updateBottom(){

        String piaoshu = mBean.getTicket();
        // The ticket count goes through TxtSetUtils.testTxt like the other optional text fields.
        mBinding.piaoshu.setText(TxtSetUtils.testTxt(piaoshu));

    }

    private void updateDes(){
        // The raw content is wrapped by HtmlUtils and loaded with a null base URL, so relative
        // links in it resolve against about:blank.
        String str = HtmlUtils.getHtmlData(mBean.getContent());
        mBinding.des.loadDataWithBaseURL(null,str,"text/html","utf-8",null);
    }
    /*个人信息*/
    private void updatePersonalMsg(){
        String biaoti = mBean.getName();
        // The title is set as received; the other fields below pass through testTxt first.
        mBinding.biaoti.setText(biaoti);
        String logo = TxtSetUtils.testTxt(mBean.getPhoto());
        GlideUtils.glideRadius(logo,mBinding.iv,6);
        String name = mBean.getNickName();
        mBinding.name.setText(TxtSetUtils.testTxt(name));
        String kind = mBean.getCreateTime();
        mBinding.kind.setText(TxtSetUtils.testTxt(kind));

        follow = mBean.getFollow();
        targetId = String.valueOf(mBean.getUserId());
        // A null follow leaves the button showing whatever the previous load set.
        if (follow != null){
            if (follow.equals("1")){
                mBinding.guanzhu.setText("已关注");
                mBinding.guanzhu.setBackgroundResource(R.drawable.bg_16_c0c6c4);
            }else {
                mBinding.guanzhu.setText("关注");
                mBinding.guanzhu.setBackgroundResource(R.drawable.bg_16_354f46);
            }
        }
    }

    private void guanzhuNet(){
        // Only "1" counts as followed; null, empty or any other value sends a follow request; type
        // 1 is passed to both endpoints.
        if ("1".equals(follow)){
            delWorksCollect(1);
        }else {
            addWorksCollect(1);
        }
    }

    /**
     * userId
     * type
     * targetId
     */
    private void delWorksCollect(int type){

        // Uses the same parameter builder as follow; on success it toasts and refetches so the
        // follow button reflects the server.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELWORKSCOLLECT), UrlParams.addWorksCollect(userId,String.valueOf(type),String.valueOf(targetId)), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);
                AppLog.e("取消关注 "+json);
                if (object.optInt("code") == 0){
                    ToastUtils.showShort("操作成功");
                    getInActivityInfo();
                }else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });

    }

    /**
     * userId
     * type
     * targetId
     */
    private void addWorksCollect(int type){

        // Mirrors delWorksCollect against the add endpoint; the button is not changed locally,
        // only by the refetch.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDWORKSCOLLECT), UrlParams.addWorksCollect(userId,String.valueOf(type),String.valueOf(targetId)), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);
                AppLog.e("关注 " +json);
                if (object.optInt("code") == 0){
                    ToastUtils.showShort("操作成功");
                    getInActivityInfo();
                }else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });

    }

    @Override
    protected void initClick() {
        // Each tap sends a vote request at once; nothing here blocks repeated taps while one is in
        // flight.
        mBinding.toupiao.setOnClickListener(view -> {
            voteTicket();
        });

        mBinding.guanzhu.setOnClickListener(view -> {
            guanzhuNet();
        });

    }

    /**
     * id
     * type
     * userId
     */
    private void voteTicket(){

        // Votes with type "1"; success shows no toast and only refetches, which updates the ticket
        // count shown at the bottom.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.VOTETICKET), UrlParams.voteTicket(String.valueOf(id),"1",userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject object = JsonUtils.pareJsonObject(json);
                if (object.optInt("code") == 0){
                    getInActivityInfo();
                }else {
                    ToastUtils.showShort(object.optString("msg"));

                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });

    }

    @Override
    protected void initView() {

        // Read before initXiaoGuo and the WebView setup; used as the caller id in every request.
        userId = SPUtils.getInstance().getString("userid");
        initXiaoGuo();
        Bundle bundle = getIntent().getExtras();
        // Temporary value; updatePersonalMsg replaces it with the author's id before any follow
        // request can use the loaded data.
        targetId =""+ bundle.getInt("id");

        // JavaScript and DOM storage are enabled so the description HTML can run scripts and use
        // web storage.
        mBinding.des.getSettings().setJavaScriptEnabled(true);
        mBinding.des.getSettings().setDomStorageEnabled(true);

        mBinding.fenxiang.setOnClickListener(view -> {
            showShareDialog();
        });

    }

    private void showShareDialog(){
        // Each share link is the shareActivity base plus the user's meCode and "&worksId=" with
        // the entry id; "1" and "2" differ only in the last WeChat flag, "3" logs into QQ before
        // sharing and "4" opens the report screen with wordId set to the entry id.
        DialogUtils.showShareDialog(ActivitDetailActivity.this, false, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String type) {
                if (mBean == null) {
                    return;
                }
                switch (type) {
                    case "1":
                        WeChatApiUtil.shareWxUrl(mBean.getName(), "雅商汇荟，成就有实力的你", UrlUtils.shareActivity + ConstantUtils.getUserInfo().getMeCode() + "&worksId=" + mBean.getId(), true);
                        break;
                    case "2":
                        WeChatApiUtil.shareWxUrl(mBean.getName(), "雅商汇荟，成就有实力的你", UrlUtils.shareActivity + ConstantUtils.getUserInfo().getMeCode() + "&worksId=" + mBean.getId(), false);
                        break;
                    case "3":
                        QQApiUtils.loginQQ(ActivitDetailActivity.this);
                        QQApiUtils.shareQQ("雅商汇荟，成就有实力的你", mBean.getName(), UrlUtils.shareActivity + ConstantUtils.getUserInfo().getMeCode() + "&worksId=" + mBean.getId());
                        break;
                    case "4": {
                        Bundle bundle = new Bundle();
                        bundle.putInt("wordId", mBean.getId());
                        MyActivityUtil.jumpActivity(ActivitDetailActivity.this, ReportWordsActivity.class, bundle);
                        break;
                    }
                }
            }
            @Override
            public void close() {
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the binding and sets it as the content view, which the other init methods
        // depend on.
        mBinding = ActivityActivitdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        // Leaves id at 0 when there is no intent or no extras.
        Intent intent = getIntent();
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                id = bundle.getInt("id");
            }
        }
    }

    /**
     * mOffset is half the pull-down header offset and mScrollY the clamped scroll; hdwz is
     * translated by their difference, e.g. offset 200 gives mOffset 100, and with scroll 40 the
     * image sits 60px lower.
     */
    private int mOffset = 0, mScrollY = 0;
    private void initXiaoGuo(){
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitDetailActivity.this.finish();
            }
        });
        // Immersive status bar, with padding on the toolbar and a margin on the header so neither
        // sits under the status bar.
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, mBinding.toolbar);
        StatusBarUtil.setMargin(this, findViewById(R.id.header));
        mBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more fetch nothing; they only end the animation after 1 and 2
                // seconds.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }


            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                mOffset = offset / 2;
                mBinding.hdwz.setTranslationY(mOffset - mScrollY);
                // The toolbar fades out as the header is pulled; percent at or past 1 gives alpha
                // 0.
                mBinding.toolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });
        // 随滚动渐变标题栏背景与按钮栏透明度
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // h is the 250dp scroll distance over which the bars become opaque; color is the
            // primary color with its alpha byte cleared so a computed alpha can be ORed in.
            private int h = SmartUtil.dp2px(250);
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;

            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Updates only while the previous scroll was under h; for example with h = 750px a
                // scroll of 375 gives bar alpha 0.5 and toolbar alpha byte 255*375/750 = 127, and
                // past h the last values stay until the user scrolls back.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    mBinding.buttonBarLayout.setAlpha(1f * mScrollY / h);
                    mBinding.toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    mBinding.hdwz.setTranslationY(mOffset - mScrollY);

                }

                // Recorded after the update so the next event compares against this one.
                lastScrollY = scrollY;
            }

        });

        // Both bars start fully transparent until the first scroll event sets them.
        mBinding.buttonBarLayout.setAlpha(0);
        mBinding.toolbar.setBackgroundColor(0);

    }

    @Override
    protected void onStop() {
        // Only forwards to the superclass; the video is stopped in onDestroy instead.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the video player when the screen is destroyed.
        mBinding.hdsp.stopVideo();
    }

    @Override
    protected Activity getActivity() {
        // Hooks for BaseActivity: this activity itself, no resource or title id, no EventBus
        // registration and the status bar enabled.
        return this;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected int getTitleStr() {
        return 0;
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
