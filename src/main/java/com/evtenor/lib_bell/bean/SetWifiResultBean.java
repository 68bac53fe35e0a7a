package com.evtenor.lib_bell.bean;

/**
 * No fields of its own. It gives the wifi setup reply a distinct type.
 */
public class SetWifiResultBean extends Bell2BaseBean {

    /**设置wifi结果
     * "did":"设备did",   //会返回调用者
     * "result":"0" 设置成功
     * "result":"-1" 没有连接上设备的SoftAP热点
     * "result":"-2" 连接SoftAP密码错误
     * "result":"-3" 不能连接路由器，密码错误
     * "result":"-4" 获取不到路由器IP，密码错误
     * "result":"-5" 激活设备失败，密码错误
     * "result":"-6" 其他原因
     * "result":"-7" 手动停止配网
     * "result":"-8" 取ssid和pwd失败
     * "result":"-9" 离开失败超时
     * "result":"-10" 连接接入点热点超时
     * "result":"-11" 进入配置状态失败
     * "result":"-12"发现设备失败超时
     * "result":"-13" 连接路由器超时
     * "result":"-14"发送ssid pwd失败
     * "result":"-15"重连接路由器超时
     * "result":"-88" 密码格式错误
     * "result":"-99" 未知错误
     * */


}
