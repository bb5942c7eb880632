package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MsgKindBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;

/**
 * Category row like MsgKindAdapter, plus an optional time and an unread count.
 */
public class MsgKindUnusedAdapter extends BaseQuickAdapter<MsgKindBean, BaseViewHolder> {

    private Context mContext;

    public MsgKindUnusedAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgKindBean bean) {
        if (bean == null) {
            return;
        }
        int id = bean.getIcon();
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setImageResource(id);
        baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
        String time = bean.getTime();
        // A null or empty time hides the time view.
        if (!StringUtils.isEmpty(time)) {
            baseViewHolder.setGone(R.id.time, false);
            baseViewHolder.setText(R.id.time, TxtSetUtils.testTxt(bean.getTime()));
        } else {
            baseViewHolder.setGone(R.id.time, true);
        }


        MsgKindBean.Des des = bean.getDes();
        // A null des, or a count of 0 or less, leaves the des and desred views unchanged here.
        if(des != null) {
            int num = des.getNum();
            if (num > 0) {//大于0有信息
                baseViewHolder.setGone(R.id.des, false);
                baseViewHolder.setGone(R.id.desred, false);
                baseViewHolder.setText(R.id.des, "您有" + num + "条新的系统消息");
                // The badge is capped while the text keeps the full count. A count of 150 shows
                // "99+" with text "您有150条新的系统消息", and 99 shows "99".
                if (num > 99) {
                    baseViewHolder.setText(R.id.desred, "99+");
                } else {
                    baseViewHolder.setText(R.id.desred, String.valueOf(num));
                }
            }
        }
    }


}
