package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One device kind in the "select device" grid: shown name, icon drawable and kind.
 */
public class Bell2DeviceBean implements MultiItemEntity {
    public String name;
    public int icon;
    public int type;

    public Bell2DeviceBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public Bell2DeviceBean() {
    }

    @Override
    public int getItemType() {
        // View type 64: a device row, beside the title rows (65) of Bell2TitleBean.
        return 64;
    }
}
