/*
 * Binds order rows for a pageable list: two rounded images, time, status, title, money and name,
 * plus a review button. Its label depends on the order's flag and statusInt. Tapping the button
 * opens ArticleDetailProActivity for the order's serviceId.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.bean.OrderBean;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements
        LoadMoreModule {

    private Context mContext;

    public OrderAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean bean) {
        if (bean == null) {
            return;
        }
        String iv = bean.getIv();
        // When iv is empty, the view is cleared so a recycled row does not keep the previous
        // order's image; photo below follows the same rule.
        if (!StringUtils.isEmpty(iv)) {
            GlideUtils.glideRadius(iv, baseViewHolder.getView(R.id.iv), 5);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv)).setImageDrawable(null);
        }
        String photo = bean.getPhoto();
        if (!StringUtils.isEmpty(photo)) {
            GlideUtils.glideRadius(photo, baseViewHolder.getView(R.id.photo), 4);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.photo)).setImageDrawable(null);
        }
        baseViewHolder.setText(R.id.time, TxtSetUtils.testTxt(bean.getTime()));
        baseViewHolder.setText(R.id.status, TxtSetUtils.testTxt(bean.getStatus()));
        baseViewHolder.setText(R.id.title, TxtSetUtils.testTxt(bean.getTitle()));
        baseViewHolder.setText(R.id.money, TxtSetUtils.testTxt(bean.getMoney()));
        baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
        TextView viewById = baseViewHolder.getView(R.id.hfpj);
        int statusInt = bean.getStatusInt();
        String flag = bean.getFlag();
        // flag picks the label set: "1" gives 追加评价 and "2" gives 回复评价, in both cases only when
        // statusInt is 2. Any other status gives 待评价; for example, flag "2" with statusInt 5 shows
        // 待评价. Any other flag leaves the text as it was, so a recycled row keeps its last label.
        if (flag.equals("1")) {
            if (statusInt == 2) {
                viewById.setText("追加评价");
            } else {
                viewById.setText("待评价");
            }
        } else if (flag.equals("2")) {
            if (statusInt == 2) {
                viewById.setText("回复评价");
            } else {
                viewById.setText("待评价");
            }
        }
        // The click opens the same detail screen whatever label is shown, passing serviceId as id
        // with kind 0 and serviceType 1.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serviceId = bean.getServiceId();
                Bundle b = new Bundle();
                b.putString("id", serviceId);
                b.putInt("kind", 0);
                b.putInt("serviceType", 1);
                ActivityUtils.startActivity(b, ArticleDetailProActivity.class);
            }
        });
    }


}
