/*
 * One call or alarm entry: caller name, time, record name and whether it was answered.
 */
package com.evtenor.lib_bell.bean;

public class CallAlarmSimpleBean {
    public String callName;
    public String callTime;
    public String record;
    public boolean callAnswerState;
}
