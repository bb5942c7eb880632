/*
 * Shows one released demand and the user who posted it, loaded by the demand id passed in the
 * launching intent's extras. The BaseActivity hooks split the work: initPreData reads the
 * "releaseDemandId" and "id" extras, and initViews inflates the binding and gets the clipboard
 * service. initNetData sends two POST requests, one for the demand detail and one that sends the
 * "id" extra and only logs the reply. A successful detail reply goes through updateUi, which fills
 * the views and stores the poster's nickname and id in fields that the chat button reads later.
 * Three other buttons copy displayed text to the clipboard.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.DemandDetailBean;
import com.lanrario.yashanghui.databinding.ActivityDemanddetailBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.ChatTencentActivity;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class DemandDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initViews; every method that touches a view reads it, so it must be set before
     * the detail reply is handled or any click arrives.
     */
    ActivityDemanddetailBinding mBinding;
    private String releaseDemandId;
    private String id;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    /**
     * Both stay null until updateUi gets past its null checks for data and shUser, so a chat
     * opened before that carries null values.
     */
    private String nickname;
    private String userId;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_xqxq;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        Intent intent=getIntent();
        // A missing intent or missing extras leave both ids null, and the null demand id is still
        // passed to UrlParams for the detail request.
        if (intent!=null){
            Bundle bundle=intent.getExtras();
            if (bundle!=null){
                releaseDemandId=bundle.getString("releaseDemandId");//需求id
                id= bundle.getString("id");//用户id

            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initNetData() {
        releaseDemandInfo();
        editMessageFlag();
    }
    private void releaseDemandInfo() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RELEASEDEMANDINFO), UrlParams.releaseDemandInfo(releaseDemandId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject json = JsonUtils.pareJsonObject(result);
                // optInt returns 0 when "code" is absent, so a reply without a code is treated as
                // success and parsed in full.
                if (json.optInt("code")==0){
                    DemandDetailBean detailBean = JsonUtils.parse(json.toString(),DemandDetailBean.class);
                    updateUi(detailBean);
                }else {
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // A failure only shows a toast; the views keep their layout defaults.
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }
    private void editMessageFlag() {
        // String.valueOf on a null id yields the text "null", not null.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EDITMESSAGEFLAG), UrlParams.editMessageFlag(String.valueOf(id)), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // The reply is only logged, and onFilure does nothing, so this request never
                // affects the screen.
                LogUtils.e(result);
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }
    private void updateUi(DemandDetailBean detailBean) {
        DemandDetailBean.Data data = detailBean.getData();
        // With no data nothing is filled, and nickname and userId stay null.
        if (data==null){
            return;
        }
        mBinding.title.setText(TxtSetUtils.testTxt(data.getTitle()));
        String demandName = data.getDemandName();
        // Example: demandName "design,print" with keyword "logo" gives "design-print | logo"
        // before the outer testTxt. An empty demandName leaves this line untouched even when a
        // keyword exists.
        if (!StringUtils.isEmpty(demandName)){
            String demandnameupdate = demandName.replace(",", "-");
            mBinding.demandNamekeyword.setText(TxtSetUtils.testTxt(demandnameupdate+" | "+TxtSetUtils.testTxt(data.getKeyword())));
        }
        mBinding.content.setText(TxtSetUtils.testTxt(data.getContent()));
        DemandDetailBean.Data.ShUser shUser = data.getShUser();
        // Without a poster, the title, keyword line and content are already set, but the avatar,
        // the company block and the chat target are not.
        if (shUser==null){
            return;
        }
        GlideUtils.glideRadius(TxtSetUtils.testTxt(shUser.getPhoto()),mBinding.iv,7);
        mBinding.name.setText(TxtSetUtils.testTxt(shUser.getNickName()));
        // The kind line is set only when a business name exists; a position on its own is never
        // shown.
        if (!StringUtils.isEmpty(shUser.getBusinessName())){
            mBinding.kind.setText(TxtSetUtils.testTxt(shUser.getBusinessName())+" · "+TxtSetUtils.testTxt(shUser.getPosition()));
        }
        int type = shUser.getType();
        // Only types 3 and 4 reveal the company block and fill its fields; for other types it
        // keeps its layout visibility, and the copy buttons copy whatever those views already
        // hold.
        if (type==3||type==4){
            mBinding.commsg.setVisibility(View.VISIBLE);
            GlideUtils.glideRadius(shUser.getBusinessLogo(),mBinding.ivcom,3);
            String businessName = shUser.getBusinessName();
            mBinding.namecom.setText(TxtSetUtils.testTxt(businessName));
            // The three parts are joined before testTxt sees them, so a null part shows up as the
            // text "null" inside the joined string.
            mBinding.descom.setText(TxtSetUtils.testTxt(shUser.getBusinessAddress()+" · "+ shUser.getBusinessPersonnel()+" · "+shUser.getBusinessIndustry()));
            mBinding.gongshiguanwangtv.setText(TxtSetUtils.testTxt(shUser.getBusinessWebsite()));
            mBinding.gongzhonghaotv.setText(TxtSetUtils.testTxt(shUser.getBusinessAccount()));
            mBinding.dizhitv.setText(TxtSetUtils.testTxt(shUser.getBusinessAddress()));
        }
        nickname = shUser.getNickName();
        userId = String.valueOf(shUser.getId());
    }

    @Override
    protected void initClick() {
        mBinding.fuzhi.setOnClickListener(this);
        mBinding.fuzhigongzhonghao.setOnClickListener(this);
        mBinding.fuzhigongshidizhi.setOnClickListener(this);
        mBinding.yutaliaotian.setOnClickListener(this);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityDemanddetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fuzhi:
                // Each copy reads the view's current text rather than the bean, so it copies
                // exactly what is displayed; "fuzhi" is only the clip's label.
                mClipData= ClipData.newPlainText("fuzhi", mBinding.gongshiguanwangtv.getText().toString());
                mClipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(getApplicationContext(), "文本复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.fuzhigongzhonghao:
                mClipData= ClipData.newPlainText("fuzhi", mBinding.gongzhonghaotv.getText().toString());
                mClipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(getApplicationContext(), "文本复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.fuzhigongshidizhi:
                mClipData= ClipData.newPlainText("fuzhi", mBinding.dizhitv.getText().toString());
                mClipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(getApplicationContext(), "文本复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.yutaliaotian:
                // A fresh ChatInfo is built on each tap from the fields set in updateUi, then
                // passed to ChatTencentActivity under the "info" key.
                ChatInfo chatInfo = new ChatInfo();
                // The chat target is the demander loaded with the demand; the "id" extra is the
                // message id.
                chatInfo.setId(userId);
                chatInfo.setChatName(nickname);
                // 1: one-to-one chat
                chatInfo.setType(1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", chatInfo);
                MyActivityUtil.jumpActivity(getActivity(), ChatTencentActivity.class,bundle);
                break;
        }
    }
}
