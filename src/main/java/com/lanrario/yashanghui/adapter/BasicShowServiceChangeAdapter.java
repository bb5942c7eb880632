/*
 * Binds DongtaiBean service items into rows with a rounded cover image, a title and a ￥-prefixed
 * price, and supports load-more through LoadMoreModule. It loads no avatar or name.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class BasicShowServiceChangeAdapter extends BaseQuickAdapter<DongtaiBean, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(BaseViewHolder holder, DongtaiBean data) {
        if (data != null) {
            String ivone = data.getIvOne();
            // An empty cover URL clears the image, so a recycled row does not keep an old picture.
            if (!StringUtils.isEmpty(ivone)) {
                GlideUtils.glideRadius(ivone, holder.getView(R.id.iv), 5);
            } else {
                ((ImageView) holder.getView(R.id.iv)).setImageDrawable(null);
            }
            holder.setText(R.id.title, data.getTitle());
            // The prefix is added without checks: a kind of "99" shows "￥99", an empty kind shows
            // only "￥", and a null kind shows "￥null" through Java string concatenation.
            holder.setText(R.id.kind, "￥"+data.getKind());

        }
    }

    private Context mContext;
    private boolean showicon = true;

    public BasicShowServiceChangeAdapter(Context context, int layout, boolean showicon) {
        super(layout);
        mContext = context;
        this.showicon = showicon;
    }

    public BasicShowServiceChangeAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
        // Registers R.id.change for child clicks; the three-argument constructor does not, so with
        // that constructor the view reports no child clicks.
        addChildClickViewIds(R.id.change);
    }
}
