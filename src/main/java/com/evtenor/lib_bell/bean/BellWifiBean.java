/*
 * Connected Wi-Fi reply with SSID and connection mode, also usable as a list item.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BellWifiBean extends Bell2BaseBean implements MultiItemEntity {
    public String ssid;
    public int conmode;

    @Override
    public int getItemType() {
        return 20;
    }
}
