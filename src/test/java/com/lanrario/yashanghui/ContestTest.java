/*
 * Covers contest entry and voting: paying the entry fee with coins or a WeChat payment, publishing
 * an entry, buying vote tickets with coins and casting them on an entry. contest and popupOf open
 * a contest page and the popups behind its buttons. entry puts a ready entry straight into the
 * Backend's entries table. Balances and ticket counts are set on the Backend user row before the
 * screens load and read back from it afterwards.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.ActivitActivity;
import com.lanrario.yashanghui.activity.ActivitDetailActivity;
import com.lanrario.yashanghui.activity.PublishActivity;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.HotGameActivity;
import com.lanrario.yashanghui.ui3.ReportWordsActivity;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Browse contests and pay to enter; buy vote tickets and vote. */
public class ContestTest extends VipMemberTest {

    private static ActivitActivity contest(int id) {
        ActivitActivity a = launch(ActivitActivity.class, new Intent().putExtra("id", id));
        // A filled-in title marks the contest as loaded.
        waitFor(() -> ((TextView) a.findViewById(R.id.title_detail)).length() > 0);
        return a;
    }

    /** Clicks a button whose answer is a popup, and gives the popup once it shows. */
    private static Dialog popupOf(ActivitActivity a, int button) {
        a.findViewById(button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Once the dialog shows, settle lets its contents load before the caller reads them.
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** An entry (id 5) of user 1 in the free contest 1. */
    private static JsonObject entry() {
        // The row is added to the Backend and the same object is returned, so a test can read its
        // ticket count after voting.
        JsonObject e = new JsonObject();
        e.addProperty("id", 5);
        e.addProperty("activityId", 1);
        e.addProperty("userId", 1);
        e.addProperty("name", "作品甲");
        e.addProperty("type", 1);
        e.addProperty("content", "<p>甲</p>");
        e.addProperty("ticket", 0);
        Backend.rows("entries").add(e);
        return e;
    }

    private static void buyTickets(ActivitActivity a, String count) {
        Dialog piao = popupOf(a, R.id.piao);
        ((EditText) piao.findViewById(R.id.etpiaoshu)).setText(count);
        clickPause();
        piao.findViewById(R.id.tv_dialog_pay).performClick();
    }

    @Test
    public void payWithCoinsAndEnterAContest() {
        loggedIn(2);
        Backend.user(2).addProperty("coin", 1500);
        HotGameActivity hot = launch(HotGameActivity.class, new Intent());
        // Advances the main looper by one second for delayed work before the list is awaited.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitShows(hot.findViewById(R.id.hot_recycler), "摄影作品征集");
        ((RecyclerView) hot.findViewById(R.id.hot_recycler)).getChildAt(0).performClick();
        Intent open = nextStarted();
        // The first row of the list is contest 2.
        assertEquals(2, open.getIntExtra("id", 0));
        ActivitActivity contest = launch(ActivitActivity.class, open);
        waitShows(contest.findViewById(R.id.title_detail), "摄影作品征集");
        assertTrue(shows(contest.findViewById(R.id.lltimemetion), "活动预赛倒计时"));
        popupOf(contest, R.id.chanshai).findViewById(R.id.tv_dialog_pay).performClick();
        // 1500 coins fall to 500, so the entry fee charged is 1000.
        waitFor(() -> Backend.user(2).get("coin").getAsInt() == 500);
        settle();
        Intent entry = nextStarted();
        // The publish screen receives the contest id as a String extra, while contest pages take
        // it as an int.
        assertEquals("2", entry.getStringExtra("activityId"));
        PublishActivity pub = launch(PublishActivity.class, entry);
        write(pub, "春日光影", "<p>参赛说明</p>");
        pickCover(pub);
        pickMedia(pub, media(pub, "photo.png", "image/png"));
        pub.findViewById(R.id.fabu).performClick();
        waitFor(pub::isFinishing);
        assertEquals("提交成功", lastToast());
        // Reopening contest 2 lists the new entry.
        waitShows(contest(2).findViewById(R.id.myrcv), "春日光影");
    }

    @Test
    public void weChatEntryFeeStaysUnpaidUntilPaid() {
        loggedIn(2);
        ActivitActivity contest = contest(2);
        popupOf(contest, R.id.chanshai).findViewById(R.id.tv_dialog_pay).performClick();
        // Without a paid result, the order is recorded, but no publish screen starts and no
        // enrolment is stored.
        waitFor(() -> Backend.rows("records").size() == 1);
        settle();
        assertNull(nextStarted());
        assertTrue(Backend.rows("enrolments").isEmpty());
        // Makes the next WeChat payment report success.
        WXPay.nextResult = WXPay.PAID;
        popupOf(contest, R.id.chanshai).findViewById(R.id.tv_dialog_pay).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(PublishActivity.class.getName(), next[0].getComponent().getClassName());
        // Marks the latest order paid on the Backend.
        assertTrue(Backend.markPaid(Backend.lastRecordNo()));
        // No popup is opened this time: the click itself starts publishing for contest 2.
        contest(2).findViewById(R.id.chanshai).performClick();
        assertEquals("2", nextStarted().getStringExtra("activityId"));
    }

    @Test
    public void buyTicketsAndVoteForAnEntry() {
        JsonObject e = entry();
        withProfile(2);
        Backend.user(2).addProperty("coin", 500);
        ActivitActivity contest = contest(1);
        // The ticket popup shows the current balance. It is dismissed before the real purchase.
        assertTrue(shows(popupOf(contest, R.id.piao).getWindow().getDecorView(), "500雅币"));
        ShadowDialog.getLatestDialog().dismiss();
        buyTickets(contest, "3");
        waitFor(() -> "兑换票成功".equals(lastToast()));
        // 3 tickets at 100 coins each take 500 down to 200.
        assertEquals(200, Backend.user(2).get("coin").getAsInt());
        assertEquals(3, Backend.user(2).get("tickets").getAsInt());
        waitShows(contest.findViewById(R.id.myrcv), "作品甲");
        ((RecyclerView) contest.findViewById(R.id.myrcv)).getChildAt(0).performClick();
        ActivitDetailActivity detail = launch(ActivitDetailActivity.class, nextStarted());
        waitShows(detail.findViewById(R.id.biaoti), "作品甲");
        detail.findViewById(R.id.toupiao).performClick();
        waitShows(detail.findViewById(R.id.piaoshu), "1");
        // One vote moves one ticket from user 2 to the entry: user 2 goes from 3 to 2, and the
        // entry from 0 to 1.
        assertEquals(2, Backend.user(2).get("tickets").getAsInt());
        assertEquals(1, e.get("ticket").getAsInt());
        detail.findViewById(R.id.guanzhu).performClick();
        waitShows(detail.findViewById(R.id.guanzhu), "已关注");
        detail.findViewById(R.id.fenxiang).performClick();
        settle();
        // llone must write the share link to the log under the yashanghui tag.
        ShadowDialog.getLatestDialog().findViewById(R.id.llone).performClick();
        // The expected link ends with the entry id 5 as worksId.
        String link = UrlUtils.shareActivity + "YS000002&worksId=5";
        assertTrue(ShadowLog.getLogsForTag("yashanghui").stream().anyMatch(l -> l.msg.endsWith(link)));
        detail.findViewById(R.id.fenxiang).performClick();
        settle();
        // llfour opens the report screen for entry 5.
        ShadowDialog.getLatestDialog().findViewById(R.id.llfour).performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportWordsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(5, report.getIntExtra("wordId", 0));
    }

    @Test
    public void noTicketsNoVoteAndTooFewCoinsNoTickets() {
        entry();
        loggedIn(2);
        Backend.user(2).addProperty("coin", 250);
        // 3 tickets cost 300, which is more than the 250 coins.
        buyTickets(contest(1), "3");
        waitFor(() -> "雅币不足".equals(lastToast()));
        assertEquals(250, Backend.user(2).get("coin").getAsInt());
        assertEquals(0, Backend.user(2).get("tickets").getAsInt());
        // Opens entry 5 directly, with no tickets to vote with.
        ActivitDetailActivity detail = launch(ActivitDetailActivity.class, new Intent().putExtra("id", 5));
        detail.findViewById(R.id.toupiao).performClick();
        waitFor(() -> "票数不足,请先兑换".equals(lastToast()));
        assertEquals(0, Backend.rows("entries").get(0).get("ticket").getAsInt());
    }
}
