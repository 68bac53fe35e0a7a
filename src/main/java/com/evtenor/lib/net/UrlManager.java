/*
 * Holds server roots and endpoint paths as static strings. The absolute ones carry a scheme; the
 * relative ones begin with "/" and belong under /icamservice, /skeeper or /doorbell prefixes. Only
 * the root and host constants are final; every path field is a mutable static, so any code can
 * reassign it at runtime.
 */
package com.evtenor.lib.net;

public class UrlManager {

    /**
     * Holds the same value as SWITCH_URL_RELEASE, so both groups of paths resolve against one host
     * and port.
     */
    public static final String BASE_URL_RELEASE = "http://203.0.113.10:8080";

    //应用版本更新(路径)
    public static String QUERY_APP_VERSION = "/icamservice/api/version/queryList";

    //注册区域(路径)
    public static String REGISTER = "/icamservice/api/user/register";
    /**
     * Lives under /api/app/user, while REGISTER sits under /api/user, so the two registration
     * paths change independently.
     */
    public static String REGISTER_EMAIL = "/icamservice/api/app/user/register";//预注册(发送邮件)
    public static String VERIFICATION_CODE = "/icamservice/api/app/user/preResetPwd";//发送验证码  修改密码
    public static String RESET_PWD = "/icamservice/api/app/user/resetPwd";             //修改密码(预注册)


    //登录区域(路径)
    public static String LOGIN = "/icamservice/api/app/user/verify";
    /**
     * Same segment as LOGIN, with a different final name.
     */
    public static String LOGIN_NO_ACTIVATE = "/icamservice/api/app/user/verifyFree";
    /**
     * Uses the /skeeper prefix, unlike the /icamservice paths around it.
     */
    public static String LOGIN_OUT = "/skeeper/api/user/logout"; //退出登录(路径)
    public static String RESET_PASSWORD = "/icamservice/api/user/toResetPwd";//修改密码(路径)
    public static String CHANGE_PHONE_OR_EMAIL = "/icamservice/api/user/update";//更換用戶信息(路径)
    public static String MODIFY_PASSWORD = "/icamservice/api/app/user/updatePwd";
    public static String TERMINATE = "/icamservice/api/app/user/delete";//刪除用戶

    //意见反馈
    public static String FEED_BACK = "/icamservice/api/app/sendEmail";
    /**
     * An absolute URL ending in "lang=" with no value, so a language code must be appended, for
     * example FAQ + "en".
     */
    public static String FAQ = "https://www.vendor.example/app/FAQ/index.html?lang=";//faq

    //自定义服务器(请求URl)
    public static final String SUPPORT_URL = "http://203.0.113.20:8089";
    /**
     * The /doorbell paths in this group sit beside SUPPORT_URL, a root separate from
     * BASE_URL_RELEASE.
     */
    public static String SUPPORT_SEND = "/doorbell/api/uploadFeedbackInfo";//上传反馈信息
    public static String SUPPORT_GET = "/doorbell/api/getFeedbackInfo";///获取反馈信息
    public static String SUPPORT_UPLOAD = "/doorbell/file/upload";//上传文件
    public static String SUPPORT_DOWNLOAD = "/doorbell/file/download";///下载文件
    public static String CHAT_RECORDS = "/doorbell/api/chat/getChatMsgPageList";//聊天记录
    public static String CHAT_IMG_UPLOAD = "/doorbell/api/chat/uploadImage";//上传聊天图片
    /**
     * Points to an HTML page rather than an API endpoint.
     */
    public static String SUPPORT_TIP = "/doorbell/tips.html";

    //websocket请求链接
    public static String WEB_SOCKET_SERVER = "ws://ws.vendor.example:8089/doorbell/websocket/";


    //新建远程服务器地址
    public static String USER_AVATAR_UPDATE = "/icamservice/api/app/user/uploadAvatar";//上传头像
    /**
     * Reads user info under /icamservice, while UPDATE_USER writes under /skeeper.
     */
    public static String QUERY_INFO = "/icamservice/api/user/queryByUsername";//获取用户信息
    public static String UPDATE_USER = "/skeeper/api/app/updateUserInfo";//更新用户信息

    /**
     * Holds the same path as DEVICE_LIST; editing one does not change the other.
     */
    public static String DEVICE_GET = "/skeeper/api/app/queryListByUserId";
    public static String DEVICE_LIST = "/skeeper/api/app/queryListByUserId";//绑定设备列表

    /**
     * Every location endpoint in this group shares the /skeeper/api/app prefix and differs only in
     * its last segment.
     */
    public static String LOCATION_ADD = "/skeeper/api/app/addUserDevicePosition";
    public static String LOCATION_GET = "/skeeper/api/app/getUserDevicePosition";
    public static String LOCATION_DELETE = "/skeeper/api/app/deleteUserDevicePositionById";//删除位置
    public static String LOCATION_UPDATE = "/skeeper/api/app/updateUserDevicePositionById";//更新位置
    public static String LOCATION_BIND = "/skeeper/api/app/bindUserDevicePosition";//绑定设备位置
    public static String LOCATION_UNBIND = "/skeeper/api/app/unbindUserDevicePosition";//解绑定设备位置

    /**
     * The three camera endpoints for adding, unbinding and renaming all sit under
     * /skeeper/api/user/camera.
     */
    public static String DEVICE_BOUND_USER_ADD = "/skeeper/api/user/camera/addAndBound";//添加设备用户
    public static String DEVICE_BOUND_USER_DELETE = "/skeeper/api/user/camera/unbound";//取消设备用户
    public static String DEVICE_BOUND_USER_UPDATE = "/skeeper/api/user/camera/updateCamera";//更新设备用户名


    public static String PUSH_ENABLE_GET = "/skeeper/api/user/camera/queryPushEnable";//获取推送开关状态
    public static String PUSH_ENABLE_SET = "/skeeper/api/user/camera/updatePushEnable";/*设置推送开关*/
    /**
     * One endpoint serves both creating and updating a device attribute.
     */
    public static String SOCKET_CONFIG_ADD_UPDATE = "/skeeper/api/device/attribute/addOrUpdate";
    public static String SOCKET_CONFIG_GET = "/skeeper/api/device/attribute/getByDeviceNo";
    public static String SOCKET_STATE_GET = "/skeeper/api/device/getDeviceState";//获取插座状态

    public static String OSS_TOKEN = "/skeeper/oss/sts/getToken";   //获取oss令牌

    /**
     * Both QR share endpoints sit under /skeeper/api/app/share.
     */
    public static String DEVICE_QR_CODE_GET = "/skeeper/api/app/share/qrcode";
    public static String DEVICE_QR_CODE_BOUND = "/skeeper/api/app/share/bound";

    public static String DEVICE_OLD_PUSH_ADD = "/skeeper/api/tooton/addDevice";    //添加老用戶设备
    public static String DEVICE_OLD_PUSH_DELETE = "/skeeper/api/tooton/deleteDevice";    //删除老用戶设备

    /**
     * Token add and delete share the /api/msg/token prefix. Deleting by device uses a different
     * path under /api/user.
     */
    public static String PUSH_TOKEN_ADD = "/skeeper/api/msg/token/add";//新用户在新主机上登录，后台生成用户token信息
    public static String PUSH_TOKEN_DELETE = "/skeeper/api/msg/token/del";//用户登出，后台删除token码
    public static String PUSH_TOKEN_DELETE_DEVICE = "/skeeper/api/user/deleteTokenByDeviceId ";//按设备删除token码


    //开关固件
    public static final String SWITCH_EXEC = "http://api.vendor.example:8080";

    /**
     * A full page URL, not joined with any root.
     */
    public static String ALEXA_URL = "http://support.maker.example/help/app.html";//alexa帮助页面

    //开关URl(正式版)
    public static final String SWITCH_SOCKET_IP = "192.168.4.1";
    /**
     * This and SWITCH_SOCKET_IP are bare hosts with no scheme or port, so a caller must add both
     * before using them in a URL.
     */
    public static final String SWITCH_SERVER_IP = "203.0.113.30";

    /**
     * Equal to BASE_URL_RELEASE.
     */
    public static final String SWITCH_URL_RELEASE = "http://203.0.113.10:8080";

    /**
     * The switch device endpoints in this group all sit under /skeeper, some under
     * /api/user/device and some under /api/device or /api/sock.
     */
    public static String SWITCH_DEVICE_LIST = "/skeeper/api/user/device/queryList";//设备列表
    public static String SWITCH_COMMAND_URL = "/skeeper/api/sock/exec";//插座命令下发
    public static String SWITCH_CHANGE_NAME = "/skeeper/api/device/update";//设备改名
    public static String SWITCH_UNBOUND_USER_DEVICE = "/skeeper/api/user/device/unbound";//解绑用户设备
    public static String SWITCH_QR_BOUND_USER_DEVICE = "/skeeper/api/user/device/bound";///绑定用户设备
    public static String SWITCH_DEVICE_USER_LIST = "/skeeper/api/user/device/deviceUserList";//查询设备用户列表

    /**
     * The accessory endpoints share the /api/device/accessories prefix; SWITCH_BEFORE_SEARCH nests
     * under its update path.
     */
    public static String SWITCH_ADD_DEVICE_ACCESSORIES = "/skeeper/api/device/accessories/searchList";//添加设备配件列表
    public static String SWITCH_ACCESSORIES_DEL = "/skeeper/api/device/accessories/delete";//删除设备配件
    public static String SWITCH_BEFORE_SEARCH = "/skeeper/api/device/accessories/update/before/search";//更新配件之前的搜索
    public static String SWITCH_ACCESSORIES_UPDATE = "/skeeper/api/device/accessories/update";//更新配件
    public static String SWITCH_REFRESH_DEVICEPART = "/skeeper/api/device/accessories/getList";//刷新配件和设备重要信息

    /**
     * Same path shape as QUERY_APP_VERSION, but under /skeeper instead of /icamservice.
     */
    public static String SWITCH_DEVICE_GET_VERSION = "/skeeper/api/version/queryList";//获取设备固件版本信息
    /**
     * Two upgrade endpoints exist: one for older sockets and one for sockets upgraded over MQTT.
     */
    public static String SWITCH_DEVICE_SOCK_OLD_TCP_UPDATE = "/skeeper/api/sock/update";//老版本插座升级
    public static String SWITCH_DEVICE_SOCK_MQTT_UPDATE = "/skeeper/api/device/version/upgrade";//新版本插座升级
    public static String SWITCH_SEARCH_BOUND_USER_DEVICE = "/skeeper/api/user/device/searchBound";
    public static String SWITCH_DEVICE_GET_SINGER = "/skeeper/api/device/get";
    public static String MQTT_HOST = "tcp://mqtt.vendor.example:1883";
    public static String MQTT_USERNAME = "YOUR_MQTT_USERNAME";
    public static String MQTT_PASSWORD = "YOUR_MQTT_PASSWORD";
}
