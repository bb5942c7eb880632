/*
 * Declares a string-item adapter whose convert binds nothing, so each row shows its layout exactly
 * as inflated.
 */
package com.lanrario.yashanghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdapterMyJuanGuoQi extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdapterMyJuanGuoQi(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
