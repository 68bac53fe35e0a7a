/*
 * Holds one lock setting, a delay in seconds that starts at 5 until overwritten.
 */
package com.evtenor.lib_bell.bean;

public class LockInfoBean extends Bell2BaseBean {

    /**
     * 锁反锁延时时间:0(不支持本功能)n (n>0且n<=90秒)
     */
    public int delayTime = 5;
}
