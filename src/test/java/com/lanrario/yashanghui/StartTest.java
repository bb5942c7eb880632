/*
 * Tests the welcome screen: on first start it shows a consent dialog whose answer is stored
 * through SharedPreferencesHelper. Agreeing stores true and opens LoginActivity; refusing finishes
 * with no next screen. The agreement link opens WebViewActivity, which shows the server's message
 * when the agreement is missing. Once consent is stored and a user is logged in, the welcome
 * screen routes to MainActivity, which loads the home data, the unread count and the IM login.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanrario.yashanghui.activity.LoginActivity;
import com.lanrario.yashanghui.activity.WebViewActivity;
import com.lanrario.yashanghui.activity.WelcomeActivity;
import com.lanrario.yashanghui.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;


/** The first start asks for consent, then routes to Login or Main. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentAndAgreeOpensLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.btn_yes).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The welcome screen finishes itself after routing, so Back does not return to it.
        assertTrue(welcome.isFinishing());
        assertTrue(new SharedPreferencesHelper(welcome).getData());
    }

    @Test
    public void refusingConsentLeaves() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(welcome.isFinishing());
        // Refusing starts nothing and leaves the stored consent false.
        assertEquals(null, nextStarted());
        assertFalse(new SharedPreferencesHelper(welcome).getData());
    }

    @Test
    public void agreementTheServerLacksShowsItsMessage() {
        // With the agreements table emptied, the web screen gets no agreement back and shows the
        // server's message as a toast.
        Backend.rows("agreements").clear();
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.userXiy).performClick();
        Intent web = shadowOf(welcome).getNextStartedActivity();
        assertEquals("用户协议", web.getStringExtra("title"));
        launch(WebViewActivity.class, web);
        waitFor(() -> "协议不存在".equals(lastToast()));
    }

    @Test
    public void laterStartWithStoredUserOpensMainWithHomeData() {
        // Storing consent beforehand keeps the dialog from showing, so the screen routes at once.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).putData(true);
        loggedIn(2);
        com.google.gson.JsonObject unread = new com.google.gson.JsonObject();
        unread.addProperty("userId", 2);
        unread.addProperty("readFlag", 0);
        // One message for user 2 with readFlag 0 gives an unread count of 1.
        Backend.rows("messages").add(unread);
        launch(WelcomeActivity.class, new Intent());
        // Advances the main looper two seconds so any delayed routing has run before the next
        // start is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = launch(MainActivity.class, main);
        waitFor(() -> shows(activity.getWindow().getDecorView(), "设计师小雅"));
        waitFor(() -> shows(activity.findViewById(R.id.tv_msg_num), "1"));
        // Main also logs the user into the IM SDK under their id, as a string.
        assertEquals("2", com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser());
    }
}
