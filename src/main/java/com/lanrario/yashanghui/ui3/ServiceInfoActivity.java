/*
 * Inflates and displays the service information layout through view binding and does nothing else:
 * it registers no listeners, loads no data and returns false from isSetStatusBar.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityServiceInfoBinding;

public class ServiceInfoActivity extends BaseActivitys {
    ActivityServiceInfoBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityServiceInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
