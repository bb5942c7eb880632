package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.lanrario.yashanghui.ui4.DaifabuDetailActivity;
import com.lanrario.yashanghui.ui4.FuliJuanActivity;
import com.lanrario.yashanghui.ui4.FuliJuanListActivity;
import com.lanrario.yashanghui.ui4.GoingDetalisActivity;
import com.lanrario.yashanghui.ui4.UserLingquListActivity;
import com.lanrario.yashanghui.ui4.PreViewJuanActivity;
import com.lanrario.yashanghui.ui4.SendFuliActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;

/** I1..I7: welfare coupons, from the hub Home iv_fli › FuliJuanActivity. */
public class CouponTest extends AppTest {

    @Test
    public void createCouponOpensItsPreview() { // I1
        Activity create = createScreen();
        fill(create, "10", "雅商咖啡");
        click(create, R.id.btn_create);
        waitFor(() -> Backend.rows("coupons").size() == 1);
        JsonObject c = Backend.rows("coupons").get(0);
        assertEquals("10元代金券", c.get("name").getAsString());
        assertEquals(0, c.get("auditStatus").getAsInt());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(shows(done.getWindow().getDecorView(), "您已成功创建您的专属福利代金券"));
        done.findViewById(R.id.btn_save).performClick();
        Intent preview = shadowOf(create).getNextStartedActivity();
        assertEquals(PreViewJuanActivity.class.getName(), preview.getComponent().getClassName());
        PreViewJuanActivity p = launch(PreViewJuanActivity.class, preview);
        assertTrue(shows(p.getWindow().getDecorView(), "雅商咖啡"));
    }

    @Test
    public void publishWaitsForAuditThenPaysTheFee() { // I2
        Activity create = createScreen();
        fill(create, "10", "雅商咖啡");
        click(create, R.id.btn_create);
        waitFor(() -> Backend.rows("coupons").size() == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        PreViewJuanActivity preview = launch(PreViewJuanActivity.class, shadowOf(create).getNextStartedActivity());
        click(preview, R.id.tv_submit);
        assertEquals("审核中，请稍候。。。", lastToast());
        click(preview, R.id.tv_edit); // back to the form, which now edits the same coupon
        assertTrue(preview.isFinishing());
        text(create, R.id.input_name, "20");
        click(create, R.id.btn_create);
        JsonObject c = Backend.rows("coupons").get(0);
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("20元代金券", c.get("name").getAsString());
        assertEquals(1, Backend.rows("coupons").size());

        Backend.auditCoupon(c.get("id").getAsInt());
        FuliJuanListActivity list = launch(FuliJuanListActivity.class, new Intent());
        clickItem(list, R.id.recycler_juan, "20元代金券", 0);
        DaifabuDetailActivity detail = launch(DaifabuDetailActivity.class, shadowOf(list).getNextStartedActivity());
        click(detail, R.id.tv_submit);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(shows(pay.getWindow().getDecorView(), "￥50"));
        WXPay.nextResult = WXPay.PAID;
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已成功充值福利券推广费"));
        assertEquals(0, c.get("status").getAsInt());
        assertTrue(Backend.markPaid(Backend.lastRecordNo())); // the payment's notice reaches the server
        assertEquals(1, c.get("status").getAsInt());
    }

    @Test
    public void manageMyCouponsAndTheirClaimers() { // I3
        loggedIn(2);
        profile();
        coupon(2, "折扣券", "8折折扣券", 0);
        int going = coupon(2, "代金券", "30元代金券", 1).get("id").getAsInt();
        claim(1, going, 0);
        SendFuliActivity send = launch(SendFuliActivity.class, new Intent());
        click(send, R.id.iv2);
        FuliJuanListActivity list = launch(FuliJuanListActivity.class, shadowOf(send).getNextStartedActivity());
        clickItem(list, R.id.recycler_juan, "8折折扣券", R.id.tv_zkq_delete); // a draft goes at once
        waitFor(() -> Backend.rows("coupons").size() == 1);
        ((TabLayout) list.findViewById(R.id.tab_send)).getTabAt(1).select();
        clickItem(list, R.id.recycler_juan, "30元代金券", 0);
        GoingDetalisActivity detail = launch(GoingDetalisActivity.class, shadowOf(list).getNextStartedActivity());
        click(detail, R.id.tv_get);
        UserLingquListActivity claimers = launch(UserLingquListActivity.class, shadowOf(detail).getNextStartedActivity());
        clickItem(claimers, R.id.recycler_overdue, "发消息提醒", R.id.send_msg);
        waitFor(() -> "发送成功".equals(lastToast()));
        assertTrue(Backend.rows("messages").stream().anyMatch(m -> m.get("userId").getAsInt() == 1
                && m.get("content").getAsString().contains("《30元代金券》还未使用")));

        clickItem(list, R.id.recycler_juan, "30元代金券", R.id.ddelete); // an active one after a confirm
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        waitFor(() -> Backend.rows("coupons").get(0).get("status").getAsInt() == 2);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler_juan)).getAdapter().getItemCount() == 0);
    }

    // ---- helpers ----

    /** A member (user 2) with the cached profile on the create screen, reached from the hub. */
    private Activity createScreen() {
        loggedIn(2);
        Backend.user(2).addProperty("memberDate", "2099-12-31");
        profile();
        FuliJuanActivity hub = launch(FuliJuanActivity.class, new Intent());
        click(hub, R.id.iv1);
        SendFuliActivity send = launch(SendFuliActivity.class, shadowOf(hub).getNextStartedActivity());
        click(send, R.id.iv1);
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(CreateWelfareVouchersActivity.class.getName(), next.getComponent().getClassName());
        return launch(CreateWelfareVouchersActivity.class, next);
    }

    private void profile() {
        SPUtils.getInstance().remove("work_user_info");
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
        click(a, R.id.input_lq_num);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        click(a, R.id.tv_available_regions);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(a, R.id.iv_logo);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, picked());
        waitFor(() -> String.valueOf(field(a, "icLogo")).startsWith("http"));
    }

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
            throw new AssertionError(e);
        }
    }

    /** Clicks the row of the list that shows the text (or the view of that row with the id, when not 0). */
    private static void clickItem(Activity a, int list, String text, int id) {
        ViewGroup rv = a.findViewById(list);
        waitFor(() -> row(rv, text) != null);
        (id == 0 ? row(rv, text) : row(rv, text).findViewById(id)).performClick();
        settle();
    }

    /** A coupon of the owner stored as the server keeps it (status 0 待发布, 1 进行中), audited. */
    private static JsonObject coupon(int owner, String type, String name, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("id", Backend.rows("coupons").size() + 1);
        c.addProperty("userId", owner);
        for (String[] kv : new String[][]{{"type", type}, {"name", name}, {"merchant", "雅商咖啡"},
                {"content", "手冲咖啡"}, {"phone", "13900000000"}, {"uses", "满50可用"}, {"useTime", "全天"},
                {"validity", "固定日期"}, {"validityContent", "2024.01.01-2099.12.31"}, {"guize", "每桌一张"},
                {"logo", Backend.baseUrl() + "/static/logo.png"}, {"availableArea", "全部 全部"}}) {
            c.addProperty(kv[0], kv[1]);
        }
        for (String k : new String[]{"nums", "shengyunums"}) {
            c.addProperty(k, 5);
        }
        c.addProperty("shangxian", 1);
        c.addProperty("auditStatus", 1);
        c.addProperty("status", status);
        Backend.rows("coupons").add(c);
        return c;
    }

    /** A claimed coupon of the user (status 0 待使用, 1 used). */
    private static JsonObject claim(int user, int coupon, int status) {
        JsonObject uc = new JsonObject();
        uc.addProperty("id", Backend.rows("userCoupons").size() + 1);
        uc.addProperty("userId", user);
        uc.addProperty("couponId", coupon);
        uc.addProperty("hCode", "HX" + (100000 + Backend.rows("userCoupons").size()));
        uc.addProperty("status", status);
        Backend.rows("userCoupons").add(uc);
        return uc;
    }

    private static View row(ViewGroup rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** A private field of the screen (the logo url the upload answered). */
    private static Object field(Object o, String name) {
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
        a.findViewById(id).performClick();
        settle();
    }

    /** Clicks the view below root that shows exactly this text. */
    private static boolean clickText(View root, String text) {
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
