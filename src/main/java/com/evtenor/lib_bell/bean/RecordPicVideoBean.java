/*
 * One local picture or video row, with a selection flag and, for videos, a duration.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class RecordPicVideoBean extends Bell2BaseBean implements MultiItemEntity {

    /**文件*/
    public File file;
    /**是否选中*/
    public boolean isSelected = false;
    /**时间*/
    public String time;
    /**是否为视频*/
    public boolean isVideo = false;
    /**视频时长*/
    public long videoDuration;


    /**图片/视频条目类型*/
    @Override
    public int getItemType() {
        // Shares type 23 with RemoteRecordBean, so an adapter keyed on item type cannot tell the
        // two apart.
        return 23;
    }
}
