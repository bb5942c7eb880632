package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.bean.EvaluationBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;

/**
 * Evaluations of a work: avatar, name, stars (fraction), text and time, and under them the first
 * reply ("name：reply") when there is one. A tap on a row replies to that comment.
 */
public class EvaluationReplyAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {
    private final Context mContext;

    public EvaluationReplyAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A reply is a comment: members only, as 发表评价 is.
                if (!Constant.getVipStatus()) {
                    ToastUtils.showShort("请先升级会员");
                    return;
                }
                EvaluationBean bean = getItem(position);
                ((ArticleDetailProActivity) mContext).showPjDialog(true, "回复 " + TxtSetUtils.testTxt(bean.getName()), bean.getId());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluationBean data) {
        Glide.with(mContext).load(data.getIv()).apply(RequestOptions.circleCropTransform())
                .into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.name, TxtSetUtils.testTxt(data.getName()));
        holder.setText(R.id.time, TxtSetUtils.testTxt(data.getTime()));
        holder.setText(R.id.msg, TxtSetUtils.testTxt(data.getMsg()));
        SimpleRatingBar ratingBar = holder.getView(R.id.simpleratingbar);
        ratingBar.setRating(data.getFraction());
        if (data.isRepley()) {
            holder.setText(R.id.tv_reply, TxtSetUtils.testTxt(data.getRepleyName()) + "：" + TxtSetUtils.testTxt(data.getRepleyMsg()));
            holder.setGone(R.id.tv_reply, false);
        } else {
            holder.setGone(R.id.tv_reply, true);
        }
    }
}
