/*
 * Shows the doorbell device list in one of two row layouts, large (type 48) or compact (type 50),
 * chosen for all rows at once by switchSingleMultipleColumns. A full bind sets the name and
 * normalized id, then refreshes the status views and the picture. A partial bind with integer
 * payloads 11 or 12 redoes only the status part or only the picture, so callers can notify item
 * changes with those payloads instead of rebinding whole rows. Status text, sleep hint and
 * settings-button visibility are only updated in single mode.
 */
package com.evtenor.bell.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.base.BaseViewHolderEx;
import com.evtenor.lib_bell.constant.DeviceStatus;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.BellHelper;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeDevAdapter extends BaseDelegateMultiAdapter<DeviceRecords, BaseViewHolderEx> {

    /**
     * Built once and reused for every picture load: disk and memory caching are both off, the same
     * drawable serves as placeholder and error image, and corners are rounded by 10dp converted to
     * pixels.
     */
    private final RequestOptions sharedOptions;
    /**
     * Mirrors the current layout choice; refreshBellStateUi reads it to decide whether to touch
     * the status, hint and settings views.
     */
    boolean mSingle = true;
    boolean mIsTestMode = SPUtils.getInstance("app_config").getBoolean("app_mode_test", false);//是否是测试模式；

    public HomeDevAdapter(List<DeviceRecords> data, boolean single) {
        super(data);
        sharedOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)      //不缓存到内存
                .placeholder(R.drawable.bg_radius_6_app_theme)
                .error(R.drawable.bg_radius_6_app_theme)
                .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(10),0));


        this.mSingle = single;
        switchSingleMultipleColumns(single);
        // Clicks on these child views go to the adapter's child click listener rather than the row
        // click.
        addChildClickViewIds(R.id.ivDelete,
                R.id.ivDevPlay,
                R.id.ivDevPic,
                R.id.ivEdit,
                R.id.ivSetting);


    }

    /*切换显示模式*/
    public void switchSingleMultipleColumns(boolean isSingleShow) {
        this.mSingle = isSingleShow;
        // Every position gets the same type, so the whole list uses one layout. The method does
        // not notify the adapter, so rows already bound keep their old layout until the caller
        // refreshes them.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DeviceRecords>() {
            @Override
            public int getItemType(List<? extends DeviceRecords> list, int i) {
                return isSingleShow ? 48 : 50;
            }
        });
        // Both layouts are registered on each new delegate, so either type value resolves to a
        // layout after any switch.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(48, R.layout.item_dev_bell);
            getMultiTypeDelegate().addItemType(50, R.layout.item_dev_bell_small);
        }
    }

    @Override
    protected void convert(BaseViewHolderEx holder, DeviceRecords item) {
        // Despite the name, this holds the row's view type, and only the two known types are
        // bound.
        int position = holder.getAdapterItemViewType();
        if (position == 48 || position == 50) {
            holder.setText(R.id.tvDevName, item.getName());
            holder.setText(R.id.tvDevId, BellHelper.normalDid(item.getDid()));

            refreshBellStateUi(holder, item);
            refreshBellImage(holder, item);
        }
    }

    @Override
    protected void convert(BaseViewHolderEx holder, DeviceRecords item, List<?> payloads) {
        // Each payload must be an Integer, or the cast fails. Unknown values are ignored. For
        // example, notifyItemChanged(pos, 12) reloads only that row's picture and leaves its text
        // untouched.
        for (Object p : payloads) {
            int type = (int) p;
            switch (type) {
                case 11:
                    refreshBellStateUi(holder,item);
                    break;
                case 12:
                    refreshBellImage(holder,item);
                    break;
            }
        }
    }

    // 更新门铃的ui状态
    private void refreshBellStateUi(BaseViewHolder holder, DeviceRecords item) {
        holder.setText(R.id.tvDevName, item.getName());

        // Set in both layouts: the play icon shows an online or offline look from the status.
        holder.setImageResource(R.id.ivDevPlay, DeviceStatus.isOnLine(item.getStatus()) ?  R.drawable.ic_play : R.drawable.ic_play_offline);
        if (mSingle) {
            holder.setText(R.id.tvDevState, DeviceStatus.getStatusText(item.getStatus()));
            holder.setTextColor(R.id.tvDevState, DeviceStatus.getStatusColor(item.getStatus()));

            // 在线和离线状态，都设置一下绑定
            if (DeviceStatus.isOnLine(item.getStatus())) {
                // 在线
                holder.setVisible(R.id.tvSleepHint,false);  //隐藏休眠提示；
                holder.setVisible(R.id.ivDevPlay,true);
                // While online, the settings button only appears when the user type is 1.
                holder.setVisible(R.id.ivSetting, item.getUserType() == 1);
            } else if (item.getDeviceType() == 7 || item.getDeviceType() == 13) {
                //007 离线
                holder.setVisible(R.id.tvSleepHint,true);  //显示休眠提示；
                // Device types 7 and 13, when not online, show a sleep hint and hide both the play
                // and settings buttons.
                holder.setText(R.id.tvSleepHint,EvteNor.getString(com.evtenor.lib.R.string.device_007_sleep_hint));
                holder.setVisible(R.id.ivDevPlay,false);
                holder.setVisible(R.id.ivSetting, false);
            } else {
                //离线
                holder.setVisible(R.id.tvSleepHint,false);  //隐藏休眠提示；
                // The text is cleared as well as hidden, so a recycled row does not carry an
                // earlier hint.
                holder.setText(R.id.tvSleepHint,"");
                holder.setVisible(R.id.ivDevPlay,true);
                holder.setVisible(R.id.ivSetting, false);
            }
        }
    }

    // 更新门铃的图片
    private void refreshBellImage(BaseViewHolder holder, DeviceRecords item) {
        ImageView imageView = holder.getView(R.id.ivDevPic);
        // The path depends only on the device id, so different versions of the picture share one
        // path.
        String url = Bell2FileHelper.getDevicePicPath(item.getDid());
        // ObjectKey是一个内容签名，内容不变的情况下会使用相同的缓存图片，
        // 内容变了就不会使用缓存图片，而是重新加载图片资源
        ObjectKey signature = new ObjectKey(item.getDid()+item.getImageUpdateTime());

        // While the file loads, the placeholder shows; if it cannot be loaded, the error drawable
        // shows.
        Glide.with(imageView.getContext())
                .load(url)
                .signature(signature)
                .apply(sharedOptions)
                .into(imageView);
    }
}
