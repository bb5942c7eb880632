/*
 * Runs a face liveness check before the user continues to profile setup. Tapping the authen button
 * opens the liveness screen with an action string, an action count and a JSON bizData holding the
 * app id and secret, and waits for a result under request code 132. onActivityResult reads code,
 * msg and passImgPath from the returned "result" bundle. Code "0" stores the image path and opens
 * the enterprise or personal screen based on the cached user's type, and any other code shows a
 * styled snackbar. The user is read from preferences once, in initView, so it reflects what was
 * saved when the screen was created.
 */
package com.lanrario.yashanghui.ui3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.snackbar.Snackbar;
import com.jumeizhishu.liveness.LivenessMainActivity;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.EnterpriseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityAuthenFaceBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.utils.AppLog;

public class AuthenFaceActivity extends Activity{

    ActivityAuthenFaceBinding binding;
    /**
     * Request code given to startActivityForResult and checked again in onActivityResult, so
     * results for other requests are ignored.
     */
    private final int START_LIVE_DETECT = 132;
    /**
     * Parsed from the "work_user_info" preference in initView. When it is null, a successful check
     * still stores the image but neither navigates nor finishes.
     */
    private UserBean userInfo;
    private Snackbar snackbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthenFaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        userInfo = getUserInfo();
        // The activity itself is the title bar's left-click listener.
        binding.titleBack.setOnClickLeftListener(this);
        binding.tvAuthen.setOnClickListener(v -> startDetect());
    }
    private void startDetect() {
        Intent intentMain = new Intent(this, LivenessMainActivity.class);
        Bundle bundle = new Bundle();

        StringBuilder sacBuilder = new StringBuilder();

        sacBuilder.append("127");

        // All liveness settings travel in one Bundle under the "liveness" intent extra rather than
        // as separate extras.
        bundle.putString("actions", sacBuilder.toString());
        bundle.putString("actionsNum", "3");

        // fastjson builds the credentials object, which goes into the bundle as a serialized JSON
        // string.
        JSONObject bizData = new JSONObject();
        bizData.put("liveness_app_id", "YOUR_LIVENESS_APP_ID");

        bizData.put("liveness_app_secrect", "YOUR_LIVENESS_APP_SECRET");
        bundle.putString("bizData", bizData.toJSONString());

        intentMain.putExtra("liveness", bundle);
        startActivityForResult(intentMain, START_LIVE_DETECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK for this request is handled. A cancelled check shows no message and
        // leaves the screen open.
        if (requestCode == START_LIVE_DETECT && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle result = data.getBundleExtra("result");
                String code = result.getString("code");
                String msg = result.getString("msg");

                String passImgPath = result.getString("passImgPath");
                AppLog.e(code + " : " + msg);

                // On success the image path is kept under "face_picture" in SPUtils before any
                // navigation.
                if (code.equals("0")) {
                    //人脸采集成功通过
                    SPUtils.getInstance().put("face_picture", passImgPath);
                    if (null != userInfo) {
                        String type = userInfo.getType();
                        // Type "3" or "4" opens EnterpriseActivity, and any other type, for
                        // example "1", opens PersonalNewActivity. finish then removes this screen
                        // so back does not return to it.
                        if (type.equals("3") || type.equals("4")) {
                            ActivityUtils.startActivity(EnterpriseActivity.class);
                        } else {
                            ActivityUtils.startActivity(PersonalNewActivity.class);
                        }
                        finish();
                    }

                } else {
                    // Each known failure code maps to its own string resource. 1010 and 1011 share
                    // one text, -1012 uses the default text, and "14" uses the guide timeout text.
                    // Any other code shows the returned msg when there is one.
                    if ("-1012".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_default), Snackbar.LENGTH_LONG);
                    } else if ("1002".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_noface), Snackbar.LENGTH_LONG);
                    } else if ("1003".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_moreface), Snackbar.LENGTH_LONG);
                    } else if ("1004".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_notlive), Snackbar.LENGTH_LONG);
                    } else if ("1005".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_badmovementtype), Snackbar.LENGTH_LONG);
                    } else if ("1006".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_timeout), Snackbar.LENGTH_LONG);
                    } else if ("1007".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_pgp_fail), Snackbar.LENGTH_LONG);
                    } else if ("1008".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_3d), Snackbar.LENGTH_LONG);
                    } else if ("1009".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_badcolor), Snackbar.LENGTH_LONG);
                    } else if ("1010".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_abnormality_com), Snackbar.LENGTH_LONG);
                    } else if ("1011".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_abnormality_com), Snackbar.LENGTH_LONG);
                    } else if ("14".equals(code)) {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_guide_time_out), Snackbar.LENGTH_LONG);
                    } else if (null != msg) {
                        this.snackbar = Snackbar.make(binding.tvBar, msg, Snackbar.LENGTH_LONG);
                    } else {
                        this.snackbar = Snackbar.make(binding.tvBar, this.getString(R.string.htjc_fail_remind_default), Snackbar.LENGTH_LONG);
                    }
                    // Styles whichever snackbar the chain above just built. An unknown code with a
                    // null msg gets the default failure message.
                    this.snackbar.setBackgroundTint(Color.parseColor("#5C726A"));
                    this.snackbar.setTextColor(Color.parseColor("#ffffff"));
                    this.snackbar.show();
                }
            }

        }
    }


    //获取保存的个人用户数据
    public UserBean getUserInfo() {
            // Reads the JSON saved under "work_user_info" and parses it into a UserBean through
            // JsonUtils. The caller treats a null result as having no saved user.
            String info = SPUtils.getInstance().getString("work_user_info");
            return JsonUtils.parse(info, UserBean.class);


    }
}
