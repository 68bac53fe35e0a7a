/*
 * Carries one Alexa-linked record under data, alongside the fields inherited from BaseBean.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class AlexaInfoBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public String id;
        public String uuid;
        /**
         * Fields typed Object, such as this one, accept any value with no type check, so readers
         * must test the runtime type before casting.
         */
        public Object indx;
        public String name;
        public long createdTime;
        public long updatedTime;
        public Object createdUser;
        public String updatedUser;
        public Object username;
        public Object pwd;
        public Object status;
        public String webRtcId;
        public String type;
        public Object flag;
        public Object userId;
    }
}
