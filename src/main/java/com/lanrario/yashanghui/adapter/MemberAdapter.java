/*
 * Binds MemberBean rows for a list that can page in more items, choosing which text fields to fill
 * from the from code given at construction. convert loads the bean's iv image whenever it is
 * non-empty, then fills the fields for from values 1 to 4; any other value binds the image only.
 * Only from 4 attaches a click handler, which hands the bean id to MyAttentionActivity, so that
 * mode depends on the Activity constructor having been used.
 */
package com.lanrario.yashanghui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MyAttentionActivity;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> implements
        LoadMoreModule {

    /**
     * mContext is set only by the Context constructor and aContext only by the Activity
     * constructor; whichever was not used stays null.
     */
    private Context mContext;
    private Activity aContext;
    /**
     * Layout mode: 1 shows name, person kind, time, phone and photo; 2 shows name and kind; 3 adds
     * address; 4 shows name and kind plus the guanzhu button.
     */
    private int from;

    public MemberAdapter(Context mContext, int resId, int from) {
        super(resId);
        this.mContext = mContext;
        this.from = from;
    }


    public MemberAdapter(Activity aContext, int resId, int from) {
        super(resId);
        this.aContext = aContext;
        this.from = from;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberBean bean) {
        if (bean == null) {
            return;
        }
        String iv = bean.getIv();
        if (!StringUtils.isEmpty(iv)) {
            // 6 is the corner radius passed to GlideUtils. An empty iv skips the load and leaves
            // the view as it was, which on a recycled row can be the previous bean's image.
            GlideUtils.glideRadiusForPerson(iv, baseViewHolder.getView(R.id.iv), 6);
        }
        if (from == 1) {
            baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
            baseViewHolder.setText(R.id.personkind, TxtSetUtils.testTxt(bean.getPersonKind()));
            baseViewHolder.setText(R.id.time, TxtSetUtils.testTxt(bean.getTime()));
            baseViewHolder.setText(R.id.phone, TxtSetUtils.testTxt(bean.getPhone()));
            // This load targets the same R.id.iv view as the iv load above. Because it is started
            // later, the photo request is the one the view ends up showing in mode 1.
            GlideUtils.glideNetHeard(bean.getPhoto(), baseViewHolder.getView(R.id.iv));
        } else if (from == 2) {
            baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
            baseViewHolder.setText(R.id.kind, TxtSetUtils.testTxt(bean.getKind()));
        } else if (from == 3) {
            baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
            baseViewHolder.setText(R.id.kind, TxtSetUtils.testTxt(bean.getKind()));
            baseViewHolder.setText(R.id.address, TxtSetUtils.testTxt(bean.getAddress()));
        } else if (from == 4) {
            baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
            baseViewHolder.setText(R.id.kind, TxtSetUtils.testTxt(bean.getKind()));
            // The listener is replaced at each bind, so a recycled row always passes the id of the
            // bean it currently shows.
            baseViewHolder.getView(R.id.guanzhu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyAttentionActivity) aContext).delWorksCollect(bean.getId());
                }
            });
        }
    }


}
