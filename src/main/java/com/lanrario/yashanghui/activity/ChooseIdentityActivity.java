/*
 * Lets the user choose one of two identities and saves the choice on the server. initPreData reads
 * userId and kind from the extras. Tapping per or com calls doSubmit with 1 or 3, which posts
 * these values to UPDATEUSER. On a success code with data, it stores the returned id and type in
 * SPUtils, opens MainActivity and finishes.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityChooseidentityBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ChooseIdentityActivity extends BaseActivity implements View.OnClickListener {
    ActivityChooseidentityBinding mBinding;
    private String userId;
    private String kind;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initView() {
        mBinding.ivTitleBaseBack.setOnClickListener(this);
        mBinding.per.setOnClickListener(this);
        mBinding.com.setOnClickListener(this);


    }
    /**
     * Keeps isBlackFont but always forces full screen and the c_F9F9F9 color, whatever the caller
     * passes.
     */
    @Override
    public void doNormalSet(Boolean isBlackFont, Boolean isFullScreen, int color) {
        super.doNormalSet(isBlackFont, true, R.color.c_F9F9F9);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityChooseidentityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        // The intent and its extras are optional; if they are missing, userId and kind stay null
        // and are sent that way.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                userId = bundle.getString("userId");
                kind = bundle.getString("kind");

            }
        }
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        int viewId  = view.getId();
        // Back closes the screen; per submits 1 and com submits 3.
        if(viewId == R.id.iv_title_base_back){
            finish();
        }else if(viewId == R.id.per){
            doSubmit(1);
        }else if(viewId == R.id.com){
            doSubmit(3);

        }
    }
    private void doSubmit(int type){//修改个人身份
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), UrlParams.updateUserFirst(userId, String.valueOf(type),kind), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jbj = JsonUtils.pareJsonObject(s);
                int code = jbj.optInt("code");
                if(code == 0){
                    JSONObject data = jbj.optJSONObject("data");
                    // With code 0 but no data object, nothing happens: no navigation and no toast.
                    if(data != null){
                        String id = data.optString("id");
                        String type = data.optString("type");
                        // "userid" is the key that CertificateActivity.updateMsg later reads.
                        SPUtils.getInstance().put("userid",id);
                        SPUtils.getInstance().put("user_kind",type);
                        // Starting MainActivity and then finishing removes this screen from the
                        // back stack.
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    }
                }else{
                    ToastUtils.showShort(jbj.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("请求网络失败");
            }
        });
    }
}
