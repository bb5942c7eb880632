package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.lanrario.yashanghui.bean.DataBean;

import java.util.List;

/**
 * Banner of the home screen's activities (活动): each slide shows the activity's imageUrl.
 */
public class ImageHdAdapter extends BannerImageAdapter<DataBean> {

    public ImageHdAdapter(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(data.getImageUrl()).into(holder.imageView);
    }
}
