/*
 * Search entry screen with two tag clouds: hot terms fetched from the server, and the local search
 * history kept in SPUtils under "searchKey" as one comma-joined string. Tapping a tag or the
 * search button sends the term to doSearch, which records it in the history, saves the history and
 * opens SearchResultActivity with the term. The history list object is shared by the tag adapter,
 * getStoredData and doSearch, so it is refilled in place rather than replaced. onResume reloads it
 * from storage and redraws the history tags.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.StringBean;
import com.lanrario.yashanghui.databinding.ActivitySearchBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    ActivitySearchBinding mBinding;
    private ArrayList<StringBean> innerBeans;
    /**
     * History terms, capped at 10 by doSearch. The history tag adapter keeps this same instance,
     * so the list must be changed in place, not reassigned, for the tags to follow it.
     */
    private ArrayList<String> list = new ArrayList<String>(10);
    private TagAdapter<StringBean> tagAdapter;
    private TagAdapter<String> tagAdapterhis;


    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected void initNetData() {
        // Loads the hot search terms from the server. The local history is read in initTagTwo and
        // onResume instead.
        getHistory();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void getHistory() {
        // Posts the user-id parameters to the hot search endpoint. On code 0, a non-empty data
        // array is parsed into StringBean items and appended to innerBeans, the list tagAdapter
        // draws from.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.HOTSEARCHLIST),
                UrlParams.buildUserId(), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        if (jsonObject.optInt("code") == 0) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                List<StringBean> products = JsonUtils.parseList(jsonArray.toString(), StringBean.class);
                                // Relies on innerBeans created in initTagOne. Items are appended,
                                // not replaced.
                                innerBeans.addAll(products);
                                //数据刷新了
                                tagAdapter.notifyDataChanged();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        //异常了不处理
                    }
                });
    }

    @Override
    protected void initClick() {
        mBinding.searchtv.setOnClickListener(this);
        mBinding.ivTitleBaseBack.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initTagOne();
        initTagTwo();
    }

    private void initTagTwo() {
        // getStoredData returns the same list field it refilled, so this assignment keeps the
        // instance that the adapter and doSearch share.
        list = getStoredData();
        tagAdapterhis = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView inflate = (TextView) getLayoutInflater()
                        .inflate(R.layout.tv_search, mBinding.flowlayouthis, false);
                TextView title = inflate.findViewById(R.id.shop_rb_xiala);
                title.setText(TxtSetUtils.testTxt(s));
                return inflate;
            }
        };
        mBinding.flowlayouthis.setAdapter(tagAdapterhis);
        mBinding.flowlayouthis.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The guard skips taps while the history is empty, and empty stored entries are
                // not searched.
                if (list != null && list.size() > 0) {
                    if (!StringUtils.isEmpty(list.get(position))) {
                        doSearch(list.get(position));
                    }
                }
                return false;
            }
        });
        // Lets at most one history tag be selected at a time.
        mBinding.flowlayouthis.setMaxSelectCount(1);
    }

    public static String createParamStr(List<String> paramList) {
        // Joins the terms with commas, the form getStoredData splits again. An empty list gives an
        // empty string.
        return String.join(",", paramList);
    }

    private void initTagOne() {
        innerBeans = new ArrayList<>();
        tagAdapter = new TagAdapter<StringBean>(innerBeans) {
            @Override
            public View getView(FlowLayout parent, int position, StringBean s) {
                TextView inflate = (TextView) getLayoutInflater()
                        .inflate(R.layout.tv_search, mBinding.flowlayouthot, false);
                TextView title = inflate.findViewById(R.id.shop_rb_xiala);
                title.setText(TxtSetUtils.testTxt(s.getName()));
                return inflate;
            }
        };
        mBinding.flowlayouthot.setAdapter(tagAdapter);
        mBinding.flowlayouthot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (innerBeans != null && innerBeans.size() > 0) {
                    String name = innerBeans.get(position).getName();
                    // The hot term name goes to doSearch, so it also enters the history.
                    doSearch(name);
                }
                return false;
            }
        });
        mBinding.flowlayouthot.setMaxSelectCount(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the list from storage so that the history saved before opening the results is
        // reread when this screen returns. It relies on tagAdapterhis already being created by
        // initTagTwo.
        getStoredData();
        tagAdapterhis.notifyDataChanged();
    }

    //取出localData中保存的数据
    private ArrayList<String> getStoredData() {
        list.clear();
        String s = SPUtils.getInstance().getString("searchKey");
        if (!StringUtils.isEmpty(s)) {
            // Example: the stored string "a,b,c" yields the history [a, b, c], oldest first, since
            // doSearch appends new terms at the end.
            String[] split = s.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            return list;
        } else {
            return list;
        }
    }

    private void doSearch(String s) {
        if (!StringUtils.isEmpty(s)) {
            //不重复就存储
            boolean contains = list.contains(s);
            if (!contains) {
                list.add(s);
                // Appending to a full list of 10 gives size 11, so the oldest entry at index 0 is
                // dropped to keep 10.
                if (list.size() == 11) {
                    list.remove(0);
                }
            }

            String param = createParamStr(list);
            // Saves the whole history at once, overwriting the previous string.
            SPUtils.getInstance().put("searchKey", param);

            Bundle bundle = new Bundle();
            bundle.putString("searchKey", s);
            // Opens the results screen with the term under "searchKey", the key
            // SearchResultActivity reads in initPreData.
            ActivityUtils.startActivity(bundle, SearchResultActivity.class);

        } else {
            if (StringUtils.isEmpty(s)) {
                // Null or empty input only shows a toast; nothing is saved or opened.
                ToastUtils.showShort("请输入搜索内容");
                return;
            }
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchtv:
                // Reads the edit text at tap time, and doSearch rejects an empty value.
                String s = mBinding.et.getText().toString();
                doSearch(s);
                break;
            case R.id.iv_title_base_back:
                finish();
                break;
            default:

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }


}
