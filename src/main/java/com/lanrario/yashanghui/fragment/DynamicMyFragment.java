/*
 * Shows a paged list of the current user's posts with three tabs, supporting pull-to-refresh,
 * load-more, search, and per-item edit or delete. Each load goes through getNetData, which posts
 * the fields pageNum, pageSize, mType, index and searchParams, and hands non-empty rows to
 * onDtSuccess to fill the adapter. Tab clicks, refresh, search events, resume and a successful
 * delete all reset pageNum to 1 before fetching; load-more fetches with the current pageNum. Later
 * pages are appended to the list. The adapter must exist before the refresh and load-more
 * listeners are installed.
 */
package com.lanrario.yashanghui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.BasicShowChangeAdapter;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.FragmentDynamicmyBinding;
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

public class DynamicMyFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by every handler and network callback to reach the list
     * and the refresh layout.
     */
    private FragmentDynamicmyBinding mBinding;

    private String searchParams = "";
    private BasicShowChangeAdapter basicShowAdapter;
    /**
     * Selected tab, 1 to 3. It is sent with each list request and also gives the detail screen's
     * kind as index - 1.
     */
    private int index = 1;
    private String id = "";
    private int mType = 1;
    /**
     * Next page to request. It is reset to 1 for a fresh load and increases only after onDtSuccess
     * handles a non-empty page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private LoadingPopupView loadingPopupView;

    public static DynamicMyFragment newInstance(String id, int type) {
        DynamicMyFragment fragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Sets no "searchParams", so initPreData reads null for the search key.
     */
    public static DynamicMyFragment newInstance(int type) {
        DynamicMyFragment fragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
     /**
      * Sets no "type", so Bundle.getInt yields 0 and requests carry type 0.
      */
     public static DynamicMyFragment newInstance() {
        DynamicMyFragment fragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchParams", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DynamicMyFragment newInstance(String searchParams) {
        DynamicMyFragment fragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchParams", searchParams);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach to container; the binding
        // root is returned as the view.
        mBinding = FragmentDynamicmyBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();

        // Arguments are read before the views are set up, so the first request already has the
        // right type and search key.
        initPreData();
        initView();
        initClick();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 on every resume after a 500 ms delay, posted to the looper of the calling
        // thread. deleteWords also calls this to refresh the list.
        new Handler().postDelayed(() -> {
            pageNum = 1;
            getNetData(index);
        }, 500);

    }

    private void initClick() {
        mBinding.wenzhang.setOnClickListener(this);
        mBinding.tupian.setOnClickListener(this);
        mBinding.shipin.setOnClickListener(this);
    }

    private void initView() {


        // initRcv creates basicShowAdapter. The next two calls dereference it, so it has to run
        // first.
        initRcv();
        initRefreshLayout();
        initLoadMore();


    }

   

    
    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false); // 这里的作用是防止下拉刷新的时候还可以上拉加载,不然会混排.
                pageNum = 1;
                getNetData(index);
            }
        });
    }

    private void initLoadMore() {

        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more stops any visible refresh spinner, so the two loading states do not
                // overlap on screen.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData(index);


            }
        });
       
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true); //当列表滑动到倒数第N个Item的时候(默认是1)回调onLoadMoreRequested方法
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false); //不满一页时不触发加载更多
        basicShowAdapter.setEmptyView(getEmptyView());

    }

    

    private void initRcv() {
        basicShowAdapter = new BasicShowChangeAdapter(getActivity(), R.layout.item_basicshow_change);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);

        mBinding.myrcv.setAdapter(basicShowAdapter);
        //事件回调监听
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<DongtaiBean> dataList = (List<DongtaiBean>) adapter.getData();
                if (dataList != null) {
                    // Position indexes the adapter's current data list.
                    DongtaiBean dongtaiBean = (DongtaiBean) dataList.get(position);
                    if (dongtaiBean != null) {
                        String id = dongtaiBean.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // Tabs 1, 2 and 3 map to kind 0, 1 and 2. For example, a tap on the image
                        // tab (index 2) sends kind 1.
                        bundle.putInt("kind", index - 1);
                        bundle.putInt("serviceType", 0);
                        ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                    }
                }
            }
        });
        // A child view in a row opens a dialog offering edit or delete for that row's post.
        basicShowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DongtaiBean dongtaiBean = (DongtaiBean) adapter.getData().get(position);
            DialogEditWords dialogEditWords = new DialogEditWords(getContext());
            dialogEditWords.setOnClickEditListener(new DialogEditWords.OnClickEditListener() {
                @Override
                public void onEdit() {
                    dialogEditWords.dismiss();
                    Bundle bundl = new Bundle();
                    bundl.putString("id", dongtaiBean.getId());
                    // Here kind is passed as the bean's string, unlike the integer kind used for
                    // the detail screen.
                    bundl.putString("kind", dongtaiBean.getKind());
                    ActivityUtils.startActivity(bundl, PublishNewEditActivity.class);
                }

                @Override
                public void onDelete() {
                    dialogEditWords.dismiss();
                    showLoading();
                    deleteWords(dongtaiBean.getId());

                }
            });
            dialogEditWords.show();


        });


    }

    /**
     * Posts the delete by id. On code 0 the list is reloaded from page 1; otherwise the server
     * message is shown.
     */
    final void  deleteWords(String id){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEWORDS), UrlParams.buildDeleteId(id), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) throws JSONException {
                AppLog.e("删除作品 "+response);
                JSONObject jsonObject= JsonUtils.pareJsonObject(response);
                if(jsonObject.optInt("code")==0){
                    // Calling onResume reuses its delayed page-1 reload instead of removing the
                    // row locally.
                    onResume();
                }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                // The loading popup opened in onDelete is closed whether the delete succeeded or
                // not.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SearchEvent searchEvent) {
        // A null event keeps the previous search key but still reloads page 1.
        if (searchEvent != null) {
            searchParams = searchEvent.getSearchKey();
        }
        pageNum = 1;
        getNetData(index);


    }

    private void initPreData() {

        // Bundle.getString returns null for a missing key, so the overloads without "searchParams"
        // or "id" leave these fields null.
        searchParams = getArguments().getString("searchParams");
        id = getArguments().getString("id");
        mType = getArguments().getInt("type");

    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Each tab sets the field index before fetching, because getNetData sends this.index
        // rather than its argument.
        if (viewId == R.id.wenzhang) {
            index = 1;
            pageNum = 1;
            getNetData(1);
        } else if (viewId == R.id.tupian) {
            index = 2;
            pageNum = 1;
            getNetData(2);
        } else if (viewId == R.id.shipin) {
            index = 3;
            pageNum = 1;
            getNetData(3);
        }

    }

    /**
     * 空的自定义view
     */
    public View getEmptyView() {
        //加载空布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return view;
    }

    /**
     * The int argument is not read; the request uses the field this.index. The user id comes from
     * SharedPreferences under "userid".
     */
    private void getNetData(int index) {
        String userid=SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksList(userid, String.valueOf(pageNum), String.valueOf(pageSize),String.valueOf(mType),String.valueOf(this.index), "", "", searchParams), new ResultListener() {
            @Override
            public void onSucess(Call call, String response)  {
              JSONObject jsonObject= JsonUtils.pareJsonObject(response);
                AppLog.e("发布动态 "+response);
              // With a non-zero code only the server message is shown. The refresh spinner and
              // load-more state stay as they were.
              if(jsonObject.optInt("code")==0){
                 JSONObject optjson= jsonObject.optJSONObject("data");
                  if(optjson!=null){
                      JSONArray rows = optjson.optJSONArray("rows");
                      // An empty array is detected by comparing its serialized text with "[]".
                      if(!rows.toString().equals("[]")){
                          List<DongtaiFuwuBean> dongtaiFuwuBeanList = JsonUtils.parseList(rows.toString(),
                                  DongtaiFuwuBean.class);
                          // Passing 1 makes onDtSuccess fill the fifth bean field with the
                          // content-type text rather than the price.
                          onDtSuccess(dongtaiFuwuBeanList,1);
                      } else {
                                      // On page 1 an empty rows array clears the list and installs
                                      // a fresh empty view; on later pages it ends paging. If data
                                      // is absent, nothing changes and the refresh spinner keeps running.
                                      mBinding.mSwipeRefreshLayout.setRefreshing(false);
                                      basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                      if (pageNum == 1) {
                                          basicShowAdapter.setList(null);
                                          basicShowAdapter.setEmptyView(setEmpty());
                                      } else {
                                          basicShowAdapter.getLoadMoreModule().loadMoreEnd();
                                      }
                      }

                  }

              }else {
                  ToastUtils.showShort(jsonObject.optString("msg"));
              }


            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络请求失败");
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // On page 1 there is no load-more footer to mark failed, so the existing list
                // simply stays.
                if (pageNum > 1) {
                    basicShowAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

    }

    /**
     * Inflates a new empty layout on each call. It returns null if inflation throws.
     */
    public View setEmpty() {
        View view = null;
        try {

            getLayoutInflater();
            view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Converts server rows to display beans and skips null entries. It then stops the spinner,
     * re-enables load-more, installs or appends the rows, sets the footer state and advances
     * pageNum.
     */
    private void  onDtSuccess(List<DongtaiFuwuBean> dongtaiFuwuBeans,int paixu){
        List<DongtaiBean> dongtaiBeans = new ArrayList<>();
        if (dongtaiFuwuBeans != null) {
            for (int i = 0; i < dongtaiFuwuBeans.size(); i++) {
                DongtaiFuwuBean result = dongtaiFuwuBeans.get(i);
                if (result != null) {
                    // paixu 1 stores the kind text from getContentType. Any other value stores the
                    // price as a string.
                    DongtaiBean dongtaiBean =paixu==1? new DongtaiBean(result.getName(), result.getCover(),
                            result.getPhoto(), result.getNickName(),
                            TxtSetUtils.getKindStr(result.getContentType()),
                         String.valueOf(result.getId())) :new DongtaiBean(result.getName(), result.getCover(),
                            result.getPhoto(), result.getNickName(),
                            String.valueOf(result.getPrice()), String.valueOf(result.getId()));
                    dongtaiBeans.add(dongtaiBean);
                }
            }
        }

        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // Page 1 replaces the list, which drops rows from an earlier tab or search. Later pages
        // append.
        if (pageNum == 1) {
            basicShowAdapter.setNewInstance(dongtaiBeans);
        } else {
            basicShowAdapter.addData(dongtaiBeans);
        }

        // The size check uses the raw server list, including null rows. With pageSize 10, 10 rows
        // give loadMoreComplete, while 4 rows give loadMoreEnd and no further auto-load.
        if (dongtaiFuwuBeans.size() < pageSize) {
            //不足一页，没有更多数据
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();

        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The increment comes after the page-1 check above, so a first load sets pageNum to 2 for
        // the next load-more.
        pageNum++;

    }

    /**
     * The popup is created once on first use and reused for later deletes.
     */
    public void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = (LoadingPopupView) new XPopup.Builder(getContext())
                    .asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    public void dismissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

}
