/*
 * Opens the home tab of the main screen as user 2. It checks that every section opens the right
 * detail, that the video popup shows only once, and that sign-in grants coins once a day. home
 * waits for the HomeFragment and its feed, then returns the fragment's view. opened turns the next
 * started intent into "ShortName id", so each click needs one string assert. clickRow and
 * clickSlide scroll or page first, so the target holder exists before the click.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.fragment.HomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The home feed, the daily sign-in. */
public class HomeTest extends AppTest {
    private MainActivity main;

    /** Main's home tab, once its feed has come. */
    private View home() {
        loggedIn(2);
        main = launch(MainActivity.class, new Intent());
        // Fragments attach asynchronously, so the wait comes before the search. The last
        // HomeFragment found supplies the root.
        waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        View root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) root = f.getView();
        RecyclerView feed = root.findViewById(R.id.myrcvtjdt);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // Settling once the feed has items lets the other sections bind too.
        settle();
        return root;
    }

    /** The screen the last click started, and its id extra. */
    private String opened() {
        Intent i = shadowOf(main).getNextStartedActivity();
        // When main recorded no start, nextStarted is asked instead.
        if (i == null) i = nextStarted();
        Object id = i.getExtras() == null ? null : i.getExtras().get("id");
        // The regex strips everything up to the last dot. For example,
        // ".activity.MemberMsgActivity" with id extra 2 gives "MemberMsgActivity 2", and an intent
        // with no extras ends in "null".
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + id;
    }

    private static void clickRow(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(position);
        // Settling after the scroll lays the row out, so findViewHolderForAdapterPosition finds
        // it.
        settle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void clickSlide(View root, int banner, int real) {
        Banner b = root.findViewById(banner);
        b.setCurrentItem(real + 1, false); // the looping banner shows real slide n at n + 1
        settle();
        // The ViewPager2's first child is its inner RecyclerView. Its holder at the current item
        // is the visible slide.
        RecyclerView rv = (RecyclerView) b.getViewPager2().getChildAt(0);
        rv.findViewHolderForAdapterPosition(b.getCurrentItem()).itemView.performClick();
    }

    @Test
    public void homeShowsEachSectionAndEveryItemOpensItsDetail() {
        View root = home();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the video popup
        // The video popup shows on the first visit and stores its name under "home_show_video".
        // The next test puts that value in beforehand and expects no dialog.
        assertEquals("平台介绍", SPUtils.getInstance().getString("home_show_video"));
        assertTrue(shows(root, "欢迎来到雅尚汇"));
        assertEquals("签到", ((TextView) root.findViewById(R.id.qiandaotv)).getText().toString());
        clickSlide(root, R.id.bannerone, 0);
        assertEquals("MemberDetailActivity null", opened());
        clickSlide(root, R.id.bannerone, 1);
        assertEquals("MemberMsgActivity 2", opened()); // the slide's detail
        clickSlide(root, R.id.bannertwo, 1);
        assertEquals("ActivitActivity 1", opened());
        // the feed: an ad row before every fourth work, then the recommended works newest first
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.myrcvtjdt)).getAdapter().getItemCount());
        clickRow(root, R.id.myrcvtjdt, 0);
        assertEquals("MemberMsgActivity 1", opened());
        clickRow(root, R.id.myrcvtjdt, 1);
        assertEquals("ArticleDetailProActivity 2", opened());
        clickRow(root, R.id.myrcvhy, 0); // recommended members: everyone but me, newest first
        assertEquals("MemberMsgActivity 2843", opened());
        ((SimpleMarqueeView) root.findViewById(R.id.simpleMarqueeView)).getCurrentView().performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        if (notice == null) notice = nextStarted();
        assertEquals("平台公告", notice.getStringExtra("name"));
        assertTrue(notice.getStringExtra("content").startsWith("欢迎使用雅尚汇"));
        clickRow(root, R.id.recycler_icon, 4); // 雅商汇萃: the platform's showcase account
        MemberMsgActivity showcase = launch(MemberMsgActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> shows(showcase.getWindow().getDecorView(), "雅商汇萃"));
    }

    @Test
    public void thePopupSeenBeforeIsNotShownAgain() {
        // Storing the popup's name before launch marks it as already seen.
        SPUtils.getInstance().put("home_show_video", "平台介绍");
        home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void signInGrantsTenCoinsOnceADay() {
        View root = home();
        root.findViewById(R.id.qiandao).performClick();
        waitFor(() -> "已签到".equals(((TextView) root.findViewById(R.id.qiandaotv)).getText().toString()));
        assertEquals("签到成功  赠送10雅币", lastToast());
        // The first sign-in leaves user 2 with 10 coins. The second only toasts, and the coins
        // stay at 10.
        assertEquals(10, Backend.user(2).get("coin").getAsInt());
        root.findViewById(R.id.qiandao).performClick();
        waitFor(() -> "今日已签到".equals(lastToast()));
        assertEquals(10, Backend.user(2).get("coin").getAsInt());
    }
}
