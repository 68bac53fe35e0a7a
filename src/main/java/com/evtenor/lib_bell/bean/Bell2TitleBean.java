/*
 * Section title row for a multi-type list, holding only a name.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Bell2TitleBean implements MultiItemEntity {
    public String name;

    public Bell2TitleBean(String name) {
        this.name = name;
    }

    public Bell2TitleBean() {
    }

    /**
     * A fixed type code, different from the codes returned by the other list item classes shown.
     */
    @Override
    public int getItemType() {
        return 65;
    }
}
