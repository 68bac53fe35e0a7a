/*
 * Each view holder binds its own row in onBindView, and the adapter only forwards the position to
 * it. While attached, the adapter remembers its RecyclerView, so holders can inflate into it and
 * report clicks with it. A click on any row's item view goes to the OnItemClickListener together
 * with the row's layout position.
 */
package com.evtenor.lib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose view holders bind themselves (ViewHolder.onBindView) and report
 * item clicks to an OnItemClickListener.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The RecyclerView is needed by ViewHolder's layout constructor and by click reports. It
        // is null while the adapter is not attached.
        mRecyclerView = recyclerView;
        // A list without a layout manager gets the adapter's default one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(generateDefaultLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /**
     * The layout manager set on a RecyclerView that has none when this adapter is attached.
     */
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // A vertical list by default; subclasses can return another manager.
        return new LinearLayoutManager(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * ViewHolder is an inner class, so it reaches this adapter's context, RecyclerView and click
     * listener.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Inflates the layout into the RecyclerView this adapter is attached to.
         */
        public ViewHolder(@LayoutRes int id) {
            // With attachToRoot false, the row is not added to the list, but the root keeps its
            // layout_* attributes. Before attach, mRecyclerView is null, and the row is inflated
            // without a parent.
            this(LayoutInflater.from(getContext()).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole item view is the click target; child views need their own listeners.
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        @SuppressWarnings("unchecked")
        public final <V extends View> V findViewById(int id) {
            // The cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException where the result is used.
            return (V) itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // getLayoutPosition() is -1 when the holder is not laid out, for example during
            // removal, so such clicks are dropped.
            if (position < 0 || mItemClickListener == null) {
                return;
            }
            mItemClickListener.onItemClick(mRecyclerView, view, position);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
