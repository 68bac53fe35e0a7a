/*
 * Response carrying the id of a bound device inside a nested data object.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class SocketBindBean extends BaseBean {

    /**
     * data : {"deviceId":97}
     * code : 0
     * message : 成功
     */

    public DataBean data;

    public int getDeviceId() {
        // Returns -1 when data is null, so callers need no null check; the sample data yields 97.
        return data == null ? -1 : data.deviceId;
    }

    public static class DataBean {
        /**
         * deviceId : 97
         */

        public int deviceId;
    }
}
