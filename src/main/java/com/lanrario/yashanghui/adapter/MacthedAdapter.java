package com.lanrario.yashanghui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MacthedBean;

/**
 * Load-more list of matched demands; each row shows the bean's txt line.
 */
public class MacthedAdapter extends BaseQuickAdapter<MacthedBean, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;

    public MacthedAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MacthedBean data) {
        holder.setText(R.id.txt, data.getTxt());
    }
}
