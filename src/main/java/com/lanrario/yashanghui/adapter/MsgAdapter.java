/*
 * Binds message rows for a pageable list. It shows the unread marker unless readFlag is 1, and
 * fills in title, time and body text. Both visibility states are set explicitly, so a recycled row
 * never keeps the previous message's marker.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MsgBean;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> implements
        LoadMoreModule {

    private Context mContext;

    public MsgAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgBean bean) {
        if (bean == null) {
            return;
        }
        bean.getShowTag();
        int readFlag = bean.getReadFlag();
        ImageView showT = baseViewHolder.getView(R.id.showTag);
        // Any other readFlag value, for example 0, counts as unread.
        if (readFlag == 1) {
            showT.setVisibility(View.GONE);
        } else {
            showT.setVisibility(View.VISIBLE);
        }
        // These values go straight to setText, without passing through TxtSetUtils.testTxt.
        baseViewHolder.setText(R.id.title, bean.getTitle());
        baseViewHolder.setText(R.id.time, bean.getTime());
        baseViewHolder.setText(R.id.inner, bean.getInner());
    }


}
