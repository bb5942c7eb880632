/*
 * Renders a coupon row by choosing one of three layouts from the coupon type: cash (including the
 * super cash type), discount or gift. The chosen ConstraintLayout is shown and the other two are
 * hidden, then the amount, title and validity text are filled from item.getShCoupon().
 * setShowDelete sets one flag for all rows and does not notify the adapter, so rows already bound
 * change only after a refresh.
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.AppLog;

public class AdapterMyJuan extends BaseQuickAdapter<HeXiaoDetail, BaseViewHolder> {
    /**
     * Read in convert: true hides the active layout's delete label, and false shows it.
     */
    private boolean isShowDelete = false;

    public AdapterMyJuan(int id) {
        super(id);
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, HeXiaoDetail item) {
        ConstraintLayout conDJ = holder.getView(R.id.con_djq);
        ConstraintLayout conZk = holder.getView(R.id.con_zkq);
        ConstraintLayout conZp = holder.getView(R.id.con_zpq);
        TextView tvDJQ = holder.getView(R.id.tv_djq_delete);
        TextView tvZkQ = holder.getView(R.id.tv_zkq_delete);
        TextView tvZpQ = holder.getView(R.id.tv_zpq_delete);
        // Types are compared as exact strings. A type matching none of the three branches changes
        // no visibility, so the row keeps whatever state it was last bound with.
        if (item.getShCoupon().getType().equals("代金券") || item.getShCoupon().getType().equals("超级代金券")) {
            conDJ.setVisibility(View.VISIBLE);
            String name = item.getShCoupon().getName();
            // The amount is the part of the name before the first 元, so a name of 50元代金券 gives 50.
            // A name without 元 makes indexOf return -1, and substring throws.
            holder.setText(R.id.dmoney, name.substring(0, name.indexOf("元")));
            holder.setText(R.id.dtitle, item.getShCoupon().getName());
            // A fixed-date validity shows validityContent as it is. Any other validity is
            // formatted as a day count, so content 30 shows 有效期:30天.
            if (item.getShCoupon().getValidity().equals("固定日期")) {
                holder.setText(R.id.dtime, item.getShCoupon().getValidityContent());
            } else {
                holder.setText(R.id.dtime, String.format("有效期:%s天", item.getShCoupon().getValidityContent()));
            }
            conZk.setVisibility(View.GONE);
            conZp.setVisibility(View.GONE);
            tvDJQ.setVisibility(isShowDelete ? View.GONE : View.VISIBLE);
        } else if (item.getShCoupon().getType().equals("折扣券")) {
            conZk.setVisibility(View.VISIBLE);
            String name = item.getShCoupon().getName();
            // The discount value is the part of the name before 折, so 8折券 gives 8. The same -1
            // failure happens when 折 is missing.
            holder.setText(R.id.zmoney, name.substring(0, name.indexOf("折")));
            holder.setText(R.id.ztitle, item.getShCoupon().getName());
            if (item.getShCoupon().getValidity().equals("固定日期")) {
                holder.setText(R.id.ztime, item.getShCoupon().getValidityContent());
            } else {
                holder.setText(R.id.ztime, String.format("有效期:%s天", item.getShCoupon().getValidityContent()));
            }
            conDJ.setVisibility(View.GONE);
            conZp.setVisibility(View.GONE);
            tvZkQ.setVisibility(isShowDelete ? View.GONE : View.VISIBLE);
        } else if (item.getShCoupon().getType().equals("赠品券")) {
            conZp.setVisibility(View.VISIBLE);
            String name = item.getShCoupon().getName();
            // Gift names without 赠 fall back to the full name, so this branch does not depend on
            // the marker being present.
            if (name.contains("赠")) {
                holder.setText(R.id.pmoney, name.substring(0, name.indexOf("赠")));
            } else {
                holder.setText(R.id.pmoney, item.getShCoupon().getName());
            }
            holder.setText(R.id.ptitle, item.getShCoupon().getName());
            if (item.getShCoupon().getValidity().equals("固定日期")) {
                // The log reads the item's own validityContent, which comes from a different
                // getter than the coupon value displayed below it.
                AppLog.e("ptime " + item.getValidityContent());
                holder.setText(R.id.ptime, item.getShCoupon().getValidityContent());
            } else {
                holder.setText(R.id.ptime, String.format("有效期:%s天", item.getShCoupon().getValidityContent()));
            }
            conDJ.setVisibility(View.GONE);
            conZk.setVisibility(View.GONE);
            tvZpQ.setVisibility(isShowDelete ? View.GONE : View.VISIBLE);
        }
    }
}
