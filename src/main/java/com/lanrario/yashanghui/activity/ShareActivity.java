/*
 * Shows the signed-in user's own invitation code, a QR code, their avatar and their nickname. It
 * also lets the user bind a code from someone else and share a download link through WeChat or QQ.
 * initNetData fills the card from getUserInfo and stores the user's code in superCode, which the
 * share actions append to UrlUtils.downUrl. initView locks the binding field when the user already
 * has a superior code, and bindInviteCode locks it the same way after the server accepts a code.
 * onActivityResult hands results to the Tencent listener manager so QQ share callbacks arrive.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityShareBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.QQApiUtils;
import com.lanrario.yashanghui.utils.QRCodeUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    ActivityShareBinding mBinding;
    private String urls = "http://203.0.113.10/fengx/share.html?meCode=";
    /**
     * The user's own code, set only in initNetData when it is non-empty; each share action appends
     * it to UrlUtils.downUrl.
     */
    private String superCode;
    private UserBean userInfo;

    @Override
    protected void initNetData() {
        // With no stored user nothing on the card is filled, and the QR code is drawn only when
        // the user has a code of their own.
        userInfo = getUserInfo();
        if (userInfo != null) {
            superCode = userInfo.getMeCode();
            if (!StringUtils.isEmpty(superCode)) {
                mBinding.yaoqingma.setText(TxtSetUtils.testTxt(superCode));
                // The QR image is 180 by 180 and encodes the same download link the share actions
                // send, drawn in black on white.
                Bitmap mBitmap = QRCodeUtils.createQRCodeBitmap(UrlUtils.downUrl + superCode, 180, 180, "UTF-8", "", "1", Color.BLACK, Color.WHITE);
                GlideUtils.glideLocalBitMap(mBitmap, mBinding.erweima);
            }
            // The avatar loads even without a code, but the nickname is set only when non-empty,
            // so an empty one leaves the layout's text in place.
            GlideUtils.glideNetHeard(userInfo.getPhoto(), mBinding.touxiang);
            String nickName = userInfo.getNickName();
            if (!StringUtils.isEmpty(nickName)) {
                mBinding.name.setText(TxtSetUtils.testTxt(nickName));
            }
        }
    }

    @Override
    protected void initClick() {
        mBinding.ivTitleBaseBack.setOnClickListener(this);
        mBinding.ivTitleBaseRight.setOnClickListener(this);
        mBinding.tvBinding.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // A non-empty superior code puts the screen in the bound state, which is the same state a
        // successful bind produces: the field shows the code and both the field and the button are
        // disabled.
        if (!StringUtils.isEmpty(getUserInfo().getSuperCode())) {
            mBinding.edtInvitationCode.setText(getUserInfo().getSuperCode());
            mBinding.edtInvitationCode.setEnabled(false);
            mBinding.tvBinding.setEnabled(false);
            mBinding.tvBinding.setText("已绑定");
        }
    }

    @Override
    public void doNormalSet(Boolean lightMode, Boolean fontIconDark, int bgColor) {
        // The bgColor passed in is ignored, and this screen always uses R.color.c_99F5FAF8.
        super.doNormalSet(lightMode, fontIconDark, R.color.c_99F5FAF8);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every other method here reads mBinding, so this inflation has to happen before any of
        // them run.
        mBinding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_fx;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_base_back:
                this.finish();
                break;
            case R.id.tv_binding://绑定邀请码
                bindInviteCode();
                break;
            case R.id.iv_title_base_right://点击分享
                showShareDialog();
                break;
        }
    }

    private void bindInviteCode() {
        // The input is trimmed first, so text made only of spaces counts as empty and is rejected
        // before any request is made.
        String trim = mBinding.edtInvitationCode.getText().toString().trim();
        if (StringUtils.isEmpty(trim)) {
            ToastUtils.showShort("请填写邀请码");
            return;
        }
        // The loading indicator shown here is dismissed in both callbacks, whatever the server
        // answers.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BIND_INVITE_CODE), UrlParams.bindInviteCode(getUserInfo().getId(), trim), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) throws JSONException {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Only code 0 counts as success, and it locks the field and button so the code
                // cannot be sent again; any other code shows a generic failure toast without the
                // server's message.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("绑定成功");
                    mBinding.edtInvitationCode.setEnabled(false);
                    mBinding.tvBinding.setEnabled(false);
                    mBinding.tvBinding.setText("已绑定");
                } else {
                    ToastUtils.showShort("绑定失败");
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("请求网络失败");
                dismissLoading();
            }
        });
    }

    private void showShareDialog() {
        DialogUtils.showShareDialog(this, false, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String kind) {
                switch (kind) {
                    // Kinds "1" and "2" send the same title, description and link to
                    // WeChatApiUtil.shareWxUrl and differ only in the last flag.
                    case "1":
                        WeChatApiUtil.shareWxUrl("找订单、找客户、找投资人、找导师、找顾问、找团队、找合作伙伴，快进资源对接平台【雅商汇荟】，商机无限，助你成功",
                                "雅商汇荟，成就有实力的你", UrlUtils.downUrl + superCode, true);
                        break;
                    case "2":
                        WeChatApiUtil.shareWxUrl("找订单、找客户、找投资人、找导师、找顾问、找团队、找合作伙伴，快进资源对接平台【雅商汇荟】，商机无限，助你成功",
                                "雅商汇荟，成就有实力的你", UrlUtils.downUrl + superCode, false);
                        break;
                    case "3":
                        // QQ sharing first calls loginQQ with this activity, then shares with the
                        // title and description in the opposite order from the WeChat calls.
                        QQApiUtils.loginQQ(ShareActivity.this);
                        QQApiUtils.shareQQ("雅商汇荟，成就有实力的你",
                                "找订单、找客户、找投资人、找导师、找顾问、找团队、找合作伙伴，快进资源对接平台【雅商汇荟】，商机无限，助你成功",
                                UrlUtils.downUrl + superCode);
                        break;
                }
            }

            @Override
            public void close() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the QQ SDK come back through this activity, so they are forwarded to
        // UIListenerManager, which calls the listener below; success only logs the returned object
        // and onWarning does nothing.
        UIListenerManager.getInstance().onActivityResult(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                LogUtils.e(o.toString());
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showShort("分享错误");
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("分享取消");
            }

            @Override
            public void onWarning(int i) {

            }
        });
    }
}
