/*
 * Checks following between members from the profile, work-detail, home and followings screens,
 * comparing the UI with the backend's relations rows. follows() is the ground truth: a follow is a
 * type 1 row from who to target. Each test logs in as user 1 first. Screens that need the cached
 * profile are opened only after the work_user_info preference has been filled.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.activity.MyAttentionActivity;
import com.lanrario.yashanghui.fragment.ServiceMemberFragment;
import com.lanrario.yashanghui.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A member's profile, follow / unfollow, my followings. */
public class MemberTest extends AppTest {

    /**
     * Scans every relations row. Only type 1 rows count, so another row type between the same two
     * users does not make this true.
     */
    private static boolean follows(int who, int target) {
        for (JsonObject r : Backend.rows("relations")) {
            if (r.get("userId").getAsInt() == who && r.get("type").getAsInt() == 1 && r.get("targetId").getAsInt() == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits for member 2's name, so this helper only fits id "2", which every caller passes.
     */
    private static MemberMsgActivity profile(String id) {
        MemberMsgActivity activity = launch(MemberMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberMsgActivity.class).putExtra("id", id));
        waitFor(() -> shows(activity.findViewById(R.id.name), "设计师小雅"));
        return activity;
    }

    @Test
    public void profileShowsMemberWithTabs() {
        loggedIn(1);
        MemberMsgActivity activity = profile("2");
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(activity.findViewById(R.id.tv_type), "个人雅客"));
        assertTrue(shows(activity.findViewById(R.id.tv_works), "作品量：2"));
        assertTrue(shows(root, "介绍") && shows(root, "动态") && shows(root, "服务"));
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The second tab loads the member's posts only once it is selected.
        waitFor(() -> shows(root, "品牌视觉设计心得"));
    }

    @Test
    public void serviceTabWithNothingEmptiesTheList() {
        loggedIn(1);
        MemberMsgActivity activity = profile("2");
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        // The pager makes its fragments lazily, so the fragment is looked up by type after
        // settling. get() throws if it was never created.
        View services = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceMemberFragment).findFirst().get().getView();
        services.findViewById(R.id.tupian).performClick();
        waitFor(() -> shows(services, "LOGO设计服务"));
        services.findViewById(R.id.shipin).performClick(); // 视频: the member has none
        settle();
        // An empty answer must clear the list rather than leave the picture results on screen.
        assertFalse(shows(services, "LOGO设计服务"));
    }

    @Test
    public void followThenUnfollowFromProfile() {
        loggedIn(1);
        MemberMsgActivity activity = profile("2");
        TextView guanzhu = activity.findViewById(R.id.guanzhu);
        guanzhu.performClick();
        // The button text flips only after the relation is stored, and the fan count then reads 1.
        waitFor(() -> "已关注".contentEquals(guanzhu.getText()));
        assertTrue(follows(1, 2));
        assertTrue(shows(activity.findViewById(R.id.tv_fans), "粉丝量：1"));
        guanzhu.performClick();
        waitFor(() -> "关注".contentEquals(guanzhu.getText()));
        assertFalse(follows(1, 2));
    }

    @Test
    public void followFromWorkDetail() {
        loggedIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailProActivity.class)
                .putExtra("id", "1").putExtra("kind", 0).putExtra("serviceType", 0);
        ArticleDetailProActivity detail = launch(ArticleDetailProActivity.class, intent);
        TextView guanzhu = detail.findViewById(R.id.guanzhu);
        // Waits for the author's follow state to load before clicking. Work 1's author is member
        // 2, as the follows check below shows.
        waitFor(() -> "关注".contentEquals(guanzhu.getText()));
        guanzhu.performClick();
        waitFor(() -> "已关注".contentEquals(guanzhu.getText()));
        assertTrue(follows(1, 2));
    }

    @Test
    public void followFromHomeRowRefreshesRow() {
        loggedIn(1);
        // Fetches the profile into preferences first, and the home screen opens only once it is
        // stored.
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView row = main.findViewById(R.id.myrcvhy);
        waitFor(() -> row.getChildCount() > 0 && shows(row, "关注"));
        row.getChildAt(0).findViewById(R.id.guanzhu).performClick();
        waitFor(() -> shows(row, "已关注"));
        assertTrue(follows(1, 2843)); // the newest member comes first
    }

    @Test
    public void myFollowingsListAndUnfollow() {
        loggedIn(1);
        JsonObject rel = new JsonObject();
        rel.addProperty("userId", 1);
        rel.addProperty("type", 1);
        rel.addProperty("targetId", 2);
        // The follow is written straight into the backend, so the list has one row before the
        // screen opens.
        Backend.rows("relations").add(rel);
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
        MyAttentionActivity activity = launch(MyAttentionActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.myrcv);
        waitFor(() -> shows(list, "设计师小雅"));
        list.getChildAt(0).findViewById(R.id.guanzhu).performClick();
        waitFor(() -> !follows(1, 2) && !shows(list, "设计师小雅"));
        // Unfollowing deletes the row rather than marking it, since the relations table ends
        // empty.
        assertEquals(0, Backend.rows("relations").size());
    }
}
