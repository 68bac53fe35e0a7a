/*
 * Names of the recordings made on one date, in a device reply.
 */
package com.evtenor.lib_bell.bean;

import java.util.ArrayList;
import java.util.List;

public class Bell2VideoListBean extends Bell2BaseBean {
    public String date;
    /**
     * Starts empty; toString prints it under the label dataList.
     */
    public List<String> recordList = new ArrayList<>();

    @Override
    public String toString() {
        return "Bell2VideoListBean{" +
                "date='" + date + '\'' +
                ", dataList=" + recordList +
                '}';
    }
}
