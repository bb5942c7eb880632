/*
 * Renders activity rows in a load-more capable quick adapter. convert fills the title, content and
 * two time fields through TxtSetUtils.testTxt, then handles two status badges. The text and the
 * background of each badge both come from the same status code, through getStatusStr and
 * getStatusBg, so the two lookups must stay in step. An empty code hides that badge.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.ActivitBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class ActivitAdapter extends BaseQuickAdapter<ActivitBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public ActivitAdapter(Context mContext, int layoutResId){
        super(layoutResId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, ActivitBean item) {
        // A null item skips all binding, so the recycled row keeps what its previous bind wrote.
        if(item != null){
            holder.setText(R.id.title, TxtSetUtils.testTxt(item.getTitle()));
            holder.setText(R.id.content, TxtSetUtils.testTxt(item.getContent()));
            holder.setText(R.id.timeone, TxtSetUtils.testTxt(item.getTimeone()));
            holder.setText(R.id.timetwo, TxtSetUtils.testTxt(item.getTimetwo()));


            String onestatus = item.getOnestatus();
            // The empty check also keeps a null code out of the string switch in the helpers.
            // Example: onestatus "2" shows the badge with 进行中 on the bg_354f46 background.
            if(!StringUtils.isEmpty(onestatus)){
                holder.setGone(R.id.onestatus, false);
                holder.setText(R.id.onestatus, TxtSetUtils.testTxt(getStatusStr(onestatus)));
                holder.setBackgroundResource(R.id.onestatus, getStatusBg(onestatus));
            } else {
                // GONE, not INVISIBLE, so the badge takes no room. The else branch is needed
                // because a recycled row may still show a badge from an earlier item.
                holder.setGone(R.id.onestatus, true);
            }

            String twostatus = item.getTwostatus();
            if(!StringUtils.isEmpty(twostatus)){
                holder.setGone(R.id.twostatus, false);
                holder.setText(R.id.twostatus, TxtSetUtils.testTxt(getStatusStr(twostatus)));
                holder.setBackgroundResource(R.id.twostatus, getStatusBg(twostatus));
            } else {
                holder.setGone(R.id.twostatus, true);
            }

        }
    }


    /**
     * Maps codes "1", "2" and "3" to 未开始, 进行中 and 已结束. Any other code yields an empty string. The
     * caller never passes null here, because convert checks isEmpty first.
     */
    public String getStatusStr(String count){

        String status = "";

        switch (count){
            case "1":
                status = "未开始";
                break;
            case "2":
                status = "进行中";
                break;
            case "3":
                status = "已结束";
                break;
        }

        return status;
    }

    /**
     * Uses the same codes as getStatusStr. An unknown code returns 0, and setBackgroundResource
     * treats 0 as removing the background.
     */
    public int getStatusBg(String count){

        int bgResId = 0;

        switch (count){
            case "1":
                bgResId = R.drawable.bg_adb9b5_0_5_15;
                break;
            case "2":
                bgResId = R.drawable.bg_354f46_0_5_15;
                break;
            case "3":
                bgResId = R.drawable.bg_a92d2d_0_5_15;
                break;
        }

        return bgResId;
    }
}
