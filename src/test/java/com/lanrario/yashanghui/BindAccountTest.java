/*
 * Checks the profile flows that change stored account data: the phone number through an SMS code,
 * WeChat binding through WXEntryActivity, and Alipay details through form checks. Each test logs
 * in user 2, drives the screens, and reads the outcome back from the Backend rows and the profile
 * cached in preferences. changePhone carries one full round of the phone flow, and feeds the
 * change screen's result to the profile with receiveResult.
 */
package com.lanrario.yashanghui;

import static com.lanrario.yashanghui.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.BandAliActivity;
import com.lanrario.yashanghui.activity.BandWechatActivity;
import com.lanrario.yashanghui.activity.CashOutActivity;
import com.lanrario.yashanghui.activity.ChangePhoneNumActivity;
import com.lanrario.yashanghui.activity.PersonalMsgActivity;
import com.lanrario.yashanghui.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** Change the phone number, bind WeChat for payouts, bind an Alipay account. */
public class BindAccountTest extends AppTest {

    @Before
    public void onePreferencesFile() throws Exception {
        LoginTest.reopenPreferences();
    }

    /** User 2's profile screen, its profile loaded. */
    private static PersonalMsgActivity profile() {
        loggedIn(2);
        PersonalMsgActivity msg = launch(PersonalMsgActivity.class, new Intent());
        // The profile counts as loaded once work_user_info holds anything.
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
        return msg;
    }

    /** Opens ChangePhoneNumActivity from the profile, enters phone and code, and hands its result back. */
    private static ChangePhoneNumActivity changePhone(PersonalMsgActivity msg, String phone, boolean rightCode) {
        msg.findViewById(R.id.shoujihaoma).performClick();
        // shoujihaoma starts the change screen for a result, and the request is kept so it can be
        // answered later.
        ShadowActivity.IntentForResult request = shadowOf(msg).getNextStartedActivityForResult();
        ChangePhoneNumActivity change = launch(ChangePhoneNumActivity.class, request.intent);
        type(change, R.id.phone, phone);
        change.findViewById(R.id.getcode).performClick();
        waitFor(() -> "发送成功".equals(lastToast()));
        // The code the Backend issued for this phone.
        String code = Backend.smsCode(phone);
        // For a wrong code, picks one that surely differs: 000000, or 111111 when the issued code
        // is itself 000000.
        type(change, R.id.code, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.tijiao).performClick();
        // Only an accepted code finishes the screen. Its OK result and data are then handed to the
        // profile as an activity result.
        if (change.isFinishing()) {
            assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
            shadowOf(msg).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        }
        return change;
    }

    @Test
    public void changePhoneWithTheSmsCodeSavesTheNumber() {
        PersonalMsgActivity msg = profile();
        changePhone(msg, "13900000052", true);
        // Both the Backend row and the cached profile must end up showing the new number.
        waitFor(() -> "13900000052".equals(Backend.user(2).get("phone").getAsString()));
        waitFor(() -> SPUtils.getInstance().getString("work_user_info").contains("13900000052"));
    }

    @Test
    public void changePhoneRefusesAWrongCodeAndATakenNumber() {
        PersonalMsgActivity msg = profile();
        ChangePhoneNumActivity change = changePhone(msg, "13900000052", false);
        assertEquals("验证码有误", lastToast());
        assertTrue(!change.isFinishing());
        // Runs a second round from the same profile, this time with the right code for a number
        // that another user already has. User 2 keeps the old number.
        changePhone(msg, "13800000000", true);
        waitFor(() -> "该手机号已被绑定".equals(lastToast()));
        assertEquals("13800000002", Backend.user(2).get("phone").getAsString());
    }

    @Test
    public void changePhoneRefusesACodeSentToAnotherNumber() {
        PersonalMsgActivity msg = profile();
        msg.findViewById(R.id.shoujihaoma).performClick();
        ChangePhoneNumActivity change = launch(ChangePhoneNumActivity.class,
                shadowOf(msg).getNextStartedActivityForResult().intent);
        type(change, R.id.phone, "13900000052");
        change.findViewById(R.id.getcode).performClick();
        waitFor(() -> "发送成功".equals(lastToast()));
        // The phone field changes after the code was sent, so the code no longer belongs to the
        // number submitted.
        type(change, R.id.phone, "13900000053");
        type(change, R.id.code, Backend.smsCode("13900000052"));
        change.findViewById(R.id.tijiao).performClick();
        assertEquals("验证码有误", lastToast());
        assertTrue(!change.isFinishing());
        assertEquals("13800000002", Backend.user(2).get("phone").getAsString());
    }

    @Test
    public void bindWechatStoresTheAccountForPayouts() {
        LoginTest.wechatInstalled();
        loggedIn(2);
        SPUtils.getInstance().put("FROM", "0"); // left by an earlier WeChat login
        BandWechatActivity band = launch(BandWechatActivity.class, new Intent());
        band.findViewById(R.id.band).performClick();
        // Registers what the Backend answers for this WeChat code: the open id, nickname and
        // avatar.
        Backend.wxCode("wxcode2", "oWx002", "小雅的微信", "http://img.example/wx2.png");
        WXEntryActivity entry = launch(WXEntryActivity.class, LoginTest.wechatAnswers("wxcode2"));
        waitFor(() -> "绑定成功".equals(lastToast()));
        assertEquals("oWx002", Backend.user(2).get("bondOpenid").getAsString());
        assertEquals("小雅的微信", Backend.user(2).get("bondNickName").getAsString());
        // There are still three users, so binding adds fields to user 2 and creates no account.
        assertEquals(3, Backend.rows("users").size());
        assertTrue(entry.isFinishing() && band.isFinishing());
        // The payout screen names the bound WeChat account.
        CashOutActivity out = launch(CashOutActivity.class, new Intent()); // pays out to it
        waitFor(() -> ((TextView) out.findViewById(R.id.band_name)).getText().toString().equals("提现至微信: 小雅的微信"));
    }

    @Test
    public void bindAlipayChecksItsFieldsThenSaves() {
        loggedIn(2);
        BandAliActivity ali = launch(BandAliActivity.class, new Intent());
        // The checks run in order, with one toast per click: name, then an empty phone, then a
        // phone too short to be valid, then saving.
        ali.findViewById(R.id.band).performClick();
        assertEquals("请输入支付宝姓名", lastToast());
        type(ali, R.id.name, "王小雅");
        ali.findViewById(R.id.band).performClick();
        assertEquals("请输入手机号码", lastToast());
        type(ali, R.id.phone, "1390000");
        ali.findViewById(R.id.band).performClick();
        assertEquals("请输入正确的手机号码", lastToast());
        type(ali, R.id.phone, "13900000061");
        ali.findViewById(R.id.band).performClick();
        // Saving ends the screen, and the name and phone are stored on user 2's row.
        waitFor(ali::isFinishing);
        assertEquals("王小雅", Backend.user(2).get("alipayName").getAsString());
        assertEquals("13900000061", Backend.user(2).get("alipayPhone").getAsString());
    }
}
