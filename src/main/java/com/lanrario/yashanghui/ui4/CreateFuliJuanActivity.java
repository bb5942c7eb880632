/*
 * Hosts three coupon-creation fragments in a ViewPager, and a radio group selects which page is
 * shown. setLayout also registers the activity in the app-wide ActivityManager list.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterFuLiPager;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityCreateFuliJuanBinding;
import com.lanrario.yashanghui.fragment.DaiJinFragment;
import com.lanrario.yashanghui.fragment.ZengPinJuanFragment;
import com.lanrario.yashanghui.fragment.ZheKouJuanFragment;
import com.lanrario.yashanghui.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class CreateFuliJuanActivity extends BaseActivitys{

    private ActivityCreateFuliJuanBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityCreateFuliJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppManager().addActivity(CreateFuliJuanActivity.this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        List<Fragment> fragments = new ArrayList<>();
        // This add order fixes the pager indices 0, 1 and 2 that the radio listener in setUpView
        // relies on.
        fragments.add(new DaiJinFragment());
        fragments.add(new ZheKouJuanFragment());
        fragments.add(new ZengPinJuanFragment());
        AdapterFuLiPager adapterFuLiPager = new AdapterFuLiPager(getSupportFragmentManager(),fragments);
        binding.viewPager.setAdapter(adapterFuLiPager);
    }

    @Override
    protected void setUpView() {
        // Checking radio_dl shows page 0 and radio_zk shows page 1. Any other checked id falls
        // through to page 2.
        binding.radioAll.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==R.id.radio_dl){
                binding.viewPager.setCurrentItem(0);
            }else if (checkedId==R.id.radio_zk){
                binding.viewPager.setCurrentItem(1);
            }else {
                binding.viewPager.setCurrentItem(2);
            }
        });
    }
}
