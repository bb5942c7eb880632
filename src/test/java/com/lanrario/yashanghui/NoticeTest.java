/*
 * Opens platform notices by two routes and checks that each screen shows the title and the HTML
 * body. In the list route, the detail screen is launched with the exact intent the list started on
 * a tap. In the marquee route, `GongGaoActivity` receives the name and content directly as extras.
 * `html` reads back what a screen passed to `WebView.loadDataWithBaseURL`.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrario.yashanghui.activity.GongGaoActivity;
import com.lanrario.yashanghui.ui4.GongGaoDetailActivity;
import com.lanrario.yashanghui.ui4.GongGaoListActivity;

import org.junit.Test;

/** Platform notices, from the list and from the home marquee. */
public class NoticeTest extends AppTest {

    @Test
    public void noticeListOpensTheNoticeAndTheMarqueeScreenShowsIt() {
        loggedIn(2);
        GongGaoListActivity list = launch(GongGaoListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        // The list fills from a request, so its rows are awaited before tapping; each row also
        // shows the notice's time.
        waitFor(() -> shows(root, "平台公告"));
        assertTrue(shows(root, "2024-03-01 09:00:00"));
        tapText(root, "平台公告");
        GongGaoDetailActivity detail = launch(GongGaoDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("平台公告", ((TextView) detail.findViewById(R.id.desc_title)).getText().toString());
        // The detail screen loads the notice content into its `WebView` as data, not as a URL.
        assertTrue(html(detail.findViewById(R.id.webView)).contains("欢迎使用雅尚汇"));
        // the home marquee hands the notice's name and content
        GongGaoActivity notice = launch(GongGaoActivity.class,
                new Intent().putExtra("name", "平台公告").putExtra("content", "<p>欢迎使用雅尚汇</p>"));
        assertTrue(shows(notice.getWindow().getDecorView(), "平台公告"));
        assertTrue(html(notice.findViewById(R.id.webview)).contains("欢迎使用雅尚汇"));
    }

    /**
     * Returns the data of the last `loadDataWithBaseURL` call on that `WebView`; if the screen
     * never made that call, `getLastLoadDataWithBaseURL` gives null and this throws.
     */
    private static String html(View web) {
        return shadowOf((WebView) web).getLastLoadDataWithBaseURL().data;
    }
}
