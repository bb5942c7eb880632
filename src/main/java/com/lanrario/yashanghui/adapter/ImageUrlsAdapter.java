package com.lanrario.yashanghui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of plain image urls.
 */
public class ImageUrlsAdapter extends BannerImageAdapter<String> {

    public ImageUrlsAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}
