/*
 * Response whose data is a single string, such as the sample "demo2".
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class ResetPasswordBean extends BaseBean {


    /**
     * data : demo2
     * code : 0
     * message : 成功
     */

    public String data;

    @Override
    public String toString() {
        // Labels msg as message so the output matches the field name in the sample response.
        return "ResetPasswordBean{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", message='" + msg + '\'' +
                '}';
    }
}
