/*
 * Gives each job test a freshly started Backend and emptied preference caches, plus the helpers
 * the tests share. Robolectric's main looper is paused, so nothing posted to it runs until waitFor
 * or settle idles it. Those two helpers also sleep, so responses from background threads can be
 * posted in between. The remaining helpers set up a session, take started intents, launch
 * activities, and find text in view trees or toasts.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Base of the job tests: the backend replacement runs for each test, the main looper is driven by hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws Exception {
        // Runs before the preferences are reopened. A subclass's own @Before methods run after
        // both.
        Backend.start();
        reopenPreferences();
    }

    /**
     * Both SPUtils classes keep the preferences of the first application they saw in a static map, and
     * Robolectric makes a new application per test: empty the maps so that they open the current one, as on
     * a phone.
     */
    static void reopenPreferences() throws Exception {
        for (Class<?> c : new Class<?>[]{SPUtils.class, com.luck.picture.lib.tools.SPUtils.class}) {
            // The field is static, hence get(null) below. A missing field throws and fails the
            // setup.
            java.lang.reflect.Field f = c.getDeclaredField("SP_UTILS_MAP");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        }
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Runs the main looper until the condition holds (responses arrive from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The 10 s deadline is wall time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeping lets background threads post their callbacks before the next idle.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks once more after the deadline, so a condition met at the last moment still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets queued work and pending responses settle. */
    protected static void settle() {
        // Runs thirty rounds of idle plus a 10 ms sleep, about 300 ms in all, with no condition to
        // stop early.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The session the login screens store: the user id and kind. */
    protected static void loggedIn(int userId) {
        SPUtils.getInstance().put("userid", String.valueOf(userId));
        // The kind is copied from the Backend row, so the Backend must hold this user with a type
        // field.
        SPUtils.getInstance().put("user_kind", Backend.user(userId).get("type").getAsString());
    }

    protected static Intent nextStarted() {
        // Pops the next intent the application started, or returns null when none is queued. Each
        // intent is returned only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        // settle() then runs whatever that queued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The text of the last toast (blankj's ToastUtils shows it in a view of its own). */
    protected static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // An empty text means the toast carries a custom view, which textOf searches instead.
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        return view == null ? null : textOf(view);
    }

    /**
     * Searches depth-first, and the first TextView found wins even if its text is empty.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest view that listens for clicks around the text. */
    protected static void tapText(View root, String text) {
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    protected static View findText(View root, String text) {
        // Matches the text exactly, whether the view is visible or not. shows() matches substrings
        // and only in visible views.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** True when a visible view below root shows the text. */
    protected static boolean shows(View root, String text) {
        // A hidden view hides its whole subtree. The visibility of views above root is not
        // checked.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
