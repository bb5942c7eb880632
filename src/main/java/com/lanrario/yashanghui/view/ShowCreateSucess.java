/*
 * A centred success popup with a title, a text, a button and a close mark, all starting from the
 * defaults in the fields. setContent and setVisility store their values and refresh the views only
 * once onCreate has bound them; otherwise onCreate's showContent applies the values later. The
 * close mark and the button each dismiss the popup before calling their own optional listener.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.DialogCreateSucessBinding;

/**
 * Success popup with a close mark and one button. Unless setContent says otherwise (empty strings
 * keep the default) it tells that a coupon was created and offers its preview. The close mark closes
 * it and calls the close listener; the button closes it and calls the save listener.
 */
public class ShowCreateSucess extends CenterPopupView {
    private DialogCreateSucessBinding binding;
    private String title = "创建成功";
    private String content = "您已成功创建您的专属福利代金券";
    private String button = "立即预览";
    /**
     * False by default, so the close mark shows unless setVisility(true) is called.
     */
    private boolean hideClose;
    private OnClickSaveListener saveListener;
    private OnClickCloseListener closeListener;

    public ShowCreateSucess(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_create_sucess;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCreateSucessBinding.bind(getPopupImplView().getChildAt(0));
        // The popup is dismissed first, so the listener runs with the popup already closing.
        binding.close.setOnClickListener(v -> {
            dismiss();
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
        binding.btnSave.setOnClickListener(v -> {
            dismiss();
            if (saveListener != null) {
                saveListener.onSave();
            }
        });
        showContent();
    }

    public void setContent(String title, String content, String button) {
        // Each part is replaced only by a non-empty value, so setContent("", x, "") changes only
        // the text. The title and button keep their defaults or earlier values.
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        }
        if (!TextUtils.isEmpty(button)) {
            this.button = button;
        }
        // binding is null before onCreate; the stored values are shown when onCreate runs
        // showContent.
        if (binding != null) {
            showContent();
        }
    }

    /**
     * true: no close mark, the button is the only way on (the share and verification notices,
     * which set no close listener).
     */
    public void setVisility(boolean hideClose) {
        this.hideClose = hideClose;
        if (binding != null) {
            showContent();
        }
    }

    private void showContent() {
        binding.title.setText(title);
        binding.content.setText(content);
        binding.btnSave.setText(button);
        // Visibility follows hideClose on every refresh, so setVisility(false) brings the close
        // mark back.
        binding.close.setVisibility(hideClose ? View.GONE : View.VISIBLE);
    }

    public void setOnClickSaveListener(OnClickSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setOnClickCloseListener(OnClickCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnClickSaveListener {
        void onSave();
    }

    public interface OnClickCloseListener {
        void onClose();
    }
}
