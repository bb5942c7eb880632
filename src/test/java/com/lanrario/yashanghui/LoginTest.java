/*
 * Drives the login screens against the in-process Backend. Each test launches an activity, clicks
 * its views, then reads the toast, the intent the screen started, and the backend rows or SPUtils
 * preferences left behind. The static helpers build one path: login() ticks the agreement and
 * takes the privacy intent off the queue, smsLogin() asks for a code and types it in, and
 * started() hands back the following screen. Started activities are only recorded, so a test
 * launches the next screen itself from the captured intent. WeChat is played by installing its
 * package and sending a SendAuth response back through the SDK's channel.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.activity.LoginActivity;
import com.lanrario.yashanghui.activity.LoginPassWordActivity;
import com.lanrario.yashanghui.activity.WebViewActivity;
import com.lanrario.yashanghui.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;

/** Log in with an SMS code, a password, WeChat and QQ. */
public class LoginTest extends AppTest {

    /**
     * Both SPUtils classes (blankj's, PictureSelector's) keep the "spUtils" preferences of the first application
     * they saw. A phone has one application, so they share one file; Robolectric makes one per test, so they are
     * opened again on this test's application, as on a phone.
     */
    @Before
    public void onePreferencesFile() throws Exception {
        reopenPreferences();
    }

    /** The login screen with the agreement ticked (the first tick opens the privacy agreement). */
    static LoginActivity login() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The first tick also starts the privacy agreement, and it is consumed here. Later
        // nextStarted or started calls then see the screen the test is after, not this one.
        login.findViewById(R.id.checkbox).performClick();
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        return login;
    }

    /**
     * Sets the whole string at once, so text watchers see one change rather than one per
     * character.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The visible TextView below root that shows exactly this text, or null. */
    static TextView withText(View root, String text) {
        // An invisible view hides its whole subtree, so the search returns before visiting
        // children. Matching is exact on the full text and runs depth first, and the first hit in
        // child order wins.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity started, once one is. */
    static Intent started() {
        // A one-slot array carries the result out of the lambda, which can only capture
        // effectively final locals. The condition stores the intent it pulled off the queue, so
        // that intent is not lost once the wait ends.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Logs in with phone and the SMS code the server sent; answers the screen started next. */
    static Intent smsLogin(LoginActivity login, String phone) {
        type(login, R.id.phone, phone);
        login.findViewById(R.id.getcode).performClick();
        // The code is read from the backend only after the success toast, because before the
        // server answers there may be no code for this phone.
        waitFor(() -> "发送成功".equals(lastToast()));
        type(login, R.id.code, Backend.smsCode(phone));
        login.findViewById(R.id.login).performClick();
        return started();
    }

    /** WeChat installed on the phone (its package; the SDK checks no signature here). */
    static void wechatInstalled() {
        // Only the package name is filled in, which is enough for the shadow package manager to
        // report the package as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer after the user agreed: a SendAuth.Resp with the code, sent as the SDK's channel sends it. */
    static Intent wechatAnswers(String code) {
        return wechatAnswers(code, BaseResp.ErrCode.ERR_OK);
    }

    static Intent wechatAnswers(String code, int errCode) {
        // Takes the intent the app sent to WeChat and checks that it targets the WeChat package
        // with the userinfo scope.
        Intent request = started();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The response carries back the state the request was sent with, as WeChat itself would
        // echo it.
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the SDK's own token key and value, as a real message from WeChat would carry.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.lanrario.yashanghui";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send must start an activity in this app. The intent it produced is then checked to be
        // WXEntryActivity and returned for the caller to launch.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent answer = started();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        return answer;
    }

    @Test
    public void smsCodeLoginOfNewPhoneGoesToChooseKind() {
        Intent next = smsLogin(login(), "13900000011");
        assertEquals(ChooseKindActivity.class.getName(), next.getComponent().getClassName());
        // A new phone gets a fresh user. Its id 2844 is passed to the kind chooser and is the same
        // backend row that holds the phone.
        assertEquals("2844", next.getStringExtra("userId"));
        assertEquals("13900000011", Backend.user(2844).get("phone").getAsString());
        // The userid preference stays empty for a new account, unlike the next test, where an
        // existing user's id and kind are saved.
        assertEquals("", SPUtils.getInstance().getString("userid"));
    }

    @Test
    public void smsCodeLoginOfUserWithTypeOpensMain() {
        LoginActivity login = login();
        // User 2 already has a kind, so login goes straight to MainActivity, stores id "2" and
        // kind "1", and closes the login screen.
        assertEquals(MainActivity.class.getName(), smsLogin(login, "13800000002").getComponent().getClassName());
        assertEquals("2", SPUtils.getInstance().getString("userid"));
        assertEquals("1", SPUtils.getInstance().getString("user_kind"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsLoginChecksPhoneCodeAndAgreement() {
        // Launched without login(), so the agreement is never ticked and every route must stop at
        // its own check.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号码", lastToast());
        type(login, R.id.phone, "1380000");
        login.findViewById(R.id.getcode).performClick();
        assertEquals("请输入正确的手机号码", lastToast());
        // A badly formed number gets no code from the server at all.
        assertNull(Backend.smsCode("1380000"));
        type(login, R.id.phone, "13900000011");
        login.findViewById(R.id.getcode).performClick();
        waitFor(() -> "发送成功".equals(lastToast()));
        // Picks a code sure to differ from the real one: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        type(login, R.id.code, "000000".equals(Backend.smsCode("13900000011")) ? "111111" : "000000");
        login.findViewById(R.id.login).performClick();
        assertEquals("验证码有误", lastToast());
        type(login, R.id.code, Backend.smsCode("13900000011"));
        login.findViewById(R.id.login).performClick();
        // With the right code typed, the agreement check is the one still failing, and WeChat and
        // QQ stop with the same toast.
        assertEquals("请勾选协议", lastToast());
        login.findViewById(R.id.weixin).performClick();
        assertEquals("请勾选协议", lastToast());
        login.findViewById(R.id.qq).performClick();
        assertEquals("请勾选协议", lastToast());
        settle();
        // Nothing was started and the users table still has its 3 rows, so no account was made
        // along the way.
        assertNull(nextStarted());
        assertEquals(3, Backend.rows("users").size());
    }

    @Test
    public void smsLoginRefusesACodeSentToAnotherNumber() {
        LoginActivity login = login();
        type(login, R.id.phone, "13900000011");
        login.findViewById(R.id.getcode).performClick();
        waitFor(() -> "发送成功".equals(lastToast()));
        // The phone field changes after the code was sent. The code belongs to the first number,
        // so login must fail and store no user id.
        type(login, R.id.phone, "13800000002");
        type(login, R.id.code, Backend.smsCode("13900000011"));
        login.findViewById(R.id.login).performClick();
        settle();
        assertEquals("验证码有误", lastToast());
        assertNull(nextStarted());
        assertEquals("", SPUtils.getInstance().getString("userid"));
    }

    @Test
    public void passwordLoginOpensMainOnlyWithTheRightPassword() { // user 2's password is in the seed
        login().findViewById(R.id.passBtn).performClick();
        Intent intent = nextStarted();
        assertEquals(LoginPassWordActivity.class.getName(), intent.getComponent().getClassName());
        // The password screen is launched by the test from the captured intent.
        LoginPassWordActivity screen = launch(LoginPassWordActivity.class, intent);
        type(screen, R.id.phone, "13800000002");
        // This is one character short of the right password, so the first answer is the
        // wrong-password toast.
        type(screen, R.id.code, "ya12345");
        screen.findViewById(R.id.login).performClick();
        waitFor(() -> "密码错误".equals(lastToast()));
        type(screen, R.id.code, "ya123456");
        screen.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("2", SPUtils.getInstance().getString("userid"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wechatLoginOfNewAccountGoesToChooseKind() {
        wechatInstalled();
        login().findViewById(R.id.weixin).performClick();
        // The backend learns which openid and profile this code stands for after the click and
        // before WeChat answers, so the code exchange can find it.
        Backend.wxCode("wxcode1", "oWx001", "微信小明", "http://img.example/wx.png");
        WXEntryActivity entry = launch(WXEntryActivity.class, wechatAnswers("wxcode1"));
        Intent next = started();
        assertEquals(ChooseKindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2844", next.getStringExtra("userId"));
        // The new account keeps the openid and nickname registered above, and the entry screen
        // closes itself after starting the chooser.
        assertEquals("oWx001", Backend.user(2844).get("openid").getAsString());
        assertEquals("微信小明", Backend.user(2844).get("nickName").getAsString());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wechatLoginCancelledClosesTheEntryScreen() {
        wechatInstalled();
        login().findViewById(R.id.weixin).performClick();
        // A cancelled answer carries no code.
        WXEntryActivity entry = launch(WXEntryActivity.class, wechatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(entry.isFinishing());
        assertNull(nextStarted());
        assertEquals("", SPUtils.getInstance().getString("userid"));
    }

    @Test
    public void qqLoginSignsInOnlyWhenQqAnswers() {
        LoginActivity login = login();
        // With no QQ answer queued, the first click starts nothing.
        login.findViewById(R.id.qq).performClick();
        settle();
        assertNull(nextStarted());
        // Queues one QQ login result. The next click then signs a new account in with this openid
        // and nickname.
        Tencent.nextLoginForTest("qqOpen1", "qqToken1", "QQ小红", "http://img.example/qq.png");
        login.findViewById(R.id.qq).performClick();
        Intent next = started();
        assertEquals(ChooseKindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qqOpen1", Backend.user(2844).get("qqOpenid").getAsString());
        assertEquals("QQ小红", Backend.user(2844).get("nickName").getAsString());
        assertTrue(login.isFinishing());
    }
}
