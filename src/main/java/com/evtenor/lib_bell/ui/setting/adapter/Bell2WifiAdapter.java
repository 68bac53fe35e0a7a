/*
 * Lists Wi-Fi networks for a bell device in two row kinds: the connected network, shown by SSID,
 * and scanned networks, shown with SSID and signal quality. Each entity's item type picks its
 * layout and also decides which bean class convert casts it to.
 */
package com.evtenor.lib_bell.ui.setting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2ScanWifiBean;
import com.evtenor.lib_bell.bean.BellWifiBean;
import com.evtenor.lib_bell.util.BellHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class Bell2WifiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public Bell2WifiAdapter(List<MultiItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // 20: 已连接的wifi, 21: 扫描到的wifi
        addItemType(20, R.layout.item_wifi_connect_bell2);
        addItemType(21, R.layout.item_wifi_scan_bell2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {
        // Type 20 must be a BellWifiBean and 21 a Bell2ScanWifiBean.WifiInfo, or the casts below
        // throw ClassCastException; other types bind nothing.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 20:
                BellWifiBean info = (BellWifiBean) item;
                helper.setText(R.id.txt_wifi_connected_name, info.ssid);
                break;
            case 21:
                Bell2ScanWifiBean.WifiInfo wifiBean = (Bell2ScanWifiBean.WifiInfo) item;
                // The label is the localized signal text, a space, then the quality BellHelper
                // derives from the scan's signal value.
                String signal = EvteNor.getStringBuilder().append(EvteNor.getString(R.string.wifi_signal_strong)).append(" ").append(BellHelper.dbm2Quality(wifiBean.signal)).toString();
                helper.setText(R.id.txt_wifi_name, wifiBean.ssid);
                helper.setText(R.id.txt_wifi_signal, signal);

                break;
            default:
                break;
        }
    }
}
