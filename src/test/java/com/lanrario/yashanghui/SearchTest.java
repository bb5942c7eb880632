/*
 * Tests searching: a hot term tapped on SearchActivity opens SearchResultActivity, whose tab
 * fragments each load results for the term. A new term typed on the results screen updates every
 * tab. SearchActivity keeps a comma-joined history of the last ten terms in SPUtils under
 * "searchKey". Fragment views are reached by type through page, and texts are checked with shows
 * and waitFor, because results load asynchronously.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.SearchActivity;
import com.lanrario.yashanghui.activity.SearchResultActivity;
import com.lanrario.yashanghui.fragment.DynamicFragment;
import com.lanrario.yashanghui.fragment.ServiceFragment;
import com.lanrario.yashanghui.fragment.UserFragment;

import org.junit.Test;

/** Search from hot terms or the box, results in the tabs 动态/商品/服务/用户, history of ten terms. */
public class SearchTest extends AppTest {

    @Test
    public void hotTermFindsWorksAndUsersInTheTabs() {
        loggedIn(2);
        SearchActivity search = launch(SearchActivity.class, new Intent());
        View root = search.getWindow().getDecorView();
        // Hot terms load from the backend, so the test waits until one shows before tapping
        // another.
        waitFor(() -> shows(root, "摄影"));
        tapText(root, "设计");
        // The tapped term goes into the stored history as well as into the started intent.
        assertEquals("设计", SPUtils.getInstance().getString("searchKey"));
        Intent result = shadowOf(search).getNextStartedActivity();
        // When the start was not recorded on the activity's shadow, it is taken from nextStarted
        // instead.
        if (result == null) result = nextStarted();
        assertEquals("设计", result.getStringExtra("searchKey"));
        SearchResultActivity r = launch(SearchResultActivity.class, result);
        View tabs = r.getWindow().getDecorView();
        waitFor(() -> shows(tabs, "品牌视觉设计心得")); // 动态, 文章
        tapText(tabs, "服务");
        settle();
        // The fragment exists only once its tab has been shown, so the tab is tapped and settled
        // before page looks it up.
        View services = page(r, ServiceFragment.class);
        tapText(services, "图片");
        waitFor(() -> shows(services, "LOGO设计服务"));
        tapText(tabs, "用户");
        settle();
        View users = page(r, UserFragment.class);
        waitFor(() -> shows(users, "设计师小雅"));
        // The user list shows 设计师小雅 but not 雅尚汇客服 for this term.
        assertFalse(shows(users, "雅尚汇客服"));
        tapText(users, "设计师小雅");
        // Tapping a user opens their page with the user's id as a string extra.
        assertEquals("2", shadowOf(r).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aSearchThatFindsNothingEmptiesTheTabs() {
        loggedIn(2);
        SearchResultActivity r = launch(SearchResultActivity.class, new Intent().putExtra("searchKey", "设计"));
        View tabs = r.getWindow().getDecorView();
        waitFor(() -> shows(tabs, "品牌视觉设计心得"));
        tapText(tabs, "用户");
        waitFor(() -> shows(tabs, "设计师小雅"));
        ((EditText) r.findViewById(R.id.et)).setText("不存在的词");
        r.findViewById(R.id.searchtv).performClick(); // a SearchEvent to every tab
        // Both tabs must drop their earlier results; waiting for only one could pass while the
        // other still shows old rows.
        waitFor(() -> !shows(tabs, "设计师小雅") && !shows(tabs, "品牌视觉设计心得"));
        assertTrue(shows(page(r, DynamicFragment.class), "暂无数据"));
    }

    @Test
    public void historyKeepsTheLastTenTerms() {
        loggedIn(2);
        SearchActivity search = launch(SearchActivity.class, new Intent());
        // Eleven searches, one more than the history holds.
        for (int i = 1; i <= 11; i++) {
            ((EditText) search.findViewById(R.id.et)).setText("词" + i);
            search.findViewById(R.id.searchtv).performClick();
        }
        String[] kept = SPUtils.getInstance().getString("searchKey").split(",");
        assertEquals(10, kept.length);
        // The oldest term, 词1, was dropped, so the history now starts with 词2 and has ten entries.
        assertEquals("词2", kept[0]);
        ((EditText) search.findViewById(R.id.et)).setText("");
        search.findViewById(R.id.searchtv).performClick();
        // An empty box is refused with a toast before anything is stored.
        assertEquals("请输入搜索内容", lastToast());
        View again = launch(SearchActivity.class, new Intent()).getWindow().getDecorView();
        assertTrue(shows(again, "词11"));
        // A fresh SearchActivity reads the history back: 词11 is listed and 词1 is not.
        assertEquals(null, findText(again, "词1"));
    }

    /**
     * Returns the view of the first fragment of the given type in the activity's fragment manager,
     * failing the test when none has been created yet.
     */
    private static View page(SearchResultActivity r, Class<?> type) {
        for (Fragment f : r.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type);
    }
}
