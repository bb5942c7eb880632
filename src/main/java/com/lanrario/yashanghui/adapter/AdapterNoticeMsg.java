/*
 * Binds each notice entry to an icon and a name in the tv view. The icon is loaded from a local
 * drawable id through GlideUtils.glideLocal, so it comes from the item itself rather than from the
 * network.
 */
package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MsgNoticeBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterNoticeMsg extends BaseQuickAdapter<MsgNoticeBean, BaseViewHolder> {

    public AdapterNoticeMsg(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgNoticeBean item) {
        GlideUtils.glideLocal(item.getDrawleId(), (ImageView) holder.getView(R.id.msg_img));
        holder.setText(R.id.tv, item.getName());
    }
}
