/*
 * Follows a first-time phone login through choosing specialties and an identity to the main
 * screen. `LoginTest.smsLogin` yields the intent for `ChooseKindActivity` for a number with no
 * account. That screen's choice is carried as the `kind` extra into `ChooseIdentityActivity`,
 * which saves the user's type and `demandId` and starts `MainActivity`. Launching Main must close
 * all three earlier screens.
 */
package com.lanrario.yashanghui;

import static com.lanrario.yashanghui.LoginTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.ChooseIdentityActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.activity.LoginActivity;

import org.junit.Test;

import backend.Backend;

/** A new user picks a specialty and an identity, then Main opens. */
public class OnboardingTest extends AppTest {

    @Test
    public void newUserPicksSpecialtyAndIdentityThenMainOpens() {
        LoginActivity login = LoginTest.login();
        ChooseKindActivity choose = launch(ChooseKindActivity.class, LoginTest.smsLogin(login, "13900000031"));
        View root = choose.getWindow().getDecorView();
        // The specialty tags come from a request, so the test waits until one is on screen before
        // clicking.
        waitFor(() -> withText(root, "商业摄影") != null);
        choose.findViewById(R.id.next).performClick();
        // Pressing next with nothing picked only toasts 请选择 and starts nothing.
        assertEquals("请选择", lastToast());
        choose.findViewById(R.id.right).performClick();
        // The `right` button moves on with an empty `kind`.
        assertEquals("", nextStarted().getStringExtra("kind"));
        ((View) withText(root, "平面设计").getParent()).performClick();
        settle();
        ((View) withText(root, "商业摄影").getParent()).performClick();
        settle();
        choose.findViewById(R.id.next).performClick();
        Intent identity = nextStarted();
        assertEquals(ChooseIdentityActivity.class.getName(), identity.getComponent().getClassName());
        // After the two taps the test expects `kind` "21" on the identity screen's intent.
        assertEquals("21", identity.getStringExtra("kind"));
        ChooseIdentityActivity who = launch(ChooseIdentityActivity.class, identity);
        who.findViewById(R.id.com).performClick();
        // Tapping `com` saves the identity, and the test expects that the next started activity is
        // Main.
        Intent main = LoginTest.started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The new account's row now holds type "3" and the chosen `demandId`; the same user id and
        // type are cached in `SPUtils`.
        assertEquals("3", Backend.user(2844).get("type").getAsString());
        assertEquals("21", Backend.user(2844).get("demandId").getAsString());
        assertEquals("2844", SPUtils.getInstance().getString("userid"));
        assertEquals("3", SPUtils.getInstance().getString("user_kind"));
        launch(MainActivity.class, main);
        assertTrue(who.isFinishing() && choose.isFinishing() && login.isFinishing());
    }
}
