/*
 * Checks the three "my lists" screens against rows seeded straight into `Backend` tables:
 * collections, purchases and sales, and reviews. Each test adds rows with `row`, logs in as a user
 * and launches the screen. It then switches `ViewPager` tabs with `showPage` and checks what each
 * page lists, and which extras the screen puts on the activity it starts when a row is tapped. The
 * seeded rows must be added before launch, because the screens load their lists when they open.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.BuyedListActivity;
import com.lanrario.yashanghui.activity.CollectedActivity;
import com.lanrario.yashanghui.activity.EvaluationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** My collections, my purchases and sales, reviews. */
public class MyListsTest extends VipMemberTest {

    /**
     * Builds one JSON row, appends it to the named table and returns it; `kv` alternates key and
     * value, so an odd length fails on `kv[i + 1]`.
     */
    private static JsonObject row(String table, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Each value goes through the JSON parser as text, so numbers stay numbers and a
            // string must arrive already quoted. For example, 12.5 becomes the number 12.5, and
            // "\"\"" becomes an empty string. A bare word like LOGO would not parse as JSON.
            o.add((String) kv[i], com.google.gson.JsonParser.parseString(String.valueOf(kv[i + 1])));
        }
        // The id is the table size before this row is added, plus one: the first row in an empty
        // table gets 1, the next 2. Any "id" passed in `kv` is replaced here.
        o.addProperty("id", Backend.rows(table).size() + 1);
        o.addProperty("createTime", "2024-05-01 10:00:00");
        // The row only becomes visible to the app once it is appended, so it must be added before
        // the screen that lists it is launched.
        Backend.rows(table).add(o);
        return o;
    }

    /**
     * Selects the pager page, then runs the main looper for a second so the newly shown page can
     * create its views and finish its request.
     */
    private static void showPage(androidx.fragment.app.FragmentActivity a, int index) {
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(index);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void myCollectionsListDynamicsAndServices() {
        // User 1 holds two relation rows, one for target 1 and one for target 2; the dynamics page
        // is expected to list only the first and the services page only the second.
        row("relations", "userId", 1, "type", 2, "targetId", 1);
        row("relations", "userId", 1, "type", 2, "targetId", 2);
        loggedIn(1);
        CollectedActivity a = launch(CollectedActivity.class, new Intent());
        View dynamics = page(a, R.id.vp, 0);
        waitShows(dynamics, "品牌视觉设计心得");
        assertFalse(shows(dynamics, "LOGO设计服务"));
        showPage(a, 1);
        View services = page(a, R.id.vp, 1);
        // The services page shows nothing until `tupian` is clicked, so the click comes before the
        // wait.
        services.findViewById(R.id.tupian).performClick();
        waitShows(services, "LOGO设计服务");
        ((RecyclerView) services.findViewById(R.id.myrcv)).getChildAt(0).performClick();
        // Tapping the first service opens a detail screen for target 2 with `kind` 1, unlike the
        // dynamics tab.
        Intent detail = nextStarted();
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("kind", -1));
    }

    @Test
    public void purchasesAndSalesByStatus() {
        // One order is paid in coins (money 0, coin 9900) with status 1, the other in money (12.5,
        // coin 0) with status 2, so both price formats and two status tabs can be told apart.
        row("orders", "userId", 1, "sellerId", 2, "serviceId", 2, "name", "\"LOGO设计服务\"", "cover", "\"\"",
                "money", 0, "coin", 9900, "status", 1);
        row("orders", "userId", 1, "sellerId", 2, "serviceId", 1, "name", "\"品牌视觉设计心得\"", "cover", "\"\"",
                "money", 12.5, "coin", 0, "status", 2);
        loggedIn(1);
        BuyedListActivity bought = launch(BuyedListActivity.class, new Intent().putExtra("kind", 1));
        assertEquals("我的购买", ((android.widget.TextView) bought.findViewById(R.id.tv_title_base)).getText());
        View all = page(bought, R.id.vp, 0);
        // The all tab shows a coin order as the coin count with the 雅币 suffix, and a money order
        // by its amount.
        waitShows(all, "9900雅币");
        waitShows(all, "12.5");
        showPage(bought, 1);
        // Tab 1 is expected to hold only the status 1 order, and tab 2 only the status 2 one,
        // which offers 追加评价.
        View toReview = page(bought, R.id.vp, 1);
        waitShows(toReview, "LOGO设计服务");
        assertFalse(shows(toReview, "品牌视觉设计心得"));
        showPage(bought, 2);
        View done = page(bought, R.id.vp, 2);
        waitShows(done, "追加评价");
        assertFalse(shows(done, "LOGO设计服务"));
        // The same orders, seen by seller 2 through `kind` 2, appear under 我的售出.
        loggedIn(2);
        BuyedListActivity sold = launch(BuyedListActivity.class, new Intent().putExtra("kind", 2));
        assertEquals("我的售出", ((android.widget.TextView) sold.findViewById(R.id.tv_title_base)).getText());
        View soldAll = page(sold, R.id.vp, 0);
        waitShows(soldAll, "雅尚汇客服");
        // The `hfpj` button on a sold row starts a screen with `serviceType` 1.
        soldAll.findViewById(R.id.hfpj).performClick();
        Intent detail = nextStarted();
        assertEquals(1, detail.getIntExtra("serviceType", -1));
    }

    @Test
    public void reviewsMineAndOfMe() {
        // A single comment by user 1 on work 1. User 2 sees it under kind 2 (TA的评价) and user 1
        // under kind 1, so one row serves both directions.
        row("comments", "worksId", 1, "userId", 1, "content", "\"很有启发\"", "fraction", 5, "parentId", 0);
        loggedIn(2);
        EvaluationActivity ofMe = launch(EvaluationActivity.class, new Intent().putExtra("kind", 2));
        assertEquals("TA的评价", ((android.widget.TextView) ofMe.findViewById(R.id.tv_title_base)).getText());
        waitShows(ofMe.findViewById(R.id.myrcv), "很有启发");
        assertEquals(true, shows(ofMe.findViewById(R.id.myrcv), "雅尚汇客服"));
        ((RecyclerView) ofMe.findViewById(R.id.myrcv)).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals(0, detail.getIntExtra("kind", -1));
        assertEquals(0, detail.getIntExtra("serviceType", -1));
        loggedIn(1);
        EvaluationActivity mine = launch(EvaluationActivity.class, new Intent().putExtra("kind", 1));
        waitShows(mine.findViewById(R.id.myrcv), "很有启发");
    }
}
