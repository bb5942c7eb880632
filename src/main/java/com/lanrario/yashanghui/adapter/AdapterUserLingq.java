/*
 * Binds a row with an avatar, the 核销码 code and a nickname, plus a send_msg button. The button is
 * registered as a child click view, so taps reach the adapter's child-click listener instead of
 * the row click.
 */
package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterUserLingq extends BaseQuickAdapter<HeXiaoDetail, BaseViewHolder> {
    public AdapterUserLingq(int id) {
        super(id);
        addChildClickViewIds(R.id.send_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, HeXiaoDetail item) {
        GlideUtils.glideNetWorkPic(item.getPhoto(), (ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.item_code, String.format("核销码：%s", item.gethCode()));
        holder.setText(R.id.item_nick, item.getNickName());
        // Status 0 labels the button 发消息提醒, and every other status gets 发感谢消息.
        if(item.getStatus() == 0){
            holder.setText(R.id.send_msg,"发消息提醒");
        } else {
            holder.setText(R.id.send_msg,"发感谢消息");
        }
    }
}
