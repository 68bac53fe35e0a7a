/*
 * Plain mutable record of one searched device, handed to ISearchDeviceListener.onSearchResult; all
 * fields are public and set directly or through the full constructor.
 */
package com.p2p.bean;

public class SearchDeviceBean {

    public String name;
    public String did;
    public String ip;
    public int port;
    public boolean isAdd;

    /**
     * Leaves the strings null, port 0 and isAdd false until they are assigned.
     */
    public SearchDeviceBean() {

    }

    public SearchDeviceBean(String name, String did, String ip, int port, boolean isAdd) {
        this.name = name;
        this.did = did;
        this.ip = ip;
        this.port = port;
        this.isAdd = isAdd;
    }

    @Override
    public String toString() {
        return "SearchDeviceBean{" +
                "name='" + name + '\'' +
                ", did='" + did + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", isAdd=" + isAdd +
                '}';
    }

}
