/*
 * Binds GongGaoBean notices to a title, a content body and a creation time.
 */
package com.lanrario.yashanghui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.GongGaoBean;
import com.lanrario.yashanghui.utils.ConstantUtils;

public class AdapterGongGao extends BaseQuickAdapter<GongGaoBean, BaseViewHolder> {

    public AdapterGongGao(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, GongGaoBean item) {
        helper.setText(R.id.title, item.getName());
        // The content first passes through ConstantUtils.getReplaceImg. Html.fromHtml then parses
        // it, so its HTML markup shows as styled text and not as raw tags.
        helper.setText(R.id.content, Html.fromHtml(ConstantUtils.getReplaceImg(item.getContent())));
        helper.setText(R.id.time, item.getCreateTime());
    }
}
