/*
 * Shows a centered two-button popup in one of two modes chosen at construction. In normal mode it
 * sets the title text and reports the buttons with an empty string; otherwise it reports the
 * trimmed text of the edit field. Either way the buttons only call onItem with 1 for cancel or 2
 * for confirm and never dismiss the popup, so the caller must.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;

public class NormalAndEditDialog extends CenterPopupView {
    private boolean mIsNormal = false;
    onItemClick click;
    private String mDes = "";
    EditText tvFu;
    TextView tvDes;//标题
    TextView tvCancel;//取消
    TextView tvCommit;//确认

    public void setClick(onItemClick click) {
        this.click = click;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_changenikename;
    }

    /**
     * Leaves mIsNormal false, so this popup runs in edit mode with the layout's own title text.
     */
    public NormalAndEditDialog(Context context) {
        super(context);
    }

    public NormalAndEditDialog(Context context, String title, Boolean IsNormal) {
        super(context);
        mIsNormal = IsNormal;
        mDes = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvFu = findViewById(R.id.et_changenickename);
        tvDes = findViewById(R.id.tv_nomaldialog_des);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCommit = findViewById(R.id.tv_confirm);
        // Normal mode never reads the edit field.
        if (mIsNormal) {
            tvDes.setText(mDes);
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (click != null) {
                        click.onItem(1, "");
                    }
                }
            });
            tvCommit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (click != null) {
                        click.onItem(2, "");
                    }
                }
            });
        } else {
            tvCancel.setOnClickListener(new OnClickListener() {
                // Field of the anonymous listener, so it keeps the last read text across clicks;
                // it is reassigned whenever tvFu is present.
                private String trim;

                @Override
                public void onClick(View view) {
                    if (click != null) {
                        if (tvFu != null) {
                            trim = tvFu.getText().toString().trim();
                        }
                        click.onItem(1, trim);
                    }
                }
            });
            tvCommit.setOnClickListener(new OnClickListener() {
                private String trim;

                @Override
                public void onClick(View view) {
                    if (click != null) {
                        if (tvFu != null) {
                            trim = tvFu.getText().toString().trim();
                        }
                        click.onItem(2, trim);
                    }
                }
            });
        }
    }

    /**
     * which is 1 for cancel and 2 for confirm; changenikename is empty in normal mode and the
     * trimmed input in edit mode.
     */
    public interface onItemClick {
        void onItem(int which, String changenikename);
    }


}
