/*
 * Shows a paged, pull-to-refresh list of posts fetched from the DTWORKSLIST endpoint, filtered by
 * a search key and by one of three tabs chosen with the wenzhang, tupian and shipin buttons. The
 * fields index, pageNum and searchParams hold the current tab, the next page and the key. Each
 * trigger (first view creation, tab click, pull refresh, load-more, SearchEvent) adjusts those
 * fields and then calls getNetData. Accepted responses go through onDtSuccess, which turns rows
 * into DongtaiBean items, replaces or appends the adapter data and advances pageNum. The fragment
 * listens on the default EventBus from view creation until the view is destroyed.
 */
package com.lanrario.yashanghui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.BasicShowAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentDynamicBinding;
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

public class DynamicFragment extends Fragment implements View.OnClickListener {


    private FragmentDynamicBinding mBinding;

    private BasicShowAdapter basicShowAdapter;

    private String searchParams = "";

    /**
     * Current tab, 1 to 3, set by onClick. It is sent with each request and passed to the detail
     * screen as index - 1.
     */
    private int index = 1;

    /**
     * Next page to request, starting at 1. It is reset to 1 for any fresh listing and incremented
     * only after a page has been applied in onDtSuccess.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Same as the one-argument factory with an empty search key, so the first request carries no
     * filter text.
     */
    public static DynamicFragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putString("searchParams", "");
        fragment.setArguments(args);
        return fragment;
    }

    public static DynamicFragment newInstance(String searchParams) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putString("searchParams", searchParams);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The order matters. initPreData must set searchParams before the first request, and
        // initRcv (inside initView) must create the adapter before the refresh, load-more and
        // click setup use it.
        mBinding = FragmentDynamicBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        initPreData();
        initView();
        initClick();
        getNetData(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens in initPreData on every onCreateView, so unregistering here pairs
        // with it when the view is created again from the back stack.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while a refresh runs so that reaching the list bottom
                // cannot send a page request alongside the page-1 reload. The success and failure
                // handlers switch it back on.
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
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData(index);
            }
        });
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto load-more on, the next page is requested when the last item shows, but not
        // when the first page is too short to fill the screen.
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        basicShowAdapter.setEmptyView(getEmptyView());
    }


    private void initRcv() {
        basicShowAdapter = new BasicShowAdapter(getActivity(), R.layout.item_basicshow);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (null != data) {
                    DongtaiBean bean = (DongtaiBean) data.get(position);
                    if (null != bean) {
                        String id = bean.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // Tabs 1, 2 and 3 become kind 0, 1 and 2 for the detail screen. The cast
                        // relies on adapter data coming only from onDtSuccess, which builds
                        // DongtaiBean items.
                        bundle.putInt("kind", index - 1);
                        bundle.putInt("serviceType", 0);
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            }
        });
    }


    /**
     * Delivered on the main thread, so it can touch the views directly. A null event keeps the
     * current key but still restarts the current tab from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent toMain) {
        if (null != toMain) {
            searchParams = toMain.getSearchKey();
        }
        pageNum = 1;
        getNetData(index);
    }

    private void initPreData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Relies on the arguments bundle that both newInstance factories set.
        searchParams = getArguments().getString("searchParams");
    }


    @Override
    public void onClick(View view) {
        // Every tab button resets to page 1 so that onDtSuccess replaces the list instead of
        // appending to the previous tab's rows.
        switch (view.getId()) {
            case R.id.wenzhang:
                index = 1;
                pageNum = 1;
                getNetData(index);
                break;
            case R.id.tupian:
                index = 2;
                pageNum = 1;
                getNetData(index);
                break;
            case R.id.shipin:
                index = 3;
                pageNum = 1;
                getNetData(index);
                break;

        }

    }

    public View getEmptyView() {
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return view2;
    }


    /**
     * The type argument is not read. The request is built from index, pageNum, pageSize and
     * searchParams as they are at call time.
     */
    private void getNetData(int type) {
        // Snapshot of the tab and page this request was made for, compared when the answer
        // arrives.
        final int requestIndex = index;
        final int requestPage = pageNum;
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksList("",
                        String.valueOf(pageNum), String.valueOf(pageSize), "1",
                        String.valueOf(index), "", "", searchParams),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        // Drops answers that no longer match. Example: a page-2 load-more is in
                        // flight when the user taps a tab, so pageNum is back to 1 and requestPage
                        // 2 differs; applying it would append old rows to the new list. Likewise,
                        // with two page-1 refreshes in flight, the first one applied moves pageNum
                        // to 2, so the second is ignored.
                        if (requestIndex != index || requestPage != pageNum) {
                            return;
                        }
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        int code = jsonObject.optInt("code");
                        // Only code 0 counts as success, and the rows come from data.rows. If data
                        // or rows is absent, nothing further happens.
                        if (code == 0) {
                            JSONObject dataOBN = jsonObject.optJSONObject("data");
                            if (null != dataOBN) {
                                JSONArray jsonArray = dataOBN.optJSONArray("rows");
                                if (null != jsonArray) {
                                    List<DongtaiFuwuBean> list = JsonUtils.parseList(jsonArray.toString(), DongtaiFuwuBean.class);
                                    onDtSuccess(list, 1);
                                }
                            }

                        } else {
                            // On an error code, the server's msg is shown, the spinner stops and
                            // load-more is marked failed so the user can retry. pageNum is
                            // unchanged, so the retry asks for the same page.
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            mBinding.mSwipeRefreshLayout.setRefreshing(false);
                            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            basicShowAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("网络请求失败");
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        basicShowAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });


    }

    /**
     * mType picks the fifth DongtaiBean field: 1 gives the kind text derived from contentType, and
     * any other value gives the price. This file always passes 1. Null beans are skipped.
     */
    private void onDtSuccess(List<DongtaiFuwuBean> list, int mType) {
        List<DongtaiBean> mListDt = new ArrayList<>();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                DongtaiFuwuBean bean = list.get(i);
                if (null != bean) {
                    mListDt.add(mType == 1 ? new DongtaiBean(bean.getName(), bean.getCover(),
                            bean.getPhoto(), bean.getNickName(),
                            TxtSetUtils.getKindStr(bean.getContentType()), String.valueOf(bean.getId())) :
                            new DongtaiBean(bean.getName(), bean.getCover(),
                                    bean.getPhoto(), bean.getNickName(),
                                    String.valueOf(bean.getPrice()), String.valueOf(bean.getId())));
                }
            }

        }

        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // pageNum still holds the page that was just requested, so 1 means replace and anything
        // higher means append.
        if (pageNum == 1) {
            basicShowAdapter.setList(mListDt);
        } else {
            basicShowAdapter.addData(mListDt);
        }

        // A short page means nothing follows. With pageSize 10, 7 rows end load-more, while
        // exactly 10 rows leave it open for page 2.
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The increment follows both replace and append, so the next load-more asks for the
        // following page.
        pageNum++;

    }

}
