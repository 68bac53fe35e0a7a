package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class PushStateBean extends BaseBean {


    /**
     * data : {"userId":70,"cameraId":121,"pushEnable":false}
     * code : 0
     * message : 成功
     */

    public DataBean data;

    public static class DataBean {
        /**
         * userId : 70
         * cameraId : 121
         * pushEnable : false
         */

        public int userId;
        public int cameraId;
        /**true 开启推送 false 关闭推送*/
        public boolean pushEnable;
    }
}
