/*
 * Turns a WeChat OpenSDK callback into either an app login or a WeChat binding for the current
 * user. Each intent the activity receives is passed to the SDK, which calls onResp. A successful
 * auth response carries a code that is exchanged for an access token and openid, and then for the
 * WeChat profile. The stored "FROM" preference picks the branch: "0" posts the profile to the
 * login endpoint and routes to ChooseKindActivity or MainActivity, and any other value binds it to
 * the stored "userid". Most outcomes end with finish(), so the activity lives only for the request
 * chain.
 */
package com.lanrario.yashanghui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.event.BandWechatEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.WeChatApiUtil;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Values compared with baseResp.getType(): 1 is handled as an auth (login) response and 2 as a
     * share response, while anything else just closes the screen.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning false keeps this activity off EventBus, since it only posts BandWechatEvent
        // after binding and declares no subscriber methods.
        return false;
    }


    /**
     * The view hooks stay empty because the activity has no UI of its own and only relays WeChat
     * results.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initView() {

    }


    @Override
    protected Activity getActivity() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the extras WeChat sent back and dispatches them to onReq or onResp on
        // this handler.
        WeChatApiUtil.getWxApi().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so getIntent() below returns the new response;
        // without it the response from the launching intent would be handled again.
        setIntent(intent);
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppLog.e("微信授权 " + baseResp.toString());
        // Only an ERR_OK login response continues the chain, so cancelled or denied auth, shares
        // and unknown types just close the screen.
        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN://登录
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // For the login type the response is a SendAuth.Resp, and its one-time code is
                    // what the token request needs.
                    SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
                    String code = sendResp.code;
                    getWxToken(code);
                } else {
                    finish();
                }
                break;
            case RETURN_MSG_TYPE_SHARE://分享
                finish();
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * 获取微信的token
     *
     * @param code
     */
    private void getWxToken(String code) {
        // The loading indicator opened here covers the token request and is dismissed in the
        // callbacks below.
        showLoading();
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXACCESSTOKEN),
                UrlParams.buildGetWxToken(code), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optString yields an empty string for a missing key, so a body
                            // without access_token or openid still triggers the profile request,
                            // with empty parameters.
                            getWxUserInfo(jsonObject.optString("access_token"),
                                    jsonObject.optString("openid"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs right after getWxUserInfo has only queued its request, so the
                        // indicator closes before the profile and login responses arrive.
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // A failed token request ends the flow here, with no profile request and
                        // no login or binding.
                        dismissLoading();
                        ToastUtils.showShort("获取微信信息失败");
                        WXEntryActivity.this.finish();
                    }
                });
    }


    /**
     * 获取微信的个人信息
     */
    private void getWxUserInfo(String accessToken, String openId) {
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXUSERINFO),
                UrlParams.buildGetWxInfo(accessToken, openId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        try {
                            // "FROM" selects the flow: "0" means a fresh login, and any other
                            // value means binding WeChat to the already stored "userid".
                            String form = SPUtils.getInstance().getString("FROM");
                            AppLog.e("微信 信息 FROM" + form);
                            AppLog.e("微信 信息 " + response);

                            JSONObject jsonObject = new JSONObject(response);
                            String nickname = jsonObject.optString("nickname");
                            String openid = jsonObject.optString("openid");
                            String headimgurl = jsonObject.optString("headimgurl");
                            if (form.equals("0")) {
                                // Login sends the nickname, avatar URL and openid; the fourth
                                // argument is not passed on to UrlParams.wxLogin.
                                sendLogin(nickname,headimgurl,openid,"");
                            } else {
                                String userId = SPUtils.getInstance().getString("userid");
                                updateUserInfo(userId, nickname, headimgurl, openid);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        // No dismissLoading is needed here, because the indicator was already
                        // closed when the token callback returned.
                        ToastUtils.showShort("获取微信信息失败");
                        WXEntryActivity.this.finish();
                    }
                });
    }


    /**
     * 用户登录
     *
     * @param wechat_name
     * @param headImg
     * @param number
     */
    private void sendLogin(String wechat_name, String headImg, String number, String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WXLOGIN),
                UrlParams.wxLogin(wechat_name, headImg, number),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        AppLog.e("微信 登录返回  " + response);
                        // optInt returns 0 when "code" is absent, so a body without a code is
                        // treated the same as success.
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                String id = data.optString("id");
                                String type = data.optString("type");

                                // An empty type or the literal text "null" means the account has
                                // no kind yet, so the id is handed to ChooseKindActivity and
                                // nothing is saved; e.g. {"id":"12","type":"null"} opens
                                // ChooseKindActivity with userId "12".
                                if (StringUtils.isEmpty(type) || type == null || type.equals("null")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", id);
                                    ActivityUtils.startActivity(bundle, ChooseKindActivity.class);
                                    WXEntryActivity.this.finish();
                                } else {
                                    // Only an account that already has a kind is persisted, and
                                    // "userid" and "user_kind" are written before MainActivity is
                                    // started.
                                    SPUtils.getInstance().put("userid", id);
                                    SPUtils.getInstance().put("user_kind", type);
                                    ActivityUtils.startActivity(MainActivity.class);
                                    WXEntryActivity.this.finish();
                                }
                            }
                        } else {
                            // A non-zero code shows the server's "msg" text and closes the screen
                            // without saving anything.
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            WXEntryActivity.this.finish();
                        }

                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort("网络错误");
                        WXEntryActivity.this.finish();
                    }
                });

    }


    /**
     * 绑定微信接口
     *
     * @param userId 用户id
     */
    private void updateUserInfo(String userId, String nickName, String photo, String openId) {
        HashMap<String, String> mapResult = new HashMap<>();
        // The nickname is sent twice, as bondNickName and as wechatName; the avatar URL goes in
        // bondPhoto and the openid in bondOpenid.
        mapResult.put("id", userId);
        mapResult.put("bondNickName", nickName);
        mapResult.put("bondPhoto", photo);
        mapResult.put("wechatName", nickName);
        mapResult.put("bondOpenid", openId);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER),
                mapResult, new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        if (jsonObject.optInt("code") == 0) {
                            // Posting BandWechatEvent on the default bus notifies any subscriber
                            // that the binding succeeded.
                            EventBus.getDefault().post(new BandWechatEvent());
                            ToastUtils.showShort("绑定成功");
                            WXEntryActivity.this.finish();
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            WXEntryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        // On a network failure nothing is posted to EventBus; the user sees a
                        // toast and the screen closes.
                        ToastUtils.showShort("请求网络失败");
                        WXEntryActivity.this.finish();
                    }
                });
    }

}
