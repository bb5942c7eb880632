/*
 * Binds cards for a staggered grid: a cover image and name from the item, a top margin that
 * offsets the second data item, and an animated coin badge for items marked with isadv. The card's
 * layout params are cast to StaggeredGridLayoutManager.LayoutParams, so the list must use that
 * layout manager or the cast throws.
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterWordRecomment extends BaseQuickAdapter<DongtaiFuwuBean, BaseViewHolder> {
    public AdapterWordRecomment(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder holder, DongtaiFuwuBean item) {
        // Subtracting the header count gives the data index. With one header, layout position 2 is
        // data item 1 and gets the 100 offset.
        int pos = holder.getLayoutPosition() - getHeaderLayoutCount();
        FrameLayout cardView=holder.getView(R.id.cardView);
        StaggeredGridLayoutManager.LayoutParams layoutParams= (StaggeredGridLayoutManager.LayoutParams) cardView.getLayoutParams();
        // offset the second item so the staggered columns start at different heights
        if(pos==1){
            layoutParams.topMargin=100;
        }else {
            // The margin is reset to 0 because a card recycled from the offset row would otherwise
            // keep its 100 margin.
            layoutParams.topMargin=0;
        }
        cardView.setLayoutParams(layoutParams);
        GlideUtils.glideNetWorkPic(item.getCover(),(ImageView) holder.getView(R.id.words_img));
        holder.setText(R.id.words_tv,item.getName());
        ImageView iv_coin=holder.getView(R.id.coin_iv);
        // The coin starts hidden and is shown only when isadv is 1. Any other value leaves it
        // INVISIBLE, so it still takes up space but is not drawn.
        iv_coin.setVisibility(View.INVISIBLE);
        if(item.getIsadv()==1){
            GlideUtils.glideLocalGif(R.drawable.gif_coin,iv_coin);
            iv_coin.setVisibility(View.VISIBLE);
        }else {
            iv_coin.setVisibility(View.INVISIBLE);
        }
    }
}
