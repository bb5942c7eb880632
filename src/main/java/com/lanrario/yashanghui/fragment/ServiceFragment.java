/*
 * Shows a paged, pull-to-refresh list of service works in one of three tabs, filtered by a search
 * keyword. onCreateView wires the RecyclerView, the refresh and load-more handlers and the tab
 * clicks, then requests the first page. Every later load, refresh, tab switch or SearchEvent goes
 * through getNetData, and onDtSuccess maps its response into DongtaiBean rows. All these paths
 * share the fields index (current tab, 1 to 3) and pageNum (next page to ask for), and each path
 * that starts over sets pageNum to 1 before calling getNetData. The fragment is registered on the
 * default EventBus while its view exists.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.BasicShowServiceAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentServiceBinding;
import com.lanrario.yashanghui.event.SearchEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceFragment extends Fragment implements View.OnClickListener {

    /**
     * View binding created in onCreateView; all view access goes through it.
     */
    private FragmentServiceBinding mBinding;

    /**
     * Adapter that also owns the load-more module, whose enabled, complete, end and fail states
     * the request callbacks drive.
     */
    private BasicShowServiceAdapter basicShowAdapter;

    private String orderStatus = "";
    /**
     * Selected tab: 1, 2 or 3 from the three tab buttons. It is sent with each request and becomes
     * the detail screen's kind as index - 1.
     */
    private int index = 1;

    /**
     * Keyword sent with each request. It is taken from the arguments in onCreateView and replaced
     * by each non-null SearchEvent.
     */
    private String searchParams = "";

    /**
     * Number of the next page to fetch. onDtSuccess increments it after each applied page, and the
     * reset paths put it back to 1 so the next response replaces the list instead of appending to
     * it.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server, and also the threshold for the last page: a reply with fewer
     * rows than this ends loading.
     */
    private int pageSize = 10;

    /**
     * onCreateView reloads searchParams from the arguments, so a value set here before the view is
     * created is overwritten.
     */
    public void setSearchParams(String searchParams) {
        this.searchParams = searchParams;
    }

    /**
     * Stores an empty keyword in the arguments so initPreData always finds the key.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchParams", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ServiceFragment newInstance(String searchParams) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchParams", searchParams);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent; the root is returned to the
        // framework below.
        mBinding = FragmentServiceBinding.inflate(getLayoutInflater());
        // Must run before the first request so that searchParams and the EventBus subscription are
        // in place. initRcv must come before initRefreshLayout and initLoadMore because both use
        // the adapter it creates.
        initPreData();
        initRcv();
        initRefreshLayout();
        initLoadMore();
        initClick();
        getNetData(index);
        return mBinding.getRoot();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Turns load-more off while the refresh runs so a scroll cannot start a second request
        // against the same list, then restarts at page 1 of the current tab. The success and
        // failure paths turn load-more back on.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageNum = 1;
            getNetData(index);
        });

    }

    private void initLoadMore() {
        // Stops any refresh spinner and requests pageNum, which is the page after the last one
        // applied.
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mBinding.mSwipeRefreshLayout.setRefreshing(false);
            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
            getNetData(index);
        });

        //自动加载更多状态重置为true
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //如果当前页数据少于一页，不会自动加载更多
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        basicShowAdapter.setEmptyView(getEmptyView());
    }

    /**
     * Inflated with a null parent; the adapter shows it when the list has no items.
     */
    public View getEmptyView() {
        View emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_empty, null);
        return emptyView;
    }

    private void initClick() {
        mBinding.wenzhang.setOnClickListener(this);
        mBinding.tupian.setOnClickListener(this);
        mBinding.shipin.setOnClickListener(this);
    }

    //搜索更改了
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent event) {
        // Delivered on the main thread. A null event keeps the previous keyword but still reloads
        // page 1 of the current tab.
        if (event != null) {
            searchParams = event.getSearchKey();
        }
        pageNum = 1;
        getNetData(index);
    }

    private void initRcv() {
        basicShowAdapter = new BasicShowServiceAdapter(getActivity(), R.layout.item_basicshow_left);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(manager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null) {
                    // The cast holds because onDtSuccess fills the adapter only with DongtaiBean
                    // rows. kind maps tabs 1, 2 and 3 to 0, 1 and 2.
                    DongtaiBean dongtaiBean = (DongtaiBean) data.get(position);
                    if (dongtaiBean != null) {
                        String id = dongtaiBean.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putInt("kind", index-1);
                        bundle.putInt("serviceType", 1);
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            }
        });
    }

    private void initPreData() {
        // The isRegistered check keeps EventBus from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        searchParams = getArguments().getString("searchParams");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initPreData, so events stop arriving once the view and
        // its binding are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears both loading indicators and marks load-more as failed so the user can retry. pageNum
     * is left unchanged, so the same page is requested again.
     */
    private void onLoadFailed() {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        basicShowAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.wenzhang) {
            // Each tab switch restarts at page 1, so the first response replaces the previous
            // tab's rows.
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

    private void getNetData(int index) {
        AppLog.e("服务列表getNetData "+index);
        // Captured at send time so the callback can tell whether pageNum moved while the request
        // was in flight.
        final int requestPage = pageNum;

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksList("", String.valueOf(pageNum), String.valueOf(pageSize), "2", String.valueOf(index), "", "", searchParams), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // Drops a response whose tab or page no longer matches the fields. For example, a
                // load-more for page 3 still pending when a pull-to-refresh resets pageNum to 1 is
                // dropped, and so is a tab-1 reply that arrives after switching to tab 2.
                if (index != ServiceFragment.this.index || requestPage != pageNum) {
                    return;
                }
                JSONObject object = JsonUtils.pareJsonObject(result);
                AppLog.e("服务列表￥￥ " + result);
                // Code 0 means success. Any other code shows the server's msg and takes the
                // failure path.
                if (object.optInt("code") == 0) {
                    JSONObject data = object.optJSONObject("data");
                    if (data != null) {
                        JSONArray rows = data.optJSONArray("rows");
                        if (rows != null) {
                            List<DongtaiFuwuBean> dongtaiBeans = JsonUtils.parseList(rows.toString(), DongtaiFuwuBean.class);
                            // Type 2 fills the row's fifth value with the price instead of the
                            // kind text.
                            onDtSuccess(dongtaiBeans, 2);
                        }
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                    onLoadFailed();
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络请求失败");
                onLoadFailed();
            }
        });
    }

    /**
     * Converts the server beans to display rows, skipping null entries, then updates the list and
     * the load-more state. Example with pageSize 10: page 1 returns 10 rows, so the list is
     * replaced, loading completes and pageNum becomes 2. Page 2 then returns 4 rows, so they are
     * appended, loading ends and pageNum becomes 3.
     */
    private void onDtSuccess(List<DongtaiFuwuBean> dongtaiBeans, int type) {
        List<DongtaiBean> list = new ArrayList<>();
        if (dongtaiBeans != null) {
            for (int i = 0; i < dongtaiBeans.size(); i++) {
                DongtaiFuwuBean postBean = dongtaiBeans.get(i);
                if (postBean != null) {
                    DongtaiBean dongtaiBean;
                    if (type == 1) {
                        dongtaiBean = new DongtaiBean(postBean.getName(), postBean.getCover(), postBean.getPhoto(), postBean.getNickName(), TxtSetUtils.getKindStr(postBean.getContentType()), String.valueOf(postBean.getId()));
                    } else {
                        dongtaiBean = new DongtaiBean(postBean.getName(), postBean.getCover(), postBean.getPhoto(), postBean.getNickName(), String.valueOf(postBean.getPrice()), String.valueOf(postBean.getId()));
                    }
                    list.add(dongtaiBean);
                }
            }
        }

        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // pageNum still holds the page that was just requested, because it is only incremented at
        // the end.
        if (pageNum == 1) {
            basicShowAdapter.setList(list);
        } else {
            basicShowAdapter.addData(list);
        }

        // Compares the raw bean count, including any skipped nulls, against pageSize.
        if (dongtaiBeans.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advances only after a page is applied, so a failed page is requested again on the next
        // load-more.
        pageNum++;
    }

}
