/*
 * Integer codes that tag list items by kind, grouped in bands: 16 to 23 for support, Wi-Fi and
 * record entries, 32 and 33 for chat, 48 to 51 for device kinds, then 64 and 65, and 80 and 81.
 * Every value is distinct.
 */
package com.evtenor.lib_bell.constant;

/**
 * 列表选择类型
 */
public class ItemType {

    public static final int SUPPORT_USER = 16;              // 支持用户
    public static final int SUPPORT_CUSTOMER = 17;          // 支持客户端
    public static final int WIFI_CONNECTED = 18;            // WIFI连接
    public static final int WIFI_SCAN = 19;                 // WIFI扫描

    public static final int BELL2_WIFI_CONNECTED = 20;      // 门铃2.0 WIFI连接
    public static final int BELL2_WIFI_SCAN = 21;           // 门铃2.0 WIFI扫描
    public static final int BELL2_RECORD_DATE = 22;         // 门铃2.0 日期类型
    public static final int BELL2_RECORD_PIC_VIDEO = 23;    // 门铃2.0 照片和视频


    public static final int CHAT_USER = 32;                 // 聊天用户
    public static final int CHAT_CUSTOMER = 33;             // 客服

    public static final int DEVICE = 64;                    // 设备
    public static final int TITLE = 65;                     // 标题

    public static final int USER_TITLE = 80;                // 用户标题
    public static final int USER_INFO = 81;                 // 用户信息

    /**
     * Declared out of numeric order: BELL_SMALL is 50 and SOCKET_SMALL is 51.
     */
    public static final int DEVICE_TYPE_BELL = 48;          // 设备种类
    public static final int DEVICE_TYPE_SOCKET = 49;          // 设备种类
    public static final int DEVICE_TYPE_SOCKET_SMALL = 51;          // 设备种类
    public static final int DEVICE_TYPE_BELL_SMALL = 50;          // 设备种类

}
