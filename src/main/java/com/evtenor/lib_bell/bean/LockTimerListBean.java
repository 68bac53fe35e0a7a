/*
 * Lists a device's lock timers, each described by three integers, and the array field starts null
 * until filled.
 */
package com.evtenor.lib_bell.bean;

import java.util.List;

public class LockTimerListBean extends Bell2BaseBean{

    public String did;
    public List<LockTimerBean> array;

    public static class LockTimerBean{

        public int sch;
        public int time;
        public int type;
    }
}
