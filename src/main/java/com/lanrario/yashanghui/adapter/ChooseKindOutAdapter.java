/*
 * Drives an ExpandableListView for choosing categories. Each OutBean is a group whose header shows
 * its name and an arrow icon, and each group has a single child row holding a TagFlowLayout of
 * that group's InnerBean tags. Selections made in the flow layout are written back into the
 * OutBean, which keeps them across view recycling, and the group's id is then passed to the
 * OnSelectSortListener given to the constructor. Group and child views reuse convertView through
 * view holders kept in the view tag, and single-choice mode caps each group at one selected tag.
 */
package com.lanrario.yashanghui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.bean.InnerBean;
import com.lanrario.yashanghui.bean.OutBean;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChooseKindOutAdapter extends BaseExpandableListAdapter {
    private List<OutBean> mAl;

    public ChooseKindOutAdapter(List<OutBean> mAl, ChooseKindActivity activity, OnSelectSortListener onSelectSortListener) {
        this.mAl = mAl;
        this.activity = activity;
        this.onSelectSortListener = onSelectSortListener;
    }

    public ChooseKindOutAdapter(List<OutBean> mAl, ChooseKindActivity activity, OnSelectSortListener onSelectSortListener, boolean singleChoose) {
        this.mAl = mAl;
        this.activity = activity;
        this.onSelectSortListener = onSelectSortListener;
        this.singleChoose = singleChoose;
    }

    @Override
    public int getGroupCount() {
        return mAl.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the flow layout holding all of its tags, whatever the
        // number of inner beans.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mAl.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Since childPosition is always 0, this returns the group's first InnerBean; an empty
        // inner list makes get(0) throw.
        return mAl.get(groupPosition).getmAl().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when the list changes, so they are not reported as
        // stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holderGroup;
        if (convertView == null) {
            // Inflated without a parent; the holder is kept in the view's tag, so a reused
            // convertView skips the findViewById lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sort_first_level, null);
            holderGroup = new ViewHolderGroup(convertView);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }
        holderGroup.groupTitle.setText(mAl.get(groupPosition).getName());
        // The icon is set on every bind because a reused convertView may come from a group in the
        // other expanded state.
        if (isExpanded) {
            holderGroup.groupIv.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_03_xia));
        }else {
            holderGroup.groupIv.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_03_you));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holderChild;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inner, null);
            holderChild = new ViewHolderChild(convertView);
            convertView.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) convertView.getTag();
        }
        // The child row is rebuilt from the group's bean on every bind: a new TagAdapter over its
        // inner list, a fresh select listener, then the stored selection.
        final OutBean outBean = mAl.get(groupPosition);
        if (outBean != null) {
            ArrayList<InnerBean> mAl = outBean.getmAl();
            final ViewHolderChild innerHolderChild = holderChild;
            // A new adapter is created on each bind and also stored in the tagAdapter field, which
            // therefore holds the one for the most recently bound child.
            tagAdapter = new TagAdapter<InnerBean>(mAl) {
                @Override
                public View getView(FlowLayout parent, int position, InnerBean innerBean) {
                    TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.tv, innerHolderChild.tagFlowLayout, false);
                    TextView tvv = tv.findViewById(R.id.shop_rb_xiala);
                    tvv.setText(TxtSetUtils.testTxt(innerBean.getName()));
                    return tv;
                }
            };
            holderChild.tagFlowLayout.setAdapter(tagAdapter);
            holderChild.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Saving the set in the bean is what lets a later rebind restore the ticked
                    // tags; the callback receives the group's id, not the tag positions.
                    outBean.setSelectPosSet(selectPosSet);
                    String id=outBean.getId();
                    onSelectSortListener.selectDesc(id);
                }
            });
            // Restored after setAdapter so the selection applies to the tags just created; a null
            // set means nothing has been picked yet.
            Set<Integer> set = outBean.getSelectPosSet();
            if (set != null) {
                tagAdapter.setSelectedList(set);
            }
            // Single choice limits the layout to one selected tag; when it is off,
            // setMaxSelectCount is not called here.
            if (singleChoose) {
                holderChild.tagFlowLayout.setMaxSelectCount(1);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no list selection; taps are handled by the tags inside the flow layout.
        return false;
    }

    private Activity activity;
    private TagAdapter<InnerBean> tagAdapter;

    /**
     * True by default, so the three-argument constructor gives single choice.
     */
    private boolean singleChoose = true;

    /**
     * This writes the listener field; getChildView reports selections through
     * onSelectSortListener, which only the constructors set.
     */
    public void setOnSelectSortListener(OnSelectSortListener listener) {
        this.listener = listener;
    }

    private OnSelectSortListener listener;

    public interface OnSelectSortListener {
        void selectDesc(String desc);
    }

    /**
     * Receives the group id on each selection change; both constructors set it.
     */
    private OnSelectSortListener onSelectSortListener;

    /**
     * Caches the title and arrow views of a group header row.
     */
    static class ViewHolderGroup {
        TextView groupTitle;
        ImageView groupIv;

        ViewHolderGroup(View v) {
            groupTitle = v.findViewById(R.id.sort_title_level);
            groupIv = v.findViewById(R.id.groupIv);
        }
    }


    /**
     * Caches the flow layout of a child row.
     */
    static class ViewHolderChild {
        TagFlowLayout tagFlowLayout;

        ViewHolderChild(View v) {
            tagFlowLayout = v.findViewById(R.id.flowlayout);
        }
    }
}
