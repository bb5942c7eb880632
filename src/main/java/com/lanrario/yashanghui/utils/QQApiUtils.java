/*
 * Runs a QQ sign-in and maps it onto the app's own account. loginQQ starts the Tencent SDK login,
 * and the shared listener stores the returned token and openid. getUserInfo then fetches the
 * nickname and avatar, and sendLogin posts them to the server and opens the next screen. These
 * steps share static state: the Tencent instance, the activity from the last loginQQ call and a
 * login flag. loginQQ must therefore run first, and a second loginQQ replaces the stored activity.
 * Other helpers look up installed packages and share a link to Qzone.
 */
package com.lanrario.yashanghui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.app.App;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public  class QQApiUtils {


    /**
     * QQ
     */
   public  static  final String PACKAGE_QQ = "com.tencent.mobileqq";

    /**
     * Recreated by each loginQQ call, or created on demand by getmTencent; the listener stores the
     * session token and openid on it.
     */
    private static Tencent mTencent;
    /**
     * The activity passed to the last loginQQ call; getUserInfo, sendLogin and shareQQ all use it.
     * Cleared once sendLogin has finished it.
     */
    private static Activity mContex;

    /**
     * Written only by the shared listener: true after onComplete, and false after an error, cancel
     * or warning. It is false until any callback has run.
     */
    private static boolean loginStatus;

    /**
     *  qq登录
     * @param contex
     */

    public static void loginQQ(Activity contex){
        mContex = contex;
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp(),"com.lanrario.yashanghui.fileprovider");
        // When the SDK already holds a valid session no login starts, so no callback runs and
        // getUserInfo and sendLogin are skipped.
        if (!mTencent.isSessionValid()){
            mTencent.login(contex, "all", listener);
        }

    }

  /**
   * Used for both login and shareQQ callbacks, and handed out by getListener.
   */
  private static IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(o.toString());
                // optString returns an empty string for a missing key, so a partial payload sets
                // an empty token or openid instead of failing.
                mTencent.setAccessToken(jsonObject.optString("access_token"), jsonObject.optString("expires_in"));
                mTencent.setOpenId(jsonObject.optString("openid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppLog.e("---登录  "+o);
            // getUserInfo and the flag update still run when parsing threw, because the catch only
            // logs.
            getUserInfo();
            loginStatus  = true;
        }

        @Override
        public void onError(UiError uiError) {
            loginStatus  = false;
            AppLog.e("---UiError  "+uiError.toString());

        }

        @Override
        public void onCancel() {
            loginStatus  = false;
            AppLog.e("---登录  "+"关闭");

        }

      @Override
      public void onWarning(int errorCode) {
          loginStatus  = false;
          AppLog.e("--onWarning-登录  "+errorCode);

      }
  };

    private static void getUserInfo() {
        //申请QQ登录成功后，可以根据sdk提供的方法获取用户信息
        QQToken qqToken = mTencent.getQQToken();
        // Relies on the activity stored by loginQQ and on the token that onComplete set on
        // mTencent.
        UserInfo info = new UserInfo(mContex, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject userInfoJson;
                try {
                    userInfoJson = new JSONObject(o.toString());
                    // figureurl_qq_2 and nickname are read from the QQ profile response; a missing
                    // key gives an empty string.
                    final String headPic = userInfoJson.optString("figureurl_qq_2");
                    final String userName = userInfoJson.optString("nickname");
                    AppLog.e("qq opid = " +  mTencent.getOpenId());
                    sendLogin(headPic,  userName,  1,  mTencent.getOpenId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });

    }

    private static void sendLogin(String netHeadPic, String netUserName, int loginKind, String openId) {

        // Posts the nickname, openid and avatar URL to the QQLOGIN endpoint; the handler below
        // picks the next screen from the reply.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QQLOGIN),
                UrlParams.qqLogin(netUserName,openId,netHeadPic),new ResultListener() {
                    @Override
                    public void onSucess( Call call,String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            AppLog.e("QQ登录返回 "+response);
                            // A code of 0 means success. Any other code shows the server's msg as
                            // a toast and keeps the current screen open.
                            if (jsonObject.optInt("code")==0){
                                JSONObject resultJson = jsonObject.optJSONObject("data");
                                if (resultJson!=null){


                                    String userId = resultJson.optString("id");
                                    String userType = resultJson.optString("type");
                                    // A missing or empty type, or the literal "null", means the
                                    // account has no role yet, so the user goes to pick one and
                                    // the id is passed along. Otherwise the id and role are saved
                                    // and the main screen opens. Both paths finish the login
                                    // activity.
                                    if (StringUtils.isEmpty(userType)||userType == null||userType.equals("null")){
//                        页面表明身份
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId",userId);

                                        MyActivityUtil.jumpActivityFinish(mContex, ChooseKindActivity.class, bundle);

                                    }else {
                                        SPUtils.getInstance().put("userid",userId);
                                        SPUtils.getInstance().put("user_kind",userType);

                                        MyActivityUtil.jumpActivityFinish(mContex, MainActivity.class);
                                    }
                                    mContex = null;


                                }
                            }else {
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFilure( Call call) {

                    }
                });
    }

    /**
     * 判断是否安装了对应app
     *
     * @return
     */
    public static  boolean hasInstallQQ(String netPackage, Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        boolean hasInstalledWx = false;
        // Walks every installed package and returns true if any package name equals netPackage.
        // The loop keeps running after a match.
        for (int i = 0; i < packageInfos.size(); i++) {
            String packageName = packageInfos.get(i).packageName;
            PackageInfo packageInfo = packageInfos.get(i);
            packageInfo.applicationInfo.loadLabel(context.getPackageManager());
            if (packageName.equals(netPackage)) {
                hasInstalledWx = true;
            }


        }

        return hasInstalledWx;

    }

    /**
     * Returns the package name of the first installed app whose display label equals netAppName
     * exactly, or null when none matches.
     */
    public static String getInstallApkName(Context context,String netAppName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        // 按应用名称查找包名
        for (int i = 0; i < packageInfos.size(); i++) {

            PackageInfo packageInfo = packageInfos.get(i);
            String appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            if (netAppName.equals(appName)){
                AppLog.e("包名: "+packageInfo.packageName);
                return packageInfo.packageName;
            }


        }



        return null;

    }

    public static void shareQQ(String netTitle,String  netText, String  netUrl){

        Bundle params = new Bundle();
        params.putInt("req_type", 1);// 类型
        params.putString("title", netTitle);// 标题
        params.putString("summary", netText);// 摘要
        params.putString("targetUrl", netUrl);// 内容地址
        // Uses the activity stored by loginQQ and the shared listener, so a share result also
        // updates loginStatus. getmTencent creates the SDK instance if loginQQ never ran.
        getmTencent().shareToQzone(mContex, params, listener);


    }

    /**
     * Returns the existing instance, or creates one and keeps it so later calls reuse it.
     */
    public static Tencent getmTencent() {
        if (mTencent!=null){

            return mTencent;
        }else {

         mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp(),"com.lanrario.yashanghui.fileprovider");
        }
        return mTencent;
    }

    public static  IUiListener getListener(){

        if (listener!=null){
            return listener;
        }

        return null;
    }

    /**
     * Reflects only the latest callback of the shared listener, whether that callback came from a
     * login or a share.
     */
    public static  boolean getLoginStatus(){


        return  loginStatus;
    }


}
