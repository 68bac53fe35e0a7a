/*
 * SD card reply: device id, card status, and total and free space.
 */
package com.evtenor.lib_bell.bean;

public class Bell2SDCardBean extends Bell2BaseBean{
    public String did;
    public int sdstatus;
    public int total;
    public int free;
}
