/*
 * Tests publishing works from PublishActivity: a picture dynamic started from the home page's
 * dialog, a video intro, a service, and the refusals and draft kept when fields are missing. Each
 * test makes user 2 a member, fills the form through the VipMemberTest helpers (write, pickCover,
 * pickMedia), then either checks the refusal toast or calls publish. publish checks the new row
 * the backend stored in "works". The "kind" and "position" extras choose the form: ("3", 3) is
 * stored as type 3 and ("1", 1) as type 2.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrario.yashanghui.activity.PublishActivity;
import com.lanrario.yashanghui.activity.UserMsgActivity;
import com.lanrario.yashanghui.view.ItemInputView;
import com.luck.picture.lib.entity.LocalMedia;
import com.rex.editor.view.RichEditorNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Publish a work (text / picture / video; dynamic, intro or service) from my home page. */
public class PublishTest extends VipMemberTest {

    /**
     * Launches the form directly, as the home page's dialog would, with the two extras the
     * activity reads.
     */
    private static PublishActivity open(String kind, int position) {
        return launch(PublishActivity.class, new Intent().putExtra("kind", kind).putExtra("position", position));
    }

    /**
     * Counts "works" rows first so the check holds whatever the seed data holds; the returned row
     * is the last one, which assumes the backend appends new rows.
     */
    private static JsonObject publish(PublishActivity pub) {
        int before = Backend.rows("works").size();
        pub.findViewById(R.id.fabu).performClick();
        // The toast arrives after the asynchronous request, so this polls rather than asserting at
        // once.
        waitFor(() -> "发布成功".equals(lastToast()));
        // Advancing the main looper one second lets the activity's posted finish run before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(pub.isFinishing());
        assertEquals(before + 1, Backend.rows("works").size());
        return Backend.rows("works").get(Backend.rows("works").size() - 1);
    }

    @Test
    public void pictureDynamicIsPublishedAndListed() {
        // Membership is set first because publishing is tested as a member; withProfile also
        // caches the profile the screens read.
        member(2);
        UserMsgActivity home = launch(UserMsgActivity.class, new Intent().putExtra("id", "2"));
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        // On page 1 of the home ViewPager, clicking fabu shows a chooser dialog, and lltwo in it
        // starts PublishActivity; settle lets the dialog show first.
        home.findViewById(R.id.fabu).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.lltwo).performClick();
        // The form is launched with the intent the home page recorded, so it gets the same extras
        // as a real start.
        PublishActivity pub = launch(PublishActivity.class, shadowOf(home).getNextStartedActivity());
        write(pub, "新作品", "<p>正文</p>");
        pickCover(pub);
        pickMedia(pub, media(pub, "p1.png", "image/png"));
        JsonObject w = publish(pub);
        assertEquals("发布成功", lastToast());
        assertEquals("新作品", w.get("name").getAsString());
        assertEquals(1, w.get("type").getAsInt());
        // A picture work is stored with type 1 and contentType 2; both files were uploaded, so
        // cover and url point under the backend's /file/ path.
        assertEquals(2, w.get("contentType").getAsInt());
        assertTrue(w.get("cover").getAsString().startsWith(Backend.baseUrl() + "/file/"));
        assertTrue(w.get("url").getAsString().startsWith(Backend.baseUrl() + "/file/"));
        UserMsgActivity again = launch(UserMsgActivity.class, new Intent().putExtra("id", "2"));
        ((ViewPager) again.findViewById(R.id.viewPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.view.View dynamics = page(again, R.id.viewPager, 1);
        // The seeded work shows first, so the list has loaded before the tupian tab is clicked and
        // the new work is looked for.
        waitShows(dynamics, "品牌视觉设计心得");
        dynamics.findViewById(R.id.tupian).performClick();
        waitShows(dynamics, "新作品");
    }

    @Test
    public void videoIntroNeedsAWatchSettingAndSendsTheVideo() {
        member(2);
        PublishActivity pub = open("3", 3);
        write(pub, "视频介绍", "<p>介绍</p>");
        LocalMedia video = media(pub, "v.mp4", "video/mp4");
        // A frame registered for the file's real path lets the activity read a still from the
        // video, so no cover has to be picked.
        ShadowMediaMetadataRetriever.addFrame(video.getRealPath(), 3000,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pickMedia(pub, video);
        pub.findViewById(R.id.fabu).performClick();
        // Without a choice in recyc_time, the publish is refused with this toast and no row is
        // added.
        assertEquals("请选择选项设置", lastToast());
        RecyclerView times = pub.findViewById(R.id.recyc_time);
        // Child 1 of the list is the choice that the work stores as watchset "一周".
        times.getChildAt(1).performClick();
        JsonObject w = publish(pub);
        assertEquals(3, w.get("type").getAsInt());
        assertEquals("一周", w.get("watchset").getAsString());
        assertTrue(w.get("url").getAsString().endsWith(".mp4"));
    }

    @Test
    public void videoWithoutAFrameAsksForACover() {
        member(2);
        PublishActivity pub = open("3", 3);
        write(pub, "视频介绍", "<p>介绍</p>");
        // Without a registered frame the retriever returns nothing, so no cover is derived and
        // publishing asks for one.
        pickMedia(pub, media(pub, "v.mp4", "video/mp4")); // no frame to read
        pub.findViewById(R.id.fabu).performClick();
        assertEquals("请选择封面", lastToast());
    }

    @Test
    public void missingTitleOrContentIsRefusedAndADraftIsKept() {
        member(2);
        PublishActivity pub = open("1", 0);
        write(pub, "", "<p>草稿</p>");
        pub.findViewById(R.id.fabu).performClick();
        assertEquals("请输入标题", lastToast());
        // tv_save stores the draft even though publishing was refused for the empty title.
        pub.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", lastToast());
        findText(pub.getWindow().getDecorView(), "预览").performClick();
        // Preview hands the editor's HTML to the next screen in the "content" extra, unchanged.
        assertEquals("<p>草稿</p>", shadowOf(pub).getNextStartedActivity().getStringExtra("content"));
        write(pub, "标题", "");
        pub.findViewById(R.id.fabu).performClick();
        assertEquals("请输入内容", lastToast());
        settle();
        // Both refusals left the row count at the seeded 2, so nothing was published.
        assertEquals(2, Backend.rows("works").size());
        PublishActivity later = open("1", 0);
        // A new form with the same extras loads the saved draft back into the editor.
        assertEquals("<p>草稿</p>", ((RichEditorNew) later.findViewById(R.id.richEditor)).getHtml());
    }

    @Test
    public void serviceNeedsAPriceAndATeachingMode() {
        member(2);
        PublishActivity pub = open("1", 1);
        write(pub, "设计服务", "<p>服务</p>");
        pickCover(pub);
        pub.findViewById(R.id.fabu).performClick();
        // The checks run in order: after title and content, a service needs a price, then a
        // teaching mode; each refusal stops before the next check.
        assertEquals("请输入价格", lastToast());
        ((ItemInputView) pub.findViewById(R.id.soujiajine)).setInputTvMid("199");
        pub.findViewById(R.id.fabu).performClick();
        assertEquals("请选择授课方式", lastToast());
        pub.findViewById(R.id.soukefangshi).performClick();
        // Confirming the dialog without turning anything stores the default choice, "线上".
        clickInDialog("确定");
        JsonObject w = publish(pub);
        assertEquals(2, w.get("type").getAsInt());
        assertEquals("199", w.get("price").getAsString());
        assertEquals("线上", w.get("serviceType").getAsString());
    }
}
