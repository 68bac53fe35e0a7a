/*
 * Binds call and alarm records into list rows, showing each record's name, time and a snapshot
 * picture. The picture path is built from a device id held by the adapter and the record's own
 * field, so callers set the id through notifyDataSetChanged(String). Rows bound before that use
 * the id's initial value.
 */
package com.evtenor.bell.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elderix.shix.R;
import com.evtenor.lib.net.glide.GlideApp;
import com.evtenor.lib_bell.bean.CallAlarmSimpleBean;
import com.evtenor.lib_bell.util.Bell2FileHelper;

import java.util.List;

public class DeviceRecordAdapter extends BaseQuickAdapter<CallAlarmSimpleBean,BaseViewHolder> {

    public DeviceRecordAdapter(List<CallAlarmSimpleBean> data) {
        super(R.layout.item_record_info, data);
    }

    /**
     * Device id shared by every row when building picture paths, so one adapter shows records of a
     * single device at a time.
     */
    private String mDid = "";

    @Override
    protected void convert(BaseViewHolder baseViewHolder,
                           CallAlarmSimpleBean callAlarmSimpleBean) {
        baseViewHolder.setText(R.id.tvInfo,callAlarmSimpleBean.callName);
        baseViewHolder.setText(R.id.tvTime,callAlarmSimpleBean.callTime);
        // The play icon is hidden on every row, leaving only the still picture.
        baseViewHolder.setGone(R.id.ivVideoPlay,true);
        ImageView imageView = baseViewHolder.getView(R.id.ivPic);
        GlideApp.with(imageView.getContext())
                .load(Bell2FileHelper.getRecordPicFilePath(mDid,callAlarmSimpleBean.record))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Stores the new id first and then rebinds all rows, so each picture path is rebuilt with that
     * id.
     */
    public void notifyDataSetChanged(String did) {
        mDid = did;
        notifyDataSetChanged();
    }
}
