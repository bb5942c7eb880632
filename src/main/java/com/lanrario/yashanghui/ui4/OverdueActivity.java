/*
 * A screen with two actions: the back image finishes the activity, and tvGet opens
 * UserLingquListActivity.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityOverdueBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;

public class OverdueActivity extends BaseActivitys {
    private ActivityOverdueBinding binding;
    @Override
    protected void setLayout() {
           binding = ActivityOverdueBinding.inflate(getLayoutInflater());
           setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(view -> {
             finish();
        });
    }

    @Override
    protected void setUpView() {
          // This activity is not finished here, so leaving the opened list returns to it.
          binding.tvGet.setOnClickListener(view -> {
               MyActivityUtil.jumpActivity(this,UserLingquListActivity.class);
          });

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
