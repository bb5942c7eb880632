/*
 * Shows a paged list fetched from one list endpoint, where the prekind argument picks the row
 * layout, the category value sent and how each row's label is built. onCreateView reads the
 * arguments, builds the matching adapter, wires pull-to-refresh and load-more to getNetData, then
 * fetches the first page. getNetData parses rows into DongtaiFuwuBean objects, and onDtSuccess
 * turns them into DongtaiBean rows and either replaces or appends them. pageNum is shared by all
 * paths: refresh resets it to 1, onDtSuccess advances it, and load-more requests its current
 * value.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.BasicShowAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentRcvBinding;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class RcvFragment extends Fragment {

    private FragmentRcvBinding mBinding;
    /**
     * Whichever of the two adapters getAdapter picked; every refresh, load-more and result handler
     * works on it.
     */
    private BasicShowAdapter textAdapter;
    private BasicShowAdapter basicShowAdapterDt, basicShowAdapterFw;
    /**
     * kind is sent to the server plus one; prekind chooses the adapter and is sent plus one as the
     * category value.
     */
    private int kind = 0, prekind = 0;
    /**
     * -1 means no recommend filter and is sent as an empty string.
     */
    private int recommend = -1;
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * i becomes prekind; all three values go into the arguments that initPreData reads back.
     */
    public static RcvFragment newInstance(int i, int kind, int recommend) {
        RcvFragment fragment = new RcvFragment();
        Bundle bundleFragment = new Bundle();
        bundleFragment.putInt("prekind", i);
        bundleFragment.putInt("kind", kind);
        bundleFragment.putInt("recommend", recommend);
        fragment.setArguments(bundleFragment);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRcvBinding.inflate(getLayoutInflater());
        // initPreData must run first, since prekind decides the adapter built in initView and the
        // category getNetData sends.
        initPreData();
        initView();
        getNetData(prekind + 1);
        return mBinding.getRoot();
    }

    private void initView() {
        // prekind 0 builds the Dt adapter and 1 builds the Fw adapter.
        if (prekind == 0) {
            initRcvDt();
        } else if (prekind == 1) {
            initRcvFw();
        }
        // textAdapter must be set before the refresh and load-more setup, which both use it.
        textAdapter = getAdapter();
        initRefreshLayout();
        initLoadMore();
    }

    /**
     * Any prekind other than 0 returns the Fw adapter.
     */
    private BasicShowAdapter getAdapter() {
        if (prekind == 0) {
            return basicShowAdapterDt;
        } else {
            return basicShowAdapterFw;
        }
    }

    private void initLoadMore() {
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Requests pageNum as left by the last success; after a failed page pageNum is
                // unchanged, so the retry asks for the same page.
                getNetData(prekind + 1);
            }
        });
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not trigger when the first page does not fill the screen.
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is paused while page 1 reloads; onDtSuccess or an error path turns it
                // back on.
                textAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                getNetData(prekind + 1);
            }
        });
    }

    private void initRcvFw() {
        // Rows use the item_basicshow_left layout; click handling matches initRcvDt.
        basicShowAdapterFw = new BasicShowAdapter(getActivity(), R.layout.item_basicshow_left);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapterFw);
        basicShowAdapterFw.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null) {
                    DongtaiBean dongtaiBean = (DongtaiBean) data.get(position);
                    toDetail(prekind, dongtaiBean);
                }
            }
        });
    }

    private void initRcvDt() {
        basicShowAdapterDt = new BasicShowAdapter(getActivity(), R.layout.item_basicshow);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapterDt);
        basicShowAdapterDt.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<?> data = baseQuickAdapter.getData();
                if (data != null) {
                    DongtaiBean dongtaiBean = (DongtaiBean) data.get(position);
                    toDetail(prekind, dongtaiBean);
                }
            }
        });
    }

    /**
     * kind is derived from the row's kind string through TxtSetUtils.getKindInt, and serviceType
     * carries prekind so the detail screen gets which list the row came from.
     */
    private void toDetail(int prekindType, DongtaiBean dongtaiBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("kind", TxtSetUtils.getKindInt(dongtaiBean.getKind()));
        bundle.putInt("serviceType", prekindType);
        bundle.putString("id", dongtaiBean.getId());
        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
    }

    /**
     * Example: prekind 0, kind 2 and recommend -1 send category "1", kind "3" and an empty
     * recommend value, with the current pageNum and pageSize 10.
     */
    private void getNetData(int kindInt) {
        String urlType = UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST);
        OkHttp3Utils.sendPostRequest(urlType, UrlParams.dtWorksList("", String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(kindInt), String.valueOf(kind + 1), recommend == -1 ? "" : String.valueOf(recommend), "", ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("推荐 " + result);
                List<DongtaiFuwuBean> dongtaiFuwuBeans = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    //获取data
                    JSONObject data = jsonObject.optJSONObject("data");
                    int total = data.optInt("total");
                    AppLog.e("推荐 " + total);
                    // When total is 0, onDtSuccess gets an empty list, so page 1 clears the rows
                    // and load-more ends.
                    if (total > 0) {
                        JSONArray rows = data.optJSONArray("rows");
                        // A parse failure on any row stops the loop, but rows parsed before it are
                        // kept and still passed on.
                        try {
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject jsonObject1 = rows.optJSONObject(i);
                                dongtaiFuwuBeans.add((DongtaiFuwuBean) JsonUtils.parse(jsonObject1.toString(), DongtaiFuwuBean.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onDtSuccess(dongtaiFuwuBeans, kindInt);
                    } else {
                        onDtSuccess(dongtaiFuwuBeans, kindInt);
                    }
                } else {
                    // A non-zero code shows the server message, stops the spinner and marks
                    // load-more failed; pageNum is not advanced.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    textAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络请求失败");
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                textAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * kindInt 1, from prekind 0, fills the bean's fifth field with the label getKindStr gives for
     * the content type; other values put the price there as a string. Null entries are skipped.
     */
    private void onDtSuccess(List<DongtaiFuwuBean> dongtaiFuwuBeans, int kindInt) {
        List<DongtaiBean> dongtaiBeanList = new ArrayList<>();
        if (dongtaiFuwuBeans != null) {
            for (int i = 0; i < dongtaiFuwuBeans.size(); i++) {
                DongtaiFuwuBean dongtaiFuwuBean = dongtaiFuwuBeans.get(i);
                if (dongtaiFuwuBean != null) {
                    DongtaiBean dongtaiBean;
                    if (kindInt == 1) {
                        dongtaiBean = new DongtaiBean(dongtaiFuwuBean.getName(), dongtaiFuwuBean.getCover(), dongtaiFuwuBean.getPhoto(), dongtaiFuwuBean.getNickName(), TxtSetUtils.getKindStr(dongtaiFuwuBean.getContentType()), String.valueOf(dongtaiFuwuBean.getId()));
                    } else {
                        dongtaiBean = new DongtaiBean(dongtaiFuwuBean.getName(), dongtaiFuwuBean.getCover(), dongtaiFuwuBean.getPhoto(), dongtaiFuwuBean.getNickName(), String.valueOf(dongtaiFuwuBean.getPrice()), String.valueOf(dongtaiFuwuBean.getId()));
                    }
                    dongtaiBeanList.add(dongtaiBean);
                }
            }
        }
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNum == 1) {
            textAdapter.setList(dongtaiBeanList);
        } else {
            textAdapter.addData(dongtaiBeanList);
        }
        // The end test counts parsed entries, including any null ones skipped above; with pageSize
        // 10 a page of 10 completes load-more and a page of 7 ends it.
        if (dongtaiFuwuBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so without newInstance's values recommend would
     * be 0, not -1.
     */
    private void initPreData() {
        Bundle bundle = getArguments();
        kind = bundle.getInt("kind");
        prekind = bundle.getInt("prekind");
        recommend = bundle.getInt("recommend");
    }
}
