/*
 * A recording file with a display name and a selection flag for list pickers.
 */
package com.evtenor.lib_bell.bean;

import java.io.File;

public class DateRecordBean {
    public File file;
    public String name;
    public boolean isSelected;

    /**
     * Sets name to an empty string rather than null, so display code can use it directly.
     */
    public DateRecordBean() {
        file=null;
        name="";
        isSelected=false;
    }

    public DateRecordBean(File file, String name, boolean isSelected) {
        this.file = file;
        this.name = name;
        this.isSelected = isSelected;
    }
}
