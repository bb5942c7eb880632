package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.DongtaiHomeBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.List;

/**
 * The home feed: works (item type 21, shown like BasicShowAdapter's item_basicshow rows: cover,
 * author avatar, name, author, kind or price, text) with an ad picture row (item type 20) between them.
 */
public class HomeDynamicAdNewAdapter extends BaseMultiItemQuickAdapter<DongtaiHomeBean, BaseViewHolder> {
    public static final int TYPE_AD = 20;
    public static final int TYPE_WORK = 21;

    private final Context mContext;

    public HomeDynamicAdNewAdapter(List<DongtaiHomeBean> data, Context context) {
        super(data);
        mContext = context;
        addItemType(TYPE_AD, R.layout.adapter_item_ad);
        addItemType(TYPE_WORK, R.layout.item_basicshow);
    }

    @Override
    protected void convert(BaseViewHolder holder, DongtaiHomeBean data) {
        if (holder.getItemViewType() == TYPE_AD) {
            Glide.with(mContext).load(data.getCover()).centerCrop().into((ImageView) holder.getView(R.id.banner_btom));
            return;
        }
        Glide.with(mContext).load(data.getCover()).centerCrop().into((ImageView) holder.getView(R.id.iv));
        Glide.with(mContext).load(data.getPhoto()).apply(RequestOptions.circleCropTransform())
                .into((ImageView) holder.getView(R.id.icon));
        holder.setText(R.id.title, TxtSetUtils.testTxt(data.getName()));
        holder.setText(R.id.name, TxtSetUtils.testTxt(data.getNickName()));
        holder.setText(R.id.kind, TxtSetUtils.testTxt(data.getKind()));
        // A work's content is the rich editor's html; the row shows its text.
        holder.setText(R.id.tv_content, Html.fromHtml(TxtSetUtils.testTxt(data.getContent()), Html.FROM_HTML_MODE_COMPACT).toString().trim());
    }
}
