/*
 * Collects helpers for the logged-in user and a few text utilities. The user is stored as JSON in
 * SPUtils under "work_user_info": getPersonalMsg fetches it for the stored "userid" and writes it
 * there, and getUserInfo reads it back. As a result, getUserInfo reflects only fetches that have
 * already answered.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;

/**
 * 当前登录用户与常用方法
 */
public class ConstantUtils {

    /** the user cached under "work_user_info"; an empty user before the first userInfo reply */
    public static UserBean getUserInfo() {
        String json = SPUtils.getInstance().getString("work_user_info");
        UserBean userBean = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserBean.class);
        // Callers never get null, so they can read fields without checking.
        return userBean == null ? new UserBean() : userBean;
    }

    /** fetches the stored "userid"'s profile and caches its data under "work_user_info" */
    public static void getPersonalMsg() {
        getPersonalMsg(null);
    }

    /** the same, then runs done (when given) on the main thread, whatever the answer */
    public static void getPersonalMsg(Runnable done) {
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(userid, ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) throws JSONException {
                // If result is not JSON, this throws JSONException before done runs.
                JSONObject jsonObject = new JSONObject(result);
                JSONObject data = jsonObject.optJSONObject("data");
                // The cache is replaced only when code is 0 and a data object is present; any
                // other reply leaves the previous user in place.
                if (jsonObject.optInt("code") == 0 && data != null) {
                    SPUtils.getInstance().put("work_user_info", data.toString());
                }
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onFilure(Call call) {
                AppLog.e("获取用户信息失败");
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    /** counts a share of the works (userId = its author) */
    public static void addShare(String worksId, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("worksId", worksId);
        map.put("userId", userId);
        // The reply is only logged and a failure is ignored, so callers get no result.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SHARECOUNT), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("分享统计 " + result);
            }

            @Override
            public void onFilure(Call call) {
            }
        });
    }

    /** "2023-05-01 14:30:00" → "05月01日 14:30"; other text is returned as it is */
    public static String formartTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // parse reads from the start and ignores anything after the minutes, so a trailing
            // seconds part is dropped. Both formats use the default time zone, so the clock time
            // is unchanged.
            return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // Text that does not begin in this pattern, such as a bare time, comes back unchanged.
            return time;
        }
    }

    /** drops the <img> tags, which Html.fromHtml can't show */
    public static String getReplaceImg(String html) {
        // The pattern removes everything from <img to the next >, so a<img src="x"/>b becomes ab.
        return html == null ? "" : html.replaceAll("<img[^>]*>", "");
    }

    public static int dip2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
