/*
 * Pairs each kind, call and alarm, with an int code and a string tag.
 */
package com.evtenor.lib_bell.constant;

public final class CallType {

    public static final int CALL_CODE = 1;
    public static final int ALARM_CODE = 2;
    public static final String CALL = "TYPE_CALL";
    public static final String ALARM = "TYPE_ALARM";
}
