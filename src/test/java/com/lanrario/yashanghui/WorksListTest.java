/*
 * Checks that the four work lists (shown works, recommended works, recommended dynamics and
 * recommended services) each show the seeded rows of their kind and open the detail with the right
 * id and serviceType. The paging test adds fourteen works to Backend's live works table before any
 * screen loads, then drives SmartRefreshLayout load-more and counts the adapter rows. The shared
 * step is to wait for a row's text, tap it and read the extras off the started detail intent.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.RecommendActivity;
import com.lanrario.yashanghui.activity.RecommendFwActivity;
import com.lanrario.yashanghui.ui3.WordRecommendActivity;
import com.lanrario.yashanghui.ui3.WordsShowActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import backend.Backend;

/** Works (雅作展示), recommended works (推荐雅品), recommended dynamics and services, each opening the detail. */
public class WorksListTest extends AppTest {

    @Test
    public void listsShowTheRecommendedWorksOfTheirKindAndOpenTheDetail() {
        loggedIn(2);
        WordsShowActivity works = launch(WordsShowActivity.class, new Intent());
        // "1 0" is work 1 as a dynamic with serviceType 0; "2 1" below is work 2 as a service.
        assertEquals("1 0", open(works, "品牌视觉设计心得"));
        assertFalse(shows(works.getWindow().getDecorView(), "LOGO设计服务")); // a service, not a dynamic
        WordRecommendActivity recommended = launch(WordRecommendActivity.class, new Intent());
        assertEquals("2 1", open(recommended, "LOGO设计服务"));
        RecommendActivity dynamics = launch(RecommendActivity.class, new Intent());
        assertEquals("1 0", open(dynamics, "品牌视觉设计心得"));
        RecommendFwActivity services = launch(RecommendFwActivity.class, new Intent());
        // Work 2 holds pictures, so the services screen is switched to its 图片 tab before the row
        // is looked for.
        tapText(services.getWindow().getDecorView(), "图片");
        assertEquals("2 1", open(services, "LOGO设计服务"));
    }

    @Test
    public void worksPageToTheEndAndUnrecommendedOnesStayOut() {
        // Ids 10 to 23 stay clear of the seeded ids; only the first, 作品0, has recommend "0".
        for (int i = 0; i < 14; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("id", 10 + i);
            w.addProperty("userId", 2);
            w.addProperty("name", "作品" + i);
            w.addProperty("type", 1);
            w.addProperty("contentType", 2);
            w.addProperty("recommend", i == 0 ? "0" : "1");
            Backend.rows("works").add(w);
        }
        loggedIn(2);
        WordsShowActivity works = launch(WordsShowActivity.class, new Intent());
        RecyclerView rv = works.findViewById(R.id.recycler_words);
        // The first page holds 12 rows.
        waitFor(() -> rows(rv) == 12);
        SmartRefreshLayout refresh = works.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        waitFor(() -> rows(rv) == 14); // 13 added and recommended, and the seed's
        // A further load after the last row must add nothing, so the count stays at 14.
        refresh.autoLoadMore();
        settle();
        assertEquals(14, rows(rv));
        // The one unrecommended work never shows.
        assertFalse(shows(rv, "作品0"));
    }

    private static int rows(RecyclerView rv) {
        // Counts the BaseQuickAdapter's data rather than laid-out children, so rows off screen are
        // included.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Waits for the row, clicks it and answers the detail's "id serviceType" (it takes the kind from the work). */
    private static String open(Activity screen, String row) {
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, row));
        tapText(root, row);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // When the screen itself recorded no start, the intent is taken from nextStarted.
        if (detail == null) detail = nextStarted();
        // A missing serviceType reads as -1, which fails the comparison instead of passing as 0.
        return detail.getStringExtra("id") + " " + detail.getIntExtra("serviceType", -1);
    }
}
