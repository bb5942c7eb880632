/*
 * Shows demand categories as an expandable list with every group opened. initView creates the
 * adapter and posts to the DEMANDLIST endpoint. When the response code is 0, each entry in "data"
 * is parsed into a SelectTagList, the list goes to the adapter, and all groups are expanded.
 * setUpView attaches the tab listener to the adapter made in initView, so it needs initView to
 * have run first. A tab tap opens BeautyListNextActivity with the chosen item's id.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.adapter.AdapterBeautyTagList;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.SelectTagList;
import com.lanrario.yashanghui.databinding.ActivityBeautyListBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

//颜值列表页面
public class BeautyListActivity extends BaseActivitys {

    private AdapterBeautyTagList adaptetList;
    private List<SelectTagList> dataList;
    private List<SelectTagList.ShDemandListBean> dataChildList;
    ActivityBeautyListBinding binding;


    @Override
    protected void setLayout() {
        binding = ActivityBeautyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {
        binding.titleBack.setOnClickLeftListener(this);
        adaptetList = new AdapterBeautyTagList();
        getList();
    }

    @Override
    protected void setUpView() {
        // The id is passed as an int under "id", which is the key BeautyListNextActivity reads
        // with getInt.
        adaptetList.setOnClickTabListener(bean -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getId());
            MyActivityUtil.jumpActivity(BeautyListActivity.this, BeautyListNextActivity.class, bundle);
        });
    }

    protected boolean isSetStatusBar() {
        return false;
    }

    private void getList() {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DEMANDLIST), UrlParams.buildNUll(), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("分类 " + response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Both lists are recreated on each response, so a reload replaces the earlier data
                // instead of adding to it.
                dataList = new ArrayList<>();
                dataChildList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    // An empty "[]" array skips parsing, but the adapter is still set below with
                    // an empty list.
                    if (!jsonArray.toString().equals("[]")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SelectTagList bean;
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            bean = JsonUtils.parse(jsonObject1.toString(), SelectTagList.class);
                            // Children from every group go into one flat dataChildList in group
                            // order. For example, groups with 2 and 3 children give 5 entries.
                            JSONArray jsonArray1 = jsonObject1.optJSONArray("shDemandList");
                            if (!jsonArray1.toString().equals("[]")) {
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject2 = jsonArray1.optJSONObject(j);
                                    SelectTagList.ShDemandListBean childBean = JsonUtils.parse(jsonObject2.toString(), SelectTagList.ShDemandListBean.class);
                                    dataChildList.add(childBean);
                                }
                            }
                            dataList.add(bean);
                        }
                    }
                    // The adapter is attached only after data arrives. getCount then returns the
                    // number of groups, and each group is expanded so its children show without a
                    // tap.
                    adaptetList.setDataList(dataList);
                    binding.expandableList.setAdapter(adaptetList);
                    int groupCount = binding.expandableList.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        binding.expandableList.expandGroup(i);
                    }
                } else {
                    // A non-zero code shows the server's msg. The loading indicator is dismissed
                    // on both branches and in onFilure.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }
}
