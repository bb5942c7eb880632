/*
 * Binds DongtaiBean service items into rows with a cover image, an optional avatar, a title, a
 * name and a price label, with load-more support through LoadMoreModule. An image whose URL is
 * empty is cleared rather than left showing a recycled picture. The kind field is shown as a price
 * with a ￥ prefix, and showicon, set only through the three-argument constructor, decides whether
 * the avatar is loaded.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.DongtaiBean;
import com.lanrario.yashanghui.utils.GlideUtils;

public class BasicShowServiceAdapter extends BaseQuickAdapter<DongtaiBean, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(BaseViewHolder holder, DongtaiBean data) {
        if (data != null) {
            String ivone = data.getIvOne();
            if (!StringUtils.isEmpty(ivone)) {
                // The cover uses the same Glide helper and corner value of 5 as the feed adapter.
                GlideUtils.glideRadiusDongtai(ivone, holder.getView(R.id.iv), 5);
            } else {
                ((ImageView) holder.getView(R.id.iv)).setImageDrawable(null);
            }
            if (showicon) {
                // The avatar is loaded only when showicon is true, which is the default. An empty
                // avatar URL clears it.
                String ivTwo = data.getIvTwo();
                if (!StringUtils.isEmpty(ivTwo)) {
                    GlideUtils.glideRadiusForPerson(ivTwo, holder.getView(R.id.icon), 3);
                } else {
                    ((ImageView) holder.getView(R.id.icon)).setImageDrawable(null);
                }
            }

            holder.setText(R.id.title, data.getTitle());
            holder.setText(R.id.name, data.getName());
            // The label is cleared first so recycled rows lose old prices. A kind of "99" then
            // shows "￥99", while an empty kind or the literal string "null" leaves the label
            // blank.
            holder.setText(R.id.kind, "");
            if (!TextUtils.isEmpty(data.getKind())){
                if (!data.getKind().equals("null")){
                    holder.setText(R.id.kind, "￥"+data.getKind());
                }
            }


        }
    }

    private final Context mContext;
    /**
     * Defaults to true; only the three-argument constructor can turn avatar loading off.
     */
    private boolean showicon = true;

    public BasicShowServiceAdapter(Context context, int layout, boolean showicon) {
        super(layout);
        mContext = context;
        this.showicon = showicon;
    }

    public BasicShowServiceAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
    }
}
