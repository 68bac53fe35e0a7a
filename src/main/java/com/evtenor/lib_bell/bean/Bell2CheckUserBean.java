/*
 * User check reply; devSleepEnable defaults to 1, and the other flags default to 0.
 */
package com.evtenor.lib_bell.bean;

public class Bell2CheckUserBean extends Bell2BaseBean {
    public String did;
    public int type;
    public int mode;
    public int admin;
    public int devSleepEnable = 1;
    public int pushMode = 0;
    public int switchResolution = 0;
    public int supportSD = 0;
}
