package com.lanrario.yashanghui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.databinding.ActivityWelcomeBinding;
import com.lanrario.yashanghui.utils.SharedPreferencesHelper;
import com.lanrario.yashanghui.view.DialogSplashView;

/**
 * The launcher: shows the welcome picture; on first run asks for consent to the agreements (agree
 * is stored, cancel leaves), then opens Main when a user id is stored, else Login.
 */
public class WelcomeActivity extends AppCompatActivity {

    private ActivityWelcomeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        SharedPreferencesHelper helper = new SharedPreferencesHelper(this);
        if (helper.getData()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::goNext, 1000);
            return;
        }
        DialogSplashView dialog = new DialogSplashView(this);
        dialog.setCancelable(false);
        dialog.setonAgreeListener(new DialogSplashView.onAgreeListener() {
            @Override
            public void onDismiss() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onAgree() {
                helper.putData(true);
                dialog.dismiss();
                goNext();
            }
        });
        dialog.show();
    }

    private void goNext() {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("userid"))) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }
}
