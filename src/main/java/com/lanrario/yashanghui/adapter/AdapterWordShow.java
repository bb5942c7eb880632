/*
 * Binds DongtaiFuwuBean items into cells of a staggered grid, each showing a Glide-loaded cover,
 * the item name and a coin image. convert also sets each cell's top margin from its position and
 * shows the animated coin only for advertised items.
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

public class AdapterWordShow extends BaseQuickAdapter<DongtaiFuwuBean, BaseViewHolder> {
    public AdapterWordShow(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DongtaiFuwuBean data) {
        // Header rows are subtracted, so with one header the second data item still gives pos 1.
        int pos = holder.getLayoutPosition() - getHeaderLayoutCount();
        FrameLayout frame_small = holder.getView(R.id.cardView);
        StaggeredGridLayoutManager.LayoutParams params_right = (StaggeredGridLayoutManager.LayoutParams) frame_small.getLayoutParams();
        // Only data item 1 gets a 100-pixel top margin; every other cell is reset to 0, because
        // recycled holders would otherwise keep the margin.
        if (pos == 1) {
            params_right.topMargin = 100;
        } else {
            params_right.topMargin = 0;
        }
        frame_small.setLayoutParams(params_right);
        GlideUtils.glideNetWorkPic(data.getCover(), (ImageView) holder.getView(R.id.words_img));
        holder.setText(R.id.words_tv,data.getName());
        ImageView coin_iv=holder.getView(R.id.coin_iv);
        coin_iv.setVisibility(View.INVISIBLE);
        // Only an isadv value of exactly 1 shows the animated coin; any other value keeps it
        // invisible.
        if(data.getIsadv()==1){
            GlideUtils.glideLocalGif(R.drawable.gif_coin,coin_iv);
            coin_iv.setVisibility(View.VISIBLE);
        }else{
            coin_iv.setVisibility(View.INVISIBLE);
        }
    }
}
