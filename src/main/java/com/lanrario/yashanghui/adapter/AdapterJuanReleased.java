/*
 * Shows released coupons using the same three-layout scheme by type string: the 代金券, 折扣券 or 赠品券
 * layout is filled with amount, title and validity, and the other two are hidden. Each layout has
 * its own delete view. All three delete views report to one OnDeleteItemClickListener with the
 * current position and the item. These clicks are wired with plain view listeners set in convert,
 * not with the library's child click ids.
 */
package com.lanrario.yashanghui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.model.CouponBean;

public class AdapterJuanReleased extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public AdapterJuanReleased(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        ConstraintLayout djqcon = (ConstraintLayout) holder.getView(R.id.con_djq);
        ConstraintLayout zkqcon = (ConstraintLayout) holder.getView(R.id.con_zkq);
        ConstraintLayout zpqcon = (ConstraintLayout) holder.getView(R.id.con_zpq);

        // All three delete views are looked up and wired on every bind, even though only one
        // layout is visible, so the one that shows always reports its click.
        View tv_djq_delete = holder.getView(R.id.tv_djq_delete);

        View tv_zkq_delete = holder.getView(R.id.tv_zkq_delete);

        View tv_zpq_delete = holder.getView(R.id.tv_zpq_delete);

        // Each bind replaces the previous listener, so a reused row reports the item it currently
        // shows.
        tv_djq_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  if (mOnDeleteItemClickListener != null) {
                    // The position is looked up with getItemPosition when the click happens, not
                    // captured at bind time, so it matches the current list even after earlier
                    // rows were removed.
                    mOnDeleteItemClickListener.onDeleteItemClick(getItemPosition(item), item);
                }
            }
        });
        // The discount delete view reports exactly like the voucher one; the receiver can tell the
        // kind apart from conn.getType().
        tv_zkq_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteItemClickListener != null) {
                    mOnDeleteItemClickListener.onDeleteItemClick(getItemPosition(item), item);
                }
            }
        });
        // The gift delete view also reports the same position and item.
        tv_zpq_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteItemClickListener != null) {
                    mOnDeleteItemClickListener.onDeleteItemClick(getItemPosition(item), item);
                }
            }
        });
        // Types are matched as exact strings. A type matching no branch changes no visibility, so
        // the row keeps its previous layout state.
        if (item.getType().equals("代金券") || item.getType().equals("超级代金券")) {
            djqcon.setVisibility(View.VISIBLE);
            String dmoney = item.getName();
            // The amount is the name text before the first 元; for example, "100元代金券" gives 100.
            holder.setText(R.id.dmoney, dmoney.substring(0, dmoney.indexOf("元")));
            holder.setText(R.id.dtitle, item.getName());
            // A 固定日期 coupon shows its content as it is. Other coupons treat the content as days,
            // so 7 shows as 有效期:7天.
            if (item.getValidity().equals("固定日期")) {
                holder.setText(R.id.dtime, item.getValidityContent());
            } else {
                holder.setText(R.id.dtime, String.format("有效期:%s天", item.getValidityContent()));
            }
            zkqcon.setVisibility(View.GONE);
            zpqcon.setVisibility(View.GONE);
        } else if (item.getType().equals("折扣券")) {
            zkqcon.setVisibility(View.VISIBLE);
            String zmoney = item.getName();
            // Cuts at the first 折; for example, "9折券" shows 9.
            holder.setText(R.id.zmoney, zmoney.substring(0, zmoney.indexOf("折")));
            holder.setText(R.id.ztitle, item.getName());
            if (item.getValidity().equals("固定日期")) {
                holder.setText(R.id.ztime, item.getValidityContent());
            } else {
                holder.setText(R.id.ztime, String.format("有效期:%s天", item.getValidityContent()));
            }
            djqcon.setVisibility(View.GONE);
            zpqcon.setVisibility(View.GONE);
        } else if (item.getType().equals("赠品券")) {
            zpqcon.setVisibility(View.VISIBLE);
            String name = item.getName();
            // If the name has no 赠, the full name is shown as the amount.
            if (name.contains("赠")) {
                holder.setText(R.id.pmoney, name.substring(0, name.indexOf("赠")));
            } else {
                holder.setText(R.id.pmoney, item.getName());
            }

            holder.setText(R.id.ptitle, item.getName());
            if (item.getValidity().equals("固定日期")) {
                holder.setText(R.id.ptime, item.getValidityContent());
            } else {
                holder.setText(R.id.ptime, String.format("有效期:%s天", item.getValidityContent()));
            }
            djqcon.setVisibility(View.GONE);
            zkqcon.setVisibility(View.GONE);
        }
    }



    /**
     * Null until setOnDeleteItemClickListener is called. Each click checks it, so delete taps made
     * before then are ignored.
     */
    private AdapterJuanReleased.OnDeleteItemClickListener mOnDeleteItemClickListener;

    public void setOnDeleteItemClickListener(AdapterJuanReleased.OnDeleteItemClickListener onDeleteItemClickListener) {
        mOnDeleteItemClickListener = onDeleteItemClickListener;
    }

    /**
     * Receives the row position found by getItemPosition at click time, together with the coupon
     * bean that was bound to that row.
     */
    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(int pos, CouponBean conn);
    }
}
