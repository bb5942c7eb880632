/*
 * Binds coin top-up options, with each row showing an amount and a price, and gives the selected
 * option a highlighted background.
 */
package com.lanrario.yashanghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.CoinAddBean;

public class AdapterCoinAdd extends BaseQuickAdapter<CoinAddBean, BaseViewHolder> {

    public AdapterCoinAdd(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, CoinAddBean item) {
        if (item != null) {
            // The background is set in both branches because rows are reused. A change to isSelect
            // on an item only appears after that row is rebound.
            if (item.isSelect()) {
                helper.getView(R.id.rootView).setBackgroundResource(R.drawable.cz_bg_select);
            } else {
                helper.getView(R.id.rootView).setBackgroundResource(R.drawable.cz_bg);
            }
            helper.setText(R.id.tv_desc, item.getBuyNum());
            helper.setText(R.id.tv_price, item.getPrice());
        }
    }
}
