/*
 * Shows shop details with a WebView description and fades in flFragment as the page scrolls.
 * initView wires the back button, enables JavaScript in infoDesc and loads a fixed page. setUpView
 * maps the scroll offset of netscroll to flFragment's alpha.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityWordShopInfoBinding;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DisplayUtil;

public class WordShopInfoActivity extends BaseActivitys {
    ActivityWordShopInfoBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        ImmersionBar.with(this).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityWordShopInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickListener(v -> finish());
        binding.infoDesc.getSettings().setJavaScriptEnabled(true);
        binding.infoDesc.loadUrl("https://www.baidu.com");

    }

    @Override
    protected void setUpView() {
        binding.netscroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY is passed through dip2px, capped at 600 and divided by 600 to give an alpha
            // from 0 to 1. For example, a converted value of 300 gives alpha 0.5, and anything
            // past 600 keeps the view fully opaque.
            float newHeight  = DisplayUtil.dip2px(this,scrollY);
            float totalHeight = 600;
            if (newHeight>totalHeight){
                newHeight=totalHeight;
            }
            float alpha = (float) ((newHeight/totalHeight)*1.0);
            AppLog.e("scrollY "+scrollY+"  height "+ totalHeight +"newHeight "+newHeight+
                    " alpha "+alpha);
            binding.flFragment.setAlpha(alpha);
        });
    }
}
