package com.evtenor.lib_bell.bean;

/**
 * Lock settings for one device. The lock1_ and lock2_ fields cover the two locks.
 */
public class LockParamsBean extends Bell2BaseBean {

    /**设备ID*/
    public String did;
    /** 1代表锁状态开,0代表锁状态关*/
    public int lock1_status;
    /**自动上锁时间*/
    public int lock1_timedelay;
    /**拍照张数*/
    public int photo_num;
    /**替换滑动开关索引 0:关闭 1:开启*/
    public int lock2_status;
    /**门锁2开门延时*/
    public int lock2_timedelay;
}
