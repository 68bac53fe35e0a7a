package com.evtenor.lib_bell.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二代门铃SD卡对应日期的图片数据
 * */
public class SdcardPhotoRecordBean extends Bell2BaseBean {
    /**设备ID*/
    public String did;
    /**日期*/
    public String date;
    /**具体的图片名称*/
    public List<String> recordList = new ArrayList<>();
}
