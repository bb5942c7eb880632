/*
 * Robolectric tests cover the wallet, cash-out, coin purchase, membership, invitation-code and
 * performance screens, run against the in-process Backend. Each test seeds user rows, caches a
 * profile with cachedProfile, launches a screen, and waits through waitFor on shown text, toasts,
 * dialogs or Robolectric's log. Some set-up goes to the server directly through post(...), so the
 * screen then shows server-made state. A WeChat payment only counts once paidInWeChat has marked
 * the order paid on the server and then set WXPay's next result.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanrario.yashanghui.activity.CashOutActivity;
import com.lanrario.yashanghui.activity.EarnPointsMsgActivity;
import com.lanrario.yashanghui.activity.MemberDetailActivity;
import com.lanrario.yashanghui.activity.MyPerformanceActivity;
import com.lanrario.yashanghui.activity.MyPerformanceTwoActivity;
import com.lanrario.yashanghui.activity.MyWalletActivity;
import com.lanrario.yashanghui.activity.PaymentRecordActivity;
import com.lanrario.yashanghui.activity.ShareActivity;
import com.lanrario.yashanghui.ui3.CoinAddActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/** Wallet, cash out, coins, membership, invitations, performance. */
public class MoneyTest extends ScreenTest {

    @Test
    public void walletShowsBalancesAndItsRecordsByTab() throws Exception {
        // The balance starts at 120.5; the withdrawal of 20 below leaves 100.5, the figure the
        // wallet must show.
        JsonObject me = Backend.user(2);
        me.addProperty("balance", 120.5);
        me.addProperty("coin", 800);
        // The promotion fund is stored as a string and shown unchanged.
        me.addProperty("coumoney", "15");
        post("/api/user/addWithdrawal", "userId", "2", "type", "1", "money", "20");
        JsonObject commission = new JsonObject();
        // A commission record (type 2) for the second tab.
        for (String[] kv : new String[][]{{"userId", "2"}, {"status", "1"}, {"recordType", "2"}, {"remark", "分销收益"},
                {"money", "29.8"}, {"createTime", "2024-05-01 10:00:00"}})
            commission.addProperty(kv[0], kv[1]);
        Backend.rows("records").add(commission);
        cachedProfile(2);
        MyWalletActivity wallet = launch(MyWalletActivity.class, new Intent());
        // Waits for both the balance and the first tab's withdrawal record.
        waitFor(() -> text(wallet, R.id.bil_all_price).equals("100.5") && shows(wallet.findViewById(R.id.myrcv), "提现"));
        assertEquals("800", text(wallet, R.id.bil_all_out_price));
        assertEquals("15", text(wallet, R.id.price_tui));
        assertTrue(shows(wallet.findViewById(R.id.myrcv), "￥29.8"));
        wallet.findViewById(R.id.fenxiao).performClick();
        // The distribution tab drops the withdrawal and lists the commission instead.
        waitFor(() -> !shows(wallet.findViewById(R.id.myrcv), "提现"));
        assertTrue(shows(wallet.findViewById(R.id.myrcv), "分销收益"));
        wallet.findViewById(R.id.how).performClick();
        // The help link opens the points explanation screen.
        launchStarted(EarnPointsMsgActivity.class);
    }

    @Test
    public void cashOutToTheBoundAlipayLowersTheBalance() {
        // Alipay is bound and WeChat is not.
        JsonObject me = Backend.user(2);
        me.addProperty("balance", 100.0);
        me.addProperty("alipayName", "小雅");
        me.addProperty("alipayPhone", "13800000002");
        cachedProfile(2);
        CashOutActivity out = launch(CashOutActivity.class, new Intent());
        // With WeChat unbound the account row offers to bind.
        waitFor(() -> text(out, R.id.select_acc).equals("去绑定"));   // WeChat not bound
        out.findViewById(R.id.pay_ali).performClick();
        assertEquals("提现至支付宝: 小雅", text(out, R.id.band_name));
        ((EditText) out.findViewById(R.id.inputPrice)).setText("30");
        out.findViewById(R.id.btnTx).performClick();
        waitFor(() -> "提现申请已提交".equals(lastToast()));
        assertTrue(out.isFinishing());
        // 100 − 30 = 70 left, and the withdrawal is stored with type "2" for Alipay.
        assertEquals(70.0, me.get("balance").getAsDouble(), 0.001);
        JsonObject w = Backend.rows("withdrawals").get(0);
        assertEquals("2", w.get("type").getAsString());
        assertEquals("30", w.get("money").getAsString());
    }

    @Test
    public void cashOutAmountIsNeededAndCannotPassTheBalance() {
        Backend.user(2).addProperty("balance", 100.0);
        cachedProfile(2);
        CashOutActivity out = launch(CashOutActivity.class, new Intent());
        EditText amount = out.findViewById(R.id.inputPrice);
        // An empty amount is refused.
        out.findViewById(R.id.btnTx).performClick();
        assertEquals("请输入提现金额", lastToast());
        // The click is retried until the profile has loaded; "all" fills in the whole balance,
        // shown as "100.0".
        waitFor(() -> out.findViewById(R.id.all_tv).performClick() && amount.getText().toString().equals("100.0"));
        amount.setText("");
        // Typing past the balance shows a toast and puts the full balance back.
        amount.append("200");
        assertEquals("请重新输入(提现金额不可超出账户余额)", lastToast());
        assertEquals("100.0", amount.getText().toString());
        amount.setText("");
        // Keys go in one at a time, so the input filter keeps two decimals: "1.234" ends as
        // "1.23".
        for (char c : "1.234".toCharArray()) amount.append(String.valueOf(c));  // two decimals at most
        assertEquals("1.23", amount.getText().toString());
        // No withdrawal is made.
        assertEquals(100.0, Backend.user(2).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void coinsBoughtWithWeChatArriveOnlyOncePaid() throws Exception {
        cachedProfile(2);
        CoinAddActivity coins = launch(CoinAddActivity.class, new Intent());
        // Picks the 6800-coin package.
        clickText(coins.findViewById(R.id.recycler), "6800雅币");
        coins.findViewById(R.id.btn_cz).performClick();
        dialog().findViewById(R.id.tv_dialog_pay).performClick();
        // With no WXPay result set, the first attempt reports WeChat missing and credits nothing.
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        assertEquals(0, Backend.user(2).get("coin").getAsInt());

        // Keeps the refused order's number so paidInWeChat waits for the next one.
        String refused = Backend.lastRecordNo();
        coins.findViewById(R.id.btn_cz).performClick();
        dialog().findViewById(R.id.tv_dialog_pay).performClick();
        paidInWeChat(refused);
        waitFor(() -> "充值成功".equals(lastToast()) && coins.isFinishing());
        assertEquals(6800, Backend.user(2).get("coin").getAsInt());
        // The cached profile is refreshed with the new coin count.
        waitFor(() -> "6800".equals(Constant.getUserInfo().getCoin()));
    }

    @Test
    public void membershipPaidInCoinsMakesMeVipAndOthersCanBeAskedToPay() {
        // 29800 coins pay the 298 membership.
        Backend.user(2).addProperty("coin", 29800);
        cachedProfile(2);
        MemberDetailActivity vip = launch(MemberDetailActivity.class, new Intent());
        waitFor(() -> shows(vip.findViewById(R.id.myrcv), "无限沟通"));
        ((CheckBox) vip.findViewById(R.id.check)).setChecked(true);
        vip.findViewById(R.id.kthy).performClick();
        waitFor(() -> dialog().findViewById(R.id.tv_dialog_other) != null);
        // Clears the log so only this share's URL is matched.
        ShadowLog.clear();
        dialog().findViewById(R.id.tv_dialog_other).performClick();           // 他人代付
        clickText(dialog(), "微信好友");
        // The pay-for-me link names user 2 and grade 1.
        assertTrue(logged("分享url  http://landing.example/#/pages/pay/pay?targetUserId=2&gradeId=1"));

        vip.findViewById(R.id.kthy).performClick();
        waitFor(() -> dialog().findViewById(R.id.tv_dialog_pay) != null);
        dialog().findViewById(R.id.tv_dialog_pay).performClick();              // 298 yuan in coins
        // Coin payment makes user 2 a VIP and empties the coins.
        waitFor(() -> dialog().findViewById(R.id.btn_cancel) != null && Constant.getVipStatus());
        assertEquals(0, Backend.user(2).get("coin").getAsInt());
        assertEquals("个人会员", Backend.user(2).get("gradeName").getAsString());
        dialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void membershipNeedsTheAgreementAndTheGradeOfMyIdentity() {
        // User 1 is an enterprise user, while the grade shown first is the personal one.
        cachedProfile(1);                                                      // enterprise
        MemberDetailActivity vip = launch(MemberDetailActivity.class, new Intent());
        waitFor(() -> shows(vip.findViewById(R.id.myrcv), "无限沟通"));
        vip.findViewById(R.id.kthy).performClick();
        assertEquals("请先阅读并勾选协议", lastToast());
        ((CheckBox) vip.findViewById(R.id.check)).setChecked(true);
        vip.findViewById(R.id.kthy).performClick();                           // shown first: 个人会员
        assertEquals("当前身份与会员类型不匹配", lastToast());
        // Neither refusal creates a payment record.
        assertTrue(Backend.rows("records").isEmpty());
    }

    @Test
    public void shareShowsMyCodeAsQrSharesItAndBindsAnInviter() throws Exception {
        // A new user with no inviter.
        int me = newUser("13900000003", "");
        cachedProfile(me);
        ShareActivity share = launch(ShareActivity.class, new Intent());
        String code = Backend.user(me).get("meCode").getAsString();
        assertEquals(code, text(share, R.id.yaoqingma));
        ImageView qr = share.findViewById(R.id.erweima);
        // Glide loads the QR code asynchronously.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // The QR code encodes a download link that carries the user's own code.
        assertTrue(decode(shownBitmap(qr)).endsWith("download?superCode=" + code));
        ShadowLog.clear();
        share.findViewById(R.id.iv_title_base_right).performClick();
        clickText(dialog(), "微信好友");
        assertTrue(logged("分享url   http://landing.example/#/pages/download/download?superCode=" + code));

        ((EditText) share.findViewById(R.id.edt_invitation_code)).setText("YS000002");
        share.findViewById(R.id.tv_binding).performClick();
        waitFor(() -> "绑定成功".equals(lastToast()));
        assertEquals("已绑定", text(share, R.id.tv_binding));
        // The inviter becomes the parent, and the code is kept as superCode.
        assertEquals(2, Backend.user(me).get("parentId").getAsInt());
        assertEquals("YS000002", Backend.user(me).get("superCode").getAsString());
    }

    @Test
    public void bindingMyOwnCodeFails() throws Exception {
        int me = newUser("13900000003", "");
        cachedProfile(me);
        ShareActivity share = launch(ShareActivity.class, new Intent());
        ((EditText) share.findViewById(R.id.edt_invitation_code)).setText(Backend.user(me).get("meCode").getAsString());
        share.findViewById(R.id.tv_binding).performClick();
        waitFor(() -> "绑定失败".equals(lastToast()));
        // A failed bind leaves the button usable and no parent set.
        assertTrue(share.findViewById(R.id.tv_binding).isEnabled());
        assertEquals(0, Backend.user(me).get("parentId").getAsInt());
    }

    @Test
    public void performanceListsMyInviteesAndTheirPayments() throws Exception {
        // Two users invited by user 2; only the first pays for membership, with 29800 coins and
        // payType 3.
        int member = newUser("13900000003", "YS000002");
        newUser("13900000004", "YS000002");
        Backend.user(member).addProperty("coin", 29800);
        post("/api/pay/memberPay", "userId", "" + member, "gradeId", "1", "coin", "29800", "money", "0", "payType", "3");
        cachedProfile(2);
        MyPerformanceActivity perf = launch(MyPerformanceActivity.class, new Intent());
        perf.findViewById(R.id.cl_personal).performClick();
        MyPerformanceTwoActivity members = launchStarted(MyPerformanceTwoActivity.class);
        waitFor(() -> shows(members.findViewById(R.id.rv_layout), "用户0003"));
        // Only the paying invitee is listed as a member.
        assertFalse(shows(members.findViewById(R.id.rv_layout), "用户0004"));
        clickText(members.findViewById(R.id.rv_layout), "缴费记录");
        PaymentRecordActivity payments = launchStarted(PaymentRecordActivity.class);
        // 29800 coins are shown as ￥298.0 in the payment records.
        waitFor(() -> shows(payments.findViewById(R.id.rv_layout), "￥298.0"));

        perf.findViewById(R.id.cl_potential).performClick();
        MyPerformanceTwoActivity potential = launchStarted(MyPerformanceTwoActivity.class);
        waitFor(() -> shows(potential.findViewById(R.id.rv_layout), "用户0004"));
        // The non-paying invitee is listed as potential only.
        assertFalse(shows(potential.findViewById(R.id.rv_layout), "用户0003"));
    }

    @Test
    public void aRefreshTheServerRefusesStillEnds() {
        cachedProfile(2);
        Activity[] screens = {launch(MyPerformanceTwoActivity.class, new Intent()), launch(PaymentRecordActivity.class, new Intent())};
        System.setProperty("ysh.backend", Backend.baseUrl() + "/gone"); // every request is answered with code 404
        for (Activity screen : screens) {
            SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
            // The first pull starts; waitFor keeps calling autoRefresh until it returns true,
            // which only happens after the refused pull has ended.
            assertTrue(refresh.autoRefresh());
            waitFor(refresh::autoRefresh); // a new pull starts only once the refused one has ended
        }
    }

    // ---- helpers ----

    /** A user signed up through the login route, with an inviter's code or none. */
    private static int newUser(String phone, String inviterCode) throws Exception {
        // The login route signs up an unknown phone and answers with the new user's id.
        return post("/api/user/appLogin", "phone", phone, "invitationCode", inviterCode)
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** The user pays the order the app just made in WeChat: the server hears of it, then the app. */
    private static void paidInWeChat(String before) throws InterruptedException {
        // Polls for up to 10 s for a new order number, marks that order paid on the server, and
        // only then sets the result the app's WeChat call will report.
        long end = System.currentTimeMillis() + 10000;
        while (Backend.lastRecordNo().equals(before) && System.currentTimeMillis() < end) Thread.sleep(10);
        assertTrue(Backend.markPaid(Backend.lastRecordNo()));
        WXPay.nextResult = WXPay.PAID;
    }

    private static boolean logged(String text) {
        // Exact match against each logged message.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(text));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The bitmap Glide was asked to show (the host's canvas draws no pixels into Glide's own copy). */
    private static Bitmap shownBitmap(ImageView view) throws Exception {
        // Reads the Glide request kept in the view's tag and its private model field, the Bitmap
        // Glide was given to load.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return (Bitmap) model.get(request);
    }

    private static String decode(Bitmap b) throws Exception {
        // Copies the pixels into a luminance source, binarizes it and decodes it as a QR code;
        // zxing throws if none is found.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }
}
