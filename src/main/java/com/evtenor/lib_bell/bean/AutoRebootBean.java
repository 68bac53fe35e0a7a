/*
 * Device id and auto-reboot setting; the two-argument constructor fills both, leaving cmd and
 * result at their inherited defaults.
 */
package com.evtenor.lib_bell.bean;

public class AutoRebootBean extends Bell2BaseBean {

    public String did;
    public int autoReboot;

    public AutoRebootBean() {
    }

    public AutoRebootBean(String did, int autoReboot) {
        this.did = did;
        this.autoReboot = autoReboot;
    }
}
