/*
 * Shows a weekday multi-select list in a bottom sheet and converts between the ticked days and a
 * 7-bit mask. show decodes a mask into the seven beans, a tap on a row toggles its bean, and
 * confirm encodes the beans back into a mask for the callback. The constructor order matters:
 * initData must fill mData before initView builds the adapter over it, and initDialog must create
 * the dialog before initView and initListener look up its views.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2RepeatBean;
import com.evtenor.lib_bell.listener.ISuccessCallBack;

import java.util.ArrayList;
import java.util.List;

public class SelectRepeatDialog implements OnItemClickListener {

    private Context mContext;
    /**
     * Rows run Sunday to Saturday, so a row's position equals its bit in the mask: Sunday is bit 0
     * and Saturday is bit 6.
     */
    private List<Bell2RepeatBean> mData = new ArrayList<>();
    private ISuccessCallBack<Integer> mCallBack;
    /**
     * Separate references, so encoding and decoding can reach each day's bit without indexing
     * mData.
     */
    private Bell2RepeatBean mSunBean, mMonBean, mTueBean, mWedBean, mThuBean, mFriBean, mSatBean;
    //views
    private CustomDialog mDialog;
    private BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private SelectRepeatDialog(Context context, ISuccessCallBack<Integer> callBack) {
        this.mContext = context;
        this.mCallBack = callBack;

        initData();
        initDialog();
        initView();
        initListener();
    }

    public static SelectRepeatDialog create(Context context, ISuccessCallBack<Integer> callBack) {
        return new SelectRepeatDialog(context, callBack);
    }

    private void initData() {
        mSunBean = new Bell2RepeatBean(EvteNor.getString(R.string.sun));
        mMonBean = new Bell2RepeatBean(EvteNor.getString(R.string.mon));
        mTueBean = new Bell2RepeatBean(EvteNor.getString(R.string.tue));
        mWedBean = new Bell2RepeatBean(EvteNor.getString(R.string.wed));
        mThuBean = new Bell2RepeatBean(EvteNor.getString(R.string.thu));
        mFriBean = new Bell2RepeatBean(EvteNor.getString(R.string.fri));
        mSatBean = new Bell2RepeatBean(EvteNor.getString(R.string.sat));

        mData.add(mSunBean);
        mData.add(mMonBean);
        mData.add(mTueBean);
        mData.add(mWedBean);
        mData.add(mThuBean);
        mData.add(mFriBean);
        mData.add(mSatBean);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(1.0, 0.6)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog)
                .setView(R.layout.dialog_select_repeat)
                .build();

        mRecyclerView = (RecyclerView) mDialog.getView(R.id.rcy_repeat);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        mRecyclerView.setAdapter(initAdapter());
    }

    private void initListener() {
        mDialog.getView(R.id.txt_cancel).setOnClickListener(view -> {
            dismiss();
        });

        mDialog.getView(R.id.txt_confirm).setOnClickListener(view -> {
            // Each selectedTag is 0 or 1 and is shifted to its day's bit. With Monday and Friday
            // ticked the mask is 2 | 32 = 34, and with nothing ticked it is 0.
            int sumTag = mSunBean.selectedTag |
                    (mMonBean.selectedTag << 1) |
                    (mTueBean.selectedTag << 2) |
                    (mWedBean.selectedTag << 3) |
                    (mThuBean.selectedTag << 4) |
                    (mFriBean.selectedTag << 5) |
                    (mSatBean.selectedTag << 6);
            // The callback runs before dismiss and gets the mask even when no day is ticked.
            if (mCallBack != null) {
                mCallBack.onSuccess(sumTag);
            }

            dismiss();
        });
    }

    private BaseQuickAdapter initAdapter() {
        (mAdapter = new BaseQuickAdapter<Bell2RepeatBean, BaseViewHolder>(R.layout.item_repeat, mData) {
            @Override
            protected void convert(BaseViewHolder holder, Bell2RepeatBean itemData) {
                // selectedTag 1 shows the checked box, and any other value shows the empty box.
                int imgId = itemData.selectedTag == 1 ? R.drawable.icon_box_selected : R.drawable.icon_box_unselected;
                holder.setImageResource(R.id.img_select_state, imgId);
                holder.setText(R.id.txt_item_text, itemData.text);
            }
        }).setOnItemClickListener(this);
        return mAdapter;
    }

    /**
     * Cancel only dismisses. Toggled rows stay in the beans until the next show decodes a mask
     * over them.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show(int selectTag) {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }

        // Decodes one bit per day into 0 or 1. For 65 (0x41) only Sunday and Saturday are ticked.
        // Bits above bit 6 are ignored.
        mSunBean.selectedTag = (selectTag & 0x1);
        mMonBean.selectedTag = (selectTag & 0x2) >> 1;
        mTueBean.selectedTag = (selectTag & 0x4) >> 2;
        mWedBean.selectedTag = (selectTag & 0x8) >> 3;
        mThuBean.selectedTag = (selectTag & 0x10) >> 4;
        mFriBean.selectedTag = (selectTag & 0x20) >> 5;
        mSatBean.selectedTag = (selectTag & 0x40) >> 6;

        // Redraws the rows after decoding. The decoding runs after mDialog.show, so without this
        // the rows would show the old states.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bell2RepeatBean itemData = mData.get(position);
        // Toggles between 0 and 1, so each tag stays a single bit for the encoding on confirm.
        itemData.selectedTag = itemData.selectedTag == 1 ? 0 : 1;
        adapter.notifyDataSetChanged();
    }
}
