/*
 * One recording on the device's SD card, given by time, type and file path, and selectable in a
 * list.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RemoteRecordBean extends Bell2BaseBean implements MultiItemEntity {

    /**录像时间*/
    public String time;
    /**录像类型 1-定时录像，2-报警录像 3-主动录像*/
    public int type;
    /**sd卡路径*/
    public String fileName;
    /**是否被选中*/
    public boolean isSelected;

    /**
     * Leaves type 0, isSelected false and both strings null.
     */
    public RemoteRecordBean(){}

    public RemoteRecordBean(String time,int type,String fileName,boolean isSelected){
        this.time = time;
        this.type = type;
        this.fileName = fileName;
        this.isSelected = isSelected;
    }


    /**图片/视频条目类型*/
    @Override
    public int getItemType() {
        // Returns 23, like the local picture and video rows, while RecordDateBean headers return
        // 22.
        return 23;
    }
}
