/*
 * Shows the current user's published works in a paged list with three tabs, using a
 * swipe-to-refresh layout and the adapter's load-more module. Tab clicks, pull-to-refresh,
 * load-more, search events and successful deletes all lead to getNetData. getNetData posts the
 * user id, page, size, tab and search key, and onDtSuccess maps each returned row into a
 * DongtaiBean, then either replaces or appends to the list. pageNum is the shared cursor: every
 * path that starts over sets it to 1, and only a non-empty successful page advances it. Tapping a
 * row opens its detail screen, while a child click offers edit or delete through a dialog.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.BasicShowServiceChangeAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentServicemyBinding;
import com.lanrario.yashanghui.event.SearchEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.PublishNewEditActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.view.DialogEditWords;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceMyFragment extends Fragment implements View.OnClickListener {
    private FragmentServicemyBinding mBinding;
    private BasicShowServiceChangeAdapter basicShowAdapter;
    private String orderStatus = "";

    /**
     * Only changes the key the next request sends; it starts no reload by itself.
     */
    public void setSearchParams(String searchParams) {
        this.searchParams = searchParams;
    }

    /**
     * Current tab, set by onClick; refresh, load-more, search and delete all reload whichever tab
     * this holds.
     */
    private int index = 1; // 1 文章 2：图片 3：视频
    private String searchParams = "";

    /**
     * Next page to request, 1-based; set to 1 to start over and incremented by onDtSuccess after
     * each non-empty page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Stores an empty search key so initPreData finds the argument present in both factory
     * variants.
     */
    public static ServiceMyFragment newInstance() {

        ServiceMyFragment fragment = new ServiceMyFragment();
        Bundle args = new Bundle();
        args.putString("searchParams", "");
        fragment.setArguments(args);
        return fragment;
    }

    public static ServiceMyFragment newInstance(String search) {

        ServiceMyFragment fragment = new ServiceMyFragment();
        Bundle args = new Bundle();
        args.putString("searchParams", search);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentServicemyBinding.inflate(getLayoutInflater());
        // Order matters: initPreData loads the search key before the first request, and initRcv
        // creates the adapter that initLoadMore uses directly.
        initPreData();
        initRcv();
        initRefreshLayout();
        initLoadMore();
        initClick();
        // Initial load of page 1 for tab 1, the starting value of index.
        getNetData(index);
        return mBinding.getRoot();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while refreshing so reaching the list end cannot
                // request a later page alongside page 1; onDtSuccess and the failure handlers
                // switch it back on.
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resetting pageNum makes onDtSuccess replace the list with setList instead of
                // appending.
                pageNum = 1;
                getNetData(index);
            }
        });
    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner and requests the page held in pageNum, which the
                // previous successful load already advanced.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData(index);
            }
        });
        // Load-more fires automatically at the end of the list, but not while the loaded rows do
        // not fill the screen.
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        basicShowAdapter.setEmptyView(getEmptyView());
        // A child-view click on a row opens an edit/delete dialog for that row's work.
        basicShowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DongtaiBean bean = (DongtaiBean) adapter.getData().get(position);
            DialogEditWords words = new DialogEditWords(getContext());
            words.setOnClickEditListener(new DialogEditWords.OnClickEditListener() {
                @Override
                public void onEdit() {
                    words.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putString("kind", bean.getKind());
                    // Edit passes the work's id and kind as strings to the editor screen.
                    ActivityUtils.startActivity(bundle, PublishNewEditActivity.class);
                }

                @Override
                public void onDelete() {
                    words.dismiss();
                    // The loading popup stays up until deleteWords' callback dismisses it, on
                    // success and on failure alike.
                    showLoading();
                    deleteWords(bean.getId());
                }
            });
            words.show();
        });
    }

    /**
     * Posts the delete request for one work id. On code 0 the current tab reloads from page 1 so
     * the list reflects the deletion; otherwise the server's msg is toasted. dismissLoading runs
     * in both branches and on network failure.
     */
    final void deleteWords(String id) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEWORDS),
                UrlParams.buildDeleteId(id), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String responseStr) throws JSONException {
                        AppLog.e("删除服务作品 " + responseStr);
                        JSONObject object = JsonUtils.pareJsonObject(responseStr);
                        if (object.optInt("code") == 0) {
                            pageNum = 1;
                            getNetData(index);
                        } else {
                            ToastUtils.showShort(object.optString("msg"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Inflated without a parent and installed once by initLoadMore as the adapter's initial empty
     * view.
     */
    public View getEmptyView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return inflate;
    }

    private void initClick() {
        mBinding.wenzhang.setOnClickListener(this);
        mBinding.tupian.setOnClickListener(this);
        mBinding.shipin.setOnClickListener(this);
    }

    /**
     * A null event keeps the previous key; either way the current tab reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent event) {
        if (event != null) {
            searchParams = event.getSearchKey();
        }
        pageNum = 1;
        getNetData(index);
    }

    private void initRcv() {
        basicShowAdapter = new BasicShowServiceChangeAdapter(getActivity(), R.layout.item_basicshow_left_change);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearlayoutmanager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                if (data == null) {
                    return;
                }
                DongtaiBean bean = (DongtaiBean) data.get(position);
                if (bean == null) {
                    return;
                }
                String id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The detail screen gets the tab shifted to zero-based, tab 1 becomes 0, 2 becomes
                // 1, 3 becomes 2, together with serviceType 1.
                bundle.putInt("kind", index - 1);
                bundle.putInt("serviceType", 1);
                ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
            }
        });
    }

    private void initPreData() {
        // Relies on the arguments Bundle set by newInstance; both variants put the searchParams
        // key.
        searchParams = getArguments().getString("searchParams");
    }

    @Override
    public void onClick(View v) {
        // Each tab sets index before loading so later refresh, load-more and search calls reuse
        // it, and resets pageNum so the new tab's first page replaces the old tab's rows.
        switch (v.getId()) {
            case R.id.wenzhang:
                index = 1;
                pageNum = 1;
                getNetData(1);
                break;
            case R.id.tupian:
                index = 2;
                pageNum = 1;
                getNetData(2);
                break;
            case R.id.shipin:
                index = 3;
                pageNum = 1;
                getNetData(3);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the field, and every caller passes the current tab. The request sends
     * userid, page, size, "2", the tab and the search key.
     */
    private void getNetData(int index) {
        // The user id is read from SPUtils' default store on every call.
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST),
                UrlParams.dtWorksList(userid, String.valueOf(pageNum), String.valueOf(pageSize)
                        , "2", String.valueOf(index), "", "", searchParams), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String responseStr) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(responseStr);
                        AppLog.e("加载 " + responseStr);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            AppLog.e("加载1 " + data);
                            if (data != null) {

                                JSONArray rows = data.optJSONArray("rows");
                                AppLog.e("加载2 " + rows);
                                // The array's JSON text is compared with "[]" to detect an empty
                                // page. An empty first page replaces the whole list with a new
                                // empty view, a later one ends paging, and pageNum is not advanced.
                                if (!rows.toString().equals("[]")) {
                                    List<DongtaiFuwuBean> list = JsonUtils.parseList(rows.toString(), DongtaiFuwuBean.class);

                                    // 2 selects the price mapping in onDtSuccess.
                                    onDtSuccess(list, 2);
                                } else {
                                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                                    if (pageNum == 1) {
                                        basicShowAdapter.setList(null);
                                        basicShowAdapter.setEmptyView(setEmpty());
                                    }
                                    basicShowAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        } else {
                            // A non-zero code shows the server message and marks load-more failed;
                            // pageNum stays unchanged, so a retry asks for the same page.
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            mBinding.mSwipeRefreshLayout.setRefreshing(false);
                            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            basicShowAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }


                    @Override
                    public void onFilure(Call call) {
                        // A network failure is handled like an error code: the spinner stops and
                        // load-more is marked failed without touching pageNum.
                        ToastUtils.showShort("网络请求失败");
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        basicShowAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });

    }

    /**
     * Null rows are skipped, but list.size() still counts them when deciding whether the page was
     * full. Example with pageSize 10: 7 rows call loadMoreEnd; 10 rows call loadMoreComplete and
     * move pageNum from 1 to 2, so the next load-more asks for page 2.
     */
    private void onDtSuccess(List<DongtaiFuwuBean> list, int fuctionType) {
        List<DongtaiBean> mydata = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DongtaiFuwuBean commonMemberBean = list.get(i);
                if (commonMemberBean == null) {
                    continue;
                }

                // Type 1 fills the fifth constructor argument with a kind label derived from the
                // content type; any other type, including the 2 passed here, fills it with the
                // price as text.
                mydata.add(fuctionType == 1 ? new DongtaiBean(commonMemberBean.getName(), commonMemberBean.getCover(), commonMemberBean.getPhoto(), commonMemberBean.getNickName(), TxtSetUtils.getKindStr(commonMemberBean.getContentType()), String.valueOf(commonMemberBean.getId()))
                        : new DongtaiBean(commonMemberBean.getName(), commonMemberBean.getCover(), commonMemberBean.getPhoto(), commonMemberBean.getNickName(),
                        String.valueOf(commonMemberBean.getPrice()), String.valueOf(commonMemberBean.getId())));
            }
        }
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the whole list; later pages are appended.
        if (pageNum == 1) {
            basicShowAdapter.setList(mydata);
        } else {
            basicShowAdapter.addData(mydata);
        }
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    private LoadingPopupView loadingPopupView;

    /**
     * Builds the popup lazily on first use and reuses the same instance afterwards.
     */
    public void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = (LoadingPopupView) new XPopup.Builder(getContext())
                    .asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    /**
     * Same layout as getEmptyView but inflated from getContext(); used to install a fresh empty
     * view when page 1 comes back empty.
     */
    public View setEmpty() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        return inflate;
    }

}
