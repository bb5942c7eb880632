/*
 * Shows a detail screen whose list is filled with three empty strings, so the adapter draws three
 * rows from its item layout without any fetched data. isSetStatusBar starts ImmersionBar for this
 * activity and returns true, unlike the other screens here, which return false.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterBeautyInfo;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityBeautyNextInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class BeautyNextInfoActivity extends BaseActivitys {


    private AdapterBeautyInfo adapterBeautyInfo;
    ActivityBeautyNextInfoBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        ImmersionBar.with(this).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityBeautyNextInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {
        binding.titleBack.setOnClickListener(v -> finish());
        adapterBeautyInfo = new AdapterBeautyInfo(R.layout.adapter_item_beauty_info);
        binding.recyclerOther.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOther.setAdapter(adapterBeautyInfo);
        List<String> list = new ArrayList<>();
        // Three blank entries give exactly three rows. The content of each row comes only from the
        // adapter's layout, not from these strings.
        for (int i=0;i<3;i++){
            list.add("");
        }
        adapterBeautyInfo.setList(list);

    }

    @Override
    protected void setUpView() {

    }
}
