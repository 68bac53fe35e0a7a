/*
 * Feeds an ExpandableListView with a two-level list of recordings: each group is one
 * Bell2VideoListBean showing its date and how many records it holds, and each child is one record
 * name string from that bean's recordList. Counts, lookups and views all index straight into the
 * list given to the constructor, so group and child positions must stay within it while the view
 * is shown. Row views are recycled through small holder objects stored in each view's tag.
 */
package com.evtenor.lib_bell.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2VideoListBean;

import java.util.List;

public class RemoteVideoListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    /**
     * Stored as the caller's list itself, so every count and view reflects whatever that list
     * holds when each method runs.
     */
    private List<Bell2VideoListBean> mBell2VideoList;

    public RemoteVideoListAdapter(Context context, List<Bell2VideoListBean> objects) {
        mInflater = LayoutInflater.from(context);
        mBell2VideoList = objects;
    }

    @Override
    public int getGroupCount() {
        return mBell2VideoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mBell2VideoList.get(groupPosition).recordList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mBell2VideoList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mBell2VideoList.get(groupPosition).recordList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id is just the child's index inside its own group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        HolderView holder;
        // A null convertView means no recycled row is available: inflate one, look up its text
        // views once and park them in the tag so later calls skip findViewById.
        if (convertView == null) {
            holder = new HolderView();
            convertView = mInflater.inflate(R.layout.item_remote_video_list_one, parent, false);
            holder.txtTile = convertView.findViewById(R.id.txt_item_title);
            holder.txtNum = convertView.findViewById(R.id.txt_item_num);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }

        Bell2VideoListBean bean = mBell2VideoList.get(groupPosition);
        // Underscores in the date become dashes for display, e.g. "a_b_c" shows as "a-b-c"; a null
        // date would throw here.
        holder.txtTile.setText(bean.date.replace("_", "-"));
        holder.txtNum.setText(String.valueOf(bean.recordList.size()));// 显示数量
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolderView holder;
        if (convertView == null) {
            holder = new ChildHolderView();
            convertView = mInflater.inflate(R.layout.item_remote_video_list_two, parent, false);
            holder.txtName = convertView.findViewById(R.id.txt_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolderView) convertView.getTag();
        }

        // recordList holds plain strings, and the name is shown exactly as stored.
        String recordName = mBell2VideoList.get(groupPosition).recordList.get(childPosition);
        holder.txtName.setText(recordName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class HolderView {
        TextView txtTile;
        TextView txtNum;
    }

    private static class ChildHolderView {
        TextView txtName;
    }
}
