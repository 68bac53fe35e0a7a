/*
 * Lists the locks of one device, together with the user type as a string flag.
 */
package com.evtenor.lib_bell.bean;

import java.util.List;

public class LockListBean extends Bell2BaseBean{

    public String did;
    /**
     * Nothing initialises this list, so it stays null unless filled.
     */
    public List<LockBean> array;
    /**0 表示非超级管理员 1表示超级管理员*/
    public String userType;

    /**
     * One lock entry, whose time window is stored as two long values.
     */
    public static class LockBean{

        public int sch;
        public String lockName;
        public int lockDelay;
        public long endTime;
        public String cardPwdID;
        public long startTime;
        /**类型 0门铃用锁  1 光耦1锁 2光耦2锁*/
        public int relayType;

    }


}
