/*
 * Shows a paged, pull-to-refresh list of posts for one member, given by the id argument, with the
 * same three tab buttons as the search list. The fields index and pageNum hold the tab and the
 * next page; each trigger adjusts them and calls getNetData. getNetData sends the member id, the
 * stored userid, page, page size, type and tab to the DTWORKSLIST endpoint. Non-empty results are
 * parsed row by row and handed to onDtSuccess, which replaces or appends adapter items and
 * advances pageNum. An empty result ends paging and, on page 1, shows an empty layout. There is no
 * search key or event subscription here.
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
import com.lanrario.yashanghui.databinding.FragmentDynamicBinding;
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

public class DynamicMemberFragment extends Fragment implements View.OnClickListener {


    private FragmentDynamicBinding mBinding;

    private BasicShowAdapter basicShowAdapter;


    /**
     * Member whose posts are listed, read from the "id" argument. It is sent as the first request
     * parameter, separate from the logged-in userid read in getNetData.
     */
    private String id = "";

    private int index = 1;//1文章、2图片、3视频

    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Read from the "type" argument and used only as a request parameter. Bundle.getInt returns 0
     * when the key is absent, so the one-argument factory yields 0.
     */
    private int mType = 1;


    /**
     * Leaves "type" unset, so mType becomes 0 in initPreData.
     */
    public static DynamicMemberFragment newInstance(String id) {
        DynamicMemberFragment fragment = new DynamicMemberFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    public static DynamicMemberFragment newInstance(String id, int mType) {
        DynamicMemberFragment fragment = new DynamicMemberFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", mType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The same order constraint applies: the arguments must be read before the first request,
        // and initRcv must create the adapter before the refresh and load-more setup.
        mBinding = FragmentDynamicBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        initPreData();
        initView();
        initClick();
        getNetData();
        return view;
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
                // Disabling load-more during the page-1 reload keeps a bottom-of-list page request
                // from running at the same time. The response handlers re-enable it.
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
               getNetData();
            }
        });

    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more stops any refresh spinner so that only the list footer shows
                // progress.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData();
            }
        });
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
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
                        // Tabs 1 to 3 map to kind 0 to 2 for ArticleDetailProActivity, with
                        // serviceType fixed at 0.
                        bundle.putInt("kind", index - 1);
                        bundle.putInt("serviceType", 0);
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            }
        });
    }




    private void initPreData() {
        // Both values depend on the arguments bundle set by a newInstance factory.
        id = getArguments().getString("id");
        mType = getArguments().getInt("type");
    }


    @Override
    public void onClick(View view) {
        // Each tab resets pageNum to 1 so the response replaces the previous tab's list rather
        // than appending to it. Tapping the current tab also reloads it from page 1.
        switch (view.getId()) {
            case R.id.wenzhang:
                index = 1;
                pageNum = 1;
                getNetData();
                break;
            case R.id.tupian:
                index = 2;
                pageNum = 1;
                getNetData();
                break;
            case R.id.shipin:
                index = 3;
                pageNum = 1;
                getNetData();
                break;

        }

    }

    /**
     * Installed once in initLoadMore as the adapter's empty view.
     */
    public View getEmptyView() {
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return view2;
    }


    //动态
    private void getNetData() {
        // This local id is the stored userid and shadows the field. The member id is passed as
        // this.id.
        String id = SPUtils.getInstance().getString("userid");
        // A response is applied against whatever index and pageNum hold when it arrives, not
        // against the values used when it was sent.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksList(this.id, id,
                String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(mType),
                String.valueOf(index)),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            if (null != dataObj) {
                                JSONArray jsonArray = dataObj.optJSONArray("rows");
                                // An empty rows array skips onDtSuccess and goes to the branch
                                // below, so onDtSuccess only ever receives at least one row.
                                if (null != jsonArray && !jsonArray.toString().equals("[]")) {
                                    List<DongtaiFuwuBean> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject temporg = jsonArray.optJSONObject(i);
                                        AppLog.e("tem--- " + temporg);
                                        // Each row is logged through AppLog and parsed on its own
                                        // into a DongtaiFuwuBean before the list is handed over.
                                        DongtaiFuwuBean duty = JsonUtils.parse(temporg.toString(), DongtaiFuwuBean.class);
                                        list.add(duty);
                                    }
                                    // The literal 1 selects the kind-text layout in onDtSuccess,
                                    // whatever the field mType holds.
                                    onDtSuccess(list, 1);
                                } else {
                                    // Stops the refresh spinner and ends load-more. On page 1 it
                                    // also clears the data and installs a freshly inflated empty
                                    // layout. pageNum is left as it was.
                                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                                    basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                    if (pageNum == 1) {
                                        basicShowAdapter.setList(null);
                                        basicShowAdapter.setEmptyView(setEmpty());
                                    }
                                    basicShowAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }

                        } else {
                            // On an error code, the server's msg is shown, the spinner stops, and
                            // load-more is re-enabled and marked failed. pageNum is not advanced,
                            // so a retry requests the same page.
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
     * The parameter mType shadows the field. A value of 1 puts the kind text from contentType into
     * the fifth DongtaiBean field, and any other value puts the price there. Null beans are
     * dropped.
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
        // pageNum still holds the page just received: 1 replaces the list, and anything higher
        // appends to it.
        if (pageNum == 1) {
            basicShowAdapter.setList(mListDt);
        } else {
            basicShowAdapter.addData(mListDt);
        }

        // Example with pageSize 10: 4 rows end paging, while 10 rows leave it open. If nothing
        // follows, the next call gets "[]" and ends paging in the empty branch without
        // incrementing pageNum.
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // pageNum advances only here, after a non-empty page has been applied.
        pageNum++;

    }


    /**
     * Inflates a new layout_empty view on every call using getContext(), while getEmptyView
     * inflates the same layout through getActivity().
     */
    public View setEmpty() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        return view;
    }
}
