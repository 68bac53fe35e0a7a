/*
 * Holds a list of items and reports its size as the item count. setData swaps the whole list and
 * refreshes every row, while addItem appends one item and announces a single insert at the last
 * index.
 */
package com.evtenor.lib.app;

import android.content.Context;

import com.evtenor.lib.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list of items of type T.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> mDataSet = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mDataSet.size();
    }

    /**
     * Replaces the items; null means no items.
     */
    public void setData(List<T> data) {
        // The given list itself is kept, not a copy.
        mDataSet = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void addItem(T item) {
        mDataSet.add(item);
        // With 3 items, the new one lands at index 3, and only that row is announced.
        notifyItemInserted(mDataSet.size() - 1);
    }
}
