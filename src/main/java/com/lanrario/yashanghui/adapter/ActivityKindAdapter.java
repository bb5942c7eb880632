/*
 * Binds activity-kind rows in a load-more capable adapter. A cover and a small photo are loaded
 * with rounded corners through GlideUtils.glideRadius. The name, nickname and ticket count fill
 * the text fields.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.HuoDongKindBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class ActivityKindAdapter extends BaseQuickAdapter<HuoDongKindBean, BaseViewHolder> implements
    LoadMoreModule{

    private Context mContext;
    public ActivityKindAdapter(Context mContext,int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, HuoDongKindBean item) {
        // A null item skips binding, so the row keeps its previous contents.
        if(item != null){

            // An empty cover or photo URL skips the image load, so that ImageView is cleared
            // for this row.
            String cover = item.getCover();
            if(!StringUtils.isEmpty(cover)){
                // The cover is loaded with a radius argument of 5, while the photo below uses 3.
                GlideUtils.glideRadius(cover, holder.getView(R.id.iv), 5);
            } else {
                ((ImageView) holder.getView(R.id.iv)).setImageDrawable(null);
            }

            String photo = item.getPhoto();
            if(!StringUtils.isEmpty(photo)){
                GlideUtils.glideRadius(photo, holder.getView(R.id.icon), 3);
            } else {
                ((ImageView) holder.getView(R.id.icon)).setImageDrawable(null);
            }

            holder.setText(R.id.title, item.getName());
            holder.setText(R.id.name, item.getNickName());
            // The ticket count is suffixed with 票, so a count of 12 shows as "12票".
            holder.setText(R.id.kind, item.getTicket() + "票");
        }
    }
}
