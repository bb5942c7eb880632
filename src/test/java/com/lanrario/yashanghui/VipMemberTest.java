/*
 * Helpers for member-only tests of the publish form: making a seeded user a member with the
 * profile cached, building small media files, answering pickers, filling the form and clicking
 * inside dialogs. The media pickers and the app's click handling ignore repeat clicks within a
 * real-time window, so every helper that clicks a picker entry waits with clickPause first. Covers
 * come back through onActivityResult, while media in the work's chooser comes back through the
 * picker's static listener.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.PublishActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rex.editor.view.RichEditorNew;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Helpers of the member tests: a logged-in member with a cached profile, picks, dialogs. */
public abstract class VipMemberTest extends AppTest {

    /** Logs the user in as a member (memberDate ahead) with the profile cached. */
    protected static void member(int id) {
        // The membership date is set far in the future, so the member never lapses during a test.
        Backend.user(id).addProperty("memberDate", "2099-12-31");
        withProfile(id);
    }

    /** Logs the user in and caches the profile like Main does. */
    protected static void withProfile(int id) {
        loggedIn(id);
        // Unlike cachedProfile, the cache is not cleared first, so an existing cached profile ends
        // the wait at once.
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
    }

    /** A small real file under the app's files dir, as a picker hands it on. */
    protected static LocalMedia media(Activity a, String name, String mime) {
        File f = new File(a.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A few bytes are written so the file exists and is not empty for uploads and path
            // checks.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Path, real path and compressed path all point to the same file, and the media is marked
        // compressed, so the activity uses this file whichever one it reads.
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        m.setMimeType(mime);
        return m;
    }

    /** Answers the picker the activity started for a result, the way its onActivityResult reads it. */
    protected static void pickFor(Activity a, LocalMedia m) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Fails here when the click did not start a picker for a result, rather than later on a
        // null.
        assertTrue("no picker started", started != null);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        settle();
    }

    protected static void write(PublishActivity pub, String title, String html) {
        ((EditText) pub.findViewById(R.id.biaoti)).setText(title);
        ((RichEditorNew) pub.findViewById(R.id.richEditor)).setHtml(html);
    }

    protected static void pickCover(PublishActivity pub) {
        // The repeat-click window is waited out first, because an earlier click might otherwise
        // swallow this one.
        clickPause();
        pub.findViewById(R.id.fengmianiv).performClick();
        settle();
        // The cover click first shows a dialog; confirming it starts the picker that pickFor then
        // answers.
        clickInDialog("确定");
        pickFor(pub, media(pub, "cover.png", "image/png"));
    }

    /** Picks media in the work's chooser (its picker answers the callback listener). */
    protected static void pickMedia(PublishActivity pub, LocalMedia m) {
        clickPause();
        pub.findViewById(R.id.item_add).performClick();
        // The click stores the picker's static listener, which is then called directly with the
        // chosen media; if the click set none, this throws.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
        settle();
    }

    /** The view of a ViewPager page's fragment (FragmentPagerAdapter tags them by pager id and index). */
    protected static View page(FragmentActivity a, int pagerId, int index) {
        // Returns null's getView, and so throws, when the pager has not created that page's
        // fragment yet.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + index).getView();
    }

    /** Waits until a visible view below root shows the text (lists lay out on the next frames). */
    protected static void waitShows(View root, String text) {
        waitFor(() -> {
            // Each poll advances the main looper 50 ms, so lists that lay out on later frames get
            // the time to appear.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return shows(root, text);
        });
    }

    /** The picker and the app's ViewClick ignore a repeat within 800 / 1000 ms of real time: wait that out. */
    protected static void clickPause() {
        try {
            // 1050 ms clears the longer of the two windows, 1000 ms; it must be a real sleep
            // because the windows are measured in real time, not looper time.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the visible view showing exactly the text in the latest dialog. */
    protected static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = findText(d.getWindow().getDecorView(), text);
        // Fails with the text named when the latest dialog does not show it.
        assertTrue("no " + text, v != null);
        v.performClick();
        // Settles after the click so whatever it posts, such as a picker start or a dismiss, has
        // run before the caller goes on.
        settle();
    }

}
