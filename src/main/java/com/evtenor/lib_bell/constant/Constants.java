/*
 * Gathers app-wide values in one static holder: fixed strings and defaults, file paths under the
 * app's external files directory, message codes, timing lengths, and public mutable fields that
 * hold shared run-time state such as the selected device and various flags. The file paths and
 * APP_NEW_VERSION are computed when the class is first initialized. The other non-final fields
 * start at the values shown and change only when some code assigns them. The two device lists have
 * final references, but their contents change.
 */
package com.evtenor.lib_bell.constant;

import com.blankj.utilcode.util.AppUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.database.DeviceRecords;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Constants {

    public static final String SUPPORT_EMAIL = "support@vendor.example";

    /**
     * This is evaluated when the class first loads, together with APP_NEW_VERSION. The EvteNor
     * application context must already exist before any non-constant field here is read.
     */
    public static final String FILE_DIR_PATH = EvteNor.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();


    /**
     * Both paths are built from FILE_DIR_PATH during class initialization, for example
     * FILE_DIR_PATH + "/avatar.jpg", so each names a fixed file directly inside that directory.
     */
    public static final String SUPPORT_IMAGE_FILE_PATH = FILE_DIR_PATH + "/bell_support_image.jpg";
    public static final String USER_AVATAR_PATH = FILE_DIR_PATH + "/avatar.jpg";
    /**
     * A fully qualified class name kept as plain text, so the compiler does not catch it if that
     * activity is renamed or moved.
     */
    public static final String ACTIVITY_SPLASH_PATH = "com.evtenor.bell.ui.activity.SplashActivity";

    /**
     * Defaults for a device's login user, display name and passwords.
     */
    public static final String DEVICE_USER_DEFAULT = "admin";
    public static final String DEVICE_NAME_DEFAULT = "Intercom";
    public static final String DEVICE_PWD_DEFAULT = "123456789";
    public static final String UNLOCK_PWD_DEFAULT = "123456789";
    public static final boolean UNLOCK_PWD_NO_DEFAULT = true;

    /**
     * Copy-on-write lists: each add or remove copies the backing array, and an iteration works on
     * a snapshot. Readers therefore never get a ConcurrentModificationException while another
     * thread changes the list.
     */
    public static final List<DeviceRecords> BELL_DEVICE_LIST = new CopyOnWriteArrayList<>();
    public static final List<DeviceRecords> SWITCH_DEVICE_LIST = new CopyOnWriteArrayList<>();


    /**
     * Null until some code assigns it, so readers must handle null.
     */
    public static String APP_UUID = null;
    /**
     * Read from the installed package during class initialization. The field is not final, so code
     * can overwrite it later.
     */
    public static String APP_NEW_VERSION = AppUtils.getAppVersionName();

    public static boolean IS_HOST_POT = false;
    public static boolean IS_PLAY_RUN = false;


    public static boolean IS_CHANGE_DEVICE = false;
    /**
     * 添加设备DID
     */
    public static String ADD_DEVICE_DID = null;
    /**
     * 设备类型
     */
    public static int ADD_DEVICE_TYPE = 1;
    /**
     * 当前选中设备
     */
    public static DeviceRecords SELECTED_DEVICE = null;
    /**
     * 当前选中的公用设备
     */
    public static DeviceRecords SELECTED_DEVICE_SOCKET = null;
    /**
     * 当前选中公用设备版本
     */
    public static String SELECTED_DEVICE_VERSION = "";
    /**
     * 删除蓝牙设备MAC
     */
    public static String DELETE_SOCKET_CODE = "";
    /**
     * App初始标志
     */
    public static boolean APP_INIT_FIRST_TAG = false;
    /**
     * 改变标志
     */
    public static boolean DB_UPDATE_COMPLETE = true;

    public static boolean NETWORK_WIFI_DEVICE_CHANGE = false;

    public static boolean ADD_DEVICE_WIFI_TAG = false;

    /**
     * App前后台状态
     */
    public static boolean APP_ON_FOREGROUND = true;

    /**
     * 设备添加指令
     */
    public static final String ADD_SWITCH_PARTS_COMMAND = "6cb05500000000000000000000007188";

    /**
     * Wifi开关指令
     */
    public static final String QUERY_WIFI_SWITCH_ONEWAY_CLOSE = "6c010100000000000000000000000388";
    /**
     * Wifi开关指令
     */
    public static final String QUERY_WIFI_SWITCH_ONEWAY_OPEN = "6c010101000000000000000000000488";
    /**
     * 设备状态
     */
    public static final String QUERY_WIFI_SWITCH_STATUS = "6c020700000000000000000000007588";

    /**
     * These codes stand apart from Bell2CmdCode. 351 through 363 run without a gap, and
     * CHECK_TIME_SUCCESS_COMMAND takes the next value, 364.
     */
    public static final int HEARTBEAT                           = 20;                               //心跳包重连
    public static final int CHECK_TIME_SUCCESS_COMMAND          = 364;                             // 检查时间指令

    public static final int MSG_SWITCH_OPEN                     = 351;                              //指定设备开
    public static final int MSG_SWITCH_CLOSE                    = 352;                              //指定设备关
    public static final int MSG_QUERY_SWITCH_STATUS             = 353;                              //查询设备状态
    public static final int MSG_QUERY_SWITCH_ADD_PARTS          = 354;                              //添加新设备
    public static final int MSG_CMD_DEL_SWITCH_PARTS            = 355;                              //删除设备
    public static final int MSG_EDIT_SWITCH_PARTS_NAME          = 356;                              //修改设备名称
    public static final int MSG_DEL_SWITCH_PARTS                = 357;                              //删除设备前置
    public static final int MSG_SWITCH_PARTS_LIST               = 358;                              //查询设备列表
    public static final int MSG_SWITCH_DEL_TIMING               = 359;                               //删除定时器
    public static final int MSG_SWITCH_OPEN_TIMING              = 360;                               //定时器开
    public static final int MSG_SWITCH_CLOSE_TIMING             = 361;                               //定时器关
    public static final int MSG_SWITCH_TIMING_OPEN              = 362;                               //有定时器开
    public static final int MSG_SWITCH_TIMING_CLOSE             = 363;                               //有定时器关


    /**
     * Durations in milliseconds: 20000 is 20 s and 5000 is 5 s, so one 20 s call window holds four
     * 5 s cycles of MEDIA_PLAY_PUSH_TIME_ANOTHER.
     */
    public static final long MEDIA_PLAY_TIME                    = 20000;                                                            // 媒体播放时间ms
    public static final long MEDIA_PLAY_PUSH_TIME_CALL          = 20000;                                                            // 呼叫时间
    public static final long MEDIA_PLAY_PUSH_TIME_ANOTHER       = 5000;                                                             // 以五秒循环一次
    public static final long MEDIA_PLAY_PUSH_OTHER_TIME         = 20000;                                                            // 其余时间把报警声音播放完才弹出
    public static final long MEDIA_PLAY_PUSH_TIME               = 20000;                                                            // 设备呼叫手机的时间段

    /**
     * token过期的时间
     */
    public static long TOKEN_EXPIRE_TIME = 0;
}
