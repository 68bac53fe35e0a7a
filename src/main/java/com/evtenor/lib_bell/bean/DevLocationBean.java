/*
 * Holds the rooms under data and supplies a starting room list.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DevLocationBean extends BaseBean {
    public List<DevRoomBean> data;


    /**
     * Returns a new, empty, mutable list on each call, so callers can add rooms without sharing
     * state.
     */
    public static List<DevRoomBean> createDefaultLocation() {
        List<DevRoomBean> data = new ArrayList<>();


        return data;
    }



}
