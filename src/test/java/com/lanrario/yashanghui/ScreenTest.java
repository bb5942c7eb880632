/*
 * Shared steps for the job tests: logging in with the profile cached, posting form requests to the
 * backend the way another client would, waiting for a given screen to start, and driving dialogs
 * and wheel pickers. Dialogs are found as the latest one shown, after settle runs the main loop,
 * so helpers that read a dialog call dialog() again after each step. View lookups walk the whole
 * view tree with collect and match text exactly.
 */
package com.lanrario.yashanghui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrario.yashanghui.utils.ConstantUtils;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Steps the job tests take through the screens: starts, dialogs, pickers, texts, other clients' requests. */
public abstract class ScreenTest extends AppTest {

    /** Logged in as the user, with the profile cached as the screens read it. */
    protected static JsonObject cachedProfile(int userId) {
        // The cached profile is removed first, so the wait below ends only when getPersonalMsg has
        // stored a fresh one, not on an earlier cache.
        loggedIn(userId);
        SPUtils.getInstance().remove("work_user_info");
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
        return Backend.user(userId);
    }

    /** A request to the backend replacement as another client makes it. */
    protected static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments are name/value pairs: post("/p", "a", "1", "b", "2") sends a=1 and b=2; an odd
        // count throws on the missing value.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(Backend.baseUrl() + path).post(form.build()).build();
        // The response is closed by try-with-resources; a body that is not a JSON object makes the
        // parse throw.
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The next start of that screen (earlier starts of other screens are passed over), waiting for it. */
    protected static Intent started(Class<?> type) {
        // The limit is ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each start taken here is consumed, so starts of other screens before the wanted one
            // are dropped for later callers.
            Intent next = nextStarted();
            if (next == null) {
                // When nothing has started yet, the main looper advances 100 ms and settles, so
                // delayed starts get a chance to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                settle();
            } else if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    protected static <T extends Activity> T launchStarted(Class<T> type) {
        return launch(type, started(type));
    }

    /** The content of the dialog shown last (popups show on the next main-loop turn). */
    protected static View dialog() {
        // Popups are posted and show on a later main-loop turn, so the loop settles before the
        // latest dialog is read.
        settle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Turns the wheels of the open picker to the given items and confirms. */
    protected static void pick(int... items) {
        // Wheels are collected in view-tree order, so items[i] turns the i-th wheel met; more
        // items than wheels throws.
        List<com.contrarywind.view.WheelView> wheels = new ArrayList<>();
        collect(dialog(), com.contrarywind.view.WheelView.class, wheels);
        for (int i = 0; i < items.length; i++) wheels.get(i).setCurrentItem(items[i]);
        // dialog() is read again so the confirm click sees the tree after the wheels turned.
        clickText(dialog(), "确定");
    }

    protected static <V> void collect(View v, Class<V> type, List<V> out) {
        // Depth-first, with a parent added before its children, so the list follows the order of
        // the layout.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** Clicks the nearest clickable view holding the text; false if none shows it. */
    protected static boolean clickText(View root, String text) {
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (TextView t : texts) {
            // Text must equal exactly; the first match in tree order wins.
            if (!t.getText().toString().equals(text)) continue;
            View v = t;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            // Returns the click's own result for the first match; later matches are never tried.
            return v.performClick();
        }
        return false;
    }
}
