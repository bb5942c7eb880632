/*
 * A centred popup with a title, a text and one button. setContent may be called before or after
 * the view is built. The values are kept in fields, and showContent copies them into the views
 * once binding exists, either from onCreate or directly from setContent. The button closes the
 * popup before calling the save listener.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.DialogCreateDialogBinding;

/**
 * Notice popup: a title (hidden when empty), a text and one button that closes it and then calls
 * the save listener, if any.
 */
public class ShowCreateDialog extends CenterPopupView {
    private DialogCreateDialogBinding binding;
    private String title = "";
    private String content = "";
    private String button = "确定";
    private OnClickSaveListener saveListener;

    public ShowCreateDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_create_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCreateDialogBinding.bind(getPopupImplView().getChildAt(0));
        binding.btnSave.setOnClickListener(v -> {
            dismiss();
            if (saveListener != null) {
                saveListener.onSave();
            }
        });
        showContent();
    }

    /** An empty button text keeps "确定". */
    public void setContent(String title, String content, String button) {
        // Title and content are taken as given, so an empty title hides the title view and a null
        // content shows empty. Only the button keeps its default when given an empty value.
        this.title = title;
        this.content = content;
        if (!TextUtils.isEmpty(button)) {
            this.button = button;
        }
        // binding is null until onCreate, and showContent would fail without it; onCreate shows
        // the stored values later.
        if (binding != null) {
            showContent();
        }
    }

    private void showContent() {
        binding.title.setText(title);
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.content.setText(content);
        binding.btnSave.setText(button);
    }

    public void setOnClickSaveListener(OnClickSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface OnClickSaveListener {
        void onSave();
    }
}
