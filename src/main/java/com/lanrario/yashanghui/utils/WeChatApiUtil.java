/*
 * Wraps the WeChat Open SDK for login, payment and web-page sharing, and also shares an image
 * through the system chooser. Every SDK call goes through getWxApi, which lazily builds and
 * registers one shared IWXAPI on the application context held in a static field. Login and payment
 * first check that the WeChat client is installed. Both web-page shares shrink the app logo into a
 * thumbnail with getBytesFromCompressBitmap.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.app.App;
import com.lanrario.yashanghui.http.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 微信API
 */
public class WeChatApiUtil {
    /**
     * Built on first use by getWxApi and reused by every later call; only the payment log line
     * reads it directly.
     */
    private static IWXAPI mWxapi;
    private static Object SYNC = new Object();
    /**
     * Application context taken when the class loads, so SDK and resource calls need no Activity.
     */
    private static Context context = App.getApp();
    public static IWXAPI getWxApi() {
        if (mWxapi == null) {
            synchronized (SYNC) {
                // Checked again under the lock so a thread that waited on SYNC while another built
                // the instance does not create and register a second one.
                if (mWxapi == null) {
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    mWxapi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",false);
                    mWxapi.registerApp("YOUR_WECHAT_APP_ID");
                }
            }
        }
        return mWxapi;
    }

    public static void requestWeChatLogin(){
        // Without the client installed, the user gets a short toast and no request is sent.
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort("您未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.openId = "YOUR_WECHAT_APP_ID";
        req.scope = "snsapi_userinfo";
        req.state = "work";
        getWxApi().sendReq(req);
    }

    /**
     * Hands a payment request to the WeChat client; the result is not returned here.
     */
    public static void payWechat(String APPID, String noncestr, String partnerId, String prepayid, String sign,String timestamp) {
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort("您未安装微信客户端");
            return;
        }
        AppLog.e("开始支付--------"+mWxapi);
        PayReq req = new PayReq();
        req.appId = APPID;
        req.nonceStr = noncestr;
        // Fixed package value; every other field is copied from the arguments unchanged.
        req.packageValue = "Sign=WXPay";

        req.partnerId = partnerId;
        req.prepayId = prepayid;
        req.sign = sign;
        req.timeStamp = timestamp;

        getWxApi().sendReq(req);
    }
    /**
     * 分享网页到微信
     *
     * @param isToFriends true 分享给微信好友，false 分享到朋友圈
     */
    public static void shareWxUrl( String description, String title, String url,  boolean isToFriends) {
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        AppLog.d("分享content  "+description);
        AppLog.d("分享title  "+title);
        AppLog.d("分享url  "+url);
        msg.title = title; // 标题
        msg.description = description;
        webpage.webpageUrl = url; // 跳转地址

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        // true sends to a single chat, false posts to the timeline.
        if (isToFriends) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
        msg.thumbData = getBytesFromCompressBitmap(thumb,32768);

        req.message = msg;
        getWxApi().sendReq(req);
    }

    /**
     * 分享下载页网页给微信好友
     */
    public static void shareWxUrls( String code,String phone) {
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "福利不容错过,抢到就是赚到!"; // 标题
        msg.description = code +"\n"+phone;
        // The link is the download address with the current user's own code appended; the scene
        // below is always a single chat.
        webpage.webpageUrl = UrlUtils.downUrl+ ConstantUtils.getUserInfo().getMeCode(); // 跳转地址
        AppLog.e("分享 url "+UrlUtils.downUrl+ ConstantUtils.getUserInfo().getMeCode());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.scene = SendMessageToWX.Req.WXSceneSession;

        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
        msg.thumbData = getBytesFromCompressBitmap(thumb,32768);

        req.message = msg;
        getWxApi().sendReq(req);
    }

    /**
     * Returns the first encoding that fits maxSize: one PNG pass, then JPEG passes at quality 25,
     * 20, 15, 10, 5 and 0 while the result is still too large. The loop stops once quality falls
     * below 5, so the result can still exceed maxSize. Example: a 50000-byte PNG with maxSize
     * 32768 triggers JPEG at 25; if that gives 30000 bytes, the loop ends and those 30000 bytes
     * are returned.
     */
    public static byte[] getBytesFromCompressBitmap(Bitmap sourceBitmap, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 30;
        // PNG is lossless, so quality 30 has no effect on this first pass.
        sourceBitmap.compress(Bitmap.CompressFormat.PNG, quality, output);
        byte[] bytes = output.toByteArray();
        // output.size()是指output流中存储的数据byte数组的size，而不是缓冲区的大小;
        // 缓冲区是自动扩展的，执行流的close方法是不会重写关闭该缓冲区的；

        while (bytes.length > maxSize && quality >= 5) {
            quality -= 5;
            if (quality < 0) {
                quality = 0;
            }
            output.reset(); //清除output中的内容，使缓冲区大小变成0。
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            bytes = output.toByteArray();
        }
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.e("bute---"+bytes.length);
        return bytes;
    }

    /**
     * 通过系统分享选择器分享图片
     * @param imgPath 分享图片
     */
    public static void shareWxPicture(Context context,String imgPath) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri;
        // From API 24 a raw file Uri cannot be passed to another app, so a FileProvider content
        // Uri is used; its authority, the package name plus .fileprovider, must match a provider
        // the app declares.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(new File(imgPath));
        } else {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imgPath));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Needed because the passed context may not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("image/*");
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
    }
}
