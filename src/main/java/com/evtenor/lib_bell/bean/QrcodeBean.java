/*
 * Response whose data object holds a device number and an expiry time, for example "KS-ABCD" and
 * 180; data stays null until assigned.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class QrcodeBean extends BaseBean {

    /**
     * data : {"deviceNo":"KS-ABCD","expireTime":180}
     * code : 0
     * message : 成功
     */

    public QrcodeInfo data;

    public static class QrcodeInfo {
        /**
         * deviceNo : KS-ABCD
         * expireTime : 180
         */

        public String deviceNo;
        public int expireTime;
    }
}
