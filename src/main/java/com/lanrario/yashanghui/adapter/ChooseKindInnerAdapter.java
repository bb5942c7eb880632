/*
 * Binds InnerBean items using the layout id given to the constructor.
 */
package com.lanrario.yashanghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.bean.InnerBean;

public class ChooseKindInnerAdapter extends BaseQuickAdapter<InnerBean,BaseViewHolder> {
    public ChooseKindInnerAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InnerBean innerBean) {
        // Reads the selection flag of each non-null bean but writes nothing to the row, so rows
        // show only the inflated layout.
        if (innerBean != null) {
            innerBean.isSelect();
        }
    }
}
