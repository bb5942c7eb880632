/*
 * Watches live room 1 and the upcoming room 2 as user 2. User 1 acts as a second viewer by joining
 * the IM group "group1" and sending to it. viewer clears the room, sets the coins, adds a ticket
 * row if asked and caches the profile. watch opens the portrait player and waits for the
 * one-viewer count. started, payDialog and confirm wait for the next screen or dialog. The ticket
 * and tip tests check coins, records and liveBuys in the backend. Pause state is read from the
 * activity's mLivePlayer after idling the looper two seconds.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.ui3.CoinAddActivity;
import com.lanrario.yashanghui.ui4.HaiBaoActivity;
import com.lanrario.yashanghui.ui4.LiveDetalisActivity;
import com.lanrario.yashanghui.ui4.LiveDetalisLandActivity;
import com.lanrario.yashanghui.ui4.LivePagerActivity;
import com.lanrario.yashanghui.ui4.LiveYugaoInfoActivity;
import com.lanrario.yashanghui.ui4.MoreLiveActivity;
import com.lanrario.yashanghui.ui4.MoreLiveYuGaoActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Browse lives, watch, buy a ticket, tip, share the poster. */
public class LiveTest extends AppTest {

    /** User 2 with the coins, profile cached, logged in to IM, and live room 1 emptied of earlier tests' members. */
    private static void viewer(int coin, boolean ticket) {
        // Each user has to be logged in to IM to quit the group, so both log in in turn. The loop
        // ends logged in as user 2, the viewer.
        for (String id : new String[]{"1", "2"}) {
            V2TIMManager.getInstance().login(id, id, null);
            V2TIMManager.getInstance().quitGroup("group1", null);
        }
        loggedIn(2);
        Backend.user(2).addProperty("coin", coin);
        // A ticket is a liveBuys row for user 2 and live 1.
        if (ticket) {
            JsonObject buy = new JsonObject();
            buy.addProperty("userId", 2);
            buy.addProperty("liveId", 1);
            Backend.rows("liveBuys").add(buy);
        }
        ConstantUtils.getPersonalMsg();
        // Blocks until the profile is cached under "work_user_info", before any live screen reads
        // it.
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
    }

    private static Intent live(Class<?> type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
    }

    private static LiveDetalisActivity watch() {
        LiveDetalisActivity activity = launch(LiveDetalisActivity.class, live(LiveDetalisActivity.class, 1));
        // A count of one shows the viewer has joined the room.
        waitFor(() -> shows(activity.getWindow().getDecorView(), "当前1人正在观看"));
        return activity;
    }

    private static Intent started(Activity from, Class<?> type) {
        // The array lets the lambda keep the intent it polled. Each poll consumes one started
        // intent, so the first one found must be of the expected type.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static View payDialog() {
        // Only a showing dialog with a pay button passes, so an earlier dialog that is still the
        // latest one does not.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pay) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void send(Activity activity, int field, String text, int button) {
        ((EditText) activity.findViewById(field)).setText(text);
        activity.findViewById(button).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's height: the upcoming list sits below the current lives
    public void browseLivesAndUpcoming() {
        viewer(0, false);
        LivePagerActivity pager = launch(LivePagerActivity.class, new Intent());
        waitFor(() -> shows(pager.findViewById(R.id.recycler_live), "设计师直播课")
                && shows(pager.findViewById(R.id.recycler_yugao), "摄影技巧分享"));
        pager.findViewById(R.id.tv_more_live).performClick();
        MoreLiveActivity more = launch(MoreLiveActivity.class, started(pager, MoreLiveActivity.class));
        RecyclerView lives = more.findViewById(R.id.recycler_live);
        waitFor(() -> shows(lives, "设计师直播课"));
        lives.getChildAt(0).performClick();
        // The first live row opens room 1.
        assertEquals(1, started(more, LiveDetalisActivity.class).getIntExtra("id", 0));
        pager.findViewById(R.id.tv_more_yugao).performClick();
        MoreLiveYuGaoActivity upcoming = launch(MoreLiveYuGaoActivity.class, started(pager, MoreLiveYuGaoActivity.class));
        waitFor(() -> shows(upcoming.getWindow().getDecorView(), "摄影技巧分享"));
    }

    @Test
    public void watchWithoutTicketPausesAndRefusesChat() {
        viewer(0, false);
        LiveDetalisActivity activity = watch();
        V2TXLivePlayerImpl player = ReflectionHelpers.getField(activity, "mLivePlayer");
        // The player streams the file the backend serves for live 1.
        assertEquals(Backend.baseUrl() + "/static/live1.flv", player.getUrl());
        assertTrue(shows(activity.findViewById(R.id.btn_buy), "9.9元购票"));
        // Two seconds in, the player has paused both video and audio for a viewer without a
        // ticket.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(player.isVideoPaused() && player.isAudioPaused());
        send(activity, R.id.ed_chat, "大家好", R.id.send_chat);
        assertEquals("请先购票", lastToast());
        // The refused chat never reaches the danmaku view.
        assertFalse(shows(activity.findViewById(R.id.danmView), "大家好"));
        // another viewer's chat reaches this room as a danmaku
        V2TIMManager.getInstance().login("1", "1", null);
        V2TIMManager.getInstance().joinGroup("group1", "", null);
        V2TIMManager.getInstance().sendGroupTextMessage("欢迎来到直播间", "group1", 1, null);
        V2TIMManager.getInstance().login("2", "2", null);
        // With user 1 in the group, the count rises to two.
        waitFor(() -> shows(activity.findViewById(R.id.danmView), "欢迎来到直播间")
                && shows(activity.findViewById(R.id.people_nums), "当前2人正在观看"));
    }

    @Test
    public void landscapeChatBecomesDanmaku() {
        viewer(0, false);
        LiveDetalisActivity portrait = watch();
        portrait.findViewById(R.id.land_fullscreen).performClick();
        LiveDetalisLandActivity land = launch(LiveDetalisLandActivity.class, started(portrait, LiveDetalisLandActivity.class));
        V2TXLivePlayerImpl player = ReflectionHelpers.getField(land, "mLivePlayer");
        // The landscape screen builds its own player. A set url and the one-viewer count show it
        // has loaded.
        waitFor(() -> player.getUrl() != null && shows(land.findViewById(R.id.people_nums), "当前1人正在观看"));
        send(land, R.id.ed_chat, "画面很清楚", R.id.send_chat);
        // Chat typed on the landscape screen is shown as danmaku.
        assertTrue(shows(land.findViewById(R.id.danmView), "画面很清楚"));
    }

    @Test
    public void ticketWithCoinsAndWechatUnpausesPlayback() {
        viewer(1000, false);
        // Unlike launch, a controller lets the test pause and resume the activity, which starts
        // the check after payment.
        ActivityController<LiveDetalisActivity> controller =
                Robolectric.buildActivity(LiveDetalisActivity.class, live(LiveDetalisActivity.class, 1)).setup();
        LiveDetalisActivity activity = controller.get();
        waitFor(() -> shows(activity.findViewById(R.id.btn_buy), "9.9元购票"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.btn_buy).performClick();
        View pay = payDialog();
        // From 1000 coins the dialog offers 495 off, and 1000 - 495 leaves the 505 checked at the
        // end.
        assertTrue(shows(pay, "抵扣(可用495币)"));
        WXPay.nextResult = WXPay.PAID;
        pay.findViewById(R.id.tv_dialog_pay).performClick();
        // The started screen is the poster.
        started(activity, HaiBaoActivity.class);
        // The last record is marked paid before the resume, so the check finds it paid.
        assertTrue(Backend.markPaid(Backend.lastRecordNo()));
        controller.pause().resume();
        waitFor(() -> activity.findViewById(R.id.btn_buy).getVisibility() == View.GONE);
        // Idling past two seconds again shows the preview pause no longer applies.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        V2TXLivePlayerImpl player = ReflectionHelpers.getField(activity, "mLivePlayer");
        assertFalse(player.isVideoPaused() || player.isAudioPaused());
        assertEquals(505, Backend.user(2).get("coin").getAsInt());
    }

    @Test
    public void chatShowsOnceAfterThePageComesBack() {
        viewer(0, true);
        ActivityController<LiveDetalisActivity> controller =
                Robolectric.buildActivity(LiveDetalisActivity.class, live(LiveDetalisActivity.class, 1)).setup();
        LiveDetalisActivity activity = controller.get();
        waitFor(() -> shows(activity.getWindow().getDecorView(), "当前1人正在观看"));
        // Pause and resume load the room again.
        controller.pause().resume();
        settle(); // the room is loaded again
        V2TIMManager.getInstance().login("1", "1", null);
        V2TIMManager.getInstance().joinGroup("group1", "", null);
        V2TIMManager.getInstance().sendGroupTextMessage("欢迎", "group1", 1, null);
        V2TIMManager.getInstance().login("2", "2", null);
        TextView danmaku = activity.findViewById(R.id.danmView);
        waitFor(() -> shows(danmaku, "欢迎"));
        settle();
        // The whole danmaku text is a single "欢迎", so the message shows once even after the
        // reload.
        assertEquals("欢迎", danmaku.getText().toString());
    }

    @Test
    public void upcomingTicketLeftUnpaidStaysUnbought() {
        // Room 2, the second lives row, is priced at 20 for this test.
        Backend.rows("lives").get(1).addProperty("money", "20");
        viewer(3000, false);
        LiveYugaoInfoActivity page = launch(LiveYugaoInfoActivity.class, live(LiveYugaoInfoActivity.class, 2));
        waitFor(() -> shows(page.findViewById(R.id.btn_buy), "20元购票"));
        page.findViewById(R.id.btn_buy).performClick();
        View pay = payDialog();
        // With 3000 coins the dialog offers 1000 and leaves 10.0 to pay.
        assertTrue(shows(pay, "抵扣(可用1000币)") && shows(pay, "立即支付￥10.0"));
        pay.findViewById(R.id.fl_pay_zfb).performClick();
        pay.findViewById(R.id.tv_dialog_pay).performClick();
        // A non-empty last record number shows the order was created, even though the payment is
        // never completed.
        waitFor(() -> !Backend.lastRecordNo().isEmpty());
        settle();
        assertNull(shadowOf(page).getNextStartedActivity());
        JsonObject record = Backend.rows("records").get(0);
        // Gson prints numbers bare and strings in quotes, so this also pins payType and status as
        // numbers. The record holds payType 2 after choosing fl_pay_zfb, 1000 coins, 10.0 money
        // and status 0.
        assertEquals("2 1000 10.0 0", record.get("payType") + " " + record.get("coin").getAsInt() + " "
                + record.get("money").getAsString() + " " + record.get("status"));
        assertTrue(Backend.rows("liveBuys").isEmpty());
        // Unpaid, so no ticket is added and the coins stay at 3000.
        assertEquals(3000, Backend.user(2).get("coin").getAsInt());
    }

    @Test
    public void tipTakesCoinsAndShowsDanmaku() {
        viewer(100, true);
        LiveDetalisActivity activity = watch();
        send(activity, R.id.ed_ynum, "30", R.id.send_ynum);
        // A tip of 30 from 100 coins leaves 70, and the danmaku names the viewer.
        waitFor(() -> shows(activity.findViewById(R.id.danmView), "设计师小雅打赏了30雅币"));
        assertEquals(70, Backend.user(2).get("coin").getAsInt());
        send(activity, R.id.ed_chat, "讲得真好", R.id.send_chat);
        assertTrue(shows(activity.findViewById(R.id.danmView), "讲得真好"));
    }

    @Test
    public void tipWithoutEnoughCoinsOpensRecharge() {
        viewer(10, true);
        LiveDetalisActivity activity = watch();
        send(activity, R.id.ed_ynum, "30", R.id.send_ynum);
        // 10 coins cannot cover a tip of 30, so the recharge screen opens and no coins are taken.
        started(activity, CoinAddActivity.class);
        assertEquals(10, Backend.user(2).get("coin").getAsInt());
    }

    @Test
    public void posterIsSavedAndShared() {
        // Storage permissions are granted up front, so saving the poster raises no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer(0, false);
        LiveDetalisActivity activity = watch();
        activity.findViewById(R.id.iv_share).performClick();
        HaiBaoActivity poster = launch(HaiBaoActivity.class, started(activity, HaiBaoActivity.class));
        poster.findViewById(R.id.share_wx).performClick();
        settle();
        // Sharing asks for confirmation before it saves and shares.
        confirm();
        Intent chooser = shadowOf(poster).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, which has an image type. The saved poster is the
        // single file in the app's pictures folder.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        File dir = poster.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertEquals(1, dir.list().length);
    }

    /** Taps 确定 on the open confirm popup. */
    private static void confirm() {
        View button = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        button.performClick();
        settle();
    }

    private static View textView(View root, String text) {
        // contentEquals compares the text itself, so styled text matches too. The search is
        // depth-first and returns the first match, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
