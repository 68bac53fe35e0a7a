/*
 * Plain data holder for one device record, adding identity, owner and audit fields to BaseBean,
 * all kept as strings except the integer id.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class DeviceServerInfo extends BaseBean {

    public int id;
    public String uid;
    public String deviceNo;
    public String deviceName;
    public String deviceType;
    public String username;
    public String createdBy;
    public String updatedBy;
    public String updatedTime;
    public String createdTime;
}
