/*
 * Opens a one-to-one chat for the ChatInfo passed to initChat. initChat refuses anything that is
 * not C2CChatInfo with a toast. Otherwise it puts a C2C chat fragment into the empty_view
 * container, links the fragment's report button to JuBaoActivity, and requests parameter 8, whose
 * paramValue becomes the fragment's caution message. On each resume, onResume shows the title
 * bar's report button and hides its right group. onDestroy removes the presenter's C2C event
 * listener before the base teardown.
 */
package com.lanrario.yashanghui.ui3;

import android.view.View;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.JuBaoActivity;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import okhttp3.Call;

import org.json.JSONObject;

//单聊界面

public class ChatTencentActivity extends TUIBaseChatActivity {
    private static final String TAG = ChatTencentActivity.class.getSimpleName();

    private TUIC2CChatFragment chatFragment;

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // When this check fails, chatFragment stays null, and onResume and onDestroy skip their
        // fragment work.
        if (!(chatInfo instanceof C2CChatInfo)) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
            return;
        }
        chatFragment = new TUIC2CChatFragment();
        chatFragment.setChatInfo((C2CChatInfo) chatInfo);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the risk of losing the change on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
        chatFragment.setOnReportClickListener(() -> {
            MyActivityUtil.jumpActivity(ChatTencentActivity.this, JuBaoActivity.class);
        });
        // The request is sent only after chatFragment is assigned, because its success callback
        // writes to that fragment.
        getHit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, the report button is shown again and the right-side title group is
        // hidden.
        if (chatFragment == null) return;
        chatFragment.getChatView().getTitleBar().getTvReport().setVisibility(View.VISIBLE);
        chatFragment.getChatView().getTitleBar().getRightGroup().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is reached through the fragment, so both null checks are needed before
        // removing the listener.
        C2CChatPresenter presenter = null;
        if (chatFragment != null) {
            presenter = chatFragment.getPresenter();
        }
        if (presenter != null) {
            presenter.removeC2CChatEventListener();
        }
        super.onDestroy();
    }

    private void getHit() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.paramInfo(String.valueOf(8)), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Non-zero codes, a missing data object and network failures are all ignored, and
                // the caution message is then never set.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (null != data) {
                        String paramValue = data.optString("paramValue");
                        chatFragment.setCautionMsg(paramValue);
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
