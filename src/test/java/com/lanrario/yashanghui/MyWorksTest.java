/*
 * Edits and deletes member 2's own work from the 个人动态 tab of the member's home page.
 * `openMenuOfMyWork` brings the page to the state where the work's menu dialog is open. Each test
 * then taps one entry of that dialog and waits until the change reaches the `works` rows, or
 * disappears from the list.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lanrario.yashanghui.activity.UserMsgActivity;
import com.lanrario.yashanghui.ui3.PublishNewEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Edit or delete my work from the tabs of my home page. */
public class MyWorksTest extends VipMemberTest {

    /** My home page on its 个人动态 tab, the seeded work listed; opens the work's menu. */
    private static View openMenuOfMyWork() {
        // The user is set up as a member before the home page is launched, since the page is built
        // for whoever is logged in.
        member(2);
        UserMsgActivity home = launch(UserMsgActivity.class, new Intent().putExtra("id", "2"));
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The tab switch only builds its page once the looper runs, so `page` is read after
        // idling.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View dynamics = page(home, R.id.viewPager, 1);
        waitShows(dynamics, "品牌视觉设计心得");
        // The `change` button on the listed work opens the dialog that tests read through
        // `ShadowDialog.getLatestDialog`.
        dynamics.findViewById(R.id.change).performClick();
        return dynamics;
    }

    @Test
    public void editMyWork() {
        openMenuOfMyWork();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        // The edit entry starts the editor for work "1". The test launches it itself, with that
        // same intent, so the extras are exactly those the dialog set.
        Intent edit = nextStarted();
        assertEquals("1", edit.getStringExtra("id"));
        PublishNewEditActivity page = launch(PublishNewEditActivity.class, edit);
        EditText title = page.findViewById(R.id.biaoti);
        // The editor loads the work asynchronously, so the title is only compared once it has been
        // filled.
        waitFor(() -> title.getText().toString().equals("品牌视觉设计心得"));
        title.setText("品牌设计心得(修订)");
        page.findViewById(R.id.fabu).performClick();
        // The save writes the new name into the first `works` row; the wait polls until the
        // request has been answered.
        waitFor(() -> Backend.rows("works").get(0).get("name").getAsString().equals("品牌设计心得(修订)"));
        // The editor is expected to finish on its own after the save, but only once three seconds
        // of looper time have passed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());
        // Only the name changes: the work's `type` stays 1.
        assertEquals(1, Backend.rows("works").get(0).get("type").getAsInt());
    }

    @Test
    public void deleteMyWork() {
        View dynamics = openMenuOfMyWork();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Two `works` rows exist before the delete, so a count of one means the row is gone.
        waitFor(() -> Backend.rows("works").size() == 1);
        waitFor(() -> {
            // Each poll runs the looper a little, so the list can reload and drop the deleted
            // work.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !shows(dynamics, "品牌视觉设计心得");
        });
    }
}
