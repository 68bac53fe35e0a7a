/*
 * Shows a bottom-anchored list of strings in a CustomDialog, with at most one row highlighted. The
 * constructor builds the dialog first, then binds a RecyclerView and adapter over the caller's
 * list. show(int) records which row to highlight and scrolls to it. Row clicks go straight to the
 * caller's listener and do not move the highlight.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

import java.util.List;

public class SelectTimeDialog {

    private Context mContext;
    private CustomDialog mDialog;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    private List<String> mData;
    private OnItemClickListener mItemClickListener;

    /**
     * Row index drawn in the theme color; -1 highlights no row.
     */
    private int mPosition = -1;


    private SelectTimeDialog(Context mContext, List<String> data, OnItemClickListener listener) {
        this.mContext = mContext;
        mData = data;
        mItemClickListener = listener;

        // initDialog must run first, because initView uses the RecyclerView that initDialog looks
        // up.
        initDialog();
        initView();
    }

    public static SelectTimeDialog create(Context context, List<String> data, OnItemClickListener listener) {
        return new SelectTimeDialog(context, data, listener);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(1.0, 0.6)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog)
                .setView(R.layout.dialog_common_list)
                .build();

        mRecyclerView = (RecyclerView) mDialog.getView(R.id.rcl_dialog_list);

    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(initAdapter());
    }

    private BaseQuickAdapter initAdapter() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_time, mData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txt_item_time, item);
                // Each row is colored by comparing its position with mPosition, so rows must be
                // rebound whenever mPosition changes.
                int colorResource = helper.getLayoutPosition() == mPosition ? R.color.app_theme_color : R.color.text_black_3d;
                helper.setTextColor(R.id.txt_item_time, EvteNor.getColor(colorResource));
            }
        };
        if (null != mItemClickListener) {
            mAdapter.setOnItemClickListener(mItemClickListener);
        }
        return mAdapter;
    }

    public void dismiss() {
        if (null != mDialog) mDialog.dismiss();
    }

    public void show(int position) {
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
            // Scrolls only for an index inside the list; -1 leaves the scroll where it is.
            if (position != -1 && position < mData.size()) {
                mRecyclerView.scrollToPosition(position);
            }
            // The full rebind is skipped when the highlight is unchanged, so calling show(2) on
            // two later openings redraws the rows only the first time.
            if (mPosition != position) {
                mPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        }
    }


}
