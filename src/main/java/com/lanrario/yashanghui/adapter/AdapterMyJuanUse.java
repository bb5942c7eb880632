/*
 * Renders a coupon row with the same three-layout choice as AdapterMyJuan but with no delete
 * label: the coupon type selects the cash, discount or gift layout, and the other two are hidden.
 * Amount, title and validity text all come from item.getShCoupon().
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.HeXiaoDetail;

public class AdapterMyJuanUse extends BaseQuickAdapter<HeXiaoDetail, BaseViewHolder> {
    public AdapterMyJuanUse(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder holder, HeXiaoDetail item) {
        ConstraintLayout conDJ = holder.getView(R.id.con_djq);
        ConstraintLayout conZk = holder.getView(R.id.con_zkq);
        ConstraintLayout conZp = holder.getView(R.id.con_zpq);
        // Both cash types share one layout. A type matching no branch leaves all three layouts'
        // visibility untouched.
        if (item.getShCoupon().getType().equals("代金券") || item.getShCoupon().getType().equals("超级代金券")) {
            conDJ.setVisibility(View.VISIBLE);
            String name = item.getShCoupon().getName();
            // The amount is the name before the first 元, so 20元券 gives 20. Without 元, indexOf
            // returns -1 and substring throws StringIndexOutOfBoundsException.
            holder.setText(R.id.dmoney, name.substring(0, name.indexOf("元")));
            holder.setText(R.id.dtitle, item.getShCoupon().getName());
            // A fixed-date validity shows the content as given. Anything else is formatted as a
            // day count, so 7 becomes 有效期:7天.
            if (item.getShCoupon().getValidity().equals("固定日期")) {
                holder.setText(R.id.dtime, item.getShCoupon().getValidityContent());
            } else {
                holder.setText(R.id.dtime, String.format("有效期:%s天", item.getShCoupon().getValidityContent()));
            }
            conZk.setVisibility(View.GONE);
            conZp.setVisibility(View.GONE);
        } else if (item.getShCoupon().getType().equals("折扣券")) {
            conZk.setVisibility(View.VISIBLE);
            String name = item.getShCoupon().getName();
            // The discount value is the prefix before 折, and the same exception occurs when 折 is
            // absent.
            holder.setText(R.id.zmoney, name.substring(0, name.indexOf("折")));
            holder.setText(R.id.ztitle, item.getShCoupon().getName());
            if (item.getShCoupon().getValidity().equals("固定日期")) {
                holder.setText(R.id.ztime, item.getShCoupon().getValidityContent());
            } else {
                holder.setText(R.id.ztime, String.format("有效期:%s天", item.getShCoupon().getValidityContent()));
            }
            conDJ.setVisibility(View.GONE);
            conZp.setVisibility(View.GONE);
        } else if (item.getShCoupon().getType().equals("赠品券")) {
            conZp.setVisibility(View.VISIBLE);
            String name = item.getShCoupon().getName();
            // A gift name without 赠 is shown whole as the amount instead of being cut.
            if (name.contains("赠")) {
                holder.setText(R.id.pmoney, name.substring(0, name.indexOf("赠")));
            } else {
                holder.setText(R.id.pmoney, item.getShCoupon().getName());

            }
            holder.setText(R.id.ptitle, item.getShCoupon().getName());
            if (item.getShCoupon().getValidity().equals("固定日期")) {
                holder.setText(R.id.ptime, item.getShCoupon().getValidityContent());
            } else {
                holder.setText(R.id.ptime, String.format("有效期:%s天", item.getShCoupon().getValidityContent()));
            }
            conDJ.setVisibility(View.GONE);
            conZk.setVisibility(View.GONE);
        }
    }
}
