/*
 * Common cmd and result fields of device replies, with success read from result.
 */
package com.evtenor.lib_bell.bean;

public abstract class Bell2BaseBean {
    public int cmd;
    /**
     * Defaults to -1, so a reply that never sets result counts as a failure.
     */
    public int result = -1;

    public boolean isSuccess() {
        return result >= 0;
    }
}
