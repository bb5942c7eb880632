/*
 * Binds EvaluationBean reviews into rows showing a rounded image, a name, a time and a message,
 * with load-more support through LoadMoreModule. Each text passes through TxtSetUtils.testTxt
 * before it is set, and a null bean leaves the row unchanged.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.EvaluationBean;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(BaseViewHolder holder, EvaluationBean data) {
        if (data != null) {
            String iv = data.getIv();
            // An empty image URL clears the ImageView, so a recycled row shows no earlier picture.
            if (!StringUtils.isEmpty(iv)) {
                // Loaded through GlideUtils.glideRadius with a corner value of 6.
                GlideUtils.glideRadius(iv, holder.getView(R.id.iv), 6);
            } else {
                ((ImageView) holder.getView(R.id.iv)).setImageDrawable(null);
            }
            holder.setText(R.id.name, TxtSetUtils.testTxt(data.getName()));
            holder.setText(R.id.time, TxtSetUtils.testTxt(data.getTime()));
            holder.setText(R.id.msg, TxtSetUtils.testTxt(data.getMsg()));


        }
    }

    private final Context mContext;

    public EvaluationAdapter(Context context, int layout) {
        super(layout);
        mContext = context;

    }
}
