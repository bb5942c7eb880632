/*
 * Shows picked pictures and videos as thumbnails with delete and play controls, tied to a
 * ChooseView that limits how many more items can be picked. convert loads pictures straight from
 * their path through Glide with rounded corners. For videos, a new thread builds a thumbnail
 * bitmap and posts it back to the UI thread for Glide. Tapping the thumbnail or the play icon
 * opens PicActivity with the media type and path. The delete icon removes the item from the
 * adapter data and then updates chooseview's limit.
 */
package com.lanrario.yashanghui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.PicActivity;
import com.lanrario.yashanghui.bean.PicOrVideoBean;
import com.lanrario.yashanghui.utils.GlideRoundTransform;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.view.ChooseView;

import java.util.List;

/**
 * 图片 视频adapter
 */
public class SimplePicAndVideoAdapter extends BaseQuickAdapter<PicOrVideoBean, BaseViewHolder> implements
        LoadMoreModule {
    private Context mContext;
    private ChooseView chooseview;

    /**
     * For video items mContext must be an Activity, because the thumbnail callback casts it to
     * one.
     */
    public SimplePicAndVideoAdapter(Context mContext, int resId, ChooseView choose ) {
        super(resId);
        this.mContext = mContext;
        chooseview = choose;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PicOrVideoBean bean) {

        ImageView pic = baseViewHolder.getView(R.id.iv_simple_pic);

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDetail(bean);
            }
        });

        if (bean.isPic()) {// 图片
            if (!StringUtils.isEmpty(bean.getPath())) {
                RequestOptions transform = new RequestOptions().transform(new GlideRoundTransform(mContext, 3));
                Glide.with(mContext).load(bean.getPath()).apply(transform).into(pic);
            }
        } else {//视频：后台线程生成缩略图
            // Thumbnail extraction runs off the UI thread, and a fresh thread is started on every
            // bind of a video item, including rebinds.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // pic's maximum width and height are passed as the thumbnail size bounds.
                    Bitmap bitmap = GlideUtils.createVideoThumbnail(bean.getPath(), pic.getMaxWidth(), pic.getMaxHeight());
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Glide refuses to start loads for a destroyed activity, and this
                            // thread can finish after the screen is gone. In that case the load is
                            // skipped.
                            if (!isDestroy((Activity) mContext)) {
                                RequestOptions transform = new RequestOptions().transform(new GlideRoundTransform(mContext, 3));
                                Glide.with(mContext).load(bitmap).apply(transform).into(pic);
                            }
                        }
                    });


                }
            }).start();
        }

        ImageView delView = baseViewHolder.getView(R.id.iv_del);
        ImageView playView = baseViewHolder.getView(R.id.play);
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier deletions shift items; -1
                // means the holder is no longer bound to a position.
                int pos = baseViewHolder.getAdapterPosition();
                List<PicOrVideoBean> data = getData();
                if (pos == -1 || data.size()<= pos) {
                    return;
                }

                PicOrVideoBean bean = data.get(pos);
                data.remove(pos);
                // notifyItemRangeChanged rebinds the rows after the gap so their positions stay
                // current. For example, deleting index 1 of 3 leaves 2 items and refreshes from
                // index 1 onward.
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, data.size());

                if (bean != null) {
                    if (bean.isPic()) { //重新设置最多还可添加的图片数量
                        chooseview.setMaxVideo(9 - getData().size());
                    } else { //重新设置最多还可添加的视频数量
                        chooseview.setMaxVideo(1 - getData().size());
                    }
                }
            }
        });

        if (bean.isPic()) {//图片
            playView.setVisibility(View.GONE);
        } else { //视频 播放按钮
            playView.setVisibility(View.VISIBLE);
        }
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDetail(bean);
            }
        });

    }

    /**
     * Type 0 is a picture and type 1 a video; PicActivity receives the path under typestr.
     */
    private void goToDetail(PicOrVideoBean bean) {
        Bundle b = new Bundle();
        b.putInt("type", bean.isPic() ? 0 : 1);//图片 0 视频 1
        b.putString("typestr", bean.getPath());
        ActivityUtils.startActivity(b, PicActivity.class);
    }

    /**
     * A null activity counts as destroyed. isDestroyed only exists from API 17 onward, so older
     * devices rely on isFinishing alone.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
