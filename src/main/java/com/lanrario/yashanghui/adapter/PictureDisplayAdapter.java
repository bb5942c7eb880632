/*
 * Backs a ViewPager with one ImageView per url. The pager asks getCount for the page total, calls
 * instantiateItem to build and add a page's view, and calls destroyItem to remove it again, so
 * only the pages the pager keeps alive hold views. The list is held by reference, not copied.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen pages of pictures, one url a page, shown whole (fit centre).
 */
public class PictureDisplayAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Read on every getCount and instantiateItem call. A null list gives zero pages, so the get in
     * instantiateItem is never reached.
     */
    private final List<String> mUrls;

    public PictureDisplayAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key that instantiateItem returns is the ImageView itself, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide fills the view asynchronously, tied to mContext, so the page is added before its
        // picture arrives.
        Glide.with(mContext).load(mUrls.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the same ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
