/*
 * Renders each TransactionNewBean into title, time and money TextViews. LoadMoreModule adds the
 * adapter's load-more support so the list can page. The title falls back to a fixed label, chosen
 * by recordType, when the remark is empty.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.TransactionNewBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;

/**
 * Load-more list of the wallet's money records: what it was, when, and the amount.
 */
public class TransactionNewAdapter extends BaseQuickAdapter<TransactionNewBean, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;

    public TransactionNewAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionNewBean data) {
        String title = TxtSetUtils.testTxt(data.getRemark());
        if (TextUtils.isEmpty(title)) {
            // Example: an empty remark with recordType "2" shows 分销收益, and any other type,
            // including null, shows 交易记录. The constant comes first so a null type does not throw.
            title = "2".equals(data.getRecordType()) ? "分销收益" : "交易记录";
        }
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_time, TxtSetUtils.testTxt(data.getCreateTime()));
        // The sign is prefixed to whatever testTxt returns; the amount is not formatted here.
        holder.setText(R.id.tv_money, "￥" + TxtSetUtils.testTxt(data.getMoney()));
    }
}
