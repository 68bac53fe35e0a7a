/*
 * Defines integer connection states from -1 to 11 and turns a state into display text and a color.
 * getStatusText picks a string resource ID in a switch and resolves it once, through
 * EvteNor.getString, at the end. getStatusColor and isOnLine both treat only ON_LINE as online.
 */
package com.evtenor.lib_bell.constant;

import android.graphics.Color;

import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;

/**
 * 视频状态
 */
public class DeviceStatus {

    public static final int UNKNOWN = -1;       // 未知
    public static final int CONNECTING = 0;     // 正在连接
    public static final int INITIALING = 1;     // 初始化
    public static final int ON_LINE = 2;        // 在线
    public static final int CONNECT_FAILED = 3; // 连接错误
    public static final int DISCONNECT = 4;     // 断开连接
    public static final int INVALID_ID = 5;     // 无效ID
    public static final int NOT_ON_LINE = 6;    // 不在线
    public static final int CONNECT_TIMEOUT = 7;// 超时
    public static final int USER_NO = 8;        // 用户错误
    public static final int USER_LOGIN = 9;     // 多用户多登录
    public static final int PWD_ERROR = 10;     // 密码错误
    public static final int VIDEO_BUSY = 11;    // 繁忙

    /**
     * 获取状态描述
     * @param status    状态
     * @return          返回描述
     */
    public static String getStatusText(int status) {

        // Every branch, default included, sets this before the lookup.
        int statusId;
        // INITIALING, UNKNOWN and any value without a case, including VIDEO_BUSY at 11, all
        // resolve to the pppp_status_unknown text.
        switch (status) {

            case CONNECTING: {
                statusId = R.string.pppp_status_connecting;
                break;
            }

            case INITIALING: {
                statusId = R.string.pppp_status_unknown;
                break;
            }

            case ON_LINE: {
                statusId = R.string.pppp_status_online;
                break;
            }

            case CONNECT_FAILED: {
                statusId = R.string.pppp_status_connect_failed;
                break;
            }

            case DISCONNECT: {
                statusId = R.string.pppp_status_disconnect;
                break;
            }

            case INVALID_ID: {
                statusId = R.string.pppp_status_invalid_id;
                break;
            }

            case NOT_ON_LINE: {
                statusId = R.string.pppp_status_not_on_line;
                break;
            }

            case CONNECT_TIMEOUT: {
                statusId = R.string.pppp_status_connect_timeout;
                break;
            }

            case USER_NO: {
                statusId = R.string.pppp_status_connect_user_errer;
                break;
            }

            case USER_LOGIN: {
                statusId = R.string.pppp_status_connect_user_login;
                break;
            }

            case PWD_ERROR: {
                statusId = R.string.pppp_status_connect_pwd_err;
                break;
            }

            case UNKNOWN:
            default: {
                statusId = R.string.pppp_status_unknown;
                break;
            }
        }

        return EvteNor.getString(statusId);
    }

    /**
     * 状态颜色
     * @param status    状态
     * @return          返回颜色
     */
    public static int getStatusColor(int status) {
        // Only ON_LINE is green, read from the app's color resource. Every other state, CONNECTING
        // included, gets the fixed Color.RED value.
        if (status == ON_LINE) {
            return EvteNor.getColor(R.color.green);
        } else {
            return Color.RED;
        }
    }

    /**
     * 判断是否在线
     * @param status    状态
     * @return          是否在线
     */
    public static boolean isOnLine(int status) {
        // This is the same test getStatusColor uses, so a state is shown green exactly when this
        // returns true.
        return status == ON_LINE;
    }

}
