/*
 * Result of a lock edit, adding only the device id to what Bell2BaseBean holds.
 */
package com.evtenor.lib_bell.bean;

public class LockEditResultBean extends Bell2BaseBean {

    /**设备ID*/
    public String did;
}
