/*
 * Shows a detail screen with collect and like toggles that are handled locally. Each toggle flips
 * its boolean field and sets the matching view's checked state to the new value; nothing is sent
 * to a server. The back button finishes the activity and tv_gz opens RulePageActivity.
 * isSetStatusBar initialises ImmersionBar for this activity before returning true.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityWordRecommentInfoBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;

public class WordRecommentInfoActivity extends BaseActivitys implements View.OnClickListener {
    ActivityWordRecommentInfoBinding binding;
    /**
     * isCollect and isLike start false and mirror the checked state of shouchang and dianzhan.
     * They are not saved, so both reset to false when the activity is recreated.
     */
    private boolean isCollect;
    private boolean isLike;

    @Override
    protected boolean isSetStatusBar() {
        ImmersionBar.with(this).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityWordRecommentInfoBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickListener(this);
        binding.tvGz.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        // The field, not the view's own state, decides the next value, so the view is set
        // explicitly each time to stay in step with it.
        binding.shouchang.setOnClickListener(v -> {
            if (isCollect){
                isCollect=false;
                binding.shouchang.setChecked(false);
            }else {
                isCollect=true;
                binding.shouchang.setChecked(true);
            }
        });
        binding.dianzhan.setOnClickListener(v -> {
            if (isLike){
                isLike=false;
                binding.dianzhan.setChecked(false);
            }else {
                isLike=true;
                binding.dianzhan.setChecked(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_gz:
                MyActivityUtil.jumpActivity(this, RulePageActivity.class);
                break;
        }
    }
}
