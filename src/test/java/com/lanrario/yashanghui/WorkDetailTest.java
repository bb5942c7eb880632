/*
 * Robolectric tests for the work detail screen, ArticleDetailProActivity, run against Backend,
 * whose rows each test seeds beforehand and inspects afterwards. Each test edits Backend rows or
 * users first, logs in as user 1 through viewer, and opens a work of user 2 through open or
 * launch. It then drives views, dialogs and follow-up activities, and waits with waitFor until the
 * expected text or state appears. Shared helpers read the latest dialog and started intents, so
 * each step must run in the order the user would take it.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.activity.PictureDisplayActivity;
import com.lanrario.yashanghui.ui3.CommentCommitActivity;
import com.lanrario.yashanghui.ui3.ReportWordsActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.view.DanmuView;
import com.lanrario.yashanghui.view.JzvdStdRound;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import cn.jzvd.Jzvd;

/** A work in detail, like, collect, comment, rate, buy, share, report (user 1 views user 2's works). */
public class WorkDetailTest extends AppTest {

    /**
     * Logs in as user 1 and loads the personal profile; with vip true it first gives the user a
     * membership date far in the future, so member-only actions pass the gate.
     */
    private static void viewer(boolean vip) {
        if (vip) Backend.user(1).addProperty("memberDate", "2099-12-31");
        loggedIn(1);
        ConstantUtils.getPersonalMsg();
        // Blocks until the profile is cached under "work_user_info", so any screen opened
        // afterwards can read the logged-in user's data.
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
    }

    /** The detail with the extras its list callers give: id, kind (0 text, 1 pictures, 2 video), serviceType. */
    private static ArticleDetailProActivity open(String id, int kind, int serviceType) {
        Intent intent = new Intent().putExtra("id", id).putExtra("kind", kind).putExtra("serviceType", serviceType);
        return launch(ArticleDetailProActivity.class, intent);
    }

    private static View root(ArticleDetailProActivity a) {
        return a.getWindow().getDecorView();
    }

    private static android.widget.RadioButton radio(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    private static int items(android.app.Activity a, int id) {
        // Expects the RecyclerView to have an adapter already; calling it before the list is set
        // up throws instead of returning 0.
        return ((androidx.recyclerview.widget.RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static Dialog dialog() {
        // Returns only the most recently created dialog, or null if none was made, so callers must
        // open the dialog they mean just before reading it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void viewShowsWorkAuthorOtherWorksPicturesAndAd() {
        JsonObject w = Backend.rows("works").get(0);
        // Marks the first works row as an advert whose advertiser is user 1; the danmu click later
        // must open that user's member page.
        w.addProperty("isadv", 1);
        w.addProperty("advWords", "品牌设计找雅尚汇");
        w.addProperty("advUserId", "1");
        viewer(false);
        ArticleDetailProActivity a = open("2", 1, 1);
        // Work 2 is a picture service; its related-services list must hold exactly 1 item, and the
        // trade rule text must show.
        waitFor(() -> shows(root(a), "LOGO设计服务") && items(a, R.id.myrcvtjfw) == 1
                && shows(root(a), "交易规则：购买后内容立即解锁"));
        assertTrue(shows(root(a), "设计师小雅"));
        assertTrue(shows(root(a), "￥99"));
        ArticleDetailProActivity text = open("1", 0, 0);
        waitFor(() -> shows(root(text), "品牌视觉设计心得"));
        text.findViewById(R.id.topwenzhang).performClick();
        Intent pictures = nextStarted();
        assertEquals(PictureDisplayActivity.class.getName(), pictures.getComponent().getClassName());
        // The first picture passed on is the stored relative path joined to Backend.baseUrl(), so
        // the picture screen receives a full URL.
        assertEquals(Backend.baseUrl() + "/static/works1.png", pictures.getStringArrayListExtra("dataBeans").get(0));
        // Launching the picture screen with the captured intent checks that it accepts those
        // extras.
        launch(PictureDisplayActivity.class, pictures);
        text.findViewById(R.id.danmView).performClick(); // the ad's danmu: counted, opens the advertiser
        waitFor(() -> Backend.rows("adClicks").size() == 1);
        // Reads the next intent started from the text screen itself, after the danmu click has
        // been counted as an ad click.
        Intent member = shadowOf(text).getNextStartedActivity();
        assertEquals(MemberMsgActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("1", member.getStringExtra("id"));
    }

    @Test
    public void serviceOpenedByIdOnlyListsTheOtherServices() { // as the related list opens it
        viewer(false);
        // Only the id extra is given, with no kind or serviceType, and the screen must still load
        // the service and its 1 related item.
        ArticleDetailProActivity a = launch(ArticleDetailProActivity.class, new Intent().putExtra("id", "2"));
        waitFor(() -> shows(root(a), "LOGO设计服务") && items(a, R.id.myrcvtjfw) == 1);
    }

    @Test
    public void leavingTheWorkEndsItsDanmuThread() throws Exception {
        viewer(false);
        Intent intent = new Intent().putExtra("id", "1").putExtra("kind", 0).putExtra("serviceType", 0);
        ActivityController<ArticleDetailProActivity> screen = Robolectric.buildActivity(ArticleDetailProActivity.class, intent).setup();
        // Reaches DanmuView's private mQueryHandler through reflection to get the thread its
        // looper runs on; renaming that field makes the test fail with NoSuchFieldException.
        java.lang.reflect.Field handler = DanmuView.class.getDeclaredField("mQueryHandler");
        handler.setAccessible(true);
        Thread query = ((android.os.Handler) handler.get(screen.get().findViewById(R.id.danmView))).getLooper().getThread();
        assertTrue(query.isAlive());
        // Runs the full shutdown order pause, stop, destroy; the query thread must then stop, not
        // leak past the activity.
        screen.pause().stop().destroy();
        waitFor(() -> !query.isAlive());
    }

    @Test
    public void likeAndCollectChangeTheCountersAndShowOnReload() {
        viewer(true);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        radio(a, R.id.dianzhan).performClick();
        // The like button's text is the like count, so one click takes it from 0 to "1".
        waitFor(() -> "1".equals(radio(a, R.id.dianzhan).getText().toString()));
        radio(a, R.id.shouchang).performClick();
        waitFor(() -> "1".equals(radio(a, R.id.shouchang).getText().toString()));
        // A like adds one "likes" row, while a collect is kept in "relations", which is empty
        // again after uncollecting.
        assertEquals(1, Backend.rows("likes").size());
        ArticleDetailProActivity again = open("1", 0, 0);
        // A fresh screen must restore both checked states from the backend, not from the first
        // screen.
        waitFor(() -> radio(again, R.id.dianzhan).isChecked() && radio(again, R.id.shouchang).isChecked());
        radio(again, R.id.shouchang).performClick();
        waitFor(() -> "0".equals(radio(again, R.id.shouchang).getText().toString()) && !radio(again, R.id.shouchang).isChecked());
        assertTrue(Backend.rows("relations").isEmpty());
        // Uncollecting leaves the like and its count untouched.
        assertEquals("1", radio(again, R.id.dianzhan).getText().toString());
    }

    @Test
    public void nonMemberIsStoppedAtTheGate() {
        viewer(false);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        // A non-member's like is refused with a toast and the button stays unchecked.
        radio(a, R.id.dianzhan).performClick();
        assertEquals("请先升级会员", lastToast());
        assertFalse(radio(a, R.id.dianzhan).isChecked());
        radio(a, R.id.shouchang).performClick();
        // The comment button must also be refused, so the check below expects no dialog holding
        // R.id.pinglun.
        a.findViewById(R.id.fbwdpj).performClick();
        assertEquals("请先升级会员", lastToast());
        // Lets pending work finish so that any request sent despite the gate would already have
        // written a row.
        settle();
        assertTrue(Backend.rows("likes").isEmpty() && Backend.rows("relations").isEmpty());
        assertTrue(dialog() == null || dialog().findViewById(R.id.pinglun) == null);
    }

    @Test
    public void commentIsShownOnlyOnceApproved() {
        viewer(true);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        a.findViewById(R.id.fbwdpj).performClick();
        settle();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.pinglun)).setText("配色很高级");
        d.findViewById(R.id.fabu).performClick();
        waitFor(() -> "提交成功,评论审核通过后可显示".equals(lastToast()));
        JsonObject c = Backend.rows("comments").get(0);
        assertEquals("配色很高级", c.get("content").getAsString());
        // A plain comment is stored with fraction 5 even though no rating was chosen.
        assertEquals(5, c.get("fraction").getAsInt());
        settle();
        // Before approval the comment list stays empty, matching the toast that says it shows
        // after review.
        assertEquals(0, items(a, R.id.myrcvpj));
        Backend.approveComment(c.get("id").getAsInt());
        ArticleDetailProActivity again = open("1", 0, 0);
        waitFor(() -> shows(root(again), "配色很高级"));
        // Tapping a shown comment opens the same input dialog as a reply, so the second row gets
        // parentId set to the first comment's id.
        tapText(root(again), "配色很高级"); // a reply to that comment
        settle();
        ((EditText) dialog().findViewById(R.id.pinglun)).setText("谢谢");
        dialog().findViewById(R.id.fabu).performClick();
        waitFor(() -> Backend.rows("comments").size() == 2);
        JsonObject r = Backend.rows("comments").get(1);
        assertEquals(c.get("id").getAsInt(), r.get("parentId").getAsInt());
        Backend.approveComment(r.get("id").getAsInt());
        ArticleDetailProActivity third = open("1", 0, 0);
        // The approved reply is shown with a name prefix before its text.
        waitFor(() -> shows(root(third), "雅尚汇客服：谢谢"));
    }

    @Test
    public void commentWithACommaIsStoredWhole() {
        viewer(true);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        a.findViewById(R.id.fbwdpj).performClick();
        settle();
        ((EditText) dialog().findViewById(R.id.pinglun)).setText("好看,配色高级");
        dialog().findViewById(R.id.fabu).performClick();
        waitFor(() -> Backend.rows("comments").size() == 1);
        assertEquals("好看,配色高级", Backend.rows("comments").get(0).get("content").getAsString());
    }

    @Test
    public void emptyCommentIsNotSent() {
        viewer(true);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        a.findViewById(R.id.fbwdpj).performClick();
        settle();
        // Submitting without text must toast, keep the dialog open and send nothing.
        dialog().findViewById(R.id.fabu).performClick();
        assertEquals("请输入评论", lastToast());
        settle();
        assertTrue(dialog().isShowing());
        assertTrue(Backend.rows("comments").isEmpty());
    }

    /** user 1 has bought user 2's service (work 2) */
    private static void bought() {
        JsonObject o = new JsonObject();
        o.addProperty("userId", 1);
        o.addProperty("sellerId", 2);
        o.addProperty("serviceId", 2);
        // Status 1 is the bought state; rating the service must move this order to status 2.
        o.addProperty("status", 1);
        Backend.rows("orders").add(o);
    }

    @Test
    public void rateABoughtService() {
        bought();
        viewer(true);
        ArticleDetailProActivity a = open("2", 1, 1);
        // The rate button only becomes visible once the screen has loaded and found the order,
        // hence the wait.
        waitFor(() -> a.findViewById(R.id.pingjiaNew).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.pingjiaNew).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals("2", rate.getStringExtra("wordId"));
        CommentCommitActivity c = launch(CommentCommitActivity.class, rate);
        View stars = c.findViewById(R.id.rating);
        // Taps the rating bar at 70% of its width, which the test expects to store a rating of 4.
        float x = stars.getWidth() * 0.7f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        ((EditText) c.findViewById(R.id.input_content)).setText("出图很快");
        c.findViewById(R.id.btn_commint).performClick();
        waitFor(c::isFinishing);
        assertEquals(4, Backend.rows("comments").get(0).get("fraction").getAsInt());
        assertEquals("出图很快", Backend.rows("comments").get(0).get("content").getAsString());
        assertEquals(2, Backend.rows("orders").get(0).get("status").getAsInt());
    }

    /** USERINFO (the balance) › DialogPay */
    private static Dialog payDialog() {
        // Waits for a dialog that holds R.id.dikou, so an earlier dialog without that view, such
        // as the locked-video prompt, is never taken for the pay dialog.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.dikou) != null);
        return dialog();
    }

    @Test
    public void buyWithCoinsUnlocksTheWork() {
        // contentType 1 with kind 0 makes work 2 an article service, locked until paid.
        Backend.rows("works").get(1).addProperty("contentType", 1); // an article service, opened from the 文章 tab
        Backend.user(1).addProperty("coin", 10000);
        viewer(false);
        ArticleDetailProActivity a = open("2", 0, 1);
        waitFor(() -> shows(root(a), "付费解锁￥99"));
        assertEquals(View.GONE, a.findViewById(R.id.wenzhangtrue).getVisibility());
        a.findViewById(R.id.ffjs).performClick();
        Dialog pay = payDialog();
        // 10000 coins cover the ￥99 price, so nothing is left to pay; 99 × 100 = 9900 coins are
        // spent, leaving 100.
        assertTrue(shows(pay.getWindow().getDecorView(), "立即支付￥0"));
        pay.findViewById(R.id.tv_dialog_pay).performClick();
        waitFor(() -> a.findViewById(R.id.wenzhangtrue).getVisibility() == View.VISIBLE);
        assertEquals(100, Backend.user(1).get("coin").getAsInt());
        assertEquals(2, Backend.rows("orders").get(0).get("serviceId").getAsInt());
    }

    @Test
    public void notEnoughCoinsPaysTheRestByWechatAndStaysLockedUntilPaid() {
        JsonObject w = Backend.rows("works").get(1); // a video service
        w.addProperty("contentType", 3);
        w.addProperty("url", Backend.baseUrl() + "/file/logo.mp4");
        Backend.user(1).addProperty("coin", 900);
        viewer(false);
        ArticleDetailProActivity a = open("2", 2, 1);
        waitFor(() -> shows(root(a), "LOGO设计服务"));
        JzvdStdRound video = a.findViewById(R.id.topshipin);
        // While locked, the start button must leave the player in STATE_NORMAL and show a payment
        // prompt instead.
        video.getStartButton().performClick(); // locked: PayDialog instead of playing
        settle();
        assertEquals(Jzvd.STATE_NORMAL, video.state);
        assertTrue(shows(dialog().getWindow().getDecorView(), "支付后可查看视频内容"));
        dialog().findViewById(R.id.tv_dialog_pay).performClick();
        Dialog pay = payDialog();
        // 900 coins cover ￥9 of the ￥99, so ￥90.0 remains to pay by WeChat.
        assertTrue(shows(pay.getWindow().getDecorView(), "立即支付￥90.0"));
        pay.findViewById(R.id.tv_dialog_pay).performClick();
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        // No WeChat app is installed, so no order is made and the coins stay at 900 until the
        // payment is confirmed.
        assertTrue(Backend.rows("orders").isEmpty());
        assertEquals(900, Backend.user(1).get("coin").getAsInt());
        // Confirming the last payment record creates the purchase and spends the 900 coins, so a
        // reopened screen must show the unlocked content.
        assertTrue(Backend.markPaid(Backend.lastRecordNo()));
        assertEquals(0, Backend.user(1).get("coin").getAsInt());
        ArticleDetailProActivity again = open("2", 2, 1);
        waitFor(() -> again.findViewById(R.id.wenzhangtrue).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareToWechatCountsTheShare() {
        viewer(false);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        a.findViewById(R.id.fenxiang).performClick();
        settle();
        // The first share option must record one "shares" row for work 1, stored with userId "2",
        // the work's author, not the viewer.
        dialog().findViewById(R.id.llone).performClick();
        waitFor(() -> Backend.rows("shares").size() == 1);
        assertEquals("1", Backend.rows("shares").get(0).get("worksId").getAsString());
        assertEquals("2", Backend.rows("shares").get(0).get("userId").getAsString());
        a.findViewById(R.id.fenxiang).performClick(); // QQ Zone: the QQ stand-in shares nothing, the share still counts
        settle();
        dialog().findViewById(R.id.llthree).performClick();
        waitFor(() -> Backend.rows("shares").size() == 2);
    }

    @Test
    public void reportSendsTheChosenReason() {
        viewer(false);
        ArticleDetailProActivity a = open("1", 0, 0);
        waitFor(() -> shows(root(a), "品牌视觉设计心得"));
        a.findViewById(R.id.fenxiang).performClick();
        settle();
        // The fourth option of the share dialog opens the report screen with the work's data in
        // its intent.
        dialog().findViewById(R.id.llfour).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        ReportWordsActivity r = launch(ReportWordsActivity.class, report);
        // Reporting with no reason chosen only shows a toast and does not finish.
        r.findViewById(R.id.btn_report).performClick();
        assertEquals("请选择举报内容", lastToast());
        androidx.recyclerview.widget.RecyclerView list = r.findViewById(R.id.recyclerView);
        // Position 4 of the reason list is chosen; the stored content must be that reason's text,
        // with the work id and the reporting user 1.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        r.findViewById(R.id.btn_report).performClick();
        waitFor(r::isFinishing);
        JsonObject row = Backend.rows("reports").get(0);
        assertEquals("造谣造假", row.get("content").getAsString());
        assertEquals("1", row.get("worksId").getAsString());
        assertEquals("1", row.get("userId").getAsString());
    }
}
