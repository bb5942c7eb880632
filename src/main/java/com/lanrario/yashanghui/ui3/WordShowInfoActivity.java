/*
 * Shows the detail screen for one work passed in as a serialized DongtaiFuwuBean under the "info"
 * extra. The header fields, and either a video with HTML text or a banner, are filled straight
 * from that bean. A WORKSINFO request then fetches fresher data, and only the follow button and
 * the collection checkbox are refreshed from it. The collect and like toggles keep their own local
 * flags, which only their click handlers change. The share dialog acts on a single option, "3", by
 * calling QQApiUtils.loginQQ.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.ActivityWordShowInfoBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.QQApiUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class WordShowInfoActivity extends BaseActivitys implements View.OnClickListener {

    ActivityWordShowInfoBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityWordShowInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private DongtaiFuwuBean bean;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickListener(this);
        // JavaScript and DOM storage are enabled before any HTML is loaded into infoDesc, so the
        // loaded content can use them from its first render.
        binding.infoDesc.getSettings().setJavaScriptEnabled(true);
        binding.infoDesc.getSettings().setDomStorageEnabled(true);
        binding.fenxiang.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry an "info" extra holding a DongtaiFuwuBean, because the
        // bean is dereferenced right below without a null check.
        bean = (DongtaiFuwuBean) bundle.getSerializable("info");
        // Content type 3 shows the video player with the URL and cover poster, and renders
        // getContent() as HTML with a null base URL. Any other type only reveals the banner, and
        // infoDesc stays empty.
        if (bean.getContentType() == 3) {
            binding.topshipin.setVisibility(View.VISIBLE);
            binding.topshipin.setUpn(bean.getUrl(), "",this);
            GlideUtils.glideNetWorkPic(bean.getCover(), binding.topshipin.posterImageView);
            binding.infoDesc.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        } else {
            binding.bannder.setVisibility(View.VISIBLE);
        }
        binding.infoName.setText(bean.getNickName());
        binding.tvTime.setText(bean.getCreateTime());
        binding.infoTitle.setText(bean.getName());
        GlideUtils.glideNetWorkPic(bean.getPhoto(), binding.infoHeard);
        AppLog.e("详情 "+new Gson().toJson(bean));
        // Runs after the header has been filled from the passed bean, so the screen shows data
        // before the network reply arrives.
        getWorksInfo();
    }

    /**
     * Posts the bean's id as a string together with the "userid" string stored in the default
     * SPUtils store. A success reply is handed to upDataUI.
     */
    private void getWorksInfo(){
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.WORKSINFO),
                UrlParams.getWorksInfo(bean.getId() + "",
                        SPUtils.getInstance().getString("userid")), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String body) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(body);
                        AppLog.e("雅作详情 "+body);
                        int code = jsonObject.optInt("code");
                        // Code 0 means success. Any other code only shows the server's "msg" as a
                        // toast and leaves the UI unchanged.
                        if (code==0){
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data!=null) {
                                int pay = data.optInt("pay");
                                String type = data.optString("type");
                                // This local bean shadows the field, so the bean received from the
                                // intent is never replaced.
                                DongtaiFuwuBean bean = JsonUtils.parse(data.toString(), DongtaiFuwuBean.class);
                                upDataUI(bean);
                            }
                        }else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }

    /**
     * These flags start false and are only flipped by the click handlers in setUpView. upDataUI
     * sets the shouchang check state but not isCollect.
     */
    private boolean isCollect = false;
    private boolean isLike = false;

    private void upDataUI(DongtaiFuwuBean bean){
        // The value is compared as a string: "0" means not followed, and any other value, such as
        // "1", shows the followed style.
        if (bean.getFollow().equals("0")) {
            //未关注
            binding.infoAllow.setBackgroundResource(R.drawable.bg_allow);
            binding.infoAllow.setText("关注");
        }else {
            //已关注
            binding.infoAllow.setBackgroundResource(R.drawable.bg_allow_un);
            binding.infoAllow.setText("已关注");
        }

        if (bean.getCollection().equals("0")) {
            binding.shouchang.setChecked(false);
        }else {
            binding.shouchang.setChecked(true);
        }
    }

    @Override
    protected void setUpView() {
        // Each click inverts the flag and mirrors it into the checked state. For example, with
        // isCollect false a click sets it true and checks the box.
        binding.shouchang.setOnClickListener(view -> {
            if (isCollect) {
                isCollect = false;
                binding.shouchang.setChecked(false);
            }else {
                isCollect = true;
                binding.shouchang.setChecked(true);
            }
        });
        binding.dianzhan.setOnClickListener(view->{
            if (isLike) {
                isLike = false;
                binding.dianzhan.setChecked(false);
            }else {
                isLike = true;
                binding.dianzhan.setChecked(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only title_back and fenxiang are registered with this listener in initView, so other ids
        // do nothing.
        switch (v.getId()) {
            case R.id.title_back :
                finish();
                break;
            case R.id.fenxiang :
                showShareDialog();
                break;
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // setPlay(false) is called on every pause, even when content type was not 3 and the player
        // stayed hidden.
        binding.topshipin.setPlay(false);
    }

    private void showShareDialog() {
        DialogUtils.showShareDialog(this, true, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String content) {
                // Only the value "3" is handled. Every other option picked in the share dialog
                // does nothing.
                switch (content) {
                    case "3" ://QQ
                        QQApiUtils.loginQQ(WordShowInfoActivity.this);
                        break;
                }
            }

            @Override
            public void close() {

            }
        });
    }
}
