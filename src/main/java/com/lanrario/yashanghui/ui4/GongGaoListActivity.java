/*
 * Loads the notice list from the server and shows it in a RecyclerView. setUpView shows a loading
 * indicator and posts the request. The callback hides the indicator and either parses the JSON
 * reply and hands the list to the adapter, or toasts the server's message or a network-failure
 * text. Tapping a row passes that GongGaoBean under "info", the key GongGaoDetailActivity reads.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterGongGao;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.GongGaoBean;
import com.lanrario.yashanghui.databinding.ActivityGongGaoListBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

//公告列表
public class GongGaoListActivity extends BaseActivitys {

    private ActivityGongGaoListBinding binding;
    /**
     * Last list parsed from a reply whose data array was non-empty.
     */
    private List<GongGaoBean> appealBidBeans;
    private AdapterGongGao adapterGongGao;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityGongGaoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);

        adapterGongGao=new AdapterGongGao(R.layout.adapter_gongao_item);
        binding.recyclerGong.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGong.setAdapter(adapterGongGao);

        adapterGongGao.setOnItemClickListener((adapter, view, position) -> {
            // The item comes from the adapter's current data at the tapped position, so it matches
            // what is on screen.
            GongGaoBean item = (GongGaoBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", item);
            MyActivityUtil.jumpActivity(this, GongGaoDetailActivity.class,bundle);
        });
    }
    @Override
    protected void setUpView() {
        showLoading();
        getshNoticeList();
    }
    /**
     * 公告列表
     */
    private void getshNoticeList() {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.SHNOTICELIST);
        UrlParams urlParams = UrlParams.buildUserId();
        OkHttp3Utils.sendPostRequest(url, urlParams, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // Both callbacks dismiss the indicator first, so it closes whether the request
                // succeeds, fails or returns an error code.
                dismissLoading();

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("公告 " + jsonObject);
                // A code of 0 marks success. optInt yields 0 when "code" is absent, so a reply
                // without it is also treated as success.
                if (jsonObject.optInt("code") == 0) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    // A missing or empty data array leaves the adapter untouched, so whatever list
                    // was shown before stays on screen.
                    if (data != null && data.length() > 0) {
                        appealBidBeans = JsonUtils.parseList(data.toString(), GongGaoBean.class);
                        adapterGongGao.setList(appealBidBeans);
                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }
            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络请求失败");
            }
        });
    }

}
