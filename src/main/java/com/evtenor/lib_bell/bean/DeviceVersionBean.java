/*
 * Carries a device's current and newer version strings, with a toString for logging.
 */
package com.evtenor.lib_bell.bean;

public class DeviceVersionBean extends Bell2BaseBean {
    /**当前版本*/
    public String currVersion = "";
    /**服务器版本*/
    public String newVersion = "";

    /**
     * Leaves both versions as empty strings rather than null.
     */
    public DeviceVersionBean(){}

    /**
     * Stores the values as given, so passing null replaces the empty defaults.
     */
    public DeviceVersionBean(String currVersion,String newVersion){
        this.currVersion = currVersion;
        this.newVersion = newVersion;
    }

    @Override
    public String toString() {
        return "DeviceVersionBean{" +
                "currVersion='" + currVersion + '\'' +
                ", newVersion='" + newVersion + '\'' +
                '}';
    }
}
