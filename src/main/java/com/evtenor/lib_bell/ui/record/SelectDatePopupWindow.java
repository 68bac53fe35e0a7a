/*
 * Shows a drop-down list of remote recording dates below an anchor view. The constructor builds a
 * RecyclerView whose adapter is bound to mList, with each row showing a date string. update
 * replaces the list contents in place and refreshes the adapter, and show anchors the popup.
 * Tapping a row forwards the click to the caller's listener, if there is one, then dismisses the
 * popup; the back key or a touch outside also closes it.
 */
package com.evtenor.lib_bell.ui.record;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.RemoteRecordDateBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SelectDatePopupWindow extends PopupWindow {
    private final BaseQuickAdapter<RemoteRecordDateBean, BaseViewHolder> mDateAdapter;
    /**
     * This instance is the adapter's backing list, so update must change its contents rather than
     * assign a new list.
     */
    private List<RemoteRecordDateBean> mList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mClickListener;

    public SelectDatePopupWindow(Context context,OnItemClickListener clickListener) {
        super(context);
        mContext = context;
        mClickListener = clickListener;

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mDateAdapter = new BaseQuickAdapter<RemoteRecordDateBean, BaseViewHolder>(R.layout.item_date_remote, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, RemoteRecordDateBean remoteRecordDateBean) {
                holder.setText(R.id.txt_date, remoteRecordDateBean.date);
            }
        };

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key events, including the back key handled below.
        this.setFocusable(true);
        this.setContentView(recyclerView);
        this.setOutsideTouchable(true);

        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                }
                // Returns false even for back, so the event still reaches other handlers after the
                // dismiss.
                return false;
            }
        });
        recyclerView.setAdapter(mDateAdapter);
        mDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                // position indexes mList, so the caller can look up the chosen date in the list it
                // last passed to update.
                if (mClickListener != null) {
                    mClickListener.onItemClick(adapter, view, position);
                }
                dismiss();
            }
        });
    }

    /**
     * Copies the given elements into the shared list; a null argument throws at addAll.
     */
    public void update(List<RemoteRecordDateBean> list) {
        mList.clear();
        mList.addAll(list);
        mDateAdapter.notifyDataSetChanged();
    }

    public void show(View view) {
        showAsDropDown(view);
    }
}
