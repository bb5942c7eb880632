/*
 * Binds only a like icon per row, choosing the filled or empty drawable from the item's isZan
 * flag. The icon is registered as a child click view, so its taps go to the child-click listener,
 * which must change the flag and refresh the row for the icon to update.
 */
package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.WordGameBeans;

public class AdapterWordJaps extends BaseQuickAdapter<WordGameBeans, BaseViewHolder> {
    public AdapterWordJaps(int id) {
        super(id);
        addChildClickViewIds(R.id.iv_zan_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, WordGameBeans item) {
        ImageView zan_iv=holder.getView(R.id.iv_zan_img);
        if(item.isZan()){
            zan_iv.setBackgroundResource(R.drawable.ic_new_zan);
        }else{
            zan_iv.setBackgroundResource(R.drawable.ic_new_zan_un);
        }
    }
}
