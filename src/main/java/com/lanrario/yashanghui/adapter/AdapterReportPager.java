/*
 * Shows each item's content text beside a check-box image whose background is chosen from the
 * item's check flag. Nothing here changes that flag, so a caller must update the item and refresh
 * the row for the box to switch.
 */
package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.ReportBean;

public class AdapterReportPager extends BaseQuickAdapter<ReportBean,BaseViewHolder> {
    public AdapterReportPager(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBean item) {
        ImageView iv = holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_title,item.getContent());
        if(item.isCheck()){
            iv.setBackgroundResource(R.drawable.check_box_selected);
        }else{
            iv.setBackgroundResource(R.drawable.check_box_unselected);
        }
    }
}
