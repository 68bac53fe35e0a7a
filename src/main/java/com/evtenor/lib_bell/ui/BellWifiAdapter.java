/*
 * Shows two kinds of Wi-Fi rows in one list. Type 20 rows show only the SSID of a BellWifiBean.
 * Type 21 rows show a scanned network with its SSID, a signal-strength icon and a lock icon.
 * getWifiSignalIcon picks the signal icon from the raw signal value in three bands.
 */
package com.evtenor.lib_bell.ui;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2ScanWifiBean;
import com.evtenor.lib_bell.bean.BellWifiBean;

import java.util.List;

public class BellWifiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BellWifiAdapter(List<MultiItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // These numbers must equal what the bean classes return from getItemType, or convert
        // matches no case and the row stays unfilled.
        addItemType(20, R.layout.item_wifi_connect);
        addItemType(21, R.layout.item_wifi_scan);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 20: {
                BellWifiBean wifiBean = (BellWifiBean) item;
                helper.setText(R.id.tvWifiName, wifiBean.ssid);
                break;
            }
            case 21: {
                Bell2ScanWifiBean.WifiInfo wifiInfo = (Bell2ScanWifiBean.WifiInfo) item;
                helper.setText(R.id.tvWifiName, wifiInfo.ssid);
                helper.setImageResource(R.id.ivWifiSignal, getWifiSignalIcon(wifiInfo.signal));
                // The lock shows only for a positive encryption value; zero or negative counts as
                // open.
                helper.setVisible(R.id.ivRightLock,wifiInfo.encryption>0);
                break;
            }
        }
    }

    /**
     * Three bands, checked in order: -100 or lower gives the 25 icon, -35 or higher gives the 100
     * icon, and anything between, e.g. -60, gives the 75 icon.
     */
    private int getWifiSignalIcon(int signal) {
        if (signal <= -100) {
            return R.drawable.ic_wifi_25;
        } else if (signal >= -35) {
            return R.drawable.ic_wifi_100;
        } else {
            return R.drawable.ic_wifi_75;
        }
    }

}
