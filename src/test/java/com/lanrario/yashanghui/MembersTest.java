/*
 * Tests the member directory screens: a specialty list that leads to its members, and the
 * recommended list with paging. Each screen is launched from the intent the previous one started,
 * read through the activity's shadow. Extra users are added to the backend rows before login, so
 * the server has more than one page to serve.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.RecommendHyActivity;
import com.lanrario.yashanghui.ui3.BeautyListActivity;
import com.lanrario.yashanghui.ui3.BeautyListNextActivity;

import org.junit.Test;

import java.time.Duration;

import backend.Backend;

/** Members by specialty (雅主荟萃) and the recommended members. */
public class MembersTest extends AppTest {

    @Test
    public void specialtyListsItsMembersAndRecommendedMembersOpenTheirPage() {
        loggedIn(2);
        BeautyListActivity kinds = launch(BeautyListActivity.class, new Intent());
        View root = kinds.getWindow().getDecorView();
        waitFor(() -> shows(root, "平面设计"));
        tapText(root, "平面设计");
        // The tapped specialty's id goes to the members screen as an int extra.
        Intent next = shadowOf(kinds).getNextStartedActivity();
        assertEquals(11, next.getIntExtra("id", 0));
        BeautyListNextActivity members = launch(BeautyListNextActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // its first load waits 200 ms
        View list = members.getWindow().getDecorView();
        waitFor(() -> shows(list, "雅尚汇客服"));
        assertFalse(shows(list, "设计师小雅")); // the viewer herself is not listed
        tapText(list, "雅尚汇客服");
        // Tapping a member opens their page with the member id as a string extra.
        assertEquals("1", shadowOf(members).getNextStartedActivity().getStringExtra("id"));

        RecommendHyActivity hy = launch(RecommendHyActivity.class, new Intent());
        waitFor(() -> shows(hy.getWindow().getDecorView(), "雅尚汇客服"));
        tapText(hy.getWindow().getDecorView(), "雅尚汇客服");
        assertEquals("1", shadowOf(hy).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aSpecialtyWithoutTagsStillListsTheCategories() {
        Backend.rows("demands").get(1).add("shDemandList", new JsonArray()); // 摄影 has no tags yet
        loggedIn(2);
        BeautyListActivity kinds = launch(BeautyListActivity.class, new Intent());
        View root = kinds.getWindow().getDecorView();
        waitFor(() -> shows(root, "平面设计"));
        assertTrue(shows(root, "摄影") && shows(root, "技能培训"));
    }

    @Test
    public void recommendedMembersPageToTheEnd() {
        // Adds eleven users, ids 3 to 13, all of type 1.
        for (int i = 3; i <= 13; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", i);
            u.addProperty("nickName", "会员" + i);
            u.addProperty("type", "1");
            Backend.rows("users").add(u);
        }
        loggedIn(2);
        RecommendHyActivity hy = launch(RecommendHyActivity.class, new Intent());
        RecyclerView rv = hy.findViewById(R.id.myrcv);
        waitFor(() -> shows(rv, "会员13"));
        // Only the first page of 10 is loaded at first.
        assertEquals(10, rows(rv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the adapter's full-page check
        BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule();
        for (int i = 0; i < 2; i++) { // scrolled to the bottom twice: page 2, then the end
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            // Settling lets each load-more request finish before the next scroll.
            settle();
        }
        assertEquals(13, rows(rv)); // the 13 others: a page of 10, then 3
        assertEquals(LoadMoreStatus.End, more.getLoadMoreStatus());
    }

    /**
     * Counts the adapter's data, not the RecyclerView's children, which are only the rows laid out
     * on screen.
     */
    private static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
