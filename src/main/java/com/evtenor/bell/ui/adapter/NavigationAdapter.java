/*
 * Drives a navigation bar laid out as a single-row grid with one column per item, each showing an
 * icon, a title and a badge count. The adapter tracks the selected index. Clicking a different
 * item asks the listener whether to switch, and only a true answer moves the selection and
 * redraws. Without a listener, it switches directly. Badge counts live in each MenuItem and change
 * through setItemNum.
 */
package com.evtenor.bell.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.shix.R;
import com.evtenor.lib.app.AppAdapter;
import com.evtenor.lib.base.BaseAdapter;

public final class NavigationAdapter extends AppAdapter<NavigationAdapter.MenuItem>
        implements BaseAdapter.OnItemClickListener {

    /**
     * Text and icon are fixed at construction, while the badge number can change. The two-argument
     * constructor starts it at 0, which hides the badge.
     */
    public static class MenuItem {

        private final String mText;
        private final Drawable mDrawable;
        private int mNum;

        public MenuItem(String text, Drawable drawable) {
            mText = text;
            mDrawable = drawable;
            mNum = 0;
        }

        public MenuItem(String text, Drawable drawable, int num) {
            mText = text;
            mDrawable = drawable;
            mNum = num;
        }

        public String getText() {
            return mText;
        }

        public int getNum() {
            return mNum;
        }

        public void setNum(int num) {
            this.mNum = num;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }

    public interface OnNavigationListener {

        /**
         * 当导航条目被点击时
         *
         * @param position      索引
         * @return              是否切换到该条目
         */
        boolean onNavigationItemSelected(int position);
    }

    private OnNavigationListener mListener;
    /**
     * Starts at 0, so the first item is selected. The value is not range-checked.
     */
    private int mSelectedPosition = 0;

    public NavigationAdapter(Context context) {
        super(context);
        // The adapter handles its own item clicks to run the selection logic in onItemClick.
        setOnItemClickListener(this);
    }


    public void setItemNum(int index,int itemNum) {
        // An index at or past the item count returns without change. Otherwise the count is stored
        // and the whole bar is redrawn.
        if (getCount() <= index) {
            return;
        }
        getItem(index).setNum(itemNum);
        notifyDataSetChanged();
    }

    @Override
    public NavigationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The span count equals the item count when the layout manager is made, which puts every
        // item in one row. Items added afterwards would wrap to a new row.
        return new GridLayoutManager(context, getCount(), RecyclerView.VERTICAL, false);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Changes the selection without asking the listener, for selecting an item from code.
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Clicking the item that is already selected does nothing, and the listener is not called.
        if (mSelectedPosition == position) {
            return;
        }

        if (mListener == null) {
            mSelectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        // If the listener returns false, the selection and the display stay unchanged.
        if (mListener.onNavigationItemSelected(position)) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView mIconView;
        private final TextView mTitleView;
        private final TextView mNumView;

        private ViewHolder() {
            super(R.layout.main_navigation_item);
            mIconView = findViewById(R.id.iv_navigation_icon);
            mTitleView = findViewById(R.id.tv_navigation_title);
            mNumView = findViewById(R.id.tv_navigation_num);
        }

        @Override
        public void onBindView(int position) {
            MenuItem item = getItem(position);
            mIconView.setImageDrawable(item.getDrawable());
            mTitleView.setText(item.getText());

            // Both views get the selected state, so their state-dependent styling follows the
            // current selection.
            mIconView.setSelected(mSelectedPosition == position);
            mTitleView.setSelected(mSelectedPosition == position);

            mNumView.setText(String.valueOf(item.getNum()));
            // The badge is hidden for zero or negative counts. For example, setItemNum(1, 3) shows
            // "3" on the second item, and setItemNum(1, 0) hides it.
            mNumView.setVisibility(item.getNum() <= 0 ? View.GONE : View.VISIBLE);
        }
    }
}
