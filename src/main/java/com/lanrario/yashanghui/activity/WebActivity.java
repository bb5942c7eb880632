package com.lanrario.yashanghui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityWebBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * The page behind a banner slide: the extra "id" names the slide, the server gives its title and
 * html content.
 */
public class WebActivity extends BaseActivity {

    private ActivityWebBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        mBinding.ivTitleBaseRight.setVisibility(View.GONE);
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initNetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(getIntent().getIntExtra("id", 0)));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CAROUSELINFO), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                mBinding.progressBar.setVisibility(View.GONE);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                JSONObject data = jsonObject.optJSONObject("data");
                if (jsonObject.optInt("code") != 0 || data == null) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    return;
                }
                mBinding.tvTitleBase.setText(data.optString("title"));
                mBinding.webview.loadDataWithBaseURL(null, data.optString("content"), "text/html", "utf-8", null);
            }

            @Override
            public void onFilure(Call call) {
                mBinding.progressBar.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }
}
