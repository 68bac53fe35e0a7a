/*
 * Battery report for one device; power starts at -1, outside the 0-100 range, so an unfilled value
 * can be told apart from a real reading.
 */
package com.evtenor.lib_bell.bean;

public class PowerBean extends Bell2BaseBean {

    /**设备ID*/
    public String did;
    /**电池电量:0-100;0xFFFF 表示正在测量电量*/
    public int power = -1;
    /**充电状态 00:放电 01:总之充，满电不闪灯 02:智能充电模式不闪灯*/
    public int charging;

    @Override
    public String toString() {
        // Also prints cmd and result inherited from Bell2BaseBean.
        return "PowerBean{" +
                "did='" + did + '\'' +
                ", power=" + power +
                ", charging=" + charging +
                ", cmd=" + cmd +
                ", result=" + result +
                '}';
    }
}
