/*
 * User response whose data holds account fields; both levels override toString, so the outer
 * output embeds the inner one.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class UserBean extends BaseBean {

    public DataBean data;

    @Override
    public String toString() {
        // Appends data through its own toString, or "null" when it is absent, and labels msg as
        // message.
        return "UserBean{" +
                "code=" + code +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Account fields, with id as an int and every other field as a string, createTime included.
     */
    public static class DataBean {

        public int id;
        public String username;
        public String password;
        public String type;
        public String status;
        public String mobile;
        public String email;
        public String createTime;
        public String remark;

        @Override
        public String toString() {
            // Prints all nine fields in declaration order.
            return "DataBean{" +
                    "id=" + id +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
