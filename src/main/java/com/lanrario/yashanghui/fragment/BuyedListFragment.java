/*
 * Lists the current user's purchased works page by page in a pull-to-refresh list, and opens the
 * detail screen for a tapped item. onCreateView reads the status and flag from the arguments,
 * builds the adapter, then wires refresh and load-more onto it. initRcv has to run first because
 * the other two use the adapter. It then fires the first request. Each request posts flag, user
 * id, pageNum, pageSize and status. On success every JSON row is mapped to an OrderBean, and the
 * batch goes to onNetSuccess, which replaces or appends rows and advances pageNum. Refresh resets
 * pageNum to 1, while load-more reuses the current value.
 */
package com.lanrario.yashanghui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.OrderAdapter;
import com.lanrario.yashanghui.bean.OrderBean;
import com.lanrario.yashanghui.databinding.FragmentBuyedlistBinding;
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

/**
 * 描述  已购 列表
 */
public class BuyedListFragment extends Fragment {
    private FragmentBuyedlistBinding mBinding;
    private OrderAdapter textAdapter;
    /**
     * Both start empty and are overwritten from the arguments in initPreData. flag is sent with
     * every request and copied into every bean.
     */
    private String orderStatus = "";
    private String flag = "";

    /**
     * pageNum is the next page to ask for. It starts at 1 and grows only after a successful page.
     * pageSize is also the threshold below which loading more stops.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    public static BuyedListFragment newInstance(String orderStatus, String flag) {
        BuyedListFragment fragment = new BuyedListFragment();
        Bundle args = new Bundle();
        // The status is stored under the key orderStates, which initPreData reads back with the
        // same spelling.
        args.putString("orderStates", orderStatus);
        args.putString("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBuyedlistBinding.inflate(getLayoutInflater());
        View root = mBinding.getRoot();
        // initPreData must fill orderStatus and flag before the first request, and initView must
        // create the adapter that the request callbacks use.
        initPreData();
        initView();
        getNetData();
        return root;
    }

    private void initView() {
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //下拉刷新 上拉加载功能
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched off during a refresh so a pull-up can't request a later page
            // at the same time. The response callbacks switch it back on.
            textAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageNum = 1;
            getNetData();
        });
    }

    private void initLoadMore() {
        // Load-more leaves pageNum alone, because onNetSuccess has already moved it past the last
        // page shown.
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mBinding.mSwipeRefreshLayout.setRefreshing(false);
            textAdapter.getLoadMoreModule().setEnableLoadMore(true);
            getNetData();
        });
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page that doesn't fill the screen won't trigger load-more by
        // itself.
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    /**
     * 请求网络 获取 列表数据
     */
    private void getNetData() {
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERWORKSLIST),
                UrlParams.userWorksList(flag, userId, String.valueOf(pageNum), String.valueOf(pageSize), orderStatus), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        {
                            JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                            int code = jsonObject.optInt("code");
                            // Only code 0 counts as success. Any other code stops the spinner,
                            // re-enables load-more and shows the server's msg, leaving the list as
                            // it is.
                            if (code == 0) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                if (dataObject != null) {
                                    ArrayList<OrderBean> orderBeans = new ArrayList<>();
                                    // A missing rows array yields an empty batch, which
                                    // onNetSuccess treats as the last page.
                                    JSONArray dataAry = dataObject.optJSONArray("rows");
                                    if (dataAry != null) {
                                        for (int i = 0; i < dataAry.length(); i++) {
                                            JSONObject itemObject = dataAry.optJSONObject(i);
                                            if (itemObject != null) {
                                                OrderBean orderBean = new OrderBean();
                                                String time = itemObject.optString("createTime");
                                                orderBean.setTime(TxtSetUtils.testTxt(time));
                                                int statusInt = itemObject.optInt("status");
                                                orderBean.setStatusInt(statusInt);
                                                // Only status 2 reads as completed. Every other
                                                // value reads as awaiting review, including a
                                                // missing one, since optInt then gives 0.
                                                String status = statusInt == 2 ? "已完成" : "待评价";
                                                orderBean.setStatus(status);
                                                String cover = itemObject.optString("cover");
                                                orderBean.setIv(TxtSetUtils.testTxt(cover));
                                                String title = itemObject.optString("name");
                                                orderBean.setTitle(TxtSetUtils.testTxt(title));
                                                double moneyDouble = itemObject.optDouble("money");
                                                int moneyInt = itemObject.optInt("coin");
                                                // A nonzero coin value wins: coin 30 is shown as
                                                // 30雅币. With coin 0 or missing, the money field is
                                                // shown instead, e.g. 12.5 stays 12.5.
                                                if (moneyInt != 0) {
                                                    orderBean.setMoney(moneyInt + "雅币");
                                                } else {
                                                    orderBean.setMoney(String.valueOf(moneyDouble));
                                                }
                                                String nickName = itemObject.optString("nickName");
                                                String head = itemObject.optString("photo");
                                                orderBean.setName(TxtSetUtils.testTxt(nickName));
                                                orderBean.setPhoto(TxtSetUtils.testTxt(head));
                                                // serviceId is the value passed as id to the detail
                                                // screen when the row is tapped.
                                                orderBean.setServiceId(TxtSetUtils.testTxt(itemObject.optString("serviceId")));
                                                orderBean.setFlag(flag);
                                                orderBeans.add(orderBean);
                                            }
                                        }
                                    }
                                    onNetSuccess(orderBeans);
                                }
                            } else {
                                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        // On failure the refresh spinner stops and a toast is shown; pageNum is not
                        // advanced, so the same page is requested again next time.
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        ToastUtils.showShort(R.string.net_error);
                    }
                });
    }

    private void initRcv() {
        textAdapter = new OrderAdapter(getActivity(), R.layout.item_order);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        textAdapter.setEmptyView(getEmptyView());
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<OrderBean> data = (List<OrderBean>) adapter.getData();
                // The tapped order opens the detail screen with its serviceId as id, kind 0 and
                // serviceType 1.
                OrderBean bean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getServiceId());
                bundle.putInt("kind", 0);
                bundle.putInt("serviceType", 1);
                ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
            }
        });

    }

    public View getEmptyView() {
        // Inflated with a null parent, so the layout params of the empty layout's root are not
        // applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
    }


    private void initPreData() {
        orderStatus = getArguments().getString("orderStates");
        flag = getArguments().getString("flag");
    }

    /**
     * Reached only for code 0 with a data object, so the spinner and load-more state are reset
     * here rather than in the callback.
     */
    private void onNetSuccess(ArrayList<OrderBean> orderBeans) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the whole list, so a refresh drops old rows. Later pages are appended.
        if (pageNum == 1) {
            textAdapter.setList(orderBeans);
        } else {
            textAdapter.addData(orderBeans);
        }
        // A short page marks the end. With pageSize 10, a batch of 7 calls loadMoreEnd. A full
        // batch of 10 calls loadMoreComplete, and the next scroll asks for the following page even
        // if that page turns out empty.
        if (orderBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced after every successful page, so after page 1 arrives the next load-more
        // requests page 2.
        pageNum += 1;
    }
}
