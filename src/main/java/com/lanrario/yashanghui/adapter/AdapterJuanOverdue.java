/*
 * Binds a list of strings to the given row layout; convert writes nothing, so each row shows the
 * layout as inflated.
 */
package com.lanrario.yashanghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdapterJuanOverdue extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterJuanOverdue(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder holder, String s) {

    }
}
