/*
 * Opens chats from a member profile under the VIP and quota rules, walks the conversation list,
 * and reports a user from inside a chat. profileOf2 sets user 1's VIP state, chat quota and coins
 * on the Backend row before the app caches the profile. It then logs user 1 into the IM SDK and
 * shows member 2's page. Each test clicks fabu and checks whether ChatTencentActivity starts and
 * how chatNum and coin change.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.JuBaoActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.ui3.ChatListActivity;
import com.lanrario.yashanghui.ui3.ChatTencentActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Chat with a paid quota (and its VIP gate), the conversation list, report in chat. */
public class ChatTest extends AppTest {

    /** User 1 logged in (app and IM), its profile cached, looking at member 2's profile. */
    private static MemberMsgActivity profileOf2(boolean vip, int chatNum, int coin) {
        loggedIn(1);
        // Only a VIP gets a memberDate; otherwise the row has none.
        if (vip) {
            Backend.user(1).addProperty("memberDate", "2099-12-31");
        }
        Backend.user(1).addProperty("chatNum", chatNum);
        Backend.user(1).addProperty("coin", coin);
        // The values above are set before this fetch, so the profile cached in work_user_info
        // carries them.
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
        // Logs the IM SDK in as user 1, so chats open as that user.
        V2TIMManager.getInstance().login("1", "1", null);
        MemberMsgActivity activity = launch(MemberMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberMsgActivity.class).putExtra("id", "2"));
        waitFor(() -> shows(activity.findViewById(R.id.name), "设计师小雅"));
        return activity;
    }

    private static Intent chatStarted(Activity from) {
        Intent[] next = new Intent[1];
        // Assigns inside the condition, so the intent popped by the successful check is kept.
        // Polling is needed because the start follows a Backend reply.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(ChatTencentActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static View applyDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first, root included, and the first view of the type wins. In a chat
        // screen that is the first EditText and the first Button in the tree.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void vipWithQuotaChatsAndSends() {
        MemberMsgActivity profile = profileOf2(true, 1, 0);
        profile.findViewById(R.id.fabu).performClick();
        ChatTencentActivity chat = launch(ChatTencentActivity.class, chatStarted(profile));
        View root = chat.getWindow().getDecorView();
        waitFor(() -> shows(root, "请文明沟通"));
        assertTrue(shows(root, "设计师小雅"));
        // Opening the chat used the one chat in the quota, so chatNum goes from 1 to 0.
        assertEquals(0, Backend.user(1).get("chatNum").getAsInt());
        find(root, EditText.class).setText("你好，想咨询LOGO设计");
        // The first Button found is taken as the send button.
        find(root, Button.class).performClick();
        waitFor(() -> shows(root, "我：你好，想咨询LOGO设计"));
    }

    @Test
    public void quotaUsedUpBuysWithCoins() {
        MemberMsgActivity profile = profileOf2(true, 0, 500);
        profile.findViewById(R.id.fabu).performClick();
        View dialog = applyDialog();
        // With no chats left in the quota, the dialog offers one for coins.
        assertTrue(shows(dialog, "本次聊天需要花费100雅币"));
        dialog.findViewById(R.id.btn_yes).performClick();
        chatStarted(profile);
        // 500 coins minus 100 leaves 400, and chatNum goes from 0 to 1.
        assertEquals(400, Backend.user(1).get("coin").getAsInt());
        assertEquals(1, Backend.user(1).get("chatNum").getAsInt());
    }

    @Test
    public void quotaUsedUpWithoutCoinsStaysOnProfile() {
        MemberMsgActivity profile = profileOf2(true, 0, 50);
        profile.findViewById(R.id.fabu).performClick();
        applyDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(() -> "雅币不足".equals(lastToast()));
        // 50 coins are below the 100 needed, so nothing starts and the balance stays the same.
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals(50, Backend.user(1).get("coin").getAsInt());
    }

    @Test
    public void nonVipIsStoppedAtTheGate() {
        MemberMsgActivity profile = profileOf2(false, 3, 0);
        profile.findViewById(R.id.fabu).performClick();
        // There is no dialog to wait for here, so settle gives the gate's toast time to appear.
        settle();
        // Without VIP, even a quota of 3 is refused and left untouched.
        assertEquals("请先升级会员", lastToast());
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals(3, Backend.user(1).get("chatNum").getAsInt());
    }

    @Test
    public void conversationListOpensChatsAndRefusesGroupRows() {
        // Sets up the IM side as user 2, with one C2C message to user 1 and one Work group, so the
        // list holds one row of each kind.
        V2TIMManager.getInstance().login("2", "2", null);
        V2TIMManager.getInstance().sendC2CTextMessage("E5 你好", "1", null);
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        group.setGroupName("E5客服群");
        group.setGroupType("Work");
        V2TIMManager.getGroupManager().createGroup(group, null, null);
        loggedIn(2);
        ChatListActivity list = launch(ChatListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        waitFor(() -> shows(root, "E5客服群") && shows(root, "E5 你好"));
        rowOf(root, "E5 你好").performClick();
        Intent c2c = shadowOf(list).getNextStartedActivity();
        // The row click starts the chat with chatType 1 for a C2C row and 2 for a group row.
        assertEquals(1, c2c.getIntExtra("chatType", 0));
        ChatTencentActivity chat = launch(ChatTencentActivity.class, c2c);
        // User 2 sent the message, so it shows with the own-message prefix.
        waitFor(() -> shows(chat.getWindow().getDecorView(), "我：E5 你好"));
        rowOf(root, "E5客服群").performClick();
        Intent groupRow = shadowOf(list).getNextStartedActivity();
        assertEquals(2, groupRow.getIntExtra("chatType", 0));
        launch(ChatTencentActivity.class, groupRow);
        // Launching ChatTencentActivity for a group row fails with this toast.
        assertEquals("init c2c chat failed.", lastToast());
    }

    /** The conversation row (the clickable parent) that shows the text. */
    private static View rowOf(View root, String text) {
        // Walks down from root along the first child that shows the text, and returns the first
        // view on that path, root included, that has a click listener. The walk fails when no
        // child shows the text or a leaf is reached without a listener.
        View view = root;
        while (view instanceof ViewGroup) {
            View next = null;
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && next == null; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (shows(child, text)) {
                    next = child;
                }
            }
            // Checked before moving on, so the outermost clickable view on the path is returned.
            if (view.hasOnClickListeners()) {
                return view;
            }
            view = next;
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void reportFromChatSubmitsWithoutServer() {
        V2TIMManager.getInstance().login("1", "1", null);
        // Opens a C2C chat with user 2 straight from extras, without going through the profile or
        // the quota checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatTencentActivity.class)
                .putExtra("chatType", 1).putExtra("chatId", "2").putExtra("chatName", "设计师小雅");
        ChatTencentActivity chat = launch(ChatTencentActivity.class, intent);
        // The report button is reached through the chat's TitleBarLayout.
        View report = find(chat.getWindow().getDecorView(), com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout.class)
                .getTvReport();
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        JuBaoActivity jubao = launch(JuBaoActivity.class, next);
        // An empty reason is refused first.
        jubao.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入理由", lastToast());
        ((EditText) jubao.findViewById(R.id.content)).setText("发布违规广告");
        jubao.findViewById(R.id.btn_commit).performClick();
        // Advances the main looper clock by 2 s, so delayed work posted by the submit runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("提交成功", lastToast());
        assertTrue(jubao.isFinishing());
    }
}
