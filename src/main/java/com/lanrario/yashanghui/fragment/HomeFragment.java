/*
 * Builds the app's home screen and fills it from several POST requests. onCreateView inflates the
 * binding, sends the ad-list request, wires the static views (two banners, a five-icon grid, the
 * recommended-member row, the sign-in button) and then sends the carousel, member, notice, popup
 * and sign-in status requests. The news feed is created only inside the ad-list callback, so its
 * ads can be mixed in as the feed's pages are added. The feed's paging, from load-more through
 * getDtWorksList to onDtSuccess, shares the page, total and adRows fields. Lifecycle callbacks
 * start and stop the banners and marquees, and an EventBus HomeGuanzhu event reloads the member
 * row.
 */
package com.lanrario.yashanghui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ActivitActivity;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.activity.CustomerServiceListActivity;
import com.lanrario.yashanghui.activity.GongGaoActivity;
import com.lanrario.yashanghui.activity.MemberDetailActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.activity.RecommendActivity;
import com.lanrario.yashanghui.activity.RecommendFwActivity;
import com.lanrario.yashanghui.activity.RecommendHyActivity;
import com.lanrario.yashanghui.activity.SearchActivity;
import com.lanrario.yashanghui.activity.WebActivity;
import com.lanrario.yashanghui.adapter.AdapterFiveLable;
import com.lanrario.yashanghui.adapter.HomeDynamicAdNewAdapter;
import com.lanrario.yashanghui.adapter.HomeDynamicAdapter;
import com.lanrario.yashanghui.adapter.ImageAdapter;
import com.lanrario.yashanghui.adapter.ImageHdAdapter;
import com.lanrario.yashanghui.adapter.MemberHomeAdapter;
import com.lanrario.yashanghui.bean.DataBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.bean.DongtaiHomeBean;
import com.lanrario.yashanghui.bean.GongGaoBean;
import com.lanrario.yashanghui.bean.HomeLable;
import com.lanrario.yashanghui.bean.HuiYuanBean;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.databinding.FragmentHomeBinding;
import com.lanrario.yashanghui.event.HomeGuanzhu;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.BeautyListActivity;
import com.lanrario.yashanghui.ui3.HotGameActivity;
import com.lanrario.yashanghui.ui3.WordRecommendActivity;
import com.lanrario.yashanghui.ui3.WordsShowActivity;
import com.lanrario.yashanghui.ui4.FuliJuanActivity;
import com.lanrario.yashanghui.ui4.GongGaoListActivity;
import com.lanrario.yashanghui.ui4.LivePagerActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends Fragment implements View.OnClickListener, OnItemClickListener {

    /**
     * View binding for this screen. Every network callback writes to its views, so it must be set
     * in onCreateView before any request is sent.
     */
    private FragmentHomeBinding mBinding;

    //轮播
    private ArrayList<DataBean> dataBeans;
    private ImageAdapter imageAdapter;
    private ImageHdAdapter imageAdapterHd;
    private ArrayList<DataBean> dataBeansHd;
    /**
     * Not assigned or read anywhere in this class.
     */
    private ScheduledExecutorService executorService;


    /**
     * Set to true before the first marquee request in loadMarquee. Nothing in this class resets
     * it, so that request is made at most once per fragment instance, even though onResume runs
     * many times.
     */
    private boolean isQuery;
    //最新动态
    private HomeDynamicAdapter basicShowAdapterDt;
    private LinearLayoutManager llm;
    /**
     * Notices from getshNoticeList. They feed the lower marquee, and the marquee click handler
     * reads them back by position.
     */
    private List<GongGaoBean> appealBidBeans;

    private MemberHomeAdapter memberHomeAdapter;
    /**
     * One-based page number for the news feed. Load-more raises it before requesting, a failed
     * request lowers it again, and onDtSuccess compares it with 1 to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Rows built by the latest onDtSuccess call. Each call makes a new list holding only that
     * page's rows and any ads placed among them.
     */
    private List<DongtaiHomeBean> activitBeans;
    private HomeDynamicAdNewAdapter adNewAdapter;
    private ArrayList<DataBean> botmBannder;
    private ImageAdapter imageBannderAdapter;
    /**
     * The server's total count of feed content rows, from the latest successful page. Ads are not
     * part of it.
     */
    private int total = 0;
    /**
     * Number of ad rows inserted into the feed since page 1. The load-more check subtracts it so
     * that only content rows are compared with total.
     */
    private int adRows = 0;
    private String name;
    /**
     * URL of the popup video. After popupList's loop it holds the value from the last entry in the
     * response.
     */
    private String urlS;

    public static HomeFragment newInstance() {
        // Creates the fragment with an "orderStates" argument of "1" attached. Nothing in this
        // class reads that argument back.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("orderStates", "1");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and without the container, so the returned
        // root is not yet attached. The fragment manager attaches it.
        mBinding = FragmentHomeBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();

        // Only sends the ad-list request. The feed list is built in that request's callback, after
        // the views below have been wired.
        initPreData();
        initView();
        initClick();


        initNet();

        // EventBus rejects a second registration of the same subscriber. The check keeps a
        // recreated view from registering twice; onDestroyView does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    //本地广播获取信息,所有关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomeGuanzhu homeGuanzhu) {

        // Any follow change posted elsewhere reloads the whole recommended-member row, so the
        // follow states shown stay current.
        getHyList();
    }

    /**
     * Sends its requests independently, so responses can arrive in any order. Each one updates
     * only its own part of the screen.
     */
    private void initNet() {

        //获取轮播图
        getCarouselList();
        //动态 (asked once the ad list has built the list, see the ad-list answer)
        //会员
        getHyList();
        //获取公告
        getshNoticeList();
        //弹窗列表
        popupList();
        //签到状态
        userSignFlag();
    }

    //公告列表
    private void loadMarquee() {

        if (!isQuery) {
            isQuery = true;
            getMsgIndex();
        }
    }
    /**
     * Fills the top marquee, simpleMarqueeViewTop, with the title field of each entry. The marquee
     * is set and started only when the data array is not empty; otherwise it keeps whatever it
     * showed before. A failed request is ignored.
     */
    private void getMsgIndex() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.HOMEINDEXLIST),
                UrlParams.buildNUll(), new ResultListener() {
                    @Override
                    public void onFilure(Call call) {

                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        int code = jsonObject.optInt("code");
                        if (code == 0){
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            List<String> list = new ArrayList<>();
                            SimpleMF<String> marqueeFactory = new SimpleMF<>(getActivity());
                            if (!dataArray.toString().equals("[]")){
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject data = dataArray.optJSONObject(i);
                                    list.add(data.optString("title"));
                                }
                                marqueeFactory.setData(list);
                                mBinding.simpleMarqueeViewTop.setMarqueeFactory(marqueeFactory);
                                mBinding.simpleMarqueeViewTop.startFlipping();
                            }

                        }
                        AppLog.e("首页跑马灯 " + result);
                    }
                });

    }

    //获取公告
    private void getshNoticeList() {

        // A code of 0 with a non-empty data array replaces appealBidBeans and rebuilds the lower
        // marquee. An empty array leaves the previous notices in place. Any other code shows the
        // server's msg text.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SHNOTICELIST),
                UrlParams.buildUserId(), new ResultListener() {
                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("home  公告 "+jsonObject);
                        if (jsonObject.optInt("code") == 0) {
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            if (dataArray != null && dataArray.length() > 0) {
                                appealBidBeans = JsonUtils.parseList(dataArray.toString(), GongGaoBean.class);
                                initMarqueeView();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }
                });
    }

    //签到状态
    private void userSignFlag() {
        // Reads the sign-in state for the stored user id. A data value of 1 means already signed
        // in: the reminder tag is hidden and the button reads as signed. Any other value shows the
        // tag and the plain sign-in label.
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERSIGNFLAG),
                UrlParams.userSignFlag(userid), new ResultListener() {

                    @Override
                    public void onFilure(Call call) {
                        // Fragment.getString needs an attached context, so the toast is skipped
                        // when the fragment has been detached by the time the request fails.
                        if (getActivity() != null) {
                            ToastUtils.showShort(getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("是否签到 " + result);
                        if (jsonObject.optInt("code") == 0) {
                            int databean = jsonObject.optInt("data");
                            //已经
                            if (databean == 1) {
                                mBinding.showTag.setVisibility(View.GONE);
                                mBinding.qiandaotv.setText("已签到");
                            } else {
                                mBinding.showTag.setVisibility(View.VISIBLE);
                                mBinding.qiandaotv.setText("签到");

                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }

                    }
                });
    }

    //推荐会员
    private void getHyList() {
        // Always asks for page 1 with 15 members, so each call reloads the whole row. An empty or
        // missing rows array leaves the adapter as it was.
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RECOMMENDUSERLIST),
                UrlParams.recommendUserList(userId, String.valueOf(1), String.valueOf(15)), new ResultListener() {
                    @Override
                    public void onFilure(Call call) {
                    }

                    @Override
                    public void onSucess(Call call, String s) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                        AppLog.e("推荐会员 " + s);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                JSONArray dataArray = data.optJSONArray("rows");
                                if (dataArray != null && dataArray.length() > 0) {
                                    List<HuiYuanBean> appealBeans = JsonUtils.parseList(dataArray.toString(), HuiYuanBean.class);
                                    onHyNetSuccess(appealBeans);
                                }
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }
                });
    }

    /**
     * Turns each non-null server member into a MemberBean for the horizontal row; null entries are
     * dropped. setList then replaces the adapter's contents, so a reload never adds to the old
     * list.
     */
    private void onHyNetSuccess(List<HuiYuanBean> appealBeans) {
        List<MemberBean> memberBeans = new ArrayList<>();
        if (appealBeans != null) {
            for (int i = 0; i < appealBeans.size(); i++) {
                HuiYuanBean huiYuanBean = appealBeans.get(i);
                if (huiYuanBean != null) {
                    MemberBean memberBean = new MemberBean();
                    memberBean.setIv(huiYuanBean.getPhoto());
                    memberBean.setName(huiYuanBean.getNickName());
                    String demandName = huiYuanBean.getDemandName();
                    if (!StringUtils.isEmpty(demandName)) {
                        // Shows the comma-separated demand names joined by a middle dot, for
                        // example "A,B" becomes "A·B". An empty or null value is passed through
                        // unchanged.
                        demandName = demandName.replace(",", "·");
                    }
                    memberBean.setKind(demandName);
                    memberBean.setFollow(huiYuanBean.getFollow());
                    memberBean.setId(huiYuanBean.getId());
                    memberBeans.add(memberBean);
                }
            }
        }
        memberHomeAdapter.setList(memberBeans);
    }

    //最新动态
    private void getDtWorksList(int kind) {
        // Requests 8 rows of the page held in the page field. The kind argument goes to the server
        // as text and is also passed to onDtSuccess to pick the fifth column.
        AppLog.e("当前page " + page);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST),
                UrlParams.dtWorksList("", "" + page, "8", String.valueOf(kind), "", "1", "", ""), new ResultListener() {
                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("网络请求失败");
                        // Load-more raised page before this call, so the failure lowers it again
                        // and the next scroll asks for the same page. Page 1 is never lowered to
                        // 0.
                        if (page > 1) {
                            page--;
                        }
                        // Ends the load-more spinner on failure as well as on success. Without
                        // this the layout would stay in its loading state.
                        mBinding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onSucess(Call call, String s) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                        AppLog.e("推荐 " + s);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                // Stored even when it is 0, because the load-more check compares
                                // with the latest total. Rows are parsed only when total is
                                // positive, so an empty result leaves the adapter untouched.
                                total = data.optInt("total");
                                JSONArray dataArray = data.optJSONArray("rows");
                                if (total > 0) {
                                    List<DongtaiFuwuBean> appealBeans = JsonUtils.parseList(dataArray.toString(), DongtaiFuwuBean.class);
                                    onDtSuccess(appealBeans, kind);
                                }
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        mBinding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Builds one page of feed rows and hands them to the adapter. Content rows use item type 21
     * and ad rows use item type 20, and the click handler in initRcvDt branches on the same two
     * types.
     */
    private void onDtSuccess(List<DongtaiFuwuBean> appealBeans, int kind) {
        if (appealBeans != null) {

            activitBeans = new ArrayList<>();
            // A first page starts a new ad count, because setList below throws away every earlier
            // row.
            if (page <= 1) {
                adRows = 0;
            }
            for (int i = 0; i < appealBeans.size(); i++) {
                DongtaiFuwuBean appealBean = appealBeans.get(i);
                if (appealBean != null) {
                    DongtaiHomeBean dongtaiHomeBean;
                    // Kind 0 puts a readable kind label (from the content type) into the fifth
                    // field; any other kind puts the price there. Only 0 is passed in this class.
                    if (kind == 0) {
                        dongtaiHomeBean = new DongtaiHomeBean(appealBean.getName(), appealBean.getCover(), appealBean.getPhoto(),
                                appealBean.getNickName(), TxtSetUtils.getKindStr(appealBean.getContentType()),
                                String.valueOf(appealBean.getId()), appealBean.getContent(), appealBean.getIsadv());

                    } else {
                        dongtaiHomeBean = new DongtaiHomeBean(appealBean.getName(), appealBean.getCover(), appealBean.getPhoto(),
                                appealBean.getNickName(), String.valueOf(appealBean.getPrice()),
                                String.valueOf(appealBean.getId()), appealBean.getContent(), appealBean.getIsadv());

                    }

                    // Ads are mixed in only if the ad list from initPreData arrived with entries;
                    // otherwise the page holds content rows only.
                    if(appealBidBeans1!=null){

                        //每4条插入一条随机广告
                        if (i%4 == 0){
                            // nextInt needs a positive bound. appealBidBeans1 is assigned only
                            // when the server's array is not empty.
                            int number = new Random().nextInt(appealBidBeans1.size());

                            adPicture = appealBidBeans1.get(number).getImageUrl();
                            adLink = appealBidBeans1.get(number).getBannerImg();
                            adID =  appealBidBeans1.get(number).getId();
                            // The ad's detail value is stored as its target id. A tap on an ad
                            // opens MemberMsgActivity with that id.
                            String toId = appealBidBeans1.get(number).getDetail();

                            DongtaiHomeBean dongtaiHomeBean1 = new DongtaiHomeBean();
                            dongtaiHomeBean1.setItemType(20);
                            dongtaiHomeBean1.setCover(adPicture);
                            dongtaiHomeBean1.setImageUrl(adLink);
                            dongtaiHomeBean1.setAdId(adID);
                            dongtaiHomeBean1.setToId(toId);
                            activitBeans.add(dongtaiHomeBean1);
                            adRows++;
                        }

                    }



                    dongtaiHomeBean.setItemType(21);
                    activitBeans.add(dongtaiHomeBean);

                }
            }
        }
        // The adapter exists only after initPreData's callback has run initRcvDt. Until then a
        // page result is dropped.
        if (adNewAdapter != null) {
            // Pages after the first are appended after the rows already shown. Page 1 replaces the
            // whole list.
            if (page > 1){
                adNewAdapter.addData(activitBeans);
            }else {
                adNewAdapter.setList(activitBeans);
            }
        }

    }

    //弹窗列表
    private void popupList() {
        // Shows the popup video only when its name differs from the name saved on the last run.
        // Example: a saved name of "A" and a response whose last entry is named "B" play B's URL
        // once and save "B", so the next launch skips it.
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.POPUPLIST),
                UrlParams.buildUserId(userId), new ResultListener() {

                    @Override
                    public void onFilure(Call call) {
                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // Read before the loop, because the loop overwrites the same preference
                        // key with each entry's name.
                        String showName = SPUtils.getInstance().getString( "home_show_video","无");
                        AppLog.e("首页弹窗  " + result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            if (!dataArray.toString().equals("[]")){
                                String newName = "";
                                for (int i = 0; i < dataArray.length(); i++) {
                                    try {
                                        JSONObject data = dataArray.getJSONObject(i);
                                        if (data != null){
                                            urlS = data.optString("url");
                                            newName = data.optString("name");
                                            SPUtils.getInstance().put("home_show_video",newName);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // newName and urlS hold the last entry's values. Only that entry
                                // decides whether a video is shown.
                                if (!showName.equals(newName)){
                                    showVideo(urlS);
                                    SPUtils.getInstance().put("home_show_video",newName);
                                }
                            }
                        }

                    }
                });
    }

    private void showVideo(String urlS) {
        // An empty or missing url shows nothing, but popupList has already saved the new name, so
        // that popup is not retried.
        if (TextUtils.isEmpty(urlS)) {
            return;
        }
        DialogUtils.showVideoDialog(getActivity(), urlS);
    }

    private void initClick() {
        mBinding.qiandao.setOnClickListener(this);
        mBinding.llone.setOnClickListener(this);
        mBinding.lltwo.setOnClickListener(this);
        mBinding.llthree.setOnClickListener(this);
        mBinding.llfour.setOnClickListener(this);
        mBinding.morehd.setOnClickListener(this);
        mBinding.morehy.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);
        mBinding.moreWords.setOnClickListener(this);
        mBinding.tvKf.setOnClickListener(this);
        mBinding.ivFli.setOnClickListener(this);
        mBinding.ivGg.setOnClickListener(this);
        mBinding.ivLive.setOnClickListener(this);
    }

    private void initView() {
        // The feed list is not built here. initPreData builds it once the ad list has loaded.
        initBannerOne();
        initBannerTwo();
        initRcvHy();
        initQiandao();
        loadLable();
    }

    /**
     * Sets up the bottom banner. A tap opens WebActivity with the item's int id. This method also
     * adds bannerone as a lifecycle observer.
     */
    private void loadBtomAd() {
        botmBannder = new ArrayList<>();
        imageBannderAdapter = new ImageAdapter(botmBannder);
        mBinding.bannerBtom.setAdapter(imageBannderAdapter).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        mBinding.bannerone.addBannerLifecycleObserver(this);
        imageBannderAdapter.setOnBannerListener((data, position) -> {
            // Indexes the same list the adapter was given, so the position matches the item shown.
            DataBean dataBean = botmBannder.get(position);
            if (dataBean != null) {
                int id = dataBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }
        });
    }

    private void loadLable() {
        List<HomeLable> list = new ArrayList<>();
        // The icon and title arrays are paired by index, and the grid has 5 columns, so the loop
        // of 5 fills exactly one row. Adding an entry means extending both arrays and the loop
        // bound together.
        int[] img = {R.drawable.icon_hc, R.drawable.icon_zp, R.drawable.icon_tj, R.drawable.icon_rd, R.drawable.icon_ys};
        String[] strings = new String[]{"雅主荟萃", "雅作展示", "推荐雅品", "热点比赛", "雅商汇萃"};
        for (int i = 0; i < 5; i++) {
            HomeLable homeLable = new HomeLable();
            homeLable.setIcon(img[i]);
            homeLable.setTitles(strings[i]);
            list.add(homeLable);
        }
        AdapterFiveLable adapterLable = new AdapterFiveLable(R.layout.adaptert_item_icon);

        mBinding.recyclerIcon.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.recyclerIcon.setAdapter(adapterLable);
        adapterLable.setNewInstance(list);
        adapterLable.setOnItemClickListener((adapter, view, position) -> {

            // Click positions follow the order of the arrays above, so reordering them changes
            // where each icon leads.
            switch (position) {
                case 0:
                    MyActivityUtil.jumpActivity(getActivity(), BeautyListActivity.class);
                    break;
                case 1:

                    MyActivityUtil.jumpActivity(getActivity(), WordsShowActivity.class);
                    break;
                case 2:
                    MyActivityUtil.jumpActivity(getActivity(), WordRecommendActivity.class);

                    break;
                case 3:
                    MyActivityUtil.jumpActivity(getActivity(), HotGameActivity.class);
                    break;
                case 4:
                    Bundle bundle = new Bundle();
                    // The last icon always opens the same fixed member page.
                    bundle.putString("id",  "2843");
                    MyActivityUtil.jumpActivity(getActivity(), MemberMsgActivity.class, bundle);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * 获取客服userId
     */
    private void getServiceUserId() {
        // Unlike the other requests here, it treats code 1 as success. On success it opens
        // MemberMsgActivity with id "1", and the loading popup is dismissed on every outcome.
        String url = "";
        OkHttp3Utils.sendPostRequest(url, null, new ResultListener() {
            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }

            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 1) {
                    String id = "1";
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    MyActivityUtil.jumpActivity(getActivity(), MemberMsgActivity.class, bundle);
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
            }
        });
    }

    private void initQiandao() {
        // Keeps the sign-in reminder hidden until userSignFlag reports that the user has not
        // signed in.
        mBinding.showTag.setVisibility(View.GONE);
    }


    /**
     * Builds the notice titles in the same order as appealBidBeans, because the click handler maps
     * a marquee position straight back into that list. The fragment is set as the item click
     * listener.
     */
    private void initMarqueeView() {

        if (appealBidBeans == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < appealBidBeans.size(); i++) {
            GongGaoBean gongGaoBean = appealBidBeans.get(i);
            if (gongGaoBean != null) {
                list.add(gongGaoBean.getName());
            }
        }
        SimpleMF<String> marqueeFactory = new SimpleMF<>(getActivity());
        marqueeFactory.setData(list);
        mBinding.simpleMarqueeView.setMarqueeFactory(marqueeFactory);
        mBinding.simpleMarqueeView.startFlipping();
        mBinding.simpleMarqueeView.setOnItemClickListener(this);
        mBinding.simpleMarqueeView.setTextSingleLine(true);

    }

    /**
     * The activity banner starts empty. getActivityList fills it on every onResume.
     */
    private void initBannerTwo() {
        //活动轮播
        dataBeansHd = new ArrayList<>();
        imageAdapterHd = new ImageHdAdapter(dataBeansHd);
        mBinding.bannertwo.setAdapter(imageAdapterHd).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        // A tap opens ActivitActivity with the tapped activity's int id.
        imageAdapterHd.setOnBannerListener((data, position) -> {
            DataBean dataBean = dataBeansHd.get(position);
            if (dataBean != null) {
                int id = dataBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                ActivityUtils.startActivity(bundle, ActivitActivity.class);
            }
        });
    }

    private void initBannerOne() {
        //轮播
        dataBeans = new ArrayList<>();
        imageAdapter = new ImageAdapter(dataBeans);
        mBinding.bannerone.setAdapter(imageAdapter).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        mBinding.bannerone.addBannerLifecycleObserver(this);

        // The first carousel slide always opens MemberDetailActivity. Every later slide opens
        // MemberMsgActivity with that slide's detail string as its id.
        imageAdapter.setOnBannerListener((data, position) -> {
            DataBean dataBean = dataBeans.get(position);
            if (dataBean != null) {
                if (position == 0) {
                    MyActivityUtil.jumpActivity(getActivity(), MemberDetailActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getDetail());
                    MyActivityUtil.jumpActivity(getActivity(), MemberMsgActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Called from the ad-list callback, so the adapter and the load-more listener exist only after
     * that request succeeds.
     */
    private void initRcvDt() {
        //最新动态
        activitBeans = new ArrayList<>();
        adNewAdapter = new HomeDynamicAdNewAdapter(activitBeans, getContext());
        llm = new LinearLayoutManager(getActivity());
        mBinding.myrcvtjdt.setLayoutManager(llm);
        mBinding.myrcvtjdt.setAdapter(adNewAdapter);
        adNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            if (list != null) {

                DongtaiHomeBean dongtaiHomeBean = (DongtaiHomeBean) list.get(position);
                Bundle bundle = new Bundle();
                int itemType = adapter.getItemViewType(position);
                // Item type 21 is a content row and opens its article, with the kind label turned
                // back into an int. Item type 20 is an ad and opens the member page named by its
                // target id. onDtSuccess sets both types.
                switch (itemType) {
                    case 21:

                        bundle.putInt("kind", TxtSetUtils.getKindInt(dongtaiHomeBean.getKind()));
                        bundle.putInt("serviceType", 0);
                        bundle.putString("id", dongtaiHomeBean.getId());
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);

                        break;
                    case 20:
                        bundle.putString("id", dongtaiHomeBean.getToId());
                        MyActivityUtil.jumpActivity(getActivity(), MemberMsgActivity.class, bundle);
                        break;

                }
            }
        });
        // Pull-to-refresh is turned off, so the feed can only grow through load-more.
        mBinding.refresh.setEnableRefresh(false);
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more stops once the adapter holds as many content rows (ads excluded) as the
            // server's latest total. Otherwise the page number goes up and the next 8 rows are requested.
            if(total == adNewAdapter.getData().size() - adRows){
                // Ends the spinner without a request, so once the end is reached further scrolling
                // does nothing.
                refreshLayout.finishLoadMore();
                return;
            }
            page++;
            // Load-more always asks for kind 0, the same kind as the first page.
            getDtWorksList(0);
        });
    }

    private void initRcvHy() {
        //推荐会员
        memberHomeAdapter = new MemberHomeAdapter(getActivity(), R.layout.item_recomend_member);
        LinearLayoutManager hyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.myrcvhy.setLayoutManager(hyLayoutManager);
        mBinding.myrcvhy.setAdapter(memberHomeAdapter);
        memberHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            if (list != null) {
                MemberBean memberBean = (MemberBean) list.get(position);
                String id = memberBean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                ActivityUtils.startActivity(bundle, MemberMsgActivity.class);
            }
        });
    }

    /**
     * These three fields hold the ad chosen most recently in onDtSuccess. They are overwritten for
     * every inserted ad.
     */
    private String adPicture;
    private String adLink;
    private int adID;
    private void initPreData() {

        // Loads the ad list first. Only a code of 0 goes on to create the feed and request its
        // first page. A failed request or any other code leaves the feed unbuilt.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.HOMEGUANGLIST),
                UrlParams.buildNUll(), new ResultListener() {


                    @Override
                    public void onFilure(Call call) {

                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("底部广告轮播体-----" + result);

                        if (jsonObject.optInt("code") == 0) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (!jsonArray.toString().equals("[]")) {
                                // A non-empty array replaces the ads. An empty one leaves
                                // appealBidBeans1 null, so onDtSuccess adds no ads.
                                appealBidBeans1 = JsonUtils.parseList(jsonArray.toString(), DataBean.class);
                            }
                            initRcvDt();
                            // page is still 1 here, so this request replaces the adapter's
                            // contents.
                            getDtWorksList(0);
                        }
                    }


                });


    }

    /**
     * Ads mixed into the feed. Null until initPreData's callback sees a non-empty array.
     */
    private List<DataBean> appealBidBeans1;

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the banners' auto-scroll and the notice marquee when the fragment becomes
        // visible. onStop pauses them.
        mBinding.bannerone.start();
        mBinding.bannertwo.start();
        mBinding.simpleMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.bannerone.stop();
        mBinding.bannertwo.stop();
        mBinding.simpleMarqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the guarded registration in onCreateView, so a recreated view can register
        // again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banners' own resources as the fragment ends.
        mBinding.bannerone.destroy();
        mBinding.bannertwo.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fli://福利卷
                MyActivityUtil.jumpActivity(getActivity(),  FuliJuanActivity.class);
                break;
            case R.id.iv_gg://公告
                MyActivityUtil.jumpActivity(getActivity(),GongGaoListActivity.class);
                break;
            case R.id.iv_live://直播
                MyActivityUtil.jumpActivity(getActivity(), LivePagerActivity.class);
                break;

            case R.id.tv_kf:
                MyActivityUtil.jumpActivity(getActivity(), CustomerServiceListActivity.class);
                break;
            case R.id.moreWords:
                MyActivityUtil.jumpActivity(getActivity(), WordsShowActivity.class);
                break;
            case R.id.search:
                ActivityUtils.startActivity(SearchActivity.class);
                break;
            case R.id.morehd:
                MyActivityUtil.jumpActivity(getActivity(), HotGameActivity.class);
                break;
            case R.id.morehy:
                ActivityUtils.startActivity(RecommendHyActivity.class);
                break;
            case R.id.qiandao:
                userSign();
                break;
            case R.id.llone:
                    // Publishing is open only to VIP users. Other users get a toast and nothing
                    // opens.
                    if (!Constant.getVipStatus()){
                        ToastUtils.showShort("请先升级会员");
                        return;
                    }
                ((MainActivity) getActivity()).pblishNeed();
                break;
            case R.id.lltwo:
            // Both entries open the same recommendation screen.
            case R.id.llthree:
                ActivityUtils.startActivity(RecommendActivity.class);
                break;
            case R.id.llfour:
                ActivityUtils.startActivity(RecommendFwActivity.class);
                break;
        }
    }

    /**
     * On a code of 0 it shows the reward toast and then asks for the sign-in state again, so the
     * button and tag are updated from the server. A failed request is ignored.
     */
    private void userSign() {
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERSIGN),
                UrlParams.buildUserId(userid), new ResultListener() {

                    @Override
                    public void onFilure(Call call) {
                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("用户签到 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            showSignInUi();
                            userSignFlag();
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }
                });
    }

    @Override
    public void onItemClickListener(View mView, Object mData, int mPosition) {
        if(appealBidBeans == null){
            return;
        }
        GongGaoBean gongGaoBean = appealBidBeans.get(mPosition);
        if (gongGaoBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("name", gongGaoBean.getName());
            bundle.putString("content", gongGaoBean.getContent());
            ActivityUtils.startActivity(bundle, GongGaoActivity.class);
        }
    }

    private void showSignInUi() {
        // The toast uses a custom layout with a coin icon and a fixed reward message.
        View toastRoot = getLayoutInflater().inflate(R.layout.layout_toast, null);//自定义toast布局文件
        ImageView image = toastRoot.findViewById(R.id.tvImageToast);//toast绑定图片资源
        image.setImageResource(R.mipmap.icon_06_jinbi);
        TextView textView = toastRoot.findViewById(R.id.tvTextToast);//toast绑定文字资源
        textView.setText("签到成功  赠送10雅币");

        // The toast is built on the application context, but getActivity() must still be non-null
        // to reach it.
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);//toast设置位置
        toast.setDuration(Toast.LENGTH_LONG);//toast设置时间
        toast.setView(toastRoot);//toast设置自定义布局
        toast.show();
    }

    //获取轮播图
    private void getCarouselList() {

        // Appends to dataBeans, which initBannerOne made as a new empty list for this view. This
        // runs once per onCreateView, so the slides are not duplicated.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CAROUSELLIST),
                UrlParams.buildUserId(), new ResultListener() {
                    @Override
                    public void onFilure(Call call) {

                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("轮播 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            if (dataArray != null && dataArray.length() > 0) {
                                List<DataBean> dataBeanList = JsonUtils.parseList(dataArray.toString(), DataBean.class);
                                dataBeans.addAll(dataBeanList);
                                imageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }

                    }
                });
    }

    //获取活动列表
    private void getActivityList() {

        // Always asks for the first 20 activities and clears the old ones first, so the repeated
        // onResume calls do not duplicate slides.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYLIST),
                UrlParams.pageNubSize("1", "20", String.valueOf(1)), new ResultListener() {

                    @Override
                    public void onFilure(Call call) {

                    }

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                JSONArray dataArray = data.optJSONArray("rows");
                                if (!dataArray.toString().equals("[]")) {
                                    List<DataBean> dataBeanList = JsonUtils.parseList(dataArray.toString(), DataBean.class);
                                    if(dataBeansHd != null){
                                        dataBeansHd.clear();
                                    }
                                    dataBeansHd.addAll(dataBeanList);
                                    imageAdapterHd.notifyDataSetChanged();
                                } else {
                                    // An empty result hides the whole activity section. Nothing in
                                    // this class makes it visible again.
                                    mBinding.huodonggong.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The top marquee request runs once per fragment, because loadMarquee checks isQuery. The
        // activity banner is reloaded each time the fragment resumes.
        loadMarquee();
        mBinding.simpleMarqueeView.startFlipping();
        getActivityList();
    }
        @Override
    public void onPause() {
        super.onPause();
        mBinding.simpleMarqueeView.stopFlipping();

    }

    LoadingPopupView loadingPopupView;
    /**
     * Creates the loading popup on first use and reuses that same instance afterwards.
     */
    public void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext())
                    .asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        // Safe to call before showLoading, because a popup that was never created is skipped.
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }
}
