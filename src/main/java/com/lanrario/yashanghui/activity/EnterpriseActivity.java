/*
 * Collects a company's profile on a form and sends it to the server, either as a first-time
 * fill-in or as an edit of saved data, picked by the boolean "change" extra that initPreData reads
 * from the intent. In edit mode initNetData fills every field from the cached user info, including
 * the server URLs of the logo and business licence. Tapping either image opens a short permission
 * note and then a gallery picker. onActivityResult previews the chosen image and uploads it, and
 * the upload callback stores the returned URL in logoNet or yyzzNet. submitMsg checks all fields
 * in form order, those two URLs included, and doSubmit posts them.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityEnterpriseBinding;
import com.lanrario.yashanghui.event.UpdateUserMsgEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.PersonalNewActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*
 * 企业信息填写  填写,修改
 * */
public class EnterpriseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding for the whole form; it is created in initViews, and every other method reaches
     * the views through it.
     */
    ActivityEnterpriseBinding mBinding;

    /**
     * Request codes passed to forResult and matched again in onActivityResult, so a picker result
     * is routed to the logo slot or the licence slot.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 0x69;
    private final int REQUEST_SELECT_PIC_YYZZ = 0x6a;

    /**
     * Server URL of the licence image, which submitMsg requires to be non-empty. It is filled from
     * the cached profile in edit mode or by a finished upload, and cleared when an upload fails.
     */
    private String yyzzNet;
    /**
     * Local compressed paths of the last picked images, used only as the source file for
     * uploadUrl.
     */
    private String logo, yyzz;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_wsqyxx;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /*
     * 修改 会显示数据
     * */
    private boolean change;
    /**
     * Server URL of the logo, with the same life cycle as yyzzNet: loaded in edit mode, replaced
     * by an upload, cleared on upload failure.
     */
    private String logoNet;

    @Override
    protected void initNetData() {
        // In fill-in mode nothing is loaded, and each row shows only the hint set in
        // initShowMsgView.
        if (change) {
            UserBean userInfo = getUserInfo();
            if (userInfo != null) {
                String businessName = userInfo.getBusinessName();
                mBinding.gsmc.setInputTvMid(TxtSetUtils.testTxt(businessName));
                String businessLogo = userInfo.getBusinessLogo();
                // Keeping the stored URL lets an edit pass the logo check in submitMsg without
                // picking the image again.
                logoNet = TxtSetUtils.testTxt(businessLogo);
                GlideUtils.glideRadius(TxtSetUtils.testTxt(businessLogo), mBinding.gslogoiv, 3);
                mBinding.gsjj.setText(TxtSetUtils.testTxt(userInfo.getBusinessIntroduction()));
                mBinding.gsgw.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessWebsite()));
                mBinding.wxgzh.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessAccount()));
                mBinding.qyszd.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessAddress()));
                mBinding.qysshy.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessIndustry()));
                mBinding.xyrygm.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessPersonnel()));
                mBinding.gzdd.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessWorkerAddress()));
                // Same for the licence: the existing URL satisfies the licence check unless a new
                // upload replaces or clears it.
                yyzzNet = TxtSetUtils.testTxt(userInfo.getBusinessLicense());
                GlideUtils.glideRadius(TxtSetUtils.testTxt(userInfo.getBusinessLicense()), mBinding.yyzziv, 3);
                mBinding.sjhm.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessPhone()));
                mBinding.yxdz.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessEmail()));
                mBinding.wxhm.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessWechatPhone()));
                mBinding.bgdz.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessWorkinAddress()));
                mBinding.yjdz.setInputTvMid(TxtSetUtils.testTxt(userInfo.getBusinessMailAddress()));
            }
        }
    }

    @Override
    protected void initClick() {
        // These three views all go to onClick, which tells them apart by view id.
        mBinding.xyb.setOnClickListener(this);

        mBinding.yyzz.setOnClickListener(this);
        mBinding.gslogo.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initShowMsgView();
        if (change) {
            // In edit mode the submit button is relabelled; the submit logic is shared by both
            // modes.
            mBinding.xyb.setText("确定");
        }
    }

    /**
     * Sets the label and hint of each single-line row; the introduction box gsjj is a plain text
     * view and gets neither here.
     */
    private void initShowMsgView() {
        mBinding.gsmc.setInputTvLeft("公司名称");
        mBinding.gsgw.setInputTvLeft("公司官网");
        mBinding.wxgzh.setInputTvLeft("微信公众号");
        mBinding.qyszd.setInputTvLeft("企业所在地");
        mBinding.qysshy.setInputTvLeft("企业所属行业");
        mBinding.xyrygm.setInputTvLeft("现有人员规模");
        mBinding.gzdd.setInputTvLeft("工作地点");
        mBinding.sjhm.setInputTvLeft("手机号码");
        mBinding.yxdz.setInputTvLeft("邮箱地址");
        mBinding.wxhm.setInputTvLeft("微信号码");
        mBinding.bgdz.setInputTvLeft("办公地址");
        mBinding.yjdz.setInputTvLeft("邮寄地址");

        mBinding.gsmc.setInputTvMidHint("请输入公司名称(必填)");
        mBinding.gsgw.setInputTvMidHint("请输入公司官网");
        mBinding.wxgzh.setInputTvMidHint("请输入微信公众号");
        mBinding.qyszd.setInputTvMidHint("请输入所在地");
        mBinding.qysshy.setInputTvMidHint("请输入所属行业");
        mBinding.xyrygm.setInputTvMidHint("请输入人员规模");
        mBinding.gzdd.setInputTvMidHint("请输入工作地点");
        mBinding.sjhm.setInputTvMidHint("请输入手机号码");
        mBinding.yxdz.setInputTvMidHint("请输入邮箱地址");
        mBinding.wxhm.setInputTvMidHint("请输入微信号码");
        mBinding.bgdz.setInputTvMidHint("请输入办公地址");
        mBinding.yjdz.setInputTvMidHint("请输入邮寄地址");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mBinding exists only after this inflate, so any method that touches the views needs this
        // to have run first.
        mBinding = ActivityEnterpriseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserMsgEvent msgBean) {
        // doSubmit posts this event after a first-time save, so any open instance of this screen
        // that is subscribed closes as well.
        finish();
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getBoolean returns false when the key is absent, so a missing extra means
                // fill-in mode.
                change = bundle.getBoolean("change");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xyb:
                submitMsg();
                break;
            case R.id.yyzz:
                //营业执照
                showDialogSelectPic(REQUEST_SELECT_PIC_YYZZ);
                break;
            case R.id.gslogo:
                showDialogSelectPic(REQUEST_SELECT_PIC_LOGO);
                break;
        }
    }

    //提交信息
    private void submitMsg() {
        // Map keys are the field names the update endpoint receives; values go in the same order
        // as the checks.
        HashMap<String, String> maps = new HashMap<>();
        //公司名称
        String gsmc = mBinding.gsmc.getInputTvMid().toString().trim();
        if (StringUtils.isEmpty(gsmc)) {
            ToastUtils.showShort("请输入公司名称");
            return;
        }
        maps.put("businessName", gsmc);
        //公司logo
        if (StringUtils.isEmpty(logoNet)) {
            ToastUtils.showShort("请选择公司logo");
            return;
        }
        maps.put("businessLogo", logoNet);
        //公司简介
        if (StringUtils.isEmpty(mBinding.gsjj.getText().toString())) {
            ToastUtils.showShort("请输入公司简介");
            return;
        }
        maps.put("businessIntroduction", mBinding.gsjj.getText().toString());
        //公司官网
        if (StringUtils.isEmpty(mBinding.gsgw.getInputTvMid())) {
            ToastUtils.showShort("请输入公司官网");
            return;
        }
        maps.put("businessWebsite", mBinding.gsgw.getInputTvMid());
        //微信公众号
        if (StringUtils.isEmpty(mBinding.wxgzh.getInputTvMid())) {
            ToastUtils.showShort("请输入微信公众号");
            return;
        }
        maps.put("businessAccount", mBinding.wxgzh.getInputTvMid());
        //所在地
        if (StringUtils.isEmpty(mBinding.qyszd.getInputTvMid())) {
            ToastUtils.showShort("请输入企业所在地");
            return;
        }
        maps.put("businessAddress", mBinding.qyszd.getInputTvMid());
        //行业
        if (StringUtils.isEmpty(mBinding.qysshy.getInputTvMid())) {
            ToastUtils.showShort("请输入企业所属行业");
            return;
        }
        maps.put("businessIndustry", mBinding.qysshy.getInputTvMid());
        //人员规模
        if (StringUtils.isEmpty(mBinding.xyrygm.getInputTvMid())) {
            ToastUtils.showShort("请输入现有人员规模");
            return;
        }
        maps.put("businessPersonnel", mBinding.xyrygm.getInputTvMid());
        //工作地点
        if (StringUtils.isEmpty(mBinding.gzdd.getInputTvMid())) {
            ToastUtils.showShort("请输入工作地点");
            return;
        }
        maps.put("businessWorkerAddress", mBinding.gzdd.getInputTvMid());
        //营业执照
        if (StringUtils.isEmpty(yyzzNet)) {
            ToastUtils.showShort("请选择营业执照");
            return;
        }
        maps.put("businessLicense", yyzzNet);
        //手机号码
        if (StringUtils.isEmpty(mBinding.sjhm.getInputTvMid())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        maps.put("businessPhone", mBinding.sjhm.getInputTvMid());
        //邮箱地址
        if (StringUtils.isEmpty(mBinding.yxdz.getInputTvMid())) {
            ToastUtils.showShort("请输入邮箱地址");
            return;
        }
        maps.put("businessEmail", mBinding.yxdz.getInputTvMid());
        //微信号码
        if (StringUtils.isEmpty(mBinding.wxhm.getInputTvMid())) {
            ToastUtils.showShort("请输入微信号码");
            return;
        }
        maps.put("businessWechatPhone", mBinding.wxhm.getInputTvMid());
        //办公地址
        if (StringUtils.isEmpty(mBinding.bgdz.getInputTvMid())) {
            ToastUtils.showShort("请输入办公地址");
            return;
        }
        maps.put("businessWorkinAddress", mBinding.bgdz.getInputTvMid());
        //邮寄地址
        if (StringUtils.isEmpty(mBinding.yjdz.getInputTvMid())) {
            ToastUtils.showShort("请输入邮寄地址");
            return;
        }
        maps.put("businessMailAddress", mBinding.yjdz.getInputTvMid());
        // The record id comes from the "userid" preference and is added only after every check has
        // passed.
        maps.put("id", SPUtils.getInstance().getString("userid"));
        doSubmit(maps);
    }

    private void doSubmit(HashMap<String, String> maps) {
        // Posts the whole map to the UPDATEUSER endpoint; the callbacks below decide whether the
        // screen closes.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), maps, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                // A code of 0 counts as success; any other code shows the server's "msg" and
                // leaves the form open for changes.
                if (object.optInt("code") == 0) {
                    // Only a first-time fill-in goes on to another screen. An empty sex in the
                    // cached profile leads to PersonalNewActivity, otherwise PostComActivity. With
                    // no cached user info there is no navigation, and the screen only finishes.
                    if (!change) {
                        EventBus.getDefault().post(new UpdateUserMsgEvent());
                        UserBean userInfo = getUserInfo();
                        if (userInfo != null) {
                            if (StringUtils.isEmpty(userInfo.getSex())) {
                                ActivityUtils.startActivity(PersonalNewActivity.class);
                            } else {
                                ActivityUtils.startActivity(PostComActivity.class);
                            }
                        }
                    }
                    finish();
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // On a network failure the entered data stays on screen, so the user can tap
                // submit again.
                ToastUtils.showShort("请求网络失败");
            }
        });
    }

    /**
     * code is one of the two request codes; it is handed to forResult so the result comes back
     * tagged with its image slot.
     */
    private void showDialogSelectPic(int code) {
        // The popup explains storage access before the picker opens. Confirm dismisses it and
        // launches the picker; cancel only dismisses it.
        ConfirmPopupView popupView = new ConfirmPopupView(this, 0);
        popupView.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");
        new XPopup.Builder(this).asCustom(popupView).show();
        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                popupView.dismiss();
                // Single selection with the camera allowed, a square 1:1 crop, compression and
                // GIFs excluded, so the result holds one compressed still image.
                PictureSelector.create(EnterpriseActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(code);
            }
        }, () -> popupView.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, or results with no data, change nothing, and the slot keeps its
        // previous URL.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Single-selection mode gives one item, so the first entry is the chosen image.
                LocalMedia localMedia = images.get(0);
                switch (requestCode) {
                    case REQUEST_SELECT_PIC_LOGO:
                        // The compressed path is used because the picker was opened with
                        // compression on.
                        logo = localMedia.getCompressPath();
                        // The preview shows the local file at once while the upload runs, so the
                        // picture on screen can be ahead of logoNet until the callback lands.
                        uploadUrl(logo, 0);
                        GlideUtils.glideRadius(localMedia.getCompressPath(), mBinding.gslogoiv, 3);
                        break;
                    case REQUEST_SELECT_PIC_YYZZ:
                        yyzz = localMedia.getCompressPath();
                        uploadUrl(yyzz, 1);
                        GlideUtils.glideRadius(localMedia.getCompressPath(), mBinding.yyzziv, 3);
                        break;
                }
            }
        }
    }

    private void uploadUrl(String path, int picType) {
        // picType 0 writes logoNet and any other value writes yyzzNet. optString returns "" when
        // "url" is missing, so a reply without a URL leaves the slot empty and submitMsg asks for
        // that image again.
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                AppLog.e("上传 头像 等  " + object.optString("url"));
                if (picType == 0) {
                    logoNet = object.optString("url");
                } else {
                    yyzzNet = object.optString("url");
                }
            }

            @Override
            public void onFilure(Call call) {
                // The preview already shows the new image, so the previous URL is dropped and
                // submitMsg asks for the image again.
                if (picType == 0) {
                    logoNet = "";
                } else {
                    yyzzNet = "";
                }
                ToastUtils.showShort("请求网络失败");
            }
        });
    }
}
