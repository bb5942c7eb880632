/*
 * Binds each message into a row by copying its title, content and creation time into tv, tv_desc
 * and time, with no formatting or null handling.
 */
package com.lanrario.yashanghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MessageListBean;

public class AdapterMessageList extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    public AdapterMessageList(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListBean item) {
        holder.setText(R.id.tv,item.getTitle());
        holder.setText(R.id.tv_desc,item.getContent());
        holder.setText(R.id.time,item.getCreateTime());
    }
}
