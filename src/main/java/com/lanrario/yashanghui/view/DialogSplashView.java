/*
 * Dialog with cancel and agree buttons that forward to onAgreeListener without closing, plus two
 * links that open WebViewActivity. Each link passes only a title string in a Bundle through
 * MyActivityUtil.jumpActivity.
 */
package com.lanrario.yashanghui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.WebViewActivity;
import com.lanrario.yashanghui.databinding.DialogSplashViewBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;

public class DialogSplashView  extends Dialog {

    DialogSplashViewBinding binding;
    onAgreeListener listener;
    private Context mContext;
    public DialogSplashView(Context context) {
        super(context,R.style.custom_dialog2);
        this.mContext =context;
    }
    public DialogSplashView(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext =context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSplashViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Neither button dismisses the dialog; the listener decides what happens next.
        binding.btnCancel.setOnClickListener(view -> {
            if (listener != null){
                listener.onDismiss();
            }
        });
        binding.btnYes.setOnClickListener(view -> {
            if (listener != null){
                listener.onAgree();
            }
        });

        binding.userXiy.setOnClickListener(view -> {
            // Only a "title" extra is passed, so what the page shows depends on WebViewActivity.
            Bundle bundle = new Bundle();
            bundle.putString("title","用户协议");
            // The cast requires the context given to the constructor to be an Activity; any other
            // context throws ClassCastException here.
            MyActivityUtil.jumpActivity((Activity) mContext, WebViewActivity.class,bundle);
        });
        binding.yinXiy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","隐私协议");
            MyActivityUtil.jumpActivity((Activity) mContext, WebViewActivity.class,bundle);
        });
    }

    public void setonAgreeListener(onAgreeListener listener){
        this.listener = listener;
    }


    public interface onAgreeListener{
        void onDismiss();
        void onAgree();
    }
}
