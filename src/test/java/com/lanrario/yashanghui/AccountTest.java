/*
 * Drives log out, account cancellation and the two agreement pages through real activities against
 * the Backend. mine() opens the main screen as user 2 and keeps it in the shared main field, so a
 * test can later check that it finished. Each test then clicks through the screens and checks the
 * started intents and the session stored in preferences.
 */
package com.lanrario.yashanghui;

import static com.lanrario.yashanghui.LoginTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.LoginActivity;
import com.lanrario.yashanghui.activity.PersonalMsgActivity;
import com.lanrario.yashanghui.activity.WebViewActivity;
import com.lanrario.yashanghui.activity.XieyiActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log out, cancel the account, read the agreements. */
public class AccountTest extends AppTest {

    @Before
    public void onePreferencesFile() throws Exception {
        LoginTest.reopenPreferences();
    }

    /**
     * Set by mine() and read after the clicks; it is static because mine() is.
     */
    private static MainActivity main;

    /** Main of user 2 on its Mine tab. */
    private static View mine() {
        loggedIn(2);
        main = launch(MainActivity.class, new Intent());
        View root = main.getWindow().getDecorView();
        // The Mine tab is clicked only once myrcv is present in the main activity.
        waitFor(() -> main.findViewById(R.id.myrcv) != null);
        main.findViewById(R.id.main_bottom_radiobutton_mine).performClick();
        settle();
        // Pops and drops one started intent, so the next nextStarted() in a test returns what its
        // own click starts.
        nextStarted();
        return root;
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        mine().findViewById(R.id.personmsg).performClick();
        PersonalMsgActivity msg = launch(PersonalMsgActivity.class, nextStarted());
        msg.findViewById(R.id.loginout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("userid"));
        // Both the profile screen and main must be finishing, not only the one that started login.
        assertTrue(msg.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelAccountAsksThenClearsTheSession() {
        View root = mine();
        ((View) withText(root, "注销账号").getParent()).performClick();
        settle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(popup, "是否注销当前账户") != null);
        withText(popup, "取消").performClick();
        // Cancelling leaves the session in place: userid is still user 2's.
        assertEquals("2", SPUtils.getInstance().getString("userid"));
        ((View) withText(root, "注销账号").getParent()).performClick();
        settle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("userid"));
        // Confirming clears both the id and the cached profile. SPUtils returns the empty string
        // for a missing key.
        assertEquals("", SPUtils.getInstance().getString("work_user_info"));
    }

    @Test
    public void agreementsShowTheServersText() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.yhxy).performClick();
        XieyiActivity xieyi = launch(XieyiActivity.class, nextStarted());
        WebView page = xieyi.findViewById(R.id.webview);
        // The page text arrives asynchronously, so it is checked only after loadDataWithBaseURL
        // has been called.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("雅尚汇用户协议"));
        // The yins link starts WebViewActivity instead and passes the page title as an extra. Its
        // WebView has the id webView, not webview.
        login.findViewById(R.id.yins).performClick();
        Intent privacy = nextStarted();
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        WebViewActivity web = launch(WebViewActivity.class, privacy);
        WebView privacyPage = web.findViewById(R.id.webView);
        waitFor(() -> shadowOf(privacyPage).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(privacyPage).getLastLoadDataWithBaseURL().data.contains("雅尚汇隐私协议"));
    }
}
