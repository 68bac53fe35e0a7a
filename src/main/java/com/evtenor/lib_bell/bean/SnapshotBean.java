/*
 * Pairs a device id with raw image bytes, keeping the array reference as passed.
 */
package com.evtenor.lib_bell.bean;

public class SnapshotBean {

    /**设备ID*/
    public String did;
    /**图片的数据数组*/
    public byte[] imgBytes;

    public SnapshotBean(String did,byte[] imgBytes){
        this.did = did;
        this.imgBytes = imgBytes;
    }

}
