/*
 * Shows the user's collected services in a paged, pull-to-refresh list with three tabs, whose
 * selected kind (1, 2 or 3) is kept in index. Every load goes through getNetData, which posts the
 * current pageNum, pageSize and kind and hands the parsed rows to onDtSuccess. onDtSuccess
 * converts the rows to DongtaiBean items, replaces or appends the adapter data, and advances
 * pageNum. Tab clicks, pull-to-refresh and SearchEvent messages all reset pageNum to 1 before
 * loading, while load-more keeps the current pageNum so the following page is requested. Tapping
 * an item opens ArticleDetailProActivity with the item's id and a kind derived from index.
 */
package com.lanrario.yashanghui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.BasicShowAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentCollectedServiceBinding;
import com.lanrario.yashanghui.event.SearchEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @desc 我的收藏中的服务
 */
public class CollectedServiceFragment extends Fragment implements View.OnClickListener {

    private FragmentCollectedServiceBinding mBinding;
    private String orderStatus = "";
    private BasicShowAdapter basicShowAdapter;
    /**
     * Selected tab kind: 1 for wenzhang, 2 for tupian, 3 for shipin; onClick sets it and
     * getNetData sends it as the request's kind.
     */
    private int index = 1;

    /**
     * Starts from the argument set in newInstance and is replaced by each SearchEvent's key.
     */
    private String searchParams = "";

    /**
     * Next page to request; onDtSuccess increments it after each successful page, so it stays one
     * ahead of the last page shown.
     */
    private int pageNum = 1;    //页数，默认为1
    private int pageSize = 10;  //每页个数，默认为10

    public static CollectedServiceFragment newInstance() {
        CollectedServiceFragment fragment = new CollectedServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchParams", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCollectedServiceBinding.inflate(getLayoutInflater());
        initPreData();
        // initRcv must run before initRefreshLayout and initLoadMore, because both use
        // basicShowAdapter, which initRcv creates, and initLoadMore dereferences it at once.
        initRcv();

        initRefreshLayout();
        initLoadMore();
        initClick();

        // The first load uses index 1 and pageNum 1, so the wenzhang tab's first page is shown on
        // creation.
        getNetData(index);

        return mBinding.getRoot();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while the refresh runs so a scroll cannot fire a
                // second request at the same time; onDtSuccess or the failure paths switch it back
                // on.
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                getNetData(index);
            }
        });
    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner so only the load-more footer shows progress; pageNum
                // is left as is, so the page after the last loaded one is requested.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData(index);
            }
        });
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page that does not fill the screen does not trigger load-more by
        // itself.
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initClick() {
        mBinding.wenzhang.setOnClickListener(this);
        mBinding.tupian.setOnClickListener(this);
        mBinding.shipin.setOnClickListener(this);
    }

    /**
     * @desc 在这里处理 EventBus 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent event) {
        // A null event keeps the previous search key but still reloads the first page.
        if (event != null) {
            searchParams = event.getSearchKey();
        }

        //还原数据源 并重新请求
        pageNum = 1;
        getNetData(index);
    }

    private void initRcv() {
        basicShowAdapter = new BasicShowAdapter(getActivity(), R.layout.item_basicshow_left);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapter);

        basicShowAdapter.setEmptyView(getEmptyView());
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<?> listData = baseQuickAdapter.getData();   //数据源
                if (listData != null) {
                    // The cast holds because in this class the adapter is filled only by
                    // onDtSuccess, which builds DongtaiBean items.
                    DongtaiBean itemdata = (DongtaiBean) listData.get(i);
                    if (itemdata != null) {
                        String id = itemdata.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // Subtracting one maps tab kinds 1, 2, 3 to 0, 1, 2, so the shipin tab
                        // sends 2.
                        bundle.putInt("kind", index - 1);   //讯息为0 图片为1

                        bundle.putInt("serviceType", 1);

                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            }
        });
    }

    public View getEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return view;
    }

    private void initPreData() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchParams = getArguments().getString("searchParams");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab sets index before loading and resets pageNum, so the reply replaces the list
        // rather than being appended to the previous tab's items.
        int id = v.getId();
        if (id == R.id.shipin) {
            index = 3;
            pageNum = 1;

            getNetData(index);
        } else if (id == R.id.tupian) {
            index = 2;
            pageNum = 1;

            getNetData(index);
        } else if (id == R.id.wenzhang) {
            index = 1;
            pageNum = 1;

            getNetData(index);
        }
    }

    private void getNetData(int kind) {
        // The user id is read from SPUtils under the key userid on every call.
        String userId = SPUtils.getInstance().getString("userid");

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERCOLLECT), UrlParams.userCollect(
                userId, pageNum + "", pageSize + "", kind + "", "2"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // kind is the tab captured when the request was sent; if the user switched tabs
                // meanwhile, the stale reply is dropped so it cannot overwrite the new tab's list.
                // Example: a request for kind 1 is in flight, the user taps tupian (index 2), and
                // the kind 1 reply is ignored.
                if (kind != index) {
                    return;
                }
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Only code 0 counts as success; the rows are parsed into DongtaiFuwuBean and
                // passed on with type 2.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    if (dataObj != null) {
                        JSONArray dataArr = dataObj.optJSONArray("rows");
                        if (dataArr != null) {
                            List<DongtaiFuwuBean> dongtaiFuwuBeanList = JsonUtils.parseList(dataArr.toString(), DongtaiFuwuBean.class);
                            //赋值给adapter 并刷新ui
                            onDtSuccess(dongtaiFuwuBeanList, 2);
                        }
                    }

                } else {
                    // On an error code the spinner stops and the page is marked failed so the user
                    // can retry; pageNum is not advanced, so the retry asks for the same page.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    basicShowAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFilure(Call call) {
                // Same recovery as for an error code, but this path runs without comparing kind to
                // index.
                ToastUtils.showShort("网络请求失败");
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                basicShowAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void onDtSuccess(List<DongtaiFuwuBean> list, int type) {
        List<DongtaiBean> listData = new ArrayList<>();

        // Null entries are skipped, so listData can be shorter than list.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DongtaiFuwuBean bean = list.get(i);
                if (bean != null) {
                    DongtaiBean dongtaiBean;
                    // getNetData passes 2, so the price branch is the one taken: the fifth
                    // DongtaiBean argument is the price as text rather than the content kind
                    // label.
                    if (type == 1) {
                        dongtaiBean = new DongtaiBean(bean.getName(), bean.getCover(), bean.getPhoto(), bean.getNickName(), TxtSetUtils.getKindStr(bean.getContentType()), String.valueOf(bean.getId()));
                    } else {    //服务
                        dongtaiBean = new DongtaiBean(bean.getName(), bean.getCover(), bean.getPhoto(), bean.getNickName(), String.valueOf(bean.getPrice()), String.valueOf(bean.getId()));
                    }
                    listData.add(dongtaiBean);
                }
            }
        }

        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // pageNum still holds the page just received here; it is incremented only at the end of
        // this method.
        if (pageNum == 1) {     //第一页
            basicShowAdapter.setList(listData);
        } else {
            basicShowAdapter.addData(listData);
        }
        // The end test uses the raw row count: with pageSize 10, a page 1 reply of 7 rows calls
        // loadMoreEnd, while 10 rows calls loadMoreComplete and pageNum becomes 2 for the next
        // load-more.
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();   //加载结束，显示没有更多数据
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }
}
