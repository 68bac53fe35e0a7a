/*
 * Account record under data that comes back from the bind switch call.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class BindSwitchBean extends BaseBean{



    public SwitchBean data;

    public static class SwitchBean {

        /**
         * Boxed Long, so createTime and id can be null when absent, while status, an int, defaults
         * to 0.
         */
        public Long createTime;
        public String email;
        public Long id;
        public String mobile;
        public String password;
        public String remark;
        public String sessionKey;
        public int status;
        public String type;
        public String username;

    }
}
