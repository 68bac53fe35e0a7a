/*
 * Drop-down PopupWindow listing device names in a RecyclerView. The constructor copies the given
 * list into mList, which the adapter uses as its data, and wires item clicks to forward to the
 * caller's listener and then dismiss. update swaps mList's contents in place and refreshes the
 * adapter, and show anchors the window below a view.
 */
package com.evtenor.bell.ui.dialog;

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
import com.elderix.shix.R;
import com.evtenor.lib_bell.database.DeviceRecords;

import java.util.ArrayList;
import java.util.List;

public  class SelectDevPopup extends PopupWindow {

    /**
     * Backing list of the adapter; it is only mutated in place, so the adapter keeps seeing the
     * same list.
     */
    private List<DeviceRecords> mList = new ArrayList<>();
    private Context mContext;
    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> mDevAdapter;

    private OnItemClickListener mClickListener;

    public SelectDevPopup(Context context, OnItemClickListener listener) {
        this(context, null, listener);
    }

    public SelectDevPopup(Context context, List<DeviceRecords> list, OnItemClickListener listener) {
        super(context);
        mContext = context;
        this.mClickListener = listener;

        // A null list, as from the two-argument constructor, gives an empty popup until update is
        // called.
        if (list != null) {
            mList.addAll(list);
        }
        // 初始化View
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置滚动条
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 设置Adapter
        mDevAdapter = new BaseQuickAdapter<DeviceRecords, BaseViewHolder>(R.layout.item_record_date, mList) {
            @Override
            protected void convert(BaseViewHolder holder, DeviceRecords item) {
                holder.setText(com.evtenor.lib.R.id.tvTitle, item.getName());
            }
        };

        // 设置窗口宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置窗口高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可获取焦点
        setFocusable(true);
        setContentView(recyclerView);
        // 设置外部可点击
        this.setOutsideTouchable(true);

        // The back key dismisses the popup on key-down; returning false leaves the event
        // unconsumed for other handlers.
        recyclerView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 在关闭宽口之前主动处理返回键事件
                    dismiss();
                }
            }

            return false;
        });

        recyclerView.setAdapter(mDevAdapter);


        // The caller's listener runs before dismiss, so it gets the tapped position while the
        // popup is still showing.
        mDevAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mClickListener != null) {
                mClickListener.onItemClick(adapter, view, position);
            }

            dismiss();
        });
    }


    /**
     * Clearing and refilling rather than reassigning keeps the list held by the adapter in sync.
     */
    public void update(List<DeviceRecords> list){
        mList.clear();
        mList.addAll(list);
        mDevAdapter.notifyDataSetChanged();
    }



    public void show(View view) {
        showAsDropDown(view);
    }
}
