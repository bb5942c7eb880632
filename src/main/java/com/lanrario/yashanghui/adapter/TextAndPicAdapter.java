/*
 * Binds each TxtAndPicBean into an item inflated from the layout id given to the constructor. That
 * layout must hold the txt and topiv views that ItemTxtandpicSxBinding expects.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.bean.TxtAndPicBean;
import com.lanrario.yashanghui.databinding.ItemTxtandpicSxBinding;

/**
 * Grid of a grade's rights: the right's icon (pic) above its name (txt).
 */
public class TextAndPicAdapter extends BaseQuickAdapter<TxtAndPicBean, BaseViewHolder> {
    private final Context mContext;

    public TextAndPicAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TxtAndPicBean data) {
        // bind looks the views up again on every convert call. A layout id that does not match
        // this binding makes bind throw.
        ItemTxtandpicSxBinding binding = ItemTxtandpicSxBinding.bind(holder.itemView);
        binding.txt.setText(data.getTxt());
        Glide.with(mContext).load(data.getPic()).into(binding.topiv);
    }
}
