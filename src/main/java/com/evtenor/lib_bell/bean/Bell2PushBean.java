/*
 * Device reply holding one push enable value.
 */
package com.evtenor.lib_bell.bean;

public class Bell2PushBean extends Bell2BaseBean{
    public int enable;
}
