/*
 * Binds each live-session item into a list row: the title, a two-line start and end time block,
 * the purchase badge and a network cover image.
 */
package com.lanrario.yashanghui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterLiveYuGaoPager extends BaseQuickAdapter<LiveUnStartBean.LiveInfo, BaseViewHolder> {

    public AdapterLiveYuGaoPager(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveUnStartBean.LiveInfo item) {
        holder.setText(R.id.item_title, item.getName());
        // Time text is written when at least one of the start or end time is non-empty. Both are
        // passed through ConstantUtils.formartTime and joined by a newline, so start is on the
        // first line and end on the second.
        if (!TextUtils.isEmpty(item.getStartTime()) || !TextUtils.isEmpty(item.getEndTime())) {
            holder.setText(R.id.time, String.format("%s\n%s", ConstantUtils.formartTime(item.getStartTime()), ConstantUtils.formartTime(item.getEndTime())));
        }
        // Only an isBuy of 0 hides id_buy, and every other value shows it.
        if (item.getIsBuy() == 0) {
            holder.setVisible(R.id.id_buy, false);
        } else {
            holder.setVisible(R.id.id_buy, true);
        }
        GlideUtils.glideNetWorkPic(item.getPhoto(), (ImageView) holder.getView(R.id.iv_cover));
    }
}
