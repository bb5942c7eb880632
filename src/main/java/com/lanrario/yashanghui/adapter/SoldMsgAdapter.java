/*
 * Binds sold-item rows for a pageable list: an outer and an inner image, plus name, inner name and
 * money text passed through TxtSetUtils.testTxt. Images load via GlideUtils.glideRadius with
 * corner radii 3 and 5. An empty path skips the load, leaving whatever the recycled view already
 * showed.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.SoldMsgBean;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class SoldMsgAdapter extends BaseQuickAdapter<SoldMsgBean, BaseViewHolder> implements
        LoadMoreModule {

    private Context mContext;

    public SoldMsgAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SoldMsgBean bean) {
        if (bean == null) {
            return;
        }
        String iv = bean.getIv();
        if (!StringUtils.isEmpty(iv)) {
            GlideUtils.glideRadius(iv, baseViewHolder.getView(R.id.iv), 3);
        }
        // The inner image is checked on its own, so a row can load one image while keeping the
        // other unchanged.
        String inneriv = bean.getInneriv();
        if (!StringUtils.isEmpty(inneriv)) {
            GlideUtils.glideRadius(inneriv, baseViewHolder.getView(R.id.inneriv), 5);
        }
        baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
        baseViewHolder.setText(R.id.innername, TxtSetUtils.testTxt(bean.getInnername()));
        baseViewHolder.setText(R.id.money, TxtSetUtils.testTxt(bean.getMoney()));
    }


}
