/*
 * Collects the SharedPreferences file names and key names used across the library, grouped under
 * the Javadoc headers. These strings name data already stored on the phone, so changing a value
 * leaves existing data under the old name unreachable rather than moving it.
 */
package com.evtenor.lib_bell.base;

public class SPKeys {

    /**
     * SharedPreferences String
     */
    public static final String SP_USER = "user_info";
    public static final String SP_OSS = "oss_info";
    public static final String SP_APP = "app_config";
    public static final String SP_SWITCH = "device_switch";
    /**
     * DeviceLocationApi.bind and unbind open this as a preferences file that maps a device id
     * string to the id sent to the server.
     */
    public static final String SP_SERVER_CAMERA_ID = "server_cameraId";
    public static final String SP_DEVICE_TYPE = "device_type";
    public static final String SP_DEVICE_PUSH = "device_push_register";
    public static final String SP_CALL_ALARM_2LINE = "device_call_alarm_2line";
    public static final String SP_LOG_LOOK_TIME = "log_look_time";
    public static final String SP_ALEXA_WEBRTC_ID = "alexa_webRtcId";
    public static final String SP_ALEXA_DELETE_FAIL = "alexa_delete_fail";
    /**
     * Alias of SP_USER, so anything stored under this name lands in the same file as the user
     * information.
     */
    public static final String SP_PUSH_ = SP_USER;

    /**
     * SharedPreferences | key
     */
    public static final String KEY_IS_SHOW_GUIDE = "is_show_already_guide";
    public static final String KEY_CLEAR_TAG = "user_clear_tag";
    public static final String KEY_VERSION_UPDATE = "version_update";
    public static final String KEY_DEVICE_ADD_NEW = "device_new_add";
    public static final String KEY_DEVICE_LOCAL = "device_list";
    public static final String KEY_APP_MODE_TEST = "app_mode_test";
    public static final String KEY_APP_UUID = "app_uuid";
    public static final String KEY_SECURITY_TOKEN = "security_token";
    public static final String KEY_PUSH_FCM_TOKEN = "push_fcm_token";
    public static final String KEY_AUDIO_CALL = "audio_call";
    public static final String KEY_AUDIO_ALARM = "audio_alarm";
    public static final String KEY_TALK_MODE = "talk_mode";
    public static final String KEY_HOME_DOUBLE = "home_double";
    public static final String KEY_COUNTDOWN_USED = "countdown_used";
    public static final String KEY_COUNTDOWN_INFO = "countdown_info";
    public static final String KEY_TIMING_INFO = "timing_info";
    /**
     * These strings differ from KEY_COUNTDOWN_INFO and KEY_TIMING_INFO, so the two pairs never
     * overwrite each other, even within one file.
     */
    public static final String SWITCH_COUNTDOWN_INFO = "switch_countdown_info";
    public static final String SWITCH_TIMING_INFO = "switch_timing_info";
    public static final String KEY_ALEXA_DELETE_FAIL_DID = "alexa_delete_did";
    /**
     * Each push token key has its own string, so the tokens can sit side by side in one file.
     */
    public static final String KEY_PUSH_XM_TOKEN = "push_xm_token";
    public static final String KEY_PUSH_VIVO_TOKEN = "push_vivo_token";
    public static final String KEY_PUSH_HW_TOKEN = "push_hw_token";
    public static final String KEY_PUSH_OPPO_TOKEN = "push_oppo_token";
    /**
     * Despite the SP_ prefix, this name and the two unlock names below sit in the key group, so
     * check where they are passed before treating them as file names.
     */
    public static final String SP_PUSH_ENABLE = "push_enable";
    public static final String KEY_LOCATION_PERMISSION = "location_permission_wifi";
    public static final String SP_UNLOCK_NO_PASSWORD = "unlock_no_password";
    public static final String SP_UNLOCK_PASSWORD = "unlock_password";

    public static final String WIFI_TARGET_NAME = "wifi_target_name";
    public static final String WIFI_TARGET_PWD = "wifi_target_pwd";

    /**
     * SharedPreferences | User
     */
    public static final String KEY_IS_LOGIN = "is_login";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_PASSWORD = "password";
    public static final String KEY_USER_NICKNAME = "user_nickname";
    public static final String KEY_USER_AVATAR = "user_avatar";
    public static final String KEY_USER_GENDER = "user_gender";
    public static final String KEY_USER_BIRTHDAY = "user_birthday";
    public static final String KEY_EMAIL = "bind_email";
    public static final String KEY_LOGIN_TIME = "login_time";
    public static final String KEY_ACCESS_KEY_ID = "access_key_id";
    public static final String KEY_ACCESS_KEY_SECRET = "access_key_secret";
    public static final String KEY_EXPIRATION = "expiration";
    public static final String KEY_TOKEN = "token";
}
