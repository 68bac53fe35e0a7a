package com.evtenor.lib_bell.bean;

import java.io.File;

/**
 * Wraps one picture file with its time label and a selection flag, and the no-arg constructor
 * leaves file null and name empty.
 */
public class PictureRecordBean {
    /**文件*/
    public File file = null;
    /**时间*/
    public String name = "";
    /**是否选择*/
    public boolean isSelected = false;

    public PictureRecordBean(){}

    public PictureRecordBean(File file,String name,boolean isSelected){
        this.file = file;
        this.name = name;
        this.isSelected = isSelected;
    }

}
