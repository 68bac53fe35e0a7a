/*
 * Device log reply: device id and a list of log entries.
 */
package com.evtenor.lib_bell.bean;

import java.util.List;

public class DevLogBean extends Bell2BaseBean {

    public String did;
    /**
     * Has no initializer, so it stays null when a reply has no entries.
     */
    public List<LogBean> array;

    public static class LogBean {

        public int Actiontype;
        public String callStatus;
        public String name;
        public long time;
        public String recordName;
        public String photoName;
        public int lockType;
        public int userType;
    }
}
