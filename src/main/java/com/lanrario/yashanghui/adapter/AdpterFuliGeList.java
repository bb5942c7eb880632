/*
 * Renders a coupon list in which each row holds three panels, one per coupon kind, and the bean's
 * type string picks which panel is shown. Voucher types (代金券 and 超级代金券) fill the d-prefixed views,
 * discount coupons (折扣券) the z-prefixed views and gift coupons (赠品券) the p-prefixed views, and the
 * other two panels are set to GONE. The amount is cut from the front of the coupon name, and the
 * validity text is either a fixed date or a day count.
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.CouponBean;

public class AdpterFuliGeList extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public AdpterFuliGeList(int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean data) {
        ConstraintLayout con_dj = holder.getView(R.id.con_djq);
        ConstraintLayout con_zk = holder.getView(R.id.con_zkq);
        ConstraintLayout con_zp = holder.getView(R.id.con_zpq);
        // A type other than the four listed matches no branch and leaves every panel's visibility
        // as the recycled view had it.
        if (data.getType().equals("代金券") || data.getType().equals("超级代金券")) {
            con_dj.setVisibility(View.VISIBLE);
            String number=data.getName();
            holder.setText(R.id.dshop_name,data.getMerchant());
            // The name must contain 元: for "50元代金券" the amount view shows "50"; without 元, indexOf
            // returns -1 and substring throws.
            holder.setText(R.id.dmoney,number.substring(0,number.indexOf("元")));
            holder.setText(R.id.dtitle,data.getName());
            // For 固定日期 (fixed date) the validity content is shown as is; otherwise it is read as a
            // day count, so "30" becomes "有效期:30天".
            if (data.getValidity().equals("固定日期")){
                holder.setText(R.id.dtime,data.getValidityContent());
            }else {
                holder.setText(R.id.dtime,String.format("有效期:%s天",data.getValidityContent()));
            }
            con_zk.setVisibility(View.GONE);
            con_zp.setVisibility(View.GONE);
        } else if (data.getType().equals("折扣券")) {
            holder.setText(R.id.zshop_name,data.getMerchant());
            con_zk.setVisibility(View.VISIBLE);
            String number=data.getName();
            // Same cut at 折: "8折" gives "8"; the name must contain 折 or substring throws.
            holder.setText(R.id.zmoney,number.substring(0,number.indexOf("折")));
            holder.setText(R.id.ztitle,data.getName());
            if (data.getValidity().equals("固定日期")){
                holder.setText(R.id.ztime,data.getValidityContent());
            }else {
                holder.setText(R.id.ztime,String.format("有效期:%s天",data.getValidityContent()));
            }
            con_dj.setVisibility(View.GONE);
            con_zp.setVisibility(View.GONE);
        } else if (data.getType().equals("赠品券")) {
            holder.setText(R.id.pshop_name,data.getMerchant());
            con_zp.setVisibility(View.VISIBLE);
            String number=data.getName();
            // Gift names are cut only when they contain 赠, so "咖啡赠饮" gives "咖啡"; otherwise the
            // whole name is shown as the amount.
            if (number.contains("赠")){
                holder.setText(R.id.pmoney,number.substring(0,number.indexOf("赠")));
            }else {
                holder.setText(R.id.pmoney,data.getName());
            }
            holder.setText(R.id.ptitle,data.getName());
            if (data.getValidity().equals("固定日期")){
                // Unlike the other two kinds, a fixed date here is shown with the 有效期: prefix.
                holder.setText(R.id.ptime,"有效期:"+data.getValidityContent());
            }else {
                holder.setText(R.id.ptime,String.format("有效期:%s天",data.getValidityContent()));
            }
            con_dj.setVisibility(View.GONE);
            con_zk.setVisibility(View.GONE);
        }
    }
}
