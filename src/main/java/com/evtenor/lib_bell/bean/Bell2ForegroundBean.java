/*
 * Wraps one flag saying whether the app is in the foreground.
 */
package com.evtenor.lib_bell.bean;

public class Bell2ForegroundBean {

    public boolean isForeground;

    public Bell2ForegroundBean(boolean isForeground) {
        this.isForeground = isForeground;
    }

}
