/*
 * Result of binding an email: a string under data, alongside BaseBean's fields.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class BindEmailBean extends BaseBean {


    public String data;

    /**
     * code and msg are inherited from BaseBean; msg is printed under the label message.
     */
    @Override
    public String toString() {
        return "BindEmailBean{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", message='" + msg + '\'' +
                '}';
    }
}
