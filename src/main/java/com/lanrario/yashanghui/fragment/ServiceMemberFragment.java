/*
 * Shows a paged, pull-to-refresh list of works for the id given in the arguments and the stored
 * user id, switchable between three tabs. onCreateView reads the id, wires the RecyclerView, the
 * refresh and load-more handlers and the tab clicks, then requests page 1. Every later load goes
 * through getNetData, which maps non-empty results through onDtSuccess and handles an empty result
 * itself. The fields index and pageNum are shared by all these paths: index picks the tab, pageNum
 * is the next page, and each restart sets pageNum to 1 before the request.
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
import com.lanrario.yashanghui.adapter.BasicShowServiceListAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentServiceBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceMemberFragment extends Fragment implements View.OnClickListener {

    private FragmentServiceBinding mBinding;

    /**
     * Adapter whose load-more module is driven by the request callbacks; it only ever receives
     * DongtaiBean rows.
     */
    private BasicShowServiceListAdapter basicShowAdapter;

    /**
     * Selected tab, 1 to 3. The request reads this field, and the detail screen receives index - 1
     * as its kind.
     */
    private int index = 1;

    /**
     * Taken from the arguments in initPreData and sent as the first request parameter.
     */
    private String id = "";

    /**
     * Next page to request. Only onDtSuccess increments it, so an empty page leaves it unchanged.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also used to detect the last page.
     */
    private int pageSize = 10;

    /**
     * Stores the id in the arguments so it can be read again when the view is created.
     */
    public static ServiceMemberFragment newInstance(String id) {
        ServiceMemberFragment fragment = new ServiceMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the root is returned below.
        mBinding = FragmentServiceBinding.inflate(getLayoutInflater());
        // The id must be read before the first request at the end of this method. The adapter from
        // initRcv must exist before the refresh and load-more handlers are attached.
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
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disables load-more while refreshing so only one request changes the list, then
                // reloads page 1 of the current tab. The callbacks enable load-more again.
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
                // Ends any refresh and requests pageNum, which is the page after the last one
                // applied.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData(index);
            }
        });

        //自动加载更多状态重置为true
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //如果当前页数据少于一页，不会自动加载更多
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // Initial empty view; an empty response replaces it through setEmpty.
        basicShowAdapter.setEmptyView(getEmptyView());
    }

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



    private void initRcv() {
        basicShowAdapter = new BasicShowServiceListAdapter(getActivity(), R.layout.item_basicshow_left);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(manager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null) {
                    // The cast holds because this adapter only ever receives DongtaiBean rows.
                    // Tabs 1, 2 and 3 become kind 0, 1 and 2.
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
        // Runs before the first request so the request carries the id that newInstance put in the
        // arguments.
        id = getArguments().getString("id");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each tab switch resets pageNum to 1 so the next response replaces the previous tab's
        // rows.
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

    // the request uses the current index field
    private void getNetData(int selectedIndex) {
        // Read for each request, so a changed stored user id applies from the next page on.
        String userid = SPUtils.getInstance().getString("userid");
        // The tab and page are captured at send time so both callbacks can ignore replies that no
        // longer match the fields.
        final int requestIndex = index;
        final int requestPage = pageNum;

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksList(id, userid, String.valueOf(pageNum), String.valueOf(pageSize), "2", String.valueOf(index)), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // Example: with tab 1 page 2 pending, switching to tab 2 sets index to 2 and
                // pageNum to 1, so the tab-1 reply is dropped.
                if (requestIndex != index || requestPage != pageNum) {
                    return;
                }
                JSONObject object = JsonUtils.pareJsonObject(result);

                if (object.optInt("code") == 0) {
                    JSONObject data = object.optJSONObject("data");
                    if (data != null) {
                        JSONArray rows = data.optJSONArray("rows");
                        // An empty rows array installs a new empty view, clears the list on page 1
                        // and ends loading. pageNum is kept.
                        if (!rows.toString().equals("[]")) {
                            List<DongtaiFuwuBean> dongtaiBeans = JsonUtils.parseList(rows.toString(), DongtaiFuwuBean.class);
                            onDtSuccess(dongtaiBeans, 2);
                        } else {
                            basicShowAdapter.setEmptyView(setEmpty());
                            mBinding.mSwipeRefreshLayout.setRefreshing(false);
                            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            if (pageNum == 1) {
                                // Only page 1 clears the list. For later pages the rows already
                                // shown stay, and loading is marked as ended.
                                basicShowAdapter.setList(new ArrayList<DongtaiBean>());
                            }
                            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // A non-zero code shows the server's msg and marks the load as failed so the
                    // same page can be retried.
                    ToastUtils.showShort(object.optString("msg"));
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    basicShowAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFilure(Call call) {
                // A stale request's failure is ignored as well, so it shows no toast and leaves
                // the indicators to the newer request.
                if (requestIndex != index || requestPage != pageNum) {
                    return;
                }
                ToastUtils.showShort("网络请求失败");
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                basicShowAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Builds display rows from the non-null beans, then resets the indicators, replaces or appends
     * the rows, and decides whether more pages remain. It is called here only for non-empty
     * results, with type 2, so the price fills the row. Example with pageSize 10: 10 beans on page
     * 1 replace the list, loading completes and pageNum becomes 2. Then 7 beans on page 2 are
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

        // pageNum still equals the page just requested because the increment comes last.
        if (pageNum == 1) {
            basicShowAdapter.setList(list);
        } else {
            basicShowAdapter.addData(list);
        }

        // Compares the raw bean count, nulls included, against pageSize.
        if (dongtaiBeans.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A failed or empty page never reaches this line, so the same pageNum is requested again
        // next time.
        pageNum++;
    }

    /**
     * Inflates a fresh empty view with no parent for each empty response.
     */
    public View setEmpty() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        return emptyView;
    }
}
