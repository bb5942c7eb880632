/*
 * Shows the user's collected posts in a paged pull-to-refresh list, switchable between three
 * content kinds with the wenzhang, tupian and shipin buttons. The index field holds the selected
 * kind and pageNum holds the next page. Every request sends both, plus pageSize and the saved user
 * id. A response is kept only if index still equals the kind the request was started for. Parsed
 * rows become DongtaiFuwuBean, are mapped to DongtaiBean in onDtSuccess, and then replace or
 * extend the adapter data. The fragment is registered on EventBus while its view exists. A
 * SearchEvent stores the key and reloads page 1 of the current kind.
 */
package com.lanrario.yashanghui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lanrario.yashanghui.databinding.FragmentCollectedDynamicBinding;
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
 * 描述   我的收藏 --》动态
 */
public class ColectedDynamicFragment extends Fragment implements View.OnClickListener {
    private FragmentCollectedDynamicBinding mBinding;
    private BasicShowAdapter basicShowAdapter;
    /**
     * Set from the arguments in initPreData and replaced by the key of each SearchEvent.
     */
    private String searchParams = "";
    private int index = 1;  //收藏参数 1文章 2图片 3视频
    /**
     * The next page to request. It is reset to 1 on refresh, kind switch and search, and advanced
     * only in onDtSuccess.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public static ColectedDynamicFragment newInstance() {
        ColectedDynamicFragment fragment = new ColectedDynamicFragment();
        Bundle args = new Bundle();
        args.putString("searchParams", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCollectedDynamicBinding.inflate(getLayoutInflater());
        View root = mBinding.getRoot();
        // initPreData registers on EventBus and reads the arguments before the adapter is built
        // and the first request goes out.
        initPreData();
        initView();
        initClick();
        // The first load passes kind 1, matching index's starting value so the response passes the
        // check in the callback.
        getNetData(1);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initPreData, so events stop once the view is gone. A
        // recreated view registers again.
        EventBus.getDefault().unregister(this);
    }

    private void initClick() {
        mBinding.wenzhang.setOnClickListener(this);
        mBinding.tupian.setOnClickListener(this);
        mBinding.shipin.setOnClickListener(this);
    }

    private void initView() {
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //下拉刷新 上拉加载功能
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {   //下拉刷新哦
                // Disabling load-more while refreshing stops a pull-up from requesting a later
                // page until a response re-enables it.
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                getNetData(index);
            }
        });
    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {    //上拉加载更多
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Uses the current pageNum, which onDtSuccess has already moved past the last
                // loaded page.
                getNetData(index);
            }
        });
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
    }

    private void initRcv() {
        basicShowAdapter = new BasicShowAdapter(getActivity(), R.layout.item_basicshow);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        basicShowAdapter.setEmptyView(getEmptyView());
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<Object> dataBeans = (List<Object>) adapter.getData();
                if (dataBeans != null) {
                    // Items are cast to DongtaiBean, the type onDtSuccess puts into the adapter.
                    // kind is index - 1, so articles open as 0, images as 1 and videos as 2.
                    DongtaiBean bean = (DongtaiBean) dataBeans.get(position);
                    if (bean != null) {
                        String id = bean.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putInt("kind", index - 1);
                        bundle.putInt("serviceType", 0);
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent searchEvent) {
        // A null event keeps the previous key but still reloads page 1 of the current kind.
        if (searchEvent != null) {
            searchParams = searchEvent.getSearchKey();
        }
        pageNum = 1;
        getNetData(index);
    }


    private void initPreData() {
        // The check avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchParams = getArguments().getString("searchParams");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button selects its kind and restarts at page 1. The old list stays on screen until
        // that page arrives and replaces it.
        if (id == R.id.wenzhang) {
            index = 1;
            pageNum = 1;
            getNetData(1);
        } else if (id == R.id.tupian) {
            index = 2;
            pageNum = 1;
            getNetData(2);
        } else if (id == R.id.shipin) {
            index = 3;
            pageNum = 1;
            getNetData(3);
        }
    }
    /**
     * 请求网络获取动态
     */
    private void getNetData(int kind) {
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERCOLLECT),
                UrlParams.userCollect(userId, String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(index), String.valueOf(1)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        // Drops a response for a kind that is no longer selected. For example, if
                        // the user taps images (index 2) while the article request (kind 1) is
                        // still pending, the article rows are discarded. Without this, stale rows
                        // could land in the new list and advance pageNum.
                        if (kind != index) {
                            return;
                        }
                        {
                            JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                            int code = jsonObject.optInt("code");
                            // A non-zero code shows the server message, stops the spinner and
                            // re-enables load-more, leaving the list unchanged.
                            if (code == 0) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                if (dataObject != null) {
                                    JSONArray dataAry = dataObject.optJSONArray("rows");
                                    if (dataAry != null) {
                                        // The whole rows array is parsed into DongtaiFuwuBean and
                                        // always mapped with flag 1.
                                        List<DongtaiFuwuBean> dongtaiFuwuBeans = JsonUtils.parseList(dataAry.toString(), DongtaiFuwuBean.class);
                                        onDtSuccess(dongtaiFuwuBeans, 1);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.optString("msg"));
                                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("网络请求失败");
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                });
    }

    /**
     * With flag 1, the fifth constructor argument is the kind label from getKindStr. Any other
     * flag puts the price there instead. Null entries are skipped.
     */
    private void onDtSuccess(List<DongtaiFuwuBean> dongtaiBeans, int flag) {
        ArrayList<DongtaiBean> beans = new ArrayList<>();
        if (dongtaiBeans != null) {
            for (int i = 0; i < dongtaiBeans.size(); i++) {
                DongtaiFuwuBean itemBean = dongtaiBeans.get(i);
                if (itemBean != null) {
                    DongtaiBean dongtaiBean = flag == 1 ? new DongtaiBean(itemBean.getName(), itemBean.getCover(), itemBean.getPhoto(),
                            itemBean.getNickName(), TxtSetUtils.getKindStr(itemBean.getContentType()),
                            String.valueOf(itemBean.getId())) :
                            new DongtaiBean(itemBean.getName(), itemBean.getCover(), itemBean.getPhoto(),
                                    itemBean.getNickName(), String.valueOf(itemBean.getPrice()), String.valueOf(itemBean.getId()));
                    beans.add(dongtaiBean);
                }
            }
        }
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the list, which also clears rows of a previously selected kind. Later
        // pages are appended.
        if (pageNum == 1) {
            basicShowAdapter.setList(beans);
        } else {
            basicShowAdapter.addData(beans);
        }
        // Counts the parsed rows, including any null entries skipped above. With pageSize 10, 10
        // rows end in loadMoreComplete and 6 rows end in loadMoreEnd.
        if (dongtaiBeans.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only here, after a page has been applied, so failures and stale responses leave
        // it unchanged.
        pageNum += 1;
    }

}
