/*
 * Drives the profile screens: editing the personal profile, enterprise info, certificates, paid
 * specialties, identity and face checks, and the user's home page. Most tests first cache the
 * logged-in user's profile with `cacheProfile`, because the screens read it from `SPUtils` rather
 * than fetching it. They then act through `pick`, `inDialog` and `clickText`, and check the
 * `Backend` user row through `field`. `pick` returns a generated picture as the gallery result,
 * and then waits in `answered` until every OkHttp call has finished, so an upload's URL is saved
 * before the assertions. `oneProfileCache` runs before each test, so that both `SPUtils` classes
 * read this test's preferences.
 */
package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jumeizhishu.liveness.LivenessMainActivity;
import com.lanrario.yashanghui.activity.CertificateActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.activity.EnterpriseActivity;
import com.lanrario.yashanghui.activity.IdentityAuthenticationActivity;
import com.lanrario.yashanghui.activity.PersonalMsgActivity;
import com.lanrario.yashanghui.activity.PostPersonActivity;
import com.lanrario.yashanghui.activity.PublishActivity;
import com.lanrario.yashanghui.activity.UserMsgActivity;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.ui3.AuthenFaceActivity;
import com.lanrario.yashanghui.ui3.PersonalNewActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.view.ItemInputView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The profile screens. */
public class ProfileTest extends AppTest {

    /** blankj's and PictureSelector's SPUtils both use the file "spUtils" (one cache on a phone) but each keeps the
     *  preferences of the first application it saw; every test has a fresh one, so both are pointed at it. */
    @Before
    public void oneProfileCache() throws ReflectiveOperationException {
        // Both classes keep their instances in a static `SP_UTILS_MAP`; clearing it makes the next
        // `getInstance` open preferences for the current application.
        for (Class<?> c : new Class<?>[]{SPUtils.class, com.luck.picture.lib.tools.SPUtils.class}) {
            Field f = c.getDeclaredField("SP_UTILS_MAP");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        }
    }

    @Test
    public void editProfileSavesEachFieldAndTellsIm() throws Exception {
        loggedIn(2);
        // Logs the IM SDK in as user 2, so that the nickname and avatar changes below can be read
        // back through it.
        V2TIMManager.getInstance().login("2", "2", null);
        PersonalMsgActivity a = launch(PersonalMsgActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        waitFor(() -> shows(root, "设计师小雅"));

        // Each field is edited through its own dialog and saved as a request of its own, so every
        // edit is awaited in `Backend` before the next one starts.
        a.findViewById(R.id.nicheng).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_changenickename)).setText("小雅二号");
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "小雅二号".equals(field(2, "nickName")));
        // The new nickname must also reach the cached profile in `SPUtils`, not only the server.
        waitFor(() -> SPUtils.getInstance().getString("work_user_info").contains("小雅二号"));

        a.findViewById(R.id.xingbie).performClick();
        // Confirming the sex, region and date pickers without changing anything saves their
        // defaults: 男, 北京市 and a yyyy-MM-dd date.
        inDialog("确定");
        waitFor(() -> "男".equals(field(2, "sex")));

        a.findViewById(R.id.diqu).performClick();
        inDialog("确定");
        waitFor(() -> "北京市".equals(field(2, "address")));

        a.findViewById(R.id.chushengriqi).performClick();
        settle();
        inDialog("确定");
        waitFor(() -> field(2, "birthday").matches("\\d{4}-\\d\\d-\\d\\d"));

        pick(a, R.id.touxiang);
        // The avatar is stored as the URL the upload returned, containing /file/, rather than as
        // the local path.
        waitFor(() -> field(2, "photo").contains("/file/"));
        assertEquals("小雅二号", imNick());
        String[] face = new String[1]; // the IM face, as the members of a group see it
        // Joining a group and listing its first member reads the face URL as other users would see
        // it; the array lets the callback hand its value out.
        V2TIMManager.getInstance().joinGroup("faces", "", null);
        V2TIMManager.getGroupManager().getGroupMemberList("faces", 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                face[0] = result.getMemberInfoList().get(0).getFaceUrl();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> face[0] != null);
        assertEquals(field(2, "photo"), face[0]); // the uploaded url, not the file on the phone
    }

    @Test
    public void enterpriseInfoUploadsLicenceAndLogoThenSaves() throws Exception {
        Backend.user(1).addProperty("businessIndustry", "互联网");
        // User 1 edits existing enterprise info (`change` true), which already shows the company
        // name 雅尚汇平台.
        EnterpriseActivity a = enterprise(1, true);
        assertTrue(shows(a.getWindow().getDecorView(), "雅尚汇平台"));
        fillEnterprise(a);
        // The form checks the logo before the licence, so each missing picture gives its own toast
        // in that order.
        a.findViewById(R.id.xyb).performClick();
        assertEquals("请选择公司logo", lastToast());
        pick(a, R.id.gslogo);
        a.findViewById(R.id.xyb).performClick();
        assertEquals("请选择营业执照", lastToast());
        pick(a, R.id.yyzz);
        a.findViewById(R.id.xyb).performClick();
        // The screen finishes only after saving, so the fields below are read once it has closed.
        waitFor(a::isFinishing);
        assertTrue(field(1, "businessLicense").contains("/file/"));
        assertTrue(field(1, "businessLogo").contains("/file/"));
        assertEquals("一家设计公司", field(1, "businessIntroduction"));
        assertEquals("互联网", field(1, "businessIndustry")); // kept, not the location
    }

    /** Every text of the enterprise form (the company name kept if already there). */
    private static void fillEnterprise(EnterpriseActivity a) {
        // Fills only inputs that are still empty, so a company name already loaded stays as it is.
        for (int id : new int[]{R.id.gsmc, R.id.qysshy, R.id.qyszd, R.id.xyrygm, R.id.gzdd, R.id.bgdz, R.id.gsgw,
                R.id.wxgzh, R.id.wxhm, R.id.sjhm, R.id.yxdz, R.id.yjdz}) {
            ItemInputView v = a.findViewById(id);
            if (v.getInputTvMid().isEmpty()) {
                // The value embeds the resource id, so a later check can tell which input ended up
                // in which server field, for example "值" + `R.id.gsmc` for `businessName`.
                v.setInputTvMid("值" + id);
            }
        }
        ((EditText) a.findViewById(R.id.gsjj)).setText("一家设计公司");
    }

    @Test
    public void enterpriseFormWantsCompanyName() {
        // For user 2, opened as a first fill, the company name is empty, so next only toasts and
        // starts nothing.
        EnterpriseActivity a = enterprise(2, false);
        a.findViewById(R.id.xyb).performClick();
        assertEquals("请输入公司名称", lastToast());
        assertEquals(null, nextStarted());
    }

    @Test
    public void certificateNeedsNameNumberAndPhotoThenSaves() throws Exception {
        loggedIn(2);
        CertificateActivity a = launch(CertificateActivity.class, new Intent());
        a.findViewById(R.id.renzheng).performClick();
        assertEquals("请输入你的证书名称", lastToast());
        a.findViewById(R.id.zhengshumingcheng).performClick();
        // The certificate name comes from a dialog, and its default is expected to be 设计师资格证.
        inDialog("确定");
        ((EditText) a.findViewById(R.id.zhengshubianhao)).setText("ZS001");
        a.findViewById(R.id.renzheng).performClick();
        assertEquals("请选择视频或图片", lastToast());
        a.findViewById(R.id.item_add).performClick();
        // This screen's picker returns its result through the static
        // `PictureSelectionConfig.listener`, not through an activity result, so the picture is
        // handed in directly and `pick` does not apply.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture(a)));
        a.findViewById(R.id.renzheng).performClick();
        waitFor(a::isFinishing);
        assertEquals("设计师资格证", field(2, "certificateName"));
        // Although ZS001 is typed as the number, the test expects the server row to hold
        // `certificateId` "1".
        assertEquals("1", field(2, "certificateId"));
        assertTrue(field(2, "certificate").contains("/file/"));
    }

    @Test
    public void specialtiesOverTheFreeQuotaArePaidWithCoins() {
        // 5000 coins are enough to cover the price, so payment is all in coins.
        Backend.user(2).addProperty("coin", 5000);
        ChooseKindActivity a = specialties();
        View root = a.getWindow().getDecorView();
        clickText(root, "商业摄影");
        // Selecting two specialties beyond those already held shows a price of ￥10.0; paying it
        // takes 1000 coins (5000 → 4000) and adds them to `demandId`.
        clickText(root, "婚纱摄影");
        assertTrue(shows(root, "需支付￥10.0元"));
        a.findViewById(R.id.next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pay).performClick();
        waitFor(a::isFinishing);
        assertEquals(4000, Backend.user(2).get("coin").getAsInt());
        // The ids are compared sorted, because the order in which the screen joins them is not
        // part of what is checked.
        assertEquals("11,12,21,22", sorted(field(2, "demandId")));
    }

    @Test
    public void specialtiesWantAChoiceAndSaveOnlyOnceWeChatPaid() {
        Backend.user(2).addProperty("demandId", "");
        // With 500 coins, the price can only be part paid in coins, so the popup sends the rest to
        // WeChat pay.
        Backend.user(2).addProperty("coin", 500);
        ChooseKindActivity a = specialties();
        View root = a.getWindow().getDecorView();
        a.findViewById(R.id.next).performClick();
        assertEquals("请选择", lastToast());
        for (String tag : new String[]{"平面设计", "室内设计", "商业摄影", "婚纱摄影"}) {
            clickText(root, tag);
        }
        payMixed(a);
        // The first payment fails with the WeChat-missing toast, and `demandId` must stay empty:
        // nothing is saved before payment.
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        assertEquals("", field(2, "demandId"));
        // `WXPay.nextResult` makes the next WeChat payment report success.
        WXPay.nextResult = WXPay.PAID;
        payMixed(a);
        waitFor(a::isFinishing);
        // The last payment record still exists and can be marked paid; all 500 coins were used as
        // the offset.
        assertTrue(Backend.markPaid(Backend.lastRecordNo()));
        assertEquals("11,12,21,22", sorted(field(2, "demandId")));
        assertEquals("11,12,21,22", sorted(field(2, "paidDemandId")));
        assertEquals(0, Backend.user(2).get("coin").getAsInt());
    }

    /** Mine › 我的专业: the specialties screen as Mine starts it, over the cached profile. */
    private static ChooseKindActivity specialties() {
        // The screen is launched as the profile opens it (`chargeId`, `userId`, `frompersonal`)
        // over the cached profile; the wait ensures the tags have loaded.
        cacheProfile(2);
        Intent intent = new Intent();
        intent.putExtra("chargeId", "3");
        intent.putExtra("userId", "2");
        intent.putExtra("frompersonal", true);
        ChooseKindActivity a = launch(ChooseKindActivity.class, intent);
        waitFor(() -> shows(a.getWindow().getDecorView(), "婚纱摄影"));
        return a;
    }

    /** Pays with too few coins for the price: the pay popup offsets them and takes the rest by WeChat. */
    private static void payMixed(Activity a) {
        a.findViewById(R.id.next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pay).performClick();
    }

    /**
     * Sorts a comma-separated id list; an empty string stays empty.
     */
    private static String sorted(String ids) {
        String[] a = ids.split(",");
        java.util.Arrays.sort(a);
        return String.join(",", a);
    }

    @Test
    public void identityCheckThenProfileCompletionLeadToThePersonalDemandForm() throws Exception {
        // Clearing `sex` leaves user 2's profile incomplete, so the identity check leads on to
        // `PersonalNewActivity`.
        Backend.user(2).addProperty("sex", "");
        cacheProfile(2);
        IdentityAuthenticationActivity a = launch(IdentityAuthenticationActivity.class, new Intent());
        a.findViewById(R.id.tv_confirm).performClick();
        // Confirming without pictures asks again for the front of the ID card.
        waitFor(() -> "请重新上传身份证正面".equals(lastToast()));
        pick(a, R.id.iv_positive);
        pick(a, R.id.iv_reverse);
        a.findViewById(R.id.tv_confirm).performClick();
        waitFor(a::isFinishing);
        assertEquals("1", field(2, "renzheng"));
        // Both uploaded sides are stored together in `userPhoto`, front first, as two /file/ PNG
        // URLs joined by a comma.
        assertTrue(field(2, "userPhoto").matches(".*/file/\\d+\\.png,.*/file/\\d+\\.png"));
        Intent next = nextStarted();
        assertEquals(PersonalNewActivity.class.getName(), next.getComponent().getClassName());

        PersonalNewActivity p = launch(PersonalNewActivity.class, next);
        // The completion form checks the avatar first, and the ID number only once the name and
        // phone are in.
        p.findViewById(R.id.xyb).performClick();
        assertEquals("请选择头像", lastToast());
        pick(p, R.id.touxiang);
        p.findViewById(R.id.nc).performClick();
        settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_changenickename)).setText("小雅");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        p.findViewById(R.id.input_phone).performClick();
        // The phone number comes from a screen opened for a result, so the test answers that
        // request with a phone extra.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("phone", "13800000009"));
        ((EditText) p.findViewById(R.id.releed)).setText("王小雅");
        p.findViewById(R.id.xyb).performClick();
        assertEquals("请输入身份证号码", lastToast());
        ((EditText) p.findViewById(R.id.relCard)).setText("330100199601010000");
        p.findViewById(R.id.xb).performClick();
        inDialog("男");
        // These pickers are confirmed at their defaults; the expected saved values follow, such as
        // 北京市 and 员工.
        for (int id : new int[]{R.id.nl, R.id.dq, R.id.xl, R.id.gzjy, R.id.wdzw}) {
            p.findViewById(id).performClick();
            inDialog("确定");
        }
        p.findViewById(R.id.xyb).performClick();
        waitFor(p::isFinishing);
        assertEquals(PostPersonActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("王小雅", field(2, "realName"));
        assertEquals("男", field(2, "sex"));
        assertEquals("北京市", field(2, "address"));
        assertEquals("员工", field(2, "position"));
        assertTrue(field(2, "photo").contains("/file/"));
    }

    @Test
    public void companyIdentityLeadsThroughEnterpriseInfoToProfileCompletion() throws Exception {
        // Clearing `businessName` makes user 1's check continue to the enterprise form before
        // profile completion.
        Backend.user(1).addProperty("businessName", "");
        cacheProfile(1);
        IdentityAuthenticationActivity a = launch(IdentityAuthenticationActivity.class, new Intent());
        // For this user, the front side alone is enough for the check to finish.
        pick(a, R.id.iv_positive);
        a.findViewById(R.id.tv_confirm).performClick();
        waitFor(a::isFinishing);
        Intent next = nextStarted();
        assertEquals(EnterpriseActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseActivity e = launch(EnterpriseActivity.class, next);
        fillEnterprise(e);
        pick(e, R.id.gslogo);
        pick(e, R.id.yyzz);
        e.findViewById(R.id.xyb).performClick();
        waitFor(e::isFinishing);
        assertEquals(PersonalNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Shows that the filled company name input was saved as `businessName`.
        assertEquals("值" + R.id.gsmc, field(1, "businessName"));
    }

    @Test
    public void faceCheckPassesOnlyWhenTheLivenessScreenSaysSo() {
        cacheProfile(1);
        AuthenFaceActivity a = launch(AuthenFaceActivity.class, new Intent());
        a.findViewById(R.id.tv_authen).performClick();
        Intent detect = shadowOf(a).getNextStartedActivityForResult().intent;
        // The liveness screen really runs here, and its own result is passed back; the test
        // expects that result to be a failure, so the check stays open.
        LivenessMainActivity live = Robolectric.buildActivity(LivenessMainActivity.class, detect).setup().get();
        shadowOf(a).receiveResult(detect, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        assertFalse(a.isFinishing());
        Bundle pass = new Bundle();
        pass.putString("code", "0");
        pass.putString("passImgPath", "/face.jpg");
        // Code "0" with `passImgPath` counts as a pass: the path is cached as `face_picture`, and
        // the screen finishes and opens the enterprise form.
        shadowOf(a).receiveResult(detect, Activity.RESULT_OK, new Intent().putExtra("result", pass));
        assertTrue(a.isFinishing());
        assertEquals("/face.jpg", SPUtils.getInstance().getString("face_picture"));
        assertEquals(EnterpriseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnknownLivenessFailureKeepsTheFaceCheckOpen() {
        cacheProfile(1);
        AuthenFaceActivity a = launch(AuthenFaceActivity.class, new Intent());
        a.findViewById(R.id.tv_authen).performClick();
        Intent detect = shadowOf(a).getNextStartedActivityForResult().intent;
        Bundle unknown = new Bundle();
        unknown.putString("code", "9999"); // a code the screen has no text for, and no msg
        // Any code other than a pass, even one the screen has no text for, leaves the screen open.
        shadowOf(a).receiveResult(detect, Activity.RESULT_OK, new Intent().putExtra("result", unknown));
        assertFalse(a.isFinishing());
    }

    @Test
    public void myHomePageShowsMeAndSavesANewBackground() throws Exception {
        UserMsgActivity a = homePage();
        View root = a.getWindow().getDecorView();
        // For a user who is not a member, the page shows the user's specialties and no 个人服务 tab,
        // and publishing only asks for an upgrade.
        assertTrue(shows(root, "个人雅客"));
        assertTrue(shows(root, "专业：平面设计·室内设计"));
        assertFalse(shows(root, "个人服务"));
        a.findViewById(R.id.fabu).performClick();
        assertEquals("请先升级会员", lastToast());
        pick(a, R.id.select_bg);
        // The chosen background is uploaded and saved, then also copied into the user info held by
        // `ConstantUtils`.
        waitFor(() -> field(2, "beijinphoto").contains("/file/"));
        waitFor(() -> ConstantUtils.getUserInfo().getBeijinphoto().equals(field(2, "beijinphoto")));
    }

    @Test
    public void aMembersHomePageHasTheServiceTabAndPublishes() {
        // A `memberDate` far ahead makes user 2 a member, which adds the service tab and lets
        // publishing open its menu.
        Backend.user(2).addProperty("memberDate", "2099-12-31");
        UserMsgActivity a = homePage();
        assertTrue(shows(a.getWindow().getDecorView(), "个人服务"));
        a.findViewById(R.id.fabu).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.llone).performClick();
        Intent publish = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        // The first entry of the publish menu starts `PublishActivity` with `kind` "1".
        assertEquals("1", publish.getStringExtra("kind"));
    }

    /** Mine › 个人作品&课程: my own home page. */
    private static UserMsgActivity homePage() {
        // The profile is cached before the page opens, and the page counts as loaded once the
        // user's name is shown.
        cacheProfile(2);
        Intent intent = new Intent();
        intent.putExtra("id", "2");
        UserMsgActivity a = launch(UserMsgActivity.class, intent);
        waitFor(() -> shows(a.getWindow().getDecorView(), "设计师小雅"));
        return a;
    }

    /** The cached profile of the user, then the enterprise form (change = edit, else first fill). */
    private static EnterpriseActivity enterprise(int user, boolean change) {
        cacheProfile(user);
        Intent intent = new Intent();
        // `change` selects editing existing info (true) or a first fill (false).
        intent.putExtra("change", change);
        return launch(EnterpriseActivity.class, intent);
    }

    protected static void cacheProfile(int user) {
        // `ConstantUtils.getPersonalMsg` fetches the profile in the background; the wait ends once
        // it has been stored under `work_user_info`.
        loggedIn(user);
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
    }

    private static String field(int user, String key) {
        // Reads the server-side value; a missing key makes `get` return null, so this throws.
        return Backend.user(user).get(key).getAsString();
    }

    /** The name the IM replacement shows for the user logged in (on a message sent now). */
    private static String imNick() {
        String[] nick = new String[1];
        // Sends a text message to user "1" and reads the sender nickname attached to it, which is
        // what other users see.
        V2TIMManager.getInstance().sendC2CTextMessage("hi", "1", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                nick[0] = m.getNickName();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> nick[0] != null);
        return nick[0];
    }

    /** Taps the view; the gallery it opens for a result (after any notice) hands back one small picture under the app's files dir. */
    protected static void pick(Activity a, int viewId) throws Exception {
        Thread.sleep(800); // PictureSelector ignores a second opening within 800 ms (wall clock) of the last
        a.findViewById(viewId).performClick();
        settle();
        // Some screens show a notice dialog before the gallery; it is confirmed only if it is
        // showing, so the same helper serves both kinds of screen.
        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing()) {
            inDialog("确定"); // the notice shown before the gallery
        }
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the gallery request with a one-picture result built by
        // `PictureSelector.putIntentResult`, as if the user had chosen the picture.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture(a)))));
        // The screen uploads the picture at once, so the helper waits for that request to be
        // answered before returning.
        answered();
    }

    /** Waits until the app's requests have been answered and their callbacks have run. */
    protected static void answered() {
        Dispatcher d;
        try {
            // The app's `OkHttpClient` is a static field of `OkHttp3Utils`, read by reflection to
            // get at its dispatcher.
            Field f = OkHttp3Utils.class.getDeclaredField("client");
            f.setAccessible(true);
            d = ((OkHttpClient) f.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idle means no call is running or queued. A request not yet enqueued when this runs is
        // not awaited, and `settle` then runs the callbacks that answered calls posted.
        waitFor(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        settle();
    }

    /** What the gallery hands back for a small PNG under the app's files dir (compressed, as the screens ask). */
    protected static LocalMedia picture(Activity a) throws Exception {
        // The name is made unique with `System.nanoTime`, so repeated picks in one test never
        // reuse a file.
        File f = new File(a.getFilesDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        // Path, real path and compressed path all point to the same file, marked compressed, so
        // whichever one a screen uploads exists.
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        return m;
    }

    /** Clicks the text in the dialog shown last. */
    protected static void inDialog(String text) {
        // Settles first so that a dialog opened by the last click is the latest one; with no
        // dialog this throws.
        settle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    protected static void clickText(View root, String text) {
        settle();
        View v = findText(root, text);
        // Climbs from the view holding the text to its nearest clickable ancestor, since rows
        // often handle the click on a parent; a missing text fails the assertion.
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue("no " + text, v != null);
        v.performClick();
    }

}
