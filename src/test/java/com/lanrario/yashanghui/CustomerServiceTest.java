/*
 * Drives the customer-service screens as a member (user 2) or as staff (user 1), and checks both
 * what the screens show and what the Backend stores. The helpers build each starting point in
 * order. cachedProfile logs in and caches the profile before any screen opens. serviceList and
 * mine launch the two entry screens and wait for their first content. mineList and mineRow then
 * find a Mine row by its text. Staff reception is read back through openFlag on Backend.user(1),
 * so the switch tests prove the change reached the backend, not just the checkbox.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.activity.CreateGroupChatActivity;
import com.lanrario.yashanghui.activity.CustomerServiceListActivity;
import com.lanrario.yashanghui.adapter.TextAdapter;
import com.lanrario.yashanghui.ui3.ChatTencentActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Customer-service chat, a staff group chat, contact the platform, the staff switch in Mine. */
public class CustomerServiceTest extends AppTest {

    /**
     * Logs the user in and asks ConstantUtils for the personal info. It then blocks until that
     * info is cached in SPUtils under "work_user_info", because the screens read the cached
     * profile. Last, it logs in to IM with the user id passed as both the id and the signature.
     */
    private static void cachedProfile(int userId) {
        loggedIn(userId);
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
        V2TIMManager.getInstance().login(String.valueOf(userId), String.valueOf(userId), null);
    }

    /**
     * Returns only once the staff row's text shows in the list, so callers can click rows at once.
     */
    private static CustomerServiceListActivity serviceList() {
        CustomerServiceListActivity activity = launch(CustomerServiceListActivity.class, new Intent());
        waitFor(() -> shows(activity.findViewById(R.id.rv_layout), "雅尚汇客服"));
        return activity;
    }

    /** Main on its Mine tab. */
    private static MainActivity mine(int userId) {
        cachedProfile(userId);
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.main_bottom_radiobutton_mine).performClick();
        // The wait for "联系客服" shows the Mine list has been bound, so mineRow can look rows up.
        waitFor(() -> shows(main.getWindow().getDecorView(), "联系客服"));
        return main;
    }

    /**
     * Searches depth-first from the given view for the first RecyclerView whose adapter is a
     * TextAdapter, and returns null if there is none. A view that is not a ViewGroup ends the loop
     * at once, through the instanceof check in its condition.
     */
    private static RecyclerView mineList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TextAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = mineList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The Mine list's row with the text, scrolled into view. */
    private static View mineRow(MainActivity main, String text) {
        RecyclerView list = mineList(main.getWindow().getDecorView());
        // indexOf gives -1 when no row holds exactly this text, and the assert turns that into a
        // named failure.
        int position = ((TextAdapter) list.getAdapter()).getData().indexOf(text);
        assertTrue("no row " + text, position >= 0);
        list.scrollToPosition(position);
        // Settling after the scroll lets the list lay the row out. Without it,
        // findViewHolderForAdapterPosition returns null for a row that was off screen.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void memberOpensChatWithOnlineStaff() {
        cachedProfile(2);
        CustomerServiceListActivity activity = serviceList();
        // A member never sees the online switch; only staff do.
        assertEquals(View.GONE, activity.findViewById(R.id.cb_online).getVisibility());
        ((RecyclerView) activity.findViewById(R.id.rv_layout)).getChildAt(0).performClick();
        // The first row is the staff user, so the chat intent must carry chatId "1".
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", chat.getStringExtra("chatId"));
        ChatTencentActivity page = launch(ChatTencentActivity.class, chat);
        assertTrue(shows(page.getWindow().getDecorView(), "雅尚汇客服"));
    }

    @Test
    public void staffGoesOfflineAndLeavesTheList() {
        cachedProfile(1);
        CustomerServiceListActivity activity = serviceList();
        CheckBox online = activity.findViewById(R.id.cb_online);
        // Staff start with reception on, so the checkbox shows checked.
        assertTrue(online.isShown() && online.isChecked());
        online.performClick();
        waitFor(() -> "已关闭接待".equals(lastToast()));
        // The switch must reach the backend row, not only raise a toast.
        assertEquals(0, Backend.user(1).get("openFlag").getAsInt());
        settle();
        // After settle the list has reloaded, and staff who stopped reception are no longer
        // listed.
        assertTrue(!shows(activity.findViewById(R.id.rv_layout), "雅尚汇客服"));
    }

    @Test
    public void staffCreatesGroupChat() {
        cachedProfile(1);
        // On the list screen the title bar's right button is the staff entry to group creation,
        // checked by the started class.
        serviceList().findViewById(R.id.tv_title_bar_right).performClick();
        assertEquals(CreateGroupChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        CreateGroupChatActivity create = launch(CreateGroupChatActivity.class, new Intent());
        EditText search = create.findViewById(R.id.edt_group_info);
        search.setText("设计");
        // The search runs on the keyboard's search action, so the text alone fetches nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView users = create.findViewById(R.id.rv_group_chat);
        waitFor(() -> shows(users, "设计师小雅"));
        users.getChildAt(0).performClick();
        TextView done = create.findViewById(R.id.tv_title_bar_right);
        // The done label counts the picked users: one pick gives "完成(1)".
        assertEquals("完成(1)", done.getText().toString());
        done.performClick();
        waitFor(create::isFinishing);
        Intent groupChat = nextStarted();
        assertEquals(TUIGroupChatActivity.class.getName(), groupChat.getComponent().getClassName());
        List<String> members = new ArrayList<>();
        // Reads the new group's members from IM, using the chatId extra as the group id. The
        // callback fills members, and the wait below polls it until two ids are present: the
        // creator, user 1, and the picked user, user 2.
        V2TIMManager.getGroupManager().getGroupMemberList(groupChat.getStringExtra("chatId"), 0, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberInfo m : result.getMemberInfoList()) {
                            members.add(m.getUserID());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        waitFor(() -> members.size() == 2);
        assertTrue(members.contains("1") && members.contains("2"));
        TUIGroupChatActivity chat = launch(TUIGroupChatActivity.class, groupChat);
        assertTrue(shows(chat.getWindow().getDecorView(), groupChat.getStringExtra("chatName")));
    }

    @Test
    public void contactPlatformDialsAfterTheNote() {
        MainActivity main = mine(2);
        mineRow(main, "联系客服").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.qcorPhone) != null);
        TextView phone = ShadowDialog.getLatestDialog().findViewById(R.id.qcorPhone);
        assertEquals("拨打客服：400-000-0000", phone.getText().toString());
        phone.performClick();
        settle();
        // After settle the latest dialog is the note that tapping the number opened, not the
        // contact dialog.
        View note = ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "权限设置"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the note ignores taps in the phone's first 500 ms
        note.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void contactPlatformSavesTheQrImage() {
        // Storage permission is granted before the dialog opens, so the long press saves without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mine(2);
        mineRow(main, "联系客服").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.qcorImg) != null);
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // mkdirs is true only when it creates the folder, so this also proves Pictures was empty.
        // The count below then sees only the saved image.
        assertTrue(pictures.mkdirs());
        ShadowDialog.getLatestDialog().findViewById(R.id.qcorImg).performLongClick();
        assertEquals("图片已保存", lastToast());
        assertEquals(1, pictures.list().length);
    }

    @Test
    public void staffSwitchInMine() {
        MainActivity main = mine(1);
        // This is the same reception switch as on the list screen, reached through the Mine row.
        CheckBox check = mineRow(main, "客服聊天").findViewById(R.id.check);
        assertTrue(check.isShown() && check.isChecked());
        check.performClick();
        waitFor(() -> "已关闭接待".equals(lastToast()));
        assertEquals(0, Backend.user(1).get("openFlag").getAsInt());
        RecyclerView list = mineList(main.getWindow().getDecorView());
        TextAdapter adapter = (TextAdapter) list.getAdapter();
        int row = adapter.getData().indexOf("客服聊天");
        adapter.bindViewHolder((BaseViewHolder) list.findViewHolderForAdapterPosition(row), row); // the row is bound again
        settle();
        // openFlag is still 0 and the box is unchecked, so binding the row anew does not turn
        // reception back on.
        assertEquals(0, Backend.user(1).get("openFlag").getAsInt());
        assertTrue(!check.isChecked());
    }
}
