/*
 * Binds HomeLable entries to an icon-and-title row, loading the icon through
 * GlideUtils.glideLocal.
 */
package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.HomeLable;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterFiveLable extends BaseQuickAdapter<HomeLable, BaseViewHolder> {

    public AdapterFiveLable(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLable item) {

        // The item is used without a null check, so the list must not contain null entries.
        GlideUtils.glideLocal(item.getIcon(),(ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,item.getTitles());
    }
}
