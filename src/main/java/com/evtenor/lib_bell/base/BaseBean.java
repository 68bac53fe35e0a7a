/*
 * Holds the status code and message shared by server responses, and isSuccess accepts code 1 or
 * 10001.
 */
package com.evtenor.lib_bell.base;

public class BaseBean {
    public int code;
    public String msg = "";


    public boolean isSuccess() {
        return code == 1 || code == 10001;
    }

    public boolean isReLogin() {
        return code == 401;
    }

    public boolean isDiffLogin() {
        return code == 901;
    }
}
