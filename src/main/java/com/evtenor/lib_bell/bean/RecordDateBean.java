/*
 * Date header row for a multi-type list, built from a date string.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecordDateBean extends Bell2BaseBean implements MultiItemEntity {


    /**录像日期*/
    public String date;

    public RecordDateBean(String date){
        this.date = date;
    }

    /**日期条目类型*/
    @Override
    public int getItemType() {
        // Type 22 marks date headers, while the picture and video rows return 23.
        return 22;
    }
}
