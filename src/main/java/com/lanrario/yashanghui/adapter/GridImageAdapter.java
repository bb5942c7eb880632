package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanrario.yashanghui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of picked pictures/videos, each with a delete mark, and an add cell after them while fewer
 * than selectMax are picked. The add cell shows addPicRes (-1 = the picker's camera icon).
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final int addPicRes;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private onDeleteListener mOnDeleteListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener, int addPicRes) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
        this.addPicRes = addPicRes;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /** Takes the item out of the list; the caller notifies the change. */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setonDeleteListener(onDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADD) {
            return new AddHolder(inflater.inflate(R.layout.adapter_item_add_pic, parent, false));
        }
        return new MediaHolder(inflater.inflate(R.layout.item_show_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddHolder) {
            ImageView add = ((AddHolder) holder).ivAdd;
            add.setImageResource(addPicRes != -1 ? addPicRes : R.drawable.picture_icon_camera);
            add.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        MediaHolder mediaHolder = (MediaHolder) holder;
        LocalMedia media = list.get(position);
        Glide.with(mContext).load(pathOf(media)).centerCrop().into(mediaHolder.ivPic);
        mediaHolder.ivDel.setOnClickListener(v -> {
            int index = mediaHolder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            boolean video = PictureMimeType.isHasVideo(list.get(index).getMimeType());
            list.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount());
            if (mOnDeleteListener != null) {
                if (video) {
                    mOnDeleteListener.onDelete();
                } else {
                    mOnDeleteListener.onDeletePic();
                }
            }
        });
        mediaHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, mediaHolder.getAdapterPosition());
            }
        });
    }

    private static String pathOf(LocalMedia media) {
        if (media.isCut() && !media.isCompressed() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return media.getPath();
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        final ImageView ivAdd;

        AddHolder(@NonNull View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.item_add);
        }
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivDel;

        MediaHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.item_pic);
            ivDel = itemView.findViewById(R.id.imgClose);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** onDelete: a video was deleted; onDeletePic: a picture was. */
    public interface onDeleteListener {
        void onDelete();

        void onDeletePic();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
