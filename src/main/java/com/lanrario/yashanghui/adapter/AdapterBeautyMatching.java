/*
 * Fills one matching card per BeautyListBean. Each card gets a network avatar, name, address, star
 * rating, fan and works counts, a demand tag, and a card-name label chosen from the numeric type.
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.BeautyListBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterBeautyMatching extends BaseQuickAdapter<BeautyListBean, BaseViewHolder> {

    public AdapterBeautyMatching(int layoutResId) {
        super(layoutResId);


    }


    @Override
    protected void convert(BaseViewHolder helper, BeautyListBean item) {

        if (item != null) {
            GlideUtils.glideNetWorkPic(item.getPhoto(), (ImageView) helper.getView(R.id.item_avatar));
            helper.setText(R.id.item_name, item.getNickName());
            helper.setText(R.id.item_address, item.getAddress());
            SimpleRatingBar ratingBar = helper.getView(R.id.item_rating);
            // A star of 0 hides the bar with INVISIBLE, which keeps its space so the row layout
            // does not shift.
            if (item.getStar() == 0) {
                ratingBar.setVisibility(View.INVISIBLE);
            }else{
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(item.getStar());
                // The number of stars equals the rating, so the bar draws exactly that many stars,
                // all filled; for example, star 3 gives three full stars.
                ratingBar.setNumberOfStars(item.getStar());
            }

            // Appending "" turns the numeric counts into strings, so setText receives text and not
            // a value it would read as a string resource id.
            helper.setText(R.id.item_fans, item.getFunsnums() + "");
            helper.setText(R.id.item_word_num, item.getWorksnums() + "");


            helper.setText(R.id.item_job_tag, item.getDemandName());


            // Types 1 to 4 each select one of four fixed card-name labels. Any other type leaves
            // the card name text unchanged.
            switch (item.getType()) {
                case 1://个人雅客
                    helper.setText(R.id.item_card_name, "个人雅客");
                    break;
                case 2://个人雅主
                    helper.setText(R.id.item_card_name, "个人雅主");
                    break;
                case 3://企业雅客
                    helper.setText(R.id.item_card_name, "企业雅客");
                    break;
                case 4://企业雅主
                    helper.setText(R.id.item_card_name, "企业雅主");
                    break;
            }

        }
    }
}
