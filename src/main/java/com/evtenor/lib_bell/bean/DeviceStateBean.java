/*
 * Pairs a device identifier with an integer state, both set by the only constructor.
 */
package com.evtenor.lib_bell.bean;

public class DeviceStateBean {

    /**对应设备的标识*/
    public String did;
    /**对应设备的状态*/
    public int state;

    public DeviceStateBean(String did,int state){
        this.did = did;
        this.state = state;
    }
}
