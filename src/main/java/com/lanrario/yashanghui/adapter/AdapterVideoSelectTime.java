/*
 * Draws each option as a radio-style text chip, with the name as its text and the background and
 * text color switched by the item's check flag. Selection lives in the items, so a caller flips
 * isCheck and refreshes to move the highlight.
 */
package com.lanrario.yashanghui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.SelectTimeBean;

public class AdapterVideoSelectTime extends BaseQuickAdapter<SelectTimeBean,BaseViewHolder> {
    public AdapterVideoSelectTime(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectTimeBean item) {
        TextView tv = holder.getView(R.id.tv_num);
        tv.setText(item.getName());
        // Checked chips use radio_select with #354F46 text, and unchecked chips use radio_unselect
        // with #A7B4B1 text.
        if(item.isCheck()){
            tv.setBackgroundResource(R.drawable.radio_select);
            tv.setTextColor(Color.parseColor("#354F46"));
        }else{
            tv.setBackgroundResource(R.drawable.radio_unselect);
            tv.setTextColor(Color.parseColor("#A7B4B1"));
        }
    }
}
