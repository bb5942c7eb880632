/*
 * Shows the picked image URLs as picture tiles followed by one trailing add tile, in a plain
 * RecyclerView adapter. getItemCount reports the list size plus one, and getItemViewType gives the
 * last position the add type, so creation and binding split between the two holder classes. Taps
 * go out through the OnClickImage listener: the add tile calls onAddImg, and a picture's close
 * icon calls onRemoveImg with its position. The adapter never edits the list itself, so callers
 * change it and then call setNewData to redraw.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.GlideUtils;

import java.util.List;

public class AdapterMediaSelect extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> dataList;
    private final Context context;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Their values
     * only need to differ from each other.
     */
    private final int ITEM_PIC = 12;
    private final int ITEM_ADD_PIC = 13;
    /**
     * Limit on pictures: the add tile hides once its position, which equals the list size, reaches
     * this value. It defaults to 6 and is changed with setMaxItem.
     */
    private int maxItem = 6;
    private OnClickImage clickImage;

    public AdapterMediaSelect(List<String> data, Context context) {
        this.context = context;
        dataList = data;
    }

    /**
     * Replaces the list reference rather than its contents, and then rebinds every row.
     */
    public void setNewData(List<String> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns one of the two codes below, so one of the branches assigns the
        // holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_ADD_PIC) {
            View addView;
            addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_add_pic, parent, false);
            holder = new MyPicAddHolder(addView);
        } else if (viewType == ITEM_PIC) {
            View picView;
            picView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_pic, parent, false);
            holder = new MyPicViewHolder(picView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyPicAddHolder) {
            binViewAddImg((MyPicAddHolder) holder, position);
        } else if (holder instanceof MyPicViewHolder) {
            binViewShowPic((MyPicViewHolder) holder, position);
        }
    }

    private void binViewShowPic(MyPicViewHolder holder, int position) {
        GlideUtils.glideNetWorkPic(context, dataList.get(position), holder.imageView);
        // Reports the position captured when this row was bound, and does nothing if no listener
        // is set.
        holder.imgClose.setOnClickListener(v -> {
            if (clickImage != null) clickImage.onRemoveImg(position);
        });
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    private void binViewAddImg(MyPicAddHolder holder, int position) {
        // Here position equals dataList.size(), because the add tile is the last row. With maxItem
        // 6, five pictures leave it visible and six hide it.
        if (position >= maxItem) {
            holder.addImage.setVisibility(View.GONE);
        } else {
            holder.addImage.setVisibility(View.VISIBLE);
        }
        holder.addImage.setOnClickListener(v -> {
            if (clickImage != null) clickImage.onAddImg();
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the add tile, so an empty list still shows the add tile on its own.
        return dataList.size() + 1;
    }

    public List<String> getDataList() {
        return dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets ITEM_ADD_PIC, and all earlier positions map to dataList
        // entries.
        if (position + 1 == getItemCount()) {
            return ITEM_ADD_PIC;
        } else {
            return ITEM_PIC;
        }
    }

    public static class MyPicAddHolder extends RecyclerView.ViewHolder {
        RoundedImageView addImage;

        public MyPicAddHolder(@NonNull View itemView) {
            super(itemView);
            addImage = itemView.findViewById(R.id.item_add);
        }
    }

    public static class MyPicViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;
        ImageView imgClose;

        public MyPicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_pic);
            imgClose = itemView.findViewById(R.id.imgClose);
        }
    }

    public void setOnClickImage(OnClickImage clickImage) {
        this.clickImage = clickImage;
    }

    /**
     * Receives the add and remove taps. The adapter holds one listener at a time through
     * setOnClickImage.
     */
    public interface OnClickImage {
        void onAddImg();

        void onRemoveImg(int position);
    }
}
