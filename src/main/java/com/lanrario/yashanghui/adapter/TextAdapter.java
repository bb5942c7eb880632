/*
 * Lists plain text rows; only the row reading 客服聊天 shows a checkbox in place of the right arrow.
 * The checkbox mirrors the single isCheck flag held by the adapter. User toggles write back to
 * that flag first and are then passed to the listener set with setCheckedChangeListener.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * One flag serves the whole adapter, so every row whose text is 客服聊天 shows the same checked
     * state.
     */
    public boolean isCheck = false;

    private Context mContext;

    public TextAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }

    /**
     * Sets isCheck. Toggling the box also updates isCheck, and the change is passed to
     * mListener.
     */
    public void setCheck(boolean check) {
        // This only stores the flag; the checkbox shows the new value the next time the row is
        // bound.
        isCheck = check;
    }

    public void setCheckedChangeListener(OnCheckedChangeListener mListener) {
        this.mListener = mListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private OnCheckedChangeListener mListener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.txt, s);
        if ("客服聊天".equals(s)) {
            baseViewHolder.setVisible(R.id.check, true);
            baseViewHolder.setVisible(R.id.iv_right, false);
            CheckBox ck = baseViewHolder.getView(R.id.check);
            // Detaching first stops setChecked from firing the listener left by an earlier bind,
            // which would otherwise report a change the user never made.
            ck.setOnCheckedChangeListener(null);
            ck.setChecked(this.isCheck);
            ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheck = isChecked;
                    // With no listener set, check changes are not reported.
                    if (mListener != null) {
                        mListener.onCheckedChanged(buttonView, isChecked);
                    }
                }
            });
        } else {
            // Both visibilities are set in each branch, so a recycled row never keeps the controls
            // of the other row type.
            baseViewHolder.setVisible(R.id.check, false);
            baseViewHolder.setVisible(R.id.iv_right, true);
        }
    }


}
