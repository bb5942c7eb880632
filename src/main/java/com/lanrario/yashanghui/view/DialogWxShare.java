/*
 * Bottom sheet with a share button and a cancel button, tied to the BaseActivitys screen that
 * created it. The share button closes the sheet, reads the CouponBean that the screen's intent
 * carries under "info", and passes its name and content to the screen's shareWx.
 */
package com.lanrario.yashanghui.view;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.DialogWxShareBinding;
import com.lanrario.yashanghui.model.CouponBean;

/**
 * Bottom sheet that shares the screen's coupon (the CouponBean its intent carries under "info") to a
 * WeChat friend, through the screen's shareWx, as the other coupon screens share theirs.
 */
public class DialogWxShare extends BottomPopupView {
    private final BaseActivitys activity;

    public DialogWxShare(BaseActivitys activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wx_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogWxShareBinding binding = DialogWxShareBinding.bind(getPopupImplView().getChildAt(0));
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.shareWx.setOnClickListener(v -> {
            dismiss();
            // If the intent has no such extra, nothing is shared. A value of another type under
            // that key would fail this cast.
            CouponBean bean = (CouponBean) activity.getIntent().getSerializableExtra("info");
            if (bean != null) {
                activity.shareWx(bean.getName(), bean.getContent());
            }
        });
    }
}
