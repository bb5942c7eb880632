/*
 * Binds one row per MsgKindBean: it shows a local drawable chosen by resource id, and the name
 * passed through TxtSetUtils.testTxt.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MsgKindBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class MsgKindAdapter extends BaseQuickAdapter<MsgKindBean, BaseViewHolder> {

    private Context mContext;

    public MsgKindAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgKindBean bean) {
        if (bean == null) {
            return;
        }
        // getIcon holds a drawable resource id, not a URL. No image loader is involved, and the
        // image is set at once during the bind.
        int id = bean.getIcon();
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setImageResource(id);
        baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
    }


}
