/*
 * Static helpers that build popup dialogs, show them, and hand the user's choice back to the
 * caller as a string through one of two callback types. One helper builds a plain Android bottom
 * dialog by hand, with three payment rows and a confirm button. The other helpers create a custom
 * popup, show it with XPopup.Builder.asCustom().show(), and pass in any data it needs. They then
 * attach a listener that sends the popup's result on to the caller's OnButtonClickListener or
 * OnClickSureListener, usually without changing it. Each call creates a new dialog, and no state
 * is shared between calls.
 */
package com.lanrario.yashanghui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.dialog.BottomAgeDialog;
import com.lanrario.yashanghui.dialog.BottomListDialog;
import com.lanrario.yashanghui.dialog.CommetDialog;
import com.lanrario.yashanghui.dialog.DialogPay;
import com.lanrario.yashanghui.dialog.DialogPayLive;
import com.lanrario.yashanghui.dialog.DialogPayNews;
import com.lanrario.yashanghui.dialog.DialogQrCode;
import com.lanrario.yashanghui.dialog.MetionDialog;
import com.lanrario.yashanghui.dialog.NormalAndEditDialog;
import com.lanrario.yashanghui.dialog.PayDialog;
import com.lanrario.yashanghui.dialog.PiaoDialog;
import com.lanrario.yashanghui.dialog.PublishDialog;
import com.lanrario.yashanghui.dialog.ShareDialog;
import com.lanrario.yashanghui.dialog.VideoDialog;

import java.util.ArrayList;

public class DialogUtils {
    /**
     * Set through setOnClickSureListener on an instance; the static helpers below do not read it
     * and take their listener as a parameter instead.
     */
    private OnClickSureListener clickSureListener;

    /**
     * Callback for popups that return one string: sure receives the chosen or entered value, and
     * close is called by showPayNowDialog when its popup is closed.
     */
    public interface OnClickSureListener {
        void sure(String content);

        void close();
    }

    public void setOnClickSureListener(OnClickSureListener clickSureListener) {
        this.clickSureListener = clickSureListener;
    }

    public static void showPayDialog(Activity context, String money, OnButtonClickListener onButtonClickListener) {
        // A one-element array lets the anonymous click listeners change the selection, because
        // they can only capture effectively final locals. It holds "0" until a row is tapped, so
        // confirming straight away passes "0".
        String[] payType = {"0"};
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        // Back press and outside touches do not dismiss the dialog, so it closes only through the
        // confirm button or the close icon.
        bottomDialog.setCancelable(false);
        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        TextView tv_money = (TextView) contentView.findViewById(R.id.tv_money);
        FrameLayout fl_pay_yb = contentView.findViewById(R.id.fl_pay_yb);
        ImageView iv_pay_yb = fl_pay_yb.findViewById(R.id.iv_pay_yb);
        FrameLayout fl_pay_wx = contentView.findViewById(R.id.fl_pay_wx);
        ImageView iv_pay_wx = fl_pay_wx.findViewById(R.id.iv_pay_wx);
        FrameLayout fl_pay_zfb = contentView.findViewById(R.id.fl_pay_zfb);
        ImageView iv_pay_ali = fl_pay_zfb.findViewById(R.id.iv_pay_ali);
        // Initial icons: the first row shows the selected image and the other two show the
        // unselected one.
        iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
        iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
        iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
        // Each row writes its own code ("1", "2" or "3") into payType and resets all three icons,
        // so only the tapped row looks selected.
        fl_pay_yb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType[0] = "1";
                iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            }
        });
        fl_pay_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType[0] = "2";
                iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            }
        });
        fl_pay_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType[0] = "3";
                iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            }
        });
        // A null or empty amount leaves whatever text the layout gives tv_money.
        if (!StringUtils.isEmpty(money)) {
            tv_money.setText(money);
        }
        contentView.findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller gets the code selected at confirm time, and the dialog is dismissed
                // after the callback returns.
                onButtonClickListener.onConfirmButtonClick(payType[0]);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // This must come after setContentView, because only then does the view have layout params,
        // taken from the dialog's container, for the MarginLayoutParams cast.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels; dip2px(context, 0) gives a zero
        // bottom margin, so the sheet sits flush with the bottom.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.bottomMargin = DensityUtil.dip2px(context, 0);
        contentView.setLayoutParams(layoutParams);
        // Bottom gravity and the BottomDialog_Animation style make the window appear as a sheet
        // anchored to the screen edge.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * The int overload uses DialogPay. A call such as showPayDialogPro(a, 100, 8.0, l) resolves
     * here, while 100.0 as the amount selects the double overload, which uses DialogPayLive.
     */
    public static void showPayDialogPro(Activity activity, int money, double postage, OnButtonClickListener onButtonClickListener) {
        DialogPay dialogPay = new DialogPay(activity);

        // The popup is shown first; data and the listener are then set on the same instance, and
        // the chosen value is forwarded unchanged.
        new XPopup.Builder(activity)
                .asCustom(dialogPay)
                .show();
        dialogPay.setData(money, postage);
        dialogPay.setonSelecyPayListener(new DialogPay.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onButtonClickListener.onConfirmButtonClick(value);
            }
        });


    }

    /**
     * Same flow as the int showPayDialogPro but with DialogPayNews; the separate name keeps it
     * apart from the overloads.
     */
    public static void showPayDialogProNew(Activity activity, int money, double postage, OnButtonClickListener onButtonClickListener) {
        DialogPayNews dialogPayNews = new DialogPayNews(activity);

        new XPopup.Builder(activity)
                .asCustom(dialogPayNews)
                .show();
        dialogPayNews.setData(money, postage);
        dialogPayNews.setonSelecyPayListener(new DialogPayNews.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onButtonClickListener.onConfirmButtonClick(value);
            }
        });


    }

    /**
     * The double overload uses DialogPayLive with the same show, setData and forward sequence.
     */
    public static void showPayDialogPro(Activity activity, double money, double postage, OnButtonClickListener onButtonClickListener) {
        DialogPayLive dialogPayNews = new DialogPayLive(activity);

        new XPopup.Builder(activity)
                .asCustom(dialogPayNews)
                .show();
        dialogPayNews.setData(money, postage);
        dialogPayNews.setonSelecyPayListener(new DialogPayLive.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onButtonClickListener.onConfirmButtonClick(value);
            }
        });


    }

    /**
     * Only number reaches the popup, through setYabiNum; the value the popup confirms is forwarded
     * as is.
     */
    public static void showPiaoDialog(int number, double price, Activity activity, OnButtonClickListener onButtonClickListener) {
        PiaoDialog dialogPayNews = new PiaoDialog(activity);

        new XPopup.Builder(activity)
                .asCustom(dialogPayNews)
                .show();
        dialogPayNews.setYabiNum(number);
        dialogPayNews.setonSelecyPayListener(new PiaoDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onButtonClickListener.onConfirmButtonClick(value);
            }
        });


    }

    /**
     * The popup's close callback dismisses the popup itself. The URL and listener are set before
     * show(), whereas the pay helpers configure their popup after showing it.
     */
    public static void showRrDialog(Activity activity, String url) {
        DialogQrCode dialogQrCode = new DialogQrCode(activity);
        dialogQrCode.setBitMapUrl(url);
        dialogQrCode.setOnClickQrListener(new DialogQrCode.OnClickQrListener() {
            @Override
            public void closeDismiss() {
                dialogQrCode.dismiss();

            }
        });

        new XPopup.Builder(activity)
                .
                        asCustom(dialogQrCode)
                .show();
    }

    /**
     * The close listener is given as a lambda, so the popup dismisses itself when its close action
     * fires.
     */
    public static void showVideoDialog(Activity activity, String url) {
        VideoDialog videoDialog = new VideoDialog(activity, url);
        videoDialog.setOnClickQrListener(() -> {
            videoDialog.dismiss();

        });

        new XPopup.Builder(activity)
                .
                        asCustom(videoDialog)
                .show();
    }

    /**
     * The close path dismisses the popup and then calls close. The sure path leaves the popup open
     * and passes the fixed string "123456", not anything read from the popup.
     */
    public static void showPayNowDialog(Activity activity, String amount, String way, OnClickSureListener onClickSureListener) {
        PayDialog payDialog = new PayDialog(activity, amount, way);
        payDialog.setOnClickQrListener(new PayDialog.OnClickQrListener() {
            @Override
            public void closeDismiss() {
                payDialog.dismiss();
                onClickSureListener.close();

            }

            @Override
            public void sureClick() {
                onClickSureListener.sure("123456");

            }
        });

        new XPopup.Builder(activity)
                .
                        asCustom(payDialog)
                .show();
    }

    public static void showMetionDialog(Activity activity, String content) {
        MetionDialog videoDialog = new MetionDialog(activity, content);
        videoDialog.setOnClickQrListener(new MetionDialog.OnClickQrListener() {
            @Override
            public void closeDismiss() {
                videoDialog.dismiss();

            }
        });

        new XPopup.Builder(activity)
                .
                        asCustom(videoDialog)
                .show();
    }

    /**
     * The flag goes to setVisibilyJuBao before show, and whatever value the popup reports is
     * passed to sure.
     */
    public static void showShareDialog(Activity activity, boolean visibility, OnClickSureListener onClickSureListener) {
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setVisibilyJuBao(visibility);

        shareDialog.setonSelecyPayListener(new ShareDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onClickSureListener.sure(value);
            }
        });

        new XPopup.Builder(activity)
                .
                        asCustom(shareDialog)
                .show();

    }

    /**
     * title, isQiu and key reach the popup through setData after it is shown, and the confirmed
     * value goes to sure.
     */
    public static void showCommetDialog(Activity activity, String title, OnClickSureListener onClickSureListener, boolean isQiu, String key) {
        CommetDialog shopStautsDialog = new CommetDialog(activity);

        new XPopup.Builder(activity)
                .asCustom(shopStautsDialog)
                .show();
        shopStautsDialog.setData(title, isQiu, key);
        shopStautsDialog.setonSelecyPayListener(new CommetDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onClickSureListener.sure(value);
            }

            // Cancel is ignored here, so the caller gets no callback when this popup is cancelled.
            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * No data is set on this popup; it only forwards its confirmed value to sure.
     */
    public static void showPublishDialog(Activity activity, OnClickSureListener onClickSureListener) {
        PublishDialog shopStautsDialog = new PublishDialog(activity);

        new XPopup.Builder(activity)
                .asCustom(shopStautsDialog)
                .show();

        shopStautsDialog.setonSelecyPayListener(new PublishDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onClickSureListener.sure(value);
            }

        });

    }

    /**
     * The list is handed to the popup after show, and the selected string is passed to sure.
     */
    public static void showBottomListDialog(Activity activity, ArrayList<String> al, OnClickSureListener onClickSureListener) {
        BottomListDialog bottomListDialog = new BottomListDialog(activity);

        new XPopup.Builder(activity)
                .asCustom(bottomListDialog)
                .show();

        bottomListDialog.setAl(al);
        bottomListDialog.setonSelecyPayListener(new BottomListDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onClickSureListener.sure(value);
            }

            // As with the comment popup, cancelling produces no callback to the caller.
            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * The age popup needs no input; its confirmed value goes to sure, and its cancel is ignored.
     */
    public static void showBottomListAgeDialog(Activity activity, OnClickSureListener onClickSureListener) {
        BottomAgeDialog bottomListDialog = new BottomAgeDialog(activity);

        new XPopup.Builder(activity)
                .asCustom(bottomListDialog)
                .show();
        bottomListDialog.setonSelecyPayListener(new BottomAgeDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String value) {
                onClickSureListener.sure(value);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * The text is checked in this helper, not in the popup, so invalid input keeps the popup open
     * and never reaches the caller.
     */
    public static void showNormalAndEditDialog(Activity activity, OnButtonClickListener onButtonClickListener) {
        NormalAndEditDialog normalAndEditDialog = new NormalAndEditDialog(activity);

        normalAndEditDialog.setClick(new NormalAndEditDialog.onItemClick() {
            @Override
            public void onItem(int type, String content) {

                // Type 1 closes the popup without calling the caller's listener.
                if (type == 1) {
                    normalAndEditDialog.dismiss();

                } else if (type == 2) {
                    // Null or empty text shows a toast and returns, leaving the dialog open.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入内容");
                        return;
                    }
                    // Length counts UTF-16 chars: 18 characters pass, while 19 show the range
                    // toast and keep the dialog open.
                    if (content.length() > 18) {
                        ToastUtils.showShort("请输入1~18个文字");
                        return;
                    }
                    // The popup is dismissed before the callback, so the caller receives only text
                    // that passed both checks.
                    normalAndEditDialog.dismiss();
                    onButtonClickListener.onConfirmButtonClick(content);
                }
            }
        });

        // The click handler is attached before show(), so it is in place as soon as the popup
        // appears.
        new XPopup.Builder(activity)
                .asCustom(normalAndEditDialog)
                .show();

    }



    /**
     * Callers must implement both methods, but the helpers in this class only ever call
     * onConfirmButtonClick.
     */
    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String paytype);

        public abstract void onCancelButtonClick();
    }
}
