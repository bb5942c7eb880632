/*
 * Shows a static rules page whose title bar left action is routed to this activity, and hands the
 * img image to the viewAl view through setScaleView. It makes no requests and keeps no state.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityRulePageBinding;

public class RulePageActivity extends BaseActivitys {
    ActivityRulePageBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityRulePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvAuthen.setOnClickLeftListener(this);
        binding.viewAl.setScaleView(binding.img);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
