/*
 * Robolectric tests drive the welfare-coupon screens against the in-process Backend, whose
 * "coupons", "userCoupons" and "messages" rows the tests seed and read back directly. Each test
 * logs a user in and caches the profile with profile(). It then opens screens from the Intent that
 * shadowOf(...).getNextStartedActivity() captured, taps views by id or by shown text, and polls
 * with waitFor until the server round trip has landed. The helpers coupon() and claim() add rows
 * to the Backend lists and return those same JsonObjects, so a test can start mid-flow and see
 * server-side changes on c or uc. A started activity has to be taken before the next click starts
 * another one.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.contrarywind.view.WheelView;
import com.lanrario.yashanghui.adapter.AdapterMyJuanUse;
import com.lanrario.yashanghui.activity.MemberDetailActivity;
import com.lanrario.yashanghui.event.LocationEvent;
import com.lanrario.yashanghui.service.LocationService;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.ui4.DaiUserJuanDetalictivity;
import com.lanrario.yashanghui.ui4.DaifabuDetailActivity;
import com.lanrario.yashanghui.ui4.DaifabuZengpinActivity;
import com.lanrario.yashanghui.ui4.FuliGeActivity;
import com.lanrario.yashanghui.ui4.FuliGeDetalictivity;
import com.lanrario.yashanghui.ui4.FuliJuanActivity;
import com.lanrario.yashanghui.ui4.FuliJuanListActivity;
import com.lanrario.yashanghui.ui4.GoingDetalisActivity;
import com.lanrario.yashanghui.ui4.HeXiaoJuanActivity;
import com.lanrario.yashanghui.ui4.HexiaoInfoActivity;
import com.lanrario.yashanghui.ui4.HexiaoQrcodeActivity;
import com.lanrario.yashanghui.ui4.MyJuanListActivity;
import com.lanrario.yashanghui.ui4.PaiFuliListActivity;
import com.lanrario.yashanghui.ui4.PaiZhekouDetalictivity;
import com.lanrario.yashanghui.ui4.ReceiveFuliActivity;
import com.lanrario.yashanghui.ui4.UsedaiDetalisActivity;
import com.lanrario.yashanghui.ui4.UserLingquListActivity;
import com.lanrario.yashanghui.ui4.PreViewJuanActivity;
import com.lanrario.yashanghui.ui4.PreViewZhekouActivity;
import com.lanrario.yashanghui.ui4.SendFuliActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tsy.sdk.pay.weixin.WXPay;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.google.zxing.Result;

import backend.Backend;

/** Welfare coupons, from the hub Home iv_fli › FuliJuanActivity. */
public class CouponTest extends AppTest {

    @Test
    public void createCouponOpensItsPreview() {
        // Logs in member user 2 and walks from the hub through the send screen to the create form.
        Activity create = createScreen();
        // Fills every field with denomination "10", picks the type's defaults, and uploads a logo
        // before anything is submitted.
        fill(create, "10", "雅商咖啡");
        click(create, R.id.btn_create);
        // Creation goes over the network, so the test polls until the server has stored exactly
        // one row.
        waitFor(() -> Backend.rows("coupons").size() == 1);
        JsonObject c = Backend.rows("coupons").get(0);
        // The stored name joins the typed denomination with the type label: "10" becomes "10元代金券".
        assertEquals("10元代金券", c.get("name").getAsString());
        // A new coupon is stored unaudited.
        assertEquals(0, c.get("auditStatus").getAsInt());
        // The logo URL is the one the upload in fill answered.
        assertTrue(c.get("logo").getAsString().startsWith(Backend.baseUrl() + "/file/")); // the uploaded logo
        // The success dialog is the newest one once the create call has returned.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(shows(done.getWindow().getDecorView(), "您已成功创建您的专属福利代金券"));
        // Saving on the success dialog starts the preview rather than closing the form.
        done.findViewById(R.id.btn_save).performClick();
        Intent preview = shadowOf(create).getNextStartedActivity();
        assertEquals(PreViewJuanActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is launched from the captured Intent and shows the shop name handed to it.
        PreViewJuanActivity p = launch(PreViewJuanActivity.class, preview);
        assertTrue(shows(p.getWindow().getDecorView(), "雅商咖啡"));
    }

    @Test
    public void formWithAMissingFieldOrAnUnevenSuperVoucherIsRefused() {
        // Same member and form as the creation test, but the shop name is left empty.
        Activity create = createScreen();
        fill(create, "10", "");
        // The empty shop name is refused on the device with a toast, before any request.
        click(create, R.id.btn_create);
        assertEquals("请输入商家名称", lastToast());
        pickType(create, 1); // 超级代金券: the total is split evenly over the coupons
        text(create, R.id.input_shop_name, "雅商咖啡");
        text(create, R.id.input_num, "3");
        text(create, R.id.input_name, "100");
        // The form derives each coupon's face value from total over count and shows one decimal:
        // 100 / 3 shows as 33.3.
        assertEquals("33.3", ((TextView) create.findViewById(R.id.edt_denomination)).getText().toString());
        text(create, R.id.edt_super_voucher_price, "20");
        text(create, R.id.edt_coupon_num, "10");
        click(create, R.id.btn_create);
        // Because 100 does not split evenly over 3, create is refused and no row is written.
        assertEquals("面值异常请修改", lastToast());
        assertEquals(0, Backend.rows("coupons").size());
        // With 4 coupons the split is exactly 25, so the same form now goes through.
        text(create, R.id.input_num, "4");
        click(create, R.id.btn_create);
        waitFor(() -> Backend.rows("coupons").size() == 1);
        JsonObject c = Backend.rows("coupons").get(0);
        // The name is built from the per-coupon value 25 and the super-voucher label.
        assertEquals("25元超级代金券券包", c.get("name").getAsString());
        assertEquals(10, c.get("shengyunums").getAsInt()); // packages left
        // The success dialog names the super voucher type.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "超级代金券"));
    }

    @Test
    public void anotherTypeIsCreatedAfterAnUnevenSuperVoucher() {
        // Builds an uneven super voucher (10 over 3) first, then switches type.
        Activity create = createScreen();
        pickType(create, 1);
        text(create, R.id.input_num, "3");
        text(create, R.id.input_name, "10");
        // 10 / 3 shows as 3.3, the uneven case that would refuse a super voucher.
        assertEquals("3.3", ((TextView) create.findViewById(R.id.edt_denomination)).getText().toString());
        pickType(create, 0); // the user goes for a plain 代金券 instead
        fill(create, "10", "雅商咖啡");
        // The earlier uneven split must not block the plain voucher; one row is expected.
        click(create, R.id.btn_create);
        waitFor(() -> Backend.rows("coupons").size() == 1);
        assertEquals("10元代金券", Backend.rows("coupons").get(0).get("name").getAsString());
    }

    @Test
    public void discountValidDaysAfterClaimingAtTheShopLocation() { // 折扣券, days, location
        Activity create = createScreen();
        // Type index 2 is the discount coupon, so the "8" typed by fill becomes "8折".
        pickType(create, 2);
        fill(create, "8", "雅商咖啡");
        // select_type opens the validity-kind wheel; item 1 is the one stored as "天数".
        click(create, R.id.select_type);
        Dialog kind = ShadowDialog.getLatestDialog();
        // Moves the wheel through turn so the picker's change listener runs as it would for a
        // finger.
        turn(kind.findViewById(R.id.wheel), 1);
        kind.findViewById(R.id.tv_confirm).performClick();
        // The day count typed here is stored as validityContent.
        text(create, R.id.tv_day, "30");
        // Location permissions are granted and GPS enabled so that ticking check_local starts
        // LocationService instead of asking the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(create.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(create, R.id.check_local);
        // Robolectric records the service start without running it, so no address arrives yet.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        click(create, R.id.btn_create);
        // Without an address the form refuses creation.
        assertEquals("请输入位置", lastToast());
        // The create screen takes its address from a LocationEvent on the default EventBus; this
        // one becomes the stored addr.
        EventBus.getDefault().post(new LocationEvent("杭州市 西湖区 文三路1号")); // the service's geocoded fix
        click(create, R.id.btn_create);
        waitFor(() -> Backend.rows("coupons").size() == 1);
        JsonObject c = Backend.rows("coupons").get(0);
        assertEquals("8折折扣券", c.get("name").getAsString());
        // Wheel item 1 plus the 30 typed days give validity "天数" and content "30".
        assertEquals("天数", c.get("validity").getAsString());
        assertEquals("30", c.get("validityContent").getAsString());
        assertEquals("杭州市 西湖区 文三路1号", c.get("addr").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        Intent preview = shadowOf(create).getNextStartedActivity();
        // A discount coupon previews in its own screen, not the voucher preview.
        assertEquals(PreViewZhekouActivity.class.getName(), preview.getComponent().getClassName());
        // The preview turns the stored days into "有效期：30天".
        assertTrue(shows(launch(PreViewZhekouActivity.class, preview).getWindow().getDecorView(), "有效期：30天"));
    }

    @Test
    public void publishWaitsForAuditThenPaysTheFee() {
        // Creates a voucher, opens its preview, and tries to publish before any audit.
        Activity create = createScreen();
        fill(create, "10", "雅商咖啡");
        click(create, R.id.btn_create);
        waitFor(() -> Backend.rows("coupons").size() == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        PreViewJuanActivity preview = launch(PreViewJuanActivity.class, shadowOf(create).getNextStartedActivity());
        click(preview, R.id.tv_submit);
        // Publishing an unaudited coupon is answered with this toast and nothing is paid.
        assertEquals("审核中，请稍候。。。", lastToast());
        click(preview, R.id.tv_edit); // back to the form, which now edits the same coupon
        // Editing closes the preview, so the test types straight into the still-open form.
        assertTrue(preview.isFinishing());
        text(create, R.id.input_name, "20");
        click(create, R.id.btn_create);
        // c is fetched before the edit lands; because the row object is changed in place, the
        // later name check still sees the update.
        JsonObject c = Backend.rows("coupons").get(0);
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("20元代金券", c.get("name").getAsString());
        // The edit updates the one row instead of adding a second.
        assertEquals(1, Backend.rows("coupons").size());

        // Once audited server-side, the draft can be opened from the list and published.
        Backend.auditCoupon(c.get("id").getAsInt());
        FuliJuanListActivity list = launch(FuliJuanListActivity.class, new Intent());
        // Item id 0 clicks the whole row, which opens the draft's detail.
        clickItem(list, R.id.recycler_juan, "20元代金券", 0);
        DaifabuDetailActivity detail = launch(DaifabuDetailActivity.class, shadowOf(list).getNextStartedActivity());
        click(detail, R.id.tv_submit);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The promotion fee shown for publishing is 50.
        assertTrue(shows(pay.getWindow().getDecorView(), "￥50"));
        // Makes the next WeChat pay call report success to the app.
        WXPay.nextResult = WXPay.PAID;
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已成功充值福利券推广费"));
        // The app's own pay result does not publish the coupon; status stays 0 until the server
        // hears of the payment.
        assertEquals(0, c.get("status").getAsInt());
        assertTrue(Backend.markPaid(Backend.lastRecordNo())); // the payment's notice reaches the server
        // Marking the last order paid on the server is what moves the coupon to status 1.
        assertEquals(1, c.get("status").getAsInt());
    }

    @Test
    public void promotionFundRechargedWithCoinsPaysTheFee() { // wallet and coins, 充值
        // User 2 has 6000 coins and no fund balance large enough for the 50 fee.
        loggedIn(2);
        Backend.user(2).addProperty("coin", 6000);
        profile();
        // A gift coupon draft (status 0) handed to the detail screen as the lists do, through
        // "info".
        JsonObject c = coupon(2, "赠品券", "口红赠品券", 0);
        Intent open = new Intent().putExtra("info", bean(c));
        DaifabuZengpinActivity draft = launch(DaifabuZengpinActivity.class, open);
        click(draft, R.id.tv_submit);
        Dialog pay = ShadowDialog.getLatestDialog();
        // Paying from the promotion fund fails while the fund is short.
        pay.findViewById(R.id.ll_wallet).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "推广费余额不足".equals(lastToast()));
        FuliJuanListActivity list = launch(FuliJuanListActivity.class, new Intent());
        click(list, R.id.tv_cz);
        Dialog cz = ShadowDialog.getLatestDialog();
        // Recharges the fund with coins from the list screen.
        cz.findViewById(R.id.fl_pay_yb).performClick();
        cz.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "雅币充值成功".equals(lastToast()));
        // 6000 − 1000 = 5000 coins were spent, which bought the 50 the fund later pays: 100 coins
        // for each unit.
        assertEquals(1000, Backend.user(2).get("coin").getAsInt());
        // The draft screen reads the fund from the cached profile, so it is fetched again first.
        profile(); // as the wallet screens refresh it
        click(launch(DaifabuZengpinActivity.class, open), R.id.tv_submit); // 50 in the fund: paid at once
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已成功发布福利券"));
        // Paying from the fund publishes without a separate payment notice.
        assertEquals(1, c.get("status").getAsInt());
        // The fund drops from 50 to 0 after the 50 fee.
        assertEquals(0.0, Backend.user(2).get("coumoney").getAsDouble(), 0);
    }

    @Test
    public void manageMyCouponsAndTheirClaimers() {
        loggedIn(2);
        profile();
        // Seeds one draft and one active coupon of user 2; user 1 holds an unused claim on the
        // active one.
        coupon(2, "折扣券", "8折折扣券", 0);
        int going = coupon(2, "代金券", "30元代金券", 1).get("id").getAsInt();
        claim(1, going, 0);
        SendFuliActivity send = launch(SendFuliActivity.class, new Intent());
        click(send, R.id.iv2);
        FuliJuanListActivity list = launch(FuliJuanListActivity.class, shadowOf(send).getNextStartedActivity());
        // The draft row's delete icon removes it at once, taking the rows from 2 to 1.
        clickItem(list, R.id.recycler_juan, "8折折扣券", R.id.tv_zkq_delete); // a draft goes at once
        waitFor(() -> Backend.rows("coupons").size() == 1);
        ((TabLayout) list.findViewById(R.id.tab_send)).getTabAt(1).select();
        clickItem(list, R.id.recycler_juan, "30元代金券", 0);
        GoingDetalisActivity detail = launch(GoingDetalisActivity.class, shadowOf(list).getNextStartedActivity());
        // tv_get opens the list of users who claimed this coupon.
        click(detail, R.id.tv_get);
        UserLingquListActivity claimers = launch(UserLingquListActivity.class, shadowOf(detail).getNextStartedActivity());
        // The reminder goes to the unused claim's holder, user 1.
        clickItem(claimers, R.id.recycler_overdue, "发消息提醒", R.id.send_msg);
        waitFor(() -> "发送成功".equals(lastToast()));
        // The message names the coupon title and says it is still unused.
        assertTrue(Backend.rows("messages").stream().anyMatch(m -> m.get("userId").getAsInt() == 1
                && m.get("content").getAsString().contains("《30元代金券》还未使用")));

        // The list activity is still alive, so its rows can be clicked again after the claimers
        // screen.
        clickItem(list, R.id.recycler_juan, "30元代金券", R.id.ddelete); // an active one after a confirm
        // Deleting an active coupon needs the confirm dialog's save button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        // An active coupon is kept with status 2, not removed; after the draft's removal it is the
        // only row.
        waitFor(() -> Backend.rows("coupons").get(0).get("status").getAsInt() == 2);
        // The in-progress tab then shows no rows.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler_juan)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void verifyATypedCode() {
        loggedIn(2);
        profile();
        // The first claim of the run gets hCode "HX100000", because claim adds 100000 to the row
        // count, which is 0 then.
        JsonObject uc = claim(1, coupon(2, "代金券", "30元代金券", 1).get("id").getAsInt(), 0);
        SendFuliActivity send = launch(SendFuliActivity.class, new Intent());
        click(send, R.id.iv3);
        HeXiaoJuanActivity scan = launch(HeXiaoJuanActivity.class, shadowOf(send).getNextStartedActivity());
        // iv2 opens the dialog for typing a code by hand.
        click(scan, R.id.iv2);
        Dialog typed = ShadowDialog.getLatestDialog();
        ((TextView) typed.findViewById(R.id.input_code)).setText(uc.get("hCode").getAsString());
        // Confirming sends the typed code on to the verification info screen.
        typed.findViewById(R.id.tv_yes).performClick();
        HexiaoInfoActivity info = launch(HexiaoInfoActivity.class, shadowOf(scan).getNextStartedActivity());
        waitFor(() -> shows(info.getWindow().getDecorView(), "核销码：" + uc.get("hCode").getAsString()));
        assertTrue(shows(info.getWindow().getDecorView(), "雅商咖啡"));
        // Committing verification sets the claim to used (status 1).
        click(info, R.id.btn_commint);
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "优惠券核销成功！"));
        assertEquals(1, uc.get("status").getAsInt());
    }

    @Test
    public void scannedUnknownOrUsedCodeIsRefused() {
        loggedIn(2);
        // A claim that is already used (status 1).
        JsonObject used = claim(1, coupon(2, "代金券", "30元代金券", 1).get("id").getAsInt(), 1);
        HeXiaoJuanActivity scan = launch(HeXiaoJuanActivity.class, new Intent());
        // Feeds a scan result straight into the scanner screen, as the camera decoder would.
        scan.handleResult(new Result("NO-SUCH-CODE", null, null, null));
        launch(HexiaoInfoActivity.class, shadowOf(scan).getNextStartedActivity());
        // An unknown code still opens the info screen, which then reports it invalid.
        waitFor(() -> "核销码无效".equals(lastToast()));
        scan.handleResult(new Result(used.get("hCode").getAsString(), null, null, null));
        HexiaoInfoActivity info = launch(HexiaoInfoActivity.class, shadowOf(scan).getNextStartedActivity());
        // A used code loads normally; the refusal only comes on commit.
        waitFor(() -> shows(info.getWindow().getDecorView(), used.get("hCode").getAsString()));
        click(info, R.id.btn_commint);
        waitFor(() -> "该券已使用".equals(lastToast()));
    }

    @Test
    public void claimInFuliGe() {
        loggedIn(1);
        profile();
        JsonObject c = coupon(2, "代金券", "30元代金券", 1);
        ReceiveFuliActivity receive = launch(ReceiveFuliActivity.class, new Intent());
        // iv1 opens the coupon hall that lists active coupons to claim.
        click(receive, R.id.iv1);
        FuliGeActivity ge = launch(FuliGeActivity.class, shadowOf(receive).getNextStartedActivity());
        clickItem(ge, R.id.recycler_ge, "30元代金券", 0);
        FuliGeDetalictivity detail = launch(FuliGeDetalictivity.class, shadowOf(ge).getNextStartedActivity());
        click(detail, R.id.tv_get);
        waitFor(() -> "领取成功".equals(lastToast()));
        // A successful claim closes the detail screen.
        assertTrue(detail.isFinishing());
        // The remaining count drops from 5 to 4.
        assertEquals(4, c.get("shengyunums").getAsInt());
        JsonObject uc = Backend.rows("userCoupons").get(0);
        assertEquals(1, uc.get("userId").getAsInt());
        assertEquals(c.get("id").getAsInt(), uc.get("couponId").getAsInt());
    }

    @Test
    public void claimsBeyondTheLimitOrTheFreeQuotaAreRefused() {
        loggedIn(1);
        profile();
        JsonObject c = coupon(2, "代金券", "30元代金券", 1);
        Intent open = new Intent().putExtra("info", bean(c));
        // The seeded coupon allows 1 claim per user, and user 1 already holds one, so the screen's
        // claim fails.
        claim(1, c.get("id").getAsInt(), 0); // the limit is 1 a user
        click(launch(FuliGeDetalictivity.class, open), R.id.tv_get);
        waitFor(() -> "领取失败".equals(lastToast()));
        // Raising the limit to 9 leaves the free-member quota as the only barrier.
        c.addProperty("shangxian", 9);
        claim(1, c.get("id").getAsInt(), 1);
        // With the earlier claim these make three for user 1.
        claim(1, c.get("id").getAsInt(), 0); // three free claims used
        click(launch(FuliGeDetalictivity.class, open), R.id.tv_get);
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "免费会员可免费领取的额度已用完"));
        // The quota refusal writes no fourth claim.
        assertEquals(3, Backend.rows("userCoupons").size());
        // A membership date far ahead makes user 1 a member, and members are not held to the
        // quota.
        Backend.user(1).addProperty("memberDate", "2099-12-31"); // members have no quota
        click(launch(FuliGeDetalictivity.class, open), R.id.tv_get);
        waitFor(() -> "领取成功".equals(lastToast()));
    }

    @Test
    public void superVoucherIsBoughtWithCoins() {
        loggedIn(1);
        // 5000 coins, enough for two packages at 20.
        Backend.user(1).addProperty("coin", 5000);
        profile();
        JsonObject c = coupon(2, "超级代金券", "10元超级代金券券包", 1);
        // Each super voucher package costs 20.
        c.addProperty("couponPrice", 20.0);
        FuliGeDetalictivity detail = launch(FuliGeDetalictivity.class, new Intent().putExtra("info", bean(c)));
        click(detail, R.id.tv_get);
        // The count picker is a DialogFragment, so it is found by its tag rather than through
        // ShadowDialog.
        View count = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SuperVoucherPayDialog"))
                .getDialog().getWindow().getDecorView();
        // tv_add raises the count from 1 to 2, giving 2 × 20 = "40.0元".
        count.findViewById(R.id.tv_add).performClick();
        count.findViewById(R.id.tv_pay).performClick();
        settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(shows(pay.getWindow().getDecorView(), "40.0元"));
        // Pays with coins.
        pay.findViewById(R.id.fl_pay_yb).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "领取成功".equals(lastToast()));
        // 5000 − 1000 = 4000 coins for 40, the same 100 coins each.
        assertEquals(1000, Backend.user(1).get("coin").getAsInt());
        // One claim row per package bought.
        assertEquals(2, Backend.rows("userCoupons").size());
        // The remaining count drops by the 2 packages bought: 5 to 3.
        assertEquals(3, c.get("shengyunums").getAsInt());
    }

    @Test
    public void claimFromPaiFuliAfterTheMemberPrompt() {
        loggedIn(1);
        profile();
        coupon(2, "折扣券", "8折折扣券", 1);
        // Opens the hall's third entry, a list that prompts non-members to join.
        FuliJuanActivity hub = launch(FuliJuanActivity.class, new Intent());
        click(hub, R.id.iv3);
        PaiFuliListActivity list = launch(PaiFuliListActivity.class, shadowOf(hub).getNextStartedActivity());
        // Two dialogs are up, a loading one and the member prompt; only the prompt has tv_yes.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_yes) != null).findFirst()
                .get().findViewById(R.id.tv_yes).performClick(); // the member prompt (under the loading one)
        // Agreeing to the prompt opens the membership screen.
        assertEquals(MemberDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        clickItem(list, R.id.recycler_ge, "8折折扣券", 0);
        PaiZhekouDetalictivity detail = launch(PaiZhekouDetalictivity.class, shadowOf(list).getNextStartedActivity());
        click(detail, R.id.tv_get);
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已成功领取福利券"));
        // The first claim from this list succeeds.
        assertEquals(1, Backend.rows("userCoupons").size());
        // Drops the per-coupon limit to 0 so that only the free quota decides the next claim.
        Backend.rows("coupons").get(0).addProperty("shangxian", 0);
        // These two claims bring user 1 to three.
        claim(1, 9, 0);
        claim(1, 9, 0);
        click(detail, R.id.tv_get); // past the free claims: answered 401, and the screen stays
        settle();
        // The refused claim adds no row.
        assertEquals(3, Backend.rows("userCoupons").size());
    }

    @Test
    public void useMyCouponByItsQrUntilVerified() {
        loggedIn(1);
        profile();
        // User 1 holds an unused claim on user 2's voucher.
        JsonObject uc = claim(1, coupon(2, "代金券", "30元代金券", 1).get("id").getAsInt(), 0);
        ReceiveFuliActivity receive = launch(ReceiveFuliActivity.class, new Intent());
        click(receive, R.id.iv2);
        MyJuanListActivity mine = launch(MyJuanListActivity.class, shadowOf(receive).getNextStartedActivity());
        clickItem(mine, R.id.recycler_my, "30元代金券", 0);
        DaiUserJuanDetalictivity detail = launch(DaiUserJuanDetalictivity.class, shadowOf(mine).getNextStartedActivity());
        // tv_in opens the merchant page, carrying the coupon owner's id "2".
        click(detail, R.id.tv_in); // the merchant's page, not mine
        assertEquals("2", shadowOf(detail).getNextStartedActivity().getStringExtra("id"));
        click(detail, R.id.tv_get);
        HexiaoQrcodeActivity qr = launch(HexiaoQrcodeActivity.class, shadowOf(detail).getNextStartedActivity());
        // The QR code is drawn into the image view.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable());
        assertTrue(shows(qr.getWindow().getDecorView(), "核销码：" + uc.get("hCode").getAsString()));
        // The merchant's verification runs in the same app, with the code passed as "code".
        HexiaoInfoActivity merchant = launch(HexiaoInfoActivity.class, new Intent().putExtra("code", uc.get("hCode").getAsString()));
        waitFor(() -> shows(merchant.getWindow().getDecorView(), "雅商咖啡"));
        click(merchant, R.id.btn_commint); // on the merchant's phone
        // Verification marks the claim used on the server.
        waitFor(() -> uc.get("status").getAsInt() == 1);
        // Advances the clock 2 s so the QR screen's repeated check sees the used status and shows
        // its thanks dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the screen asks again every 2 s
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "多谢惠顾"));
        ((TabLayout) mine.findViewById(R.id.tab_my)).getTabAt(1).select();
        // Switching to tab 1 swaps in the used-coupon adapter; waiting for it keeps clickItem from
        // matching a stale row.
        waitFor(() -> ((RecyclerView) mine.findViewById(R.id.recycler_my)).getAdapter() instanceof AdapterMyJuanUse);
        clickItem(mine, R.id.recycler_my, "30元代金券", 0);
        UsedaiDetalisActivity used = launch(UsedaiDetalisActivity.class, shadowOf(mine).getNextStartedActivity());
        assertTrue(shows(used.getWindow().getDecorView(), "30元代金券"));
    }

    // ---- helpers ----

    /** A member (user 2) with the cached profile on the create screen, reached from the hub. */
    private Activity createScreen() {
        // Before the form is reached, user 2 gets a membership date far ahead.
        loggedIn(2);
        Backend.user(2).addProperty("memberDate", "2099-12-31");
        // The hub and form read the cached profile, so it is loaded first.
        profile();
        FuliJuanActivity hub = launch(FuliJuanActivity.class, new Intent());
        click(hub, R.id.iv1);
        SendFuliActivity send = launch(SendFuliActivity.class, shadowOf(hub).getNextStartedActivity());
        click(send, R.id.iv1);
        Intent next = shadowOf(send).getNextStartedActivity();
        // Checks that the send screen targeted the create form before launching it.
        assertEquals(CreateWelfareVouchersActivity.class.getName(), next.getComponent().getClassName());
        return launch(CreateWelfareVouchersActivity.class, next);
    }

    private void profile() {
        // The cached entry is removed first so an old value cannot satisfy the wait below.
        SPUtils.getInstance().remove("work_user_info");
        // Asks the app to fetch the profile; the wait ends once the fetch has written the cache.
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
    }

    /** Every field of the form, a logo picked (and uploaded) and the region chosen. */
    private void fill(Activity a, String name, String shop) {
        text(a, R.id.input_name, name);
        text(a, R.id.input_shop_name, shop);
        text(a, R.id.input_desc, "手冲咖啡");
        text(a, R.id.input_shop_phone, "13900000000");
        text(a, R.id.input_user_desc, "满50可用");
        text(a, R.id.input_num, "5");
        text(a, R.id.input_use_time, "周一至周日");
        text(a, R.id.ed_gz, "每桌限用一张");
        // Confirms the claim-limit picker with its default value.
        click(a, R.id.input_lq_num);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        click(a, R.id.tv_available_regions);
        // Confirms the region picker with its default choice.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(a, R.id.iv_logo);
        // The logo tap starts a gallery for result; its Intent is answered with picked().
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, picked());
        // Waits until the upload has put an http URL in the form's icLogo, so create is not sent
        // without a logo.
        waitFor(() -> String.valueOf(field(a, "icLogo")).startsWith("http"));
    }

    /**
     * Builds a gallery result holding one three-byte .png temp file, given as both the cropped and
     * the original path, under the extra the screen reads picked media from.
     */
    private static Intent picked() {
        try {
            File f = File.createTempFile("logo", ".png");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setCutPath(f.getPath());
            m.setPath(f.getPath());
            ArrayList<LocalMedia> list = new ArrayList<>();
            list.add(m);
            return new Intent().putParcelableArrayListExtra("extra_result_media", list);
        } catch (java.io.IOException e) {
            // Turns the checked IOException into a test failure so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Clicks the row of the list that shows the text (or the view of that row with the id, when not 0). */
    private static void clickItem(Activity a, int list, String text, int id) {
        ViewGroup rv = a.findViewById(list);
        // Rows can arrive after a request, so this polls until a row shows the text.
        waitFor(() -> row(rv, text) != null);
        (id == 0 ? row(rv, text) : row(rv, text).findViewById(id)).performClick();
        // Runs posted work the click scheduled.
        settle();
    }

    /** A coupon of the owner stored as the server keeps it (status 0 待发布, 1 进行中), audited. */
    private static JsonObject coupon(int owner, String type, String name, int status) {
        // Starts at 5 copies left, one claim per user, already audited.
        JsonObject c = new JsonObject();
        // The id is the current row count plus one: 1 for the first coupon of a test.
        c.addProperty("id", Backend.rows("coupons").size() + 1);
        c.addProperty("userId", owner);
        for (String[] kv : new String[][]{{"type", type}, {"name", name}, {"merchant", "雅商咖啡"},
                {"content", "手冲咖啡"}, {"phone", "13900000000"}, {"uses", "满50可用"}, {"useTime", "全天"},
                {"validity", "固定日期"}, {"validityContent", "2024.01.01-2099.12.31"}, {"guize", "每桌一张"},
                {"logo", Backend.baseUrl() + "/static/logo.png"}, {"availableArea", "全部 全部"}}) {
            c.addProperty(kv[0], kv[1]);
        }
        // Total and remaining both start at 5.
        for (String k : new String[]{"nums", "shengyunums"}) {
            c.addProperty(k, 5);
        }
        c.addProperty("shangxian", 1);
        c.addProperty("auditStatus", 1);
        c.addProperty("status", status);
        Backend.rows("coupons").add(c);
        return c;
    }

    /** The coupon as the lists hand it on ("info"). */
    private static CouponBean bean(JsonObject c) {
        // Converts through Gson, so only JSON keys that match CouponBean's fields are carried
        // over.
        return new com.google.gson.Gson().fromJson(c, CouponBean.class);
    }

    /** A claimed coupon of the user (status 0 待使用, 1 used). */
    private static JsonObject claim(int user, int coupon, int status) {
        JsonObject uc = new JsonObject();
        uc.addProperty("id", Backend.rows("userCoupons").size() + 1);
        uc.addProperty("userId", user);
        uc.addProperty("couponId", coupon);
        // Derived before the row is added: the first claim gets "HX100000", the second "HX100001".
        uc.addProperty("hCode", "HX" + (100000 + Backend.rows("userCoupons").size()));
        uc.addProperty("status", status);
        Backend.rows("userCoupons").add(uc);
        return uc;
    }

    /**
     * Scans only the list's direct children that are currently attached; returns null when none
     * shows the text.
     */
    private static View row(ViewGroup rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Chooses the coupon type (0 代金券, 1 超级代金券, 2 折扣券, 3 赠品券) in its picker. */
    private static void pickType(Activity a, int index) {
        click(a, R.id.tv_select_fuli);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) find(picker, WheelView.class)).setCurrentItem(index);
        clickText(picker, "确定");
    }

    /**
     * Depth-first search from root, root included; returns the first view of the class, or null.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Turns a wheel to the item as a finger would (its listener hears it). */
    private static void turn(View wheel, int index) {
        try {
            java.lang.reflect.Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(wheel, index, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A private field of the screen (the logo url the upload answered). */
    private static Object field(Object o, String name) {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass fails the test.
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        // Runs posted work so the click's effects are visible at once.
        a.findViewById(id).performClick();
        settle();
    }

    /** Clicks the view below root that shows exactly this text. */
    private static boolean clickText(View root, String text) {
        // Matches the whole text exactly, depth-first; clicks the first match only and returns
        // whether anything was clicked.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
            settle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
