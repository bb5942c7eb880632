package com.lanrario.yashanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanrario.yashanghui.activity.CertificateActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.activity.EnterpriseActivity;
import com.lanrario.yashanghui.activity.PersonalMsgActivity;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.view.ItemInputView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tsy.sdk.pay.weixin.WXPay;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** B1, B3, B6, B7, B8, B9: the profile screens. */
public class ProfileTest extends AppTest {

    @Test
    public void editProfileSavesEachFieldAndTellsIm() throws Exception {
        loggedIn(2);
        V2TIMManager.getInstance().login("2", "2", null);
        PersonalMsgActivity a = launch(PersonalMsgActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        waitFor(() -> shows(root, "设计师小雅"));

        a.findViewById(R.id.nicheng).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_changenickename)).setText("小雅二号");
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "小雅二号".equals(field(2, "nickName")));
        waitFor(() -> SPUtils.getInstance().getString("work_user_info").contains("小雅二号"));

        a.findViewById(R.id.xingbie).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> "男".equals(field(2, "sex")));

        a.findViewById(R.id.diqu).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> "北京市".equals(field(2, "address")));

        a.findViewById(R.id.chushengriqi).performClick();
        settle();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> field(2, "birthday").matches("\\d{4}-\\d\\d-\\d\\d"));

        a.findViewById(R.id.touxiang).performClick();
        pick(a, 105);
        waitFor(() -> field(2, "photo").contains("/file/"));
        assertEquals("小雅二号", imNick());
    }

    @Test
    public void enterpriseInfoUploadsLicenceAndLogoThenSaves() throws Exception {
        EnterpriseActivity a = enterprise(1, true);
        assertTrue(shows(a.getWindow().getDecorView(), "雅尚汇平台"));
        for (int id : new int[]{R.id.qysshy, R.id.qyszd, R.id.xyrygm, R.id.gzdd, R.id.bgdz, R.id.gsgw, R.id.wxgzh,
                R.id.wxhm, R.id.sjhm, R.id.yxdz, R.id.yjdz}) {
            ((ItemInputView) a.findViewById(id)).setInputTvMid("值" + id);
        }
        ((EditText) a.findViewById(R.id.gsjj)).setText("一家设计公司");
        a.findViewById(R.id.xyb).performClick();
        assertEquals("请选择公司logo", lastToast());
        a.findViewById(R.id.gslogo).performClick();
        pick(a, 0x69);
        waitFor(() -> clicked(a, R.id.xyb) && "请选择营业执照".equals(lastToast()));
        a.findViewById(R.id.yyzz).performClick();
        pick(a, 0x6a);
        waitFor(() -> clicked(a, R.id.xyb) && a.isFinishing());
        assertTrue(field(1, "businessLicense").contains("/file/"));
        assertTrue(field(1, "businessLogo").contains("/file/"));
        assertEquals("一家设计公司", field(1, "businessIntroduction"));
    }

    @Test
    public void enterpriseFormWantsCompanyName() {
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
        clickText(ShadowDialog.getLatestDialog(), "确定");
        ((EditText) a.findViewById(R.id.zhengshubianhao)).setText("ZS001");
        a.findViewById(R.id.renzheng).performClick();
        assertEquals("请选择视频或图片", lastToast());
        a.findViewById(R.id.item_add).performClick();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture(a)));
        a.findViewById(R.id.renzheng).performClick();
        waitFor(a::isFinishing);
        assertEquals("设计师资格证", field(2, "certificateName"));
        assertEquals("1", field(2, "certificateId"));
        assertTrue(field(2, "certificate").contains("/file/"));
    }

    @Test
    public void specialtiesOverTheFreeQuotaArePaidWithCoins() {
        Backend.user(2).addProperty("coin", 5000);
        ChooseKindActivity a = specialties();
        View root = a.getWindow().getDecorView();
        clickText(root, "商业摄影");
        clickText(root, "婚纱摄影");
        assertTrue(shows(root, "需支付￥10.0元"));
        a.findViewById(R.id.next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pay).performClick();
        waitFor(a::isFinishing);
        assertEquals(4000, Backend.user(2).get("coin").getAsInt());
        assertEquals("11,12,21,22", sorted(field(2, "demandId")));
    }

    @Test
    public void specialtiesWantAChoiceAndSaveOnlyOnceWeChatPaid() {
        Backend.user(2).addProperty("demandId", "");
        Backend.user(2).addProperty("coin", 500);
        ChooseKindActivity a = specialties();
        View root = a.getWindow().getDecorView();
        a.findViewById(R.id.next).performClick();
        assertEquals("请选择", lastToast());
        for (String tag : new String[]{"平面设计", "室内设计", "商业摄影", "婚纱摄影"}) {
            clickText(root, tag);
        }
        payMixed(a);
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        assertEquals("", field(2, "demandId"));
        WXPay.nextResult = WXPay.PAID;
        payMixed(a);
        waitFor(a::isFinishing);
        assertTrue(Backend.markPaid(Backend.lastRecordNo()));
        assertEquals("11,12,21,22", sorted(field(2, "demandId")));
        assertEquals("11,12,21,22", sorted(field(2, "paidDemandId")));
        assertEquals(0, Backend.user(2).get("coin").getAsInt());
    }

    /** Mine › 我的专业: the specialties screen as Mine starts it, over the cached profile. */
    private static ChooseKindActivity specialties() {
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

    private static String sorted(String ids) {
        String[] a = ids.split(",");
        java.util.Arrays.sort(a);
        return String.join(",", a);
    }

    /** The cached profile of the user, then the enterprise form (change = edit, else first fill). */
    private static EnterpriseActivity enterprise(int user, boolean change) {
        cacheProfile(user);
        Intent intent = new Intent();
        intent.putExtra("change", change);
        return launch(EnterpriseActivity.class, intent);
    }

    /** Clicks the view (a test waits on an upload the user would wait for by clicking again). */
    protected static boolean clicked(Activity a, int id) {
        return a.findViewById(id).performClick();
    }

    protected static void cacheProfile(int user) {
        loggedIn(user);
        ConstantUtils.getPersonalMsg();
        waitFor(() -> !SPUtils.getInstance().getString("work_user_info").isEmpty());
    }

    private static String field(int user, String key) {
        return Backend.user(user).get(key).getAsString();
    }

    /** The name the IM replacement shows for the user logged in (on a message sent now). */
    private static String imNick() {
        String[] nick = new String[1];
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

    /** The gallery the screen opened for a result hands back one small picture under the app's files dir. */
    protected static void pick(Activity a, int requestCode) throws Exception {
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing() && shows(popup.getWindow().getDecorView(), "权限")) {
            clickText(popup, "确定");
        }
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture(a)))));
    }

    /** What the gallery hands back for a small PNG under the app's files dir (compressed, as the screens ask). */
    protected static LocalMedia picture(Activity a) throws Exception {
        File f = new File(a.getFilesDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        return m;
    }

    protected static void clickText(Dialog d, String text) {
        clickText(d.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    protected static void clickText(View root, String text) {
        settle();
        View v = find(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue("no " + text, v != null);
        v.performClick();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
