/*
 * Binds CouponBean coupons to a row that holds three layouts, one for each coupon kind: 代金券 (which
 * also covers 超级代金券), 折扣券 and 赠品券. convert picks the layout from the type string, makes it visible
 * and hides the other two. It then fills that layout's amount, title and validity. Three views are
 * registered as child click ids, so taps on them reach the adapter's item-child click listener.
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.CouponBean;

public class AdapterJuanLoading extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public AdapterJuanLoading(int layoutResId) {
        super(layoutResId);
        // Registering these ids is what lets the library dispatch their taps to the item-child
        // click listener; views that are not registered are not reported.
        addChildClickViewIds(R.id.ddelete, R.id.zdelete, R.id.pdelete);

    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        ConstraintLayout djqcon = (ConstraintLayout) helper.getView(R.id.con_djq);
        ConstraintLayout zkqcon = (ConstraintLayout) helper.getView(R.id.con_zkq);
        ConstraintLayout zpqcon = (ConstraintLayout) helper.getView(R.id.con_zpq);
        // Types are matched as exact strings. A type that matches no branch changes no visibility,
        // so the row keeps its previous layout state.
        if (item.getType().equals("代金券") || item.getType().equals("超级代金券")) {
            djqcon.setVisibility(View.VISIBLE);
            String dmoney = item.getName();
            // The amount is the part of the name before the first 元; for example, "50元代金券" shows
            // 50.
            helper.setText(R.id.dmoney, dmoney.substring(0, dmoney.indexOf("元")));
            helper.setText(R.id.dtitle, item.getName());
            // A 固定日期 coupon shows its validity content as it is. Otherwise the content is a day
            // count, so 30 shows as 有效期:30天.
            if (item.getValidity().equals("固定日期")) {
                helper.setText(R.id.dtime, item.getValidityContent());
            } else {
                helper.setText(R.id.dtime, String.format("有效期:%s天", item.getValidityContent()));
            }
            zkqcon.setVisibility(View.GONE);
            zpqcon.setVisibility(View.GONE);
        } else if (item.getType().equals("折扣券")) {
            zkqcon.setVisibility(View.VISIBLE);
            String zmoney = item.getName();
            // Works like the voucher case but cuts at the first 折; for example, "8折券" shows 8.
            helper.setText(R.id.zmoney, zmoney.substring(0, zmoney.indexOf("折")));
            helper.setText(R.id.ztitle, item.getName());
            if (item.getValidity().equals("固定日期")) {
                helper.setText(R.id.ztime, item.getValidityContent());
            } else {
                helper.setText(R.id.ztime, String.format("有效期:%s天", item.getValidityContent()));
            }
            djqcon.setVisibility(View.GONE);
            zpqcon.setVisibility(View.GONE);
        } else if (item.getType().equals("赠品券")) {
            zpqcon.setVisibility(View.VISIBLE);
            String name = item.getName();
            // If a gift name has no 赠, the whole name is used as the amount text.
            if (name.contains("赠")) {
                helper.setText(R.id.pmoney, name.substring(0, name.indexOf("赠")));
            } else {
                helper.setText(R.id.pmoney, item.getName());
            }

            helper.setText(R.id.ptitle, item.getName());
            if (item.getValidity().equals("固定日期")) {
                helper.setText(R.id.ptime, item.getValidityContent());
            } else {
                helper.setText(R.id.ptime, String.format("有效期:%s天", item.getValidityContent()));
            }
            djqcon.setVisibility(View.GONE);
            zkqcon.setVisibility(View.GONE);
        }


    }
}
