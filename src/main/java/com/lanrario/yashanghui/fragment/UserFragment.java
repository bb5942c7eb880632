/*
 * Lists users matching a search key, page by page, in a swipe-to-refresh list whose rows open a
 * member detail screen. The fragment registers with EventBus when its view is created and
 * unregisters when the view is destroyed, so SearchEvents reload it while the view exists.
 * getUserList posts the page, size and key, maps each returned row by hand into a MemberBean and
 * hands the batch to onNetSuccess, which replaces or appends and advances pageNum. Refresh and
 * search reset pageNum to 1, while load-more requests whatever page pageNum already holds.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.MemberAdapter;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.databinding.FragmentUserBinding;
import com.lanrario.yashanghui.event.CloseChooseEvent;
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

public class UserFragment extends Fragment {
    private FragmentUserBinding mBinding;
    private MemberAdapter basicShowAdapter;

    private String searchParams = "";

    /**
     * Next 1-based page to request; only onNetSuccess advances it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public static UserFragment newInstance(String search) {

        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString("searchParams", search);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null event keeps the old key; the list always restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent event) {
        if (event != null) {
            searchParams = event.getSearchKey();
        }
        pageNum = 1;
        getUserList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentUserBinding.inflate(getLayoutInflater());
        // initPreData must run before getUserList because it registers for search events and loads
        // the key the first request uses; initRcv must precede initLoadMore, which uses the
        // adapter directly.
        initPreData();
        initRcv();
        initRefreshLayout();
        initLoadMore();
        getUserList();
        return mBinding.getRoot();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is off during refresh so no later page is requested alongside page 1;
                // the success, error and failure handlers switch it back on.
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                getUserList();
            }
        });
    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner and asks for the page pageNum already points to.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getUserList();
            }
        });
        // Loads automatically at the end of the list, but not while the rows do not fill the
        // screen.
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void getUserList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SEARCHUSERLIST),
                UrlParams.getUserList(String.valueOf(pageNum), String.valueOf(pageSize),
                        searchParams), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String responseStr) {
                        // CloseChooseEvent is posted for every response that reaches onSucess,
                        // before the code is checked, so error codes post it too.
                        EventBus.getDefault().post(new CloseChooseEvent());
                        JSONObject jsonObject = JsonUtils.pareJsonObject(responseStr);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            if (jsonObject1 != null) {
                                // A missing rows array leaves this list empty, which on page 1
                                // clears the displayed list and ends paging.
                                ArrayList<MemberBean> list = new ArrayList<>();
                                JSONArray array = jsonObject1.optJSONArray("rows");
                                if (array != null) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject jsonObject2 = array.optJSONObject(i);
                                        if (jsonObject2 != null) {
                                            MemberBean bean = new MemberBean();
                                            bean.setId(TxtSetUtils.testTxt(jsonObject2.optString("id")));
                                            bean.setIv(TxtSetUtils.testTxt(jsonObject2.optString("photo")));
                                            bean.setName(TxtSetUtils.testTxt(jsonObject2.optString("nickName")));
                                            bean.setAddress(TxtSetUtils.testTxt(jsonObject2.optString("address")));
                                            // Commas in demandName become middle dots, so "a,b"
                                            // becomes "a·b"; an empty value is passed on
                                            // unchanged.
                                            String kind = jsonObject2.optString("demandName");
                                            if (!StringUtils.isEmpty(kind)) {
                                                kind = kind.replace(",", "·");
                                            }
                                            bean.setKind(TxtSetUtils.testTxt(kind));
                                            list.add(bean);
                                        }
                                    }
                                }
                                onNetSuccess(list);
                            }
                        } else {
                            mBinding.mSwipeRefreshLayout.setRefreshing(false);
                            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            // pageNum is left as is, so the next load-more retries the same page.
                            basicShowAdapter.getLoadMoreModule().loadMoreFail();
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        basicShowAdapter.getLoadMoreModule().loadMoreFail();
                        ToastUtils.showShort(R.string.net_error);
                    }
                });

    }


    /**
     * Example with pageSize 10: 10 rows replace the list on page 1 or append later, call
     * loadMoreComplete and advance pageNum; 4 rows call loadMoreEnd, which ends load-more for this
     * search.
     */
    private void onNetSuccess(ArrayList<MemberBean> list) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNum == 1) {
            basicShowAdapter.setList(list);
        } else {
            basicShowAdapter.addData(list);
        }
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initPreData; the isRegistered check there lets a
        // recreated view register again without registering twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initPreData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchParams = getArguments().getString("searchParams");
    }

    private void initRcv() {
        basicShowAdapter = new MemberAdapter(getActivity(), R.layout.item_user_search, 2);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearlayoutmanager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        // Tapping a row reads its MemberBean, returns early on null data or a null entry, and
        // passes the row's id to the member detail screen.
        basicShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            if (data == null) {
                return;
            }
            MemberBean bean = (MemberBean) data.get(position);
            if (bean == null) {
                return;
            }
            String localId = bean.getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", localId);
            ActivityUtils.startActivity(bundle, MemberMsgActivity.class);
        });
    }
}
