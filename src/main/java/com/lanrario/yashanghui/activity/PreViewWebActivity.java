/*
 * Read-only preview screen: it takes the HTML passed as the "content" extra and renders it in the
 * rich-editor web view, with the title bar's left button wired to this activity's click handling.
 */
package com.lanrario.yashanghui.activity;

import android.os.Bundle;

import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPreViewWebBinding;

public class PreViewWebActivity extends BaseActivitys {
    ActivityPreViewWebBinding binding;

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setLayout() {
        binding = ActivityPreViewWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titles.setOnClickLeftListener(this);
        Bundle extras = getIntent().getExtras();
        String content = extras.getString("content");
        binding.webView.loadRichEditorCode(content);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
