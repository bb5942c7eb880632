/*
 * Backs an expandable list of tag categories. Each group is a SelectTagList shown as a title with
 * an arrow. Each group has exactly one child row, which holds a LabelsView with all of the group's
 * ShDemandListBean tags. Tapping a label forwards that tag to the OnClickTabListener. setDataList
 * must be called before the list queries the adapter, because the count and view methods read
 * dataList directly. setDataList also calls notifyDataSetChanged so the view requeries the groups.
 */
package com.lanrario.yashanghui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.SelectTagList;
import com.lanrario.yashanghui.utils.AppLog;

import java.util.List;

public class AdapterBeautyTagList extends BaseExpandableListAdapter {
    List<SelectTagList> dataList;



    public void setDataList(List<SelectTagList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group: that single row shows every tag of the group at once,
        // instead of one row per tag.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0 here, so this returns the group's first
        // tag.
        return dataList.get(groupPosition).getShDemandList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are list positions, so they change whenever dataList is replaced; this is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewGroupHolder viewGroupHolder;
        // A row is inflated once and its holder is stored in the view tag. Later binds of a reused
        // row only look the holder up.
        if (convertView == null) {
          convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sort_first_level, parent, false);
          viewGroupHolder = new ViewGroupHolder(convertView);
            convertView.setTag(viewGroupHolder);
        } else {
            viewGroupHolder = (ViewGroupHolder) convertView.getTag();
        }

        viewGroupHolder.title.setText(dataList.get(groupPosition).getName());
        // The arrow follows the expansion state: icon_03_xia when the group is open, icon_03_you
        // when it is closed.
        if (isExpanded) {
            viewGroupHolder.rightIv.setBackgroundResource(R.mipmap.icon_03_xia);
        } else {
            viewGroupHolder.rightIv.setBackgroundResource(R.mipmap.icon_03_you);
        }
        AppLog.e("名称 " + dataList.get(groupPosition).getName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChildHolder viewGroupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_child_item_tag, parent, false);
            viewGroupHolder = new ViewChildHolder(convertView);
            convertView.setTag(viewGroupHolder);
        } else {
            viewGroupHolder = (ViewChildHolder) convertView.getTag();

        }

        List<SelectTagList.ShDemandListBean> shDemandList = dataList.get(groupPosition).getShDemandList();
        // setLabels receives the whole tag list on every bind, which replaces any labels a reused
        // row still held. The provider shows each tag's name.
        viewGroupHolder.labeled.setLabels(shDemandList, new LabelsView.LabelTextProvider<SelectTagList.ShDemandListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SelectTagList.ShDemandListBean data) {
                return data.getName();
            }
        });
        if (childPosition < shDemandList.size()) {
            AppLog.e("标签 " + shDemandList.get(childPosition).getName());
        }

        // The click listener is reattached on each bind. data is one of the beans passed to
        // setLabels, so the cast back to ShDemandListBean holds.
        viewGroupHolder.labeled.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, Object data, int position) {

                SelectTagList.ShDemandListBean labelBean = (SelectTagList.ShDemandListBean)data;

                // If no listener has been set, label taps are ignored.
                if (listener != null) {
                    listener.onClickTab(labelBean);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as rows; taps are handled by the individual labels inside
        // the LabelsView.
        return false;
    }



    class ViewGroupHolder {
        ImageView rightIv;
        TextView title;
        public ViewGroupHolder(View root) {
            title = root.findViewById(R.id.sort_title_level);
            rightIv = (ImageView) root.findViewById(R.id.groupIv);
        }
    }

    class ViewChildHolder {
        LabelsView labeled;
        public ViewChildHolder(View root) {
            labeled = (LabelsView) root.findViewById(R.id.labeled);
        }

    }


    /**
     * The single receiver for label taps, set through setOnClickTabListener; it is null until
     * then.
     */
    OnClickTabListener listener;

    public interface OnClickTabListener {
        void onClickTab(SelectTagList.ShDemandListBean  shDemandList);
    }

    public void setOnClickTabListener(OnClickTabListener listener) {
        this.listener = listener;
    }
}
