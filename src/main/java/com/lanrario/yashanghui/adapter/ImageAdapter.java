package com.lanrario.yashanghui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.lanrario.yashanghui.bean.DataBean;

import java.util.List;

/**
 * Banner of DataBean slides: a work's picture (picStr) or a banner/ad image (imageUrl). The list is
 * kept as given, so callers fill it later and call notifyDataSetChanged.
 */
public class ImageAdapter extends BannerImageAdapter<DataBean> {

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
        String url = TextUtils.isEmpty(data.getPicStr()) ? data.getImageUrl() : data.getPicStr();
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}
