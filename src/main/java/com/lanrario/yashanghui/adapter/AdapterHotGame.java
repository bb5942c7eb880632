/*
 * Binds GameHotBean entries to a hot-game card showing the cover image, name, date range, prize,
 * qualification and a media-type label.
 */
package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.GameHotBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class AdapterHotGame extends BaseQuickAdapter<GameHotBean, BaseViewHolder> {

    public AdapterHotGame(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, GameHotBean item) {

        if (item != null) {
            GlideUtils.glideNetWorkPic(item.getCover(), (ImageView) helper.getView(R.id.hot_img));
            helper.setText(R.id.hot_title, item.getName());
            // Start and end are joined with 到, so a start A and an end B show as "A到B".
            helper.setText(R.id.hot_time, item.getFirstStartTime() + "到" + item.getFirstEndTime());
            helper.setText(R.id.hot_prize, item.getPrize());

            helper.setText(R.id.hot_cer, item.getQualification());


            // Types 1, 2 and 3 label the entry as 文章, 图片 or 视频. Any other type leaves the label
            // text as it was from an earlier bind.
            if (item.getType() == 1) {
                helper.setText(R.id.hot_modal, "文章");
            } else if (item.getType() == 2) {
                helper.setText(R.id.hot_modal, "图片");
            } else if (item.getType() == 3) {
                helper.setText(R.id.hot_modal, "视频");
            }


        }
    }
}
