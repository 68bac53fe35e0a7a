/*
 * Holds the integer command codes, one public static final int per operation, that other code
 * compares against or sends. The values fall into bands: 100 to 122, 203 to 217, 301 to 320, 1001
 * to 1032 and 1100 to 1112. Each band has gaps that no constant here uses. Many settings come as a
 * pair where the SET code is the GET code plus one, such as GET_SD 109 and SET_SD 110. A few break
 * that pattern, so look up each value rather than deriving it from its partner.
 */
package com.evtenor.lib_bell.constant;

/**
 * Bell2上报指令
 */
public class Bell2CmdCode {

    /**
     * 100 through 114 form an unbroken run. After it only 118, 121 and 122 are used, so 115 to
     * 117, 119 and 120 have no constant in this class.
     */
    public static final int CHECK_USER              = 100;                  // 验证客户端账号
    public static final int GET_PARAMS              = 101;                  // 获取所有信息
    public static final int SET_CONTROL             = 102;                  // 控制
    public static final int GET_USER                = 103;                  // 获取用户
    public static final int ADD_USER                = 104;                  // 增加用户
    public static final int DELETE_USER             = 105;                  // 删除用户
    public static final int EDIT_USER               = 106;                  // 修改用户
    public static final int GET_ALARM               = 107;                  // 获取侦测
    public static final int SET_ALARM               = 108;                  // 设置侦测
    public static final int GET_SD                  = 109;                  // 获取SD卡状态
    public static final int SET_SD                  = 110;                  // 设置SD卡
    public static final int SET_STREAM              = 111;                  // 设置Stream
    /**
     * The Wi-Fi trio does not follow the GET plus one rule: SCAN_WIFI sits at 113, between
     * GET_WIFI at 112 and SET_WIFI at 114.
     */
    public static final int GET_WIFI                = 112;                  // 获取Wifi
    public static final int SCAN_WIFI               = 113;                  // 扫描Wifi
    public static final int SET_WIFI                = 114;                  // 设置Wifi
    public static final int SET_PUSH                = 118;                  // 设置推送
    public static final int GET_VIDEO_INFO          = 121;                  // 获取视频信息
    public static final int SET_VIDEO_INFO          = 122;                  // 设置视频信息
    /**
     * The 200 band begins at 203 rather than 200, and 208 and 211 to 213 are skipped.
     */
    public static final int GET_LIGHT               = 203;                  // 获取指示灯
    public static final int SET_LIGHT               = 204;                  // 设置指示灯
    public static final int GET_VIDEO_YEAR          = 205;                  // 获取指定年录像
    public static final int GET_VIDEO_STREAM        = 206;                  // 获取录像流
    public static final int GET_VIDEO_DAY           = 207;                  // 获取具体录像时间
    /**
     * GET_PHOTO_RECORD and GET_PHOTO_DOWNLOAD at 209 and 210 are separate from GET_PHOTO_YEAR and
     * GET_PHOTO_DATE, which live in the 1000 band at 1031 and 1032.
     */
    public static final int GET_PHOTO_RECORD        = 209;                  // 获取离线录像
    public static final int GET_PHOTO_DOWNLOAD      = 210;                  // 请求离线视频
    public static final int GET_DATE                = 214;                  // 获取时间
    public static final int SET_DATE                = 215;                  // 设置时间
    public static final int GET_UPGRADE_CONFIG      = 216;                  // 获取在线升级配置信息
    public static final int SET_UPGRADE_CONFIG      = 217;                  // 设置在线升级配置信息

    public static final int SET_PARAMS              = 301;                  // 设置所有信息
    public static final int DELETE_PUSH             = 301;                  // 删除推送
    public static final int GET_PUSH                = 302;                  // 获取推送
    public static final int SET_PLAY_ALARM_SOUND    = 303;                  // 播放告警声音
    public static final int GET_UPDATE_PROGRESS     = 304;                  // 获取更新进度
    public static final int SET_CALLING_STATE       = 305;                  // 设置正在呼叫的状态
    /**
     * The server pair jumps from 305 to 310, and SET_LIGHT_PARAMS jumps again to 320, leaving the
     * values between free.
     */
    public static final int GET_OSS_SERVER          = 310;                  // 获取服务器配置
    public static final int SET_OSS_SERVER          = 311;                  // 设置服务器配置

    public static final int SET_LIGHT_PARAMS        = 320;                  // 设置灯光信息

    public static final int GET_DEVICE_NAME         = 1001;                 // 获取设备名称
    public static final int SET_DEVICE_NAME         = 1002;                 // 设置设备名称

    public static final int GET_LOCK_INFO           = 1010;                 // 获取锁信息
    public static final int SET_LOCK_INFO           = 1011;                 // 设置锁信息
    public static final int GET_MOVE_INFO           = 1012;                 // 获取侦测信息
    public static final int SET_MOVE_INFO           = 1013;                 // 设置侦测信息
    /**
     * Here the order is reversed: the SET code 1014 comes before the GET code 1015, unlike the
     * lock and detection pairs just above, where GET is the lower value.
     */
    public static final int SET_DIMMING_PARAM       = 1014;                 // 设置亮度时间
    public static final int GET_DIMMING_PARAM       = 1015;                 // 获取亮度时间
    /**
     * The two unlock operations each have a fixed code of their own, 1021 and 1022, rather than
     * sharing one.
     */
    public static final int UNLOCK_1                = 1021;                 // 开锁1
    public static final int UNLOCK_2                = 1022;                 // 开锁2
    public static final int GET_PHOTO_YEAR          = 1031;                 // 获取离线录像年
    public static final int GET_PHOTO_DATE          = 1032;                 // 获取离线录像日期

    /**
     * With GET_LOCK_PARAMS and SET_LOCK_PARAMS at the end of the class, every value from 1100
     * through 1112 is taken, so the next free value in this band is 1113.
     */
    public static final int GET_BELL_CONFIG         = 1102;                 // 获取门铃参数
    public static final int SET_BELL_CONFIG         = 1103;                 // 设置门铃参数
    public static final int GET_UNLOCK_LOG          = 1104;                 // 获取开锁的信息
    public static final int GET_LOCK_LIST           = 1105;                 // 获取锁列表
    public static final int ADD_LOCK_USER           = 1106;                 // 新增锁用户
    public static final int DELETE_LOCK_USER        = 1107;                 // 删除锁用户
    public static final int GET_LOCK_SCH           = 1108;                 // 获取锁时间表
    public static final int SET_LOCK_SCH           = 1109;                 // 设置锁时间表
    public static final int GET_AUTO_REBOOT        = 1110;                 // 获取自动重启参数
    public static final int SET_AUTO_REBOOT        = 1111;                 // 设置自动重启参数

    public static final int GET_LOG_NEW_NUM         = 1112;                 // 获取未读日志的个数
    /**
     * Declared last but numerically first in the 1100 band, just below GET_BELL_CONFIG at 1102.
     */
    public static final int GET_LOCK_PARAMS         = 1100;                 // 获取锁参数
    public static final int SET_LOCK_PARAMS         = 1101;                 // 设置锁参数
}
