/*
 * Accessory listing: timestamp, total, and one info entry per accessory.
 */
package com.evtenor.lib_bell.bean;

import java.util.List;

public class DeviceAccessory {



    public long timestamp;
    /**
     * total is a separate value and is not derived from the size of info.
     */
    public int total;
    public List<InfoBean> info;

    public static class InfoBean {

        public String code;
        public String type;
        public int id;
        public long createTime;
        public int deviceId;
        public int status;
        public String defenceArea;
        public String name;

    }
}
