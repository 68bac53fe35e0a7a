/*
 * Room returned after adding one: id, name and type.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class DevRoomAddBean extends BaseBean {


    public RoomAdd data;

    public static class RoomAdd {
        public int id;
        public String name;
        public String type;
    }
}
