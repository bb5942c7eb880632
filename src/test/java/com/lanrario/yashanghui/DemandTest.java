/*
 * Follows a demand from publishing through its matches and the messages it creates. The asserts
 * read the Backend's rows directly. member makes a user a member with a far-off memberDate and
 * caches the profile. fromPostPerson builds the extras the filter screen needs, so tests can open
 * it without the form. pickPhoto answers the photo picker with a temporary file. The payment cases
 * go through the pay dialog and then check coins, published demands and sent messages. One case
 * pays by WeChat: the payment is refused first, then confirmed later through the status poll.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.activity.DemandDetailActivity;
import com.lanrario.yashanghui.activity.IdentityAuthenticationActivity;
import com.lanrario.yashanghui.activity.MacthedListActivity;
import com.lanrario.yashanghui.activity.MatchListActivity;
import com.lanrario.yashanghui.activity.MsgDetailActivity;
import com.lanrario.yashanghui.activity.MsgListProActivity;
import com.lanrario.yashanghui.activity.PostComActivity;
import com.lanrario.yashanghui.activity.PostPersonActivity;
import com.lanrario.yashanghui.activity.SoldMsgActivity;
import com.lanrario.yashanghui.activity.SupplierSelectionActivity;
import com.lanrario.yashanghui.ui3.ChatTencentActivity;
import com.lanrario.yashanghui.view.ItemInputView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** Publish a demand, its matches, match and platform messages, sold-item messages. */
public class DemandTest extends ScreenTest {

    @Test
    public void publishDemandFromHomeListsMatchedSuppliers() throws Exception {
        // me is the user's row, and the test reads later backend changes through it: the renzheng
        // flag and the coins spent.
        JsonObject me = member(1);
        me.addProperty("coin", 5000);
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> main.findViewById(R.id.llone) != null);
        main.findViewById(R.id.llone).performClick();
        // The home entry leads to identity authentication. Both ID photos are picked and confirmed
        // before the form closes.
        IdentityAuthenticationActivity id = launchStarted(IdentityAuthenticationActivity.class);
        id.findViewById(R.id.iv_positive).performClick();
        // The front-photo button first asks for confirmation in a dialog, and only then opens the
        // picker.
        assertTrue(clickText(dialog(), "确定"));
        pickPhoto(id, R.id.iv_positive);
        id.findViewById(R.id.iv_reverse).performClick();
        pickPhoto(id, R.id.iv_reverse);
        id.findViewById(R.id.tv_confirm).performClick();
        waitFor(id::isFinishing);
        assertEquals("1", me.get("renzheng").getAsString());

        // Once authentication is done, the publish form is the next started screen.
        PostComActivity post = launchStarted(PostComActivity.class);
        ((TextView) post.findViewById(R.id.biaoti)).setText("招平面设计师");
        ((TextView) post.findViewById(R.id.neirongyaoqiu)).setText("设计品牌海报");
        post.findViewById(R.id.pipeifeilei).performClick();
        ChooseKindActivity kind = launchStarted(ChooseKindActivity.class);
        waitFor(() -> clickText(kind.getWindow().getDecorView(), "平面设计"));
        kind.findViewById(R.id.next).performClick();
        // Robolectric does not pass a result between activities, so the kind screen's result
        // intent is handed to the form by hand.
        shadowOf(post).receiveResult(new Intent(post, ChooseKindActivity.class), Activity.RESULT_OK,
                shadowOf(kind).getResultIntent());
        ((ItemInputView) post.findViewById(R.id.pipeiguanjianchi)).setInputTvMid("海报");
        post.findViewById(R.id.xyb).performClick();

        SupplierSelectionActivity filters = launchStarted(SupplierSelectionActivity.class);
        filters.findViewById(R.id.xingbiexuanzhe).performClick();
        pick(1);                                   // 女
        filters.findViewById(R.id.nianlingfanwei).performClick();
        pick(0, 24);                               // 16-40
        filters.findViewById(R.id.qdxx).performClick();  // 2 filters, 1 free: 30 yuan in coins
        waitFor(() -> dialog().findViewById(R.id.tv_dialog_pay) != null);
        dialog().findViewById(R.id.tv_dialog_pay).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        // 5000 coins less the 3000 spent on the 30 yuan leaves 2000.
        assertEquals(2000, me.get("coin").getAsInt());

        MatchListActivity matches = launchStarted(MatchListActivity.class);
        RecyclerView list = matches.findViewById(R.id.myrcv);
        waitFor(() -> shows(list, "设计师小雅"));
        // The published demand is the first demandsReleased row, with the chosen category id and
        // sex. Exactly one message must go to user 2 for its id.
        JsonObject demand = Backend.rows("demandsReleased").get(0);
        assertEquals("11", demand.get("demandId").getAsString());
        assertEquals("女", demand.get("sex").getAsString());
        assertEquals(1, Backend.rows("messages").stream().filter(m -> m.get("userId").getAsInt() == 2
                && m.get("demandId").getAsInt() == demand.get("id").getAsInt()).count());
    }

    @Test
    public void myDemandsListTheirMatchesAndTheTagFilterRequeries() throws Exception {
        loggedIn(1);
        // The demand is seeded through the API with sex, age and education filters, so the match
        // list starts with all three as tags.
        post("/api/demand/addReleaseDemand", "userId", "1", "title", "招设计师", "demandId", "11", "demandName", "平面设计",
                "workerAddress", "上海市", "sex", "男", "age", "30-40", "education", "本科");
        MacthedListActivity mine = launch(MacthedListActivity.class, new Intent());
        // A posted demand's row reads category-address-sex-education, as joined from the fields
        // posted above.
        waitFor(() -> clickText(mine.findViewById(R.id.myrcv), "平面设计-上海市-男-本科"));
        MatchListActivity matches = launchStarted(MatchListActivity.class);
        View list = matches.findViewById(R.id.myrcv);
        settle();
        assertFalse(shows(list, "设计师小雅"));
        assertFalse(matches.findViewById(R.id.chongxinfabugone).isShown());
        clickText(matches.findViewById(R.id.flowlayout), "性别");   // drop the sex filter
        settle();
        assertFalse(shows(list, "设计师小雅"));                      // 28: out of the age range
        // Dropping the age tag as well leaves education alone, and the designer then appears. The
        // list requeries asynchronously, hence the waitFor.
        assertTrue(clickText(matches.findViewById(R.id.flowlayout), "年龄"));
        waitFor(() -> shows(list, "设计师小雅"));
    }

    @Test
    public void matchAndPlatformMessagesOpenTheirDetailsAndChatWithTheDemander() throws Exception {
        // Logging in with a new phone number creates a user. The response's data.id is that user's
        // id.
        JsonObject u = post("/api/user/appLogin", "phone", "13900000009");          // welcome message
        String me = u.getAsJsonObject("data").get("id").getAsString();
        // This sets the new user's demandId to 12, matching user 1's demand in category 12, which
        // then sends the match notice.
        post("/api/user/updateUser", "id", me, "demandId", "12");
        Backend.user(1).addProperty("businessWebsite", "www.ysh.com");
        post("/api/demand/addReleaseDemand", "userId", "1", "title", "招室内设计师", "content", "别墅设计", "demandId", "12");
        loggedIn(Integer.parseInt(me));
        MsgListProActivity msgs = launch(MsgListProActivity.class, new Intent());
        waitFor(() -> clickText(msgs.findViewById(R.id.vp), "欢迎加入雅尚汇"));
        MsgDetailActivity detail = launchStarted(MsgDetailActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "完善资料"));
        // Opening the welcome message marks it read. A count of exactly one read message for this
        // user shows the match notice is still unread.
        waitFor(() -> Backend.rows("messages").stream().filter(m -> m.get("userId").getAsString().equals(me)
                && m.get("readFlag").getAsInt() == 1).count() == 1);

        clickText(msgs.findViewById(R.id.tab), "匹配消息");
        waitFor(() -> clickText(msgs.findViewById(R.id.vp), "需求匹配通知"));
        DemandDetailActivity demand = launchStarted(DemandDetailActivity.class);
        waitFor(() -> shows(demand.getWindow().getDecorView(), "别墅设计"));
        // The detail shows the demander's company section, and copy puts user 1's businessWebsite
        // on the clipboard.
        assertTrue(shows(demand.findViewById(R.id.commsg), "雅尚汇平台"));
        demand.findViewById(R.id.fuzhi).performClick();
        ClipboardManager clip = (ClipboardManager) demand.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("www.ysh.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
        demand.findViewById(R.id.yutaliaotian).performClick();
        Intent chat = started(ChatTencentActivity.class);
        // ChatInfo id "1": the chat opens with the demander, user 1.
        assertEquals("1", ((ChatInfo) chat.getSerializableExtra("info")).getId());
        launch(ChatTencentActivity.class, chat);
    }

    @Test
    public void soldMessagesListTheBuyerAndOpenTheWork() throws Exception {
        // User 1 holds exactly the 9900 coins this payment spends on work 2 (payType 3).
        Backend.user(1).addProperty("coin", 9900);
        post("/api/pay/worksPay", "userId", "1", "worksId", "2", "coin", "9900", "money", "99", "payType", "3");
        loggedIn(2);
        SoldMsgActivity sold = launch(SoldMsgActivity.class, new Intent());
        View list = sold.findViewById(R.id.myrcv);
        // User 2 sees the sale under the buyer's name, with the amount shown as 99.0.
        waitFor(() -> shows(list, "雅尚汇客服") && shows(list, "99.0"));
        clickText(list, "雅尚汇客服");
        Intent work = started(ArticleDetailProActivity.class);
        // The row opens the sold work by its id, "2".
        assertEquals("2", work.getStringExtra("id"));
    }

    @Test
    public void aDemandNeedsOneFilter() {
        member(2);
        SupplierSelectionActivity filters = launch(SupplierSelectionActivity.class, fromPostPerson("21"));
        filters.findViewById(R.id.qdxx).performClick();
        // Confirming with no filter picked stops at the toast, and no pay dialog opens.
        assertEquals("至少选择一个筛选条件", lastToast());
    }

    @Test
    public void theLastExperienceEntryCanBeChosen() {
        member(2);
        SupplierSelectionActivity filters = launch(SupplierSelectionActivity.class, fromPostPerson("21"));
        filters.findViewById(R.id.jingyanfanwei).performClick();
        pick(70, 0);                                    // 71年-71年
        assertTrue(shows(filters.findViewById(R.id.jingyanfanwei), "71年-71年"));
    }

    @Test
    public void refusedWeChatPaymentPublishesNothingUntilThePaymentIsConfirmed() {
        member(2);
        SupplierSelectionActivity filters = launch(SupplierSelectionActivity.class, fromPostPerson("11"));
        filters.findViewById(R.id.xingbiexuanzhe).performClick();
        pick(0);
        filters.findViewById(R.id.xuelixuanzhe).performClick();
        pick(4);
        filters.findViewById(R.id.qdxx).performClick();   // 30 yuan, no coins: WeChat
        waitFor(() -> dialog().findViewById(R.id.tv_dialog_pay) != null);
        dialog().findViewById(R.id.tv_dialog_pay).performClick();
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        // While the payment is refused, nothing is published.
        assertTrue(Backend.rows("demandsReleased").isEmpty());

        Backend.markPaid(Backend.lastRecordNo());       // paid in WeChat after all: the status poll publishes
        // Resuming the filter screen starts the payment status poll. Idling the main looper for 3
        // s lets it run and find the record now paid.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(filters);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitFor(() -> "发布成功".equals(lastToast()));
        assertEquals(1, Backend.rows("demandsReleased").size());
    }

    @Test
    public void aDemandMatchingNobodyOffersToPublishAgain() {
        member(2);
        // The form is opened first, so the test can later check that publish again finishes it.
        PostPersonActivity form = launch(PostPersonActivity.class, new Intent());
        SupplierSelectionActivity filters = launch(SupplierSelectionActivity.class, fromPostPerson("21"));
        filters.findViewById(R.id.xingbiexuanzhe).performClick();
        pick(0);                                        // 男: nobody
        filters.findViewById(R.id.qdxx).performClick(); // one filter is free
        waitFor(() -> dialog().findViewById(R.id.tv_dialog_pay) != null);
        dialog().findViewById(R.id.tv_dialog_pay).performClick();
        MatchListActivity matches = launchStarted(MatchListActivity.class);
        // No supplier is male. So the match list shows the publish-again section, and no message
        // of type "1" is sent.
        waitFor(() -> matches.findViewById(R.id.chongxinfabugone).isShown());
        assertTrue(Backend.rows("messages").stream().noneMatch(m -> m.get("messageType").getAsString().equals("1")));
        matches.findViewById(R.id.chongxinfabu).performClick();
        // Publish again closes the original form too.
        assertTrue(form.isFinishing());
    }

    // ---- helpers ----

    /** The extras PostPersonActivity gives the filter screen. */
    private static Intent fromPostPerson(String demandId) {
        return new Intent().putExtra("demandId", demandId).putExtra("demandName", "类别").putExtra("title", "招人")
                .putExtra("content", "内容").putExtra("money", "0.0").putExtra("workerAddress", "杭州市");
    }

    private static JsonObject member(int userId) {
        // The far-off membership date keeps the user a member for the whole test. The object
        // returned is the one cachedProfile gives, which the publish test reads as the live user
        // row.
        Backend.user(userId).addProperty("memberDate", "2099-12-31");
        return cachedProfile(userId);
    }

    /** Answers the photo picker the activity opened with one picture; waits for it in the image view. */
    private static void pickPhoto(Activity activity, int imageView) throws Exception {
        // Writes a small file with a .png name. Its path is both the original path and the
        // compressed path of the single picked item.
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        List<LocalMedia> picked = new java.util.ArrayList<>(Collections.singletonList(m));
        // Skips started activities with a negative request code, which are plain starts rather
        // than for-result requests, to reach the picker's request. The picked list goes back to
        // that request's intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(activity).getNextStartedActivityForResult();
        while (req.requestCode < 0) req = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(req.intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        View iv = activity.findViewById(imageView);
        // Glide tags the view once it starts loading the picked image, so a non-null tag shows the
        // result has been applied.
        waitFor(() -> iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        Thread.sleep(800); // the picker ignores a second open within 800 ms (DoubleUtils)
    }
}
