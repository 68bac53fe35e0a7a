/*
 * String keys for Intent extras, grouped by the screen area they serve. A sender and its receiving
 * screen must use the same constant, because an extra put under one key is not found under
 * another. The key text is what travels, so changing a value here changes the key on both sides.
 */
package com.evtenor.lib_bell.constant;

/**
 * 意图参数
 */
public class IntentKey {

    public static final String USER = "user";
    public static final String FILE_NAME = "file_name";
    public static final String RECORD_TYPE = "record_type";
    public static final String DATE_TIME = "date_time";
    public static final String CALL_TYPE = "call_type";
    public static final String STREAM_PLAY_IN = "stream_play_in";

    public static final String ADD_DEVICE_SEARCH = "add_device_search";
    public static final String DEVICE_DID = "device_did";
    public static final String DEVICE_NAME = "device_name";
    /**
     * The values of DEVICE_USER and DEVICE_PWD use a camera_ prefix that differs from the constant
     * names; the value, not the name, is the key.
     */
    public static final String DEVICE_USER = "camera_user";
    public static final String DEVICE_PWD = "camera_pwd";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DEVICE_EDIT_TYPE = "device_edit_type";
    public static final String DEVICE_LOCATION = "device_location";
    public static final String DEVICE_LOCATION_ID = "device_location_id";

    public static final String PUSH_CALL_CONTENT = "push_call_content";
    public static final String PUSH_CALL_APP_TIME = "push_call_app_time";

    public static final String USER_TYPE = "user_type";
    public static final String USER_EDIT = "user_edit";
    public static final String USER_PWD = "user_pwd";
    public static final String USER_GENDER = "user_gender";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_BIRTHDAY = "user_birthday";

    public static final String ORIENTATION_LANDSCAPE = "orientation_landscape";
    public static final String ORIENTATION_PORTRAIT_DISABLED = "orientation_portrait_disabled";

    public static final String LOCK_TITLE = "lock_title";
    public static final String LOCK_CODE_TYPE = "lock_code_type";

    public static final String SOCKET_ID = "socket_id";
    public static final String SOCKET_TIMER_TYPE = "socket_timer_type";
    public static final String SOCKET_TIMER_REPEAT = "socket_timer_repeat";
    public static final String SOCKET_MAC = "socket_mac";
}
