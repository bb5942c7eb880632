/*
 * Binds each live-session item into a list row: the title, a cover image loaded from the network
 * through GlideUtils, an HTML-rendered description and a purchase badge whose visibility follows
 * the item's isBuy flag.
 */
package com.lanrario.yashanghui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterLivePager extends BaseQuickAdapter<LiveUnStartBean.LiveInfo, BaseViewHolder> {

    public AdapterLivePager(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveUnStartBean.LiveInfo item) {
        holder.setText(R.id.item_title, item.getName());
        GlideUtils.glideNetWorkPic(item.getPhoto(), (ImageView) holder.getView(R.id.iv_cover));
        // The description is set only when content is non-empty, so an empty one leaves the view's
        // previous text. Content is first passed through ConstantUtils.getReplaceImg and then
        // rendered by Html.fromHtml.
        if (!TextUtils.isEmpty(item.getContent())) holder.setText(R.id.item_desc, Html.fromHtml(ConstantUtils.getReplaceImg(item.getContent())));
        // An isBuy of 0 hides id_buy, and any other value, including negatives, shows it.
        if (item.getIsBuy() == 0) {
            holder.setVisible(R.id.id_buy, false);
        } else {
            holder.setVisible(R.id.id_buy, true);
        }
    }
}
