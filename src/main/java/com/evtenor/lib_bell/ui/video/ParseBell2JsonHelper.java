/*
 * Dispatches on cmd in one switch wrapped in a catch-all, so a malformed reply or a mapping that
 * yields null lands in the log instead of reaching subscribers. Most cases map the whole reply
 * through Gson via fromJson. They then copy fields whose JSON names differ from the bean's, or set
 * did. The user list and wifi scan replies are built field by field instead. Several list replies
 * first copy their array under the key "array" so the bean's array field maps. The new-event count
 * is the one piece of state kept beyond a reply: it is written through MmkvManager and also
 * posted.
 */
package com.evtenor.lib_bell.ui.video;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.bean.AutoRebootBean;
import com.evtenor.lib_bell.bean.Bell2AlarmBean;
import com.evtenor.lib_bell.bean.Bell2CheckUserBean;
import com.evtenor.lib_bell.bean.Bell2DateBean;
import com.evtenor.lib_bell.bean.Bell2LightBean;
import com.evtenor.lib_bell.bean.Bell2PushBean;
import com.evtenor.lib_bell.bean.Bell2SDCardBean;
import com.evtenor.lib_bell.bean.Bell2ScanWifiBean;
import com.evtenor.lib_bell.bean.Bell2StepXYBean;
import com.evtenor.lib_bell.bean.Bell2VideoInfoBean;
import com.evtenor.lib_bell.bean.BellUserBean;
import com.evtenor.lib_bell.bean.BellWifiBean;
import com.evtenor.lib_bell.bean.CmdResultBean;
import com.evtenor.lib_bell.bean.DevLogBean;
import com.evtenor.lib_bell.bean.DevLogNum;
import com.evtenor.lib_bell.bean.DeviceConfigBean;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.bean.DeviceNameBean;
import com.evtenor.lib_bell.bean.LockEditResultBean;
import com.evtenor.lib_bell.bean.LockInfoBean;
import com.evtenor.lib_bell.bean.LockListBean;
import com.evtenor.lib_bell.bean.LockParamsBean;
import com.evtenor.lib_bell.bean.LockTimerListBean;
import com.evtenor.lib_bell.bean.PowerBean;
import com.evtenor.lib_bell.bean.SetWifiResultBean;
import com.evtenor.lib_bell.constant.Bell2CmdCode;
import com.evtenor.lib_bell.constant.MmkvManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns each JSON reply a doorbell sends on channel 0 into the bean its screens subscribe to and
 * posts it on EventBus. The reply's "cmd" picks the bean; "result" is 100 on success and negative
 * on failure (-1 no such user, -3 wrong password, -1 for any other refusal). Beans that belong to
 * one doorbell get its did. Replies of set commands, and of commands with no bean of their own,
 * become a CmdResultBean.
 */
public class ParseBell2JsonHelper {

    private static final String TAG = "ParseBell2JsonHelper";
    /**
     * Finds the first signed integer in a text; "-45 dBm" gives -45.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");

    /**
     * Runs on the caller's thread; EventBus then delivers each posted bean according to each
     * subscriber's own thread mode.
     */
    public static void parseTransferMessage(String did, String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // A reply without cmd gets -1, falls to the default case and posts a CmdResultBean.
            int cmd = obj.optInt("cmd", -1);
            switch (cmd) {
                case Bell2CmdCode.CHECK_USER: {
                    Bell2CheckUserBean bean = fromJson(obj, Bell2CheckUserBean.class);
                    // Set after mapping, so the bean carries this doorbell's did whatever the
                    // reply holds.
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_PARAMS: {
                    post(fromJson(obj, DeviceInfoBean.class));
                    // The battery state of the same reply, for the device list.
                    PowerBean power = fromJson(obj, PowerBean.class);
                    power.did = did;
                    post(power);
                    break;
                }
                case Bell2CmdCode.GET_USER:
                case Bell2CmdCode.ADD_USER:
                case Bell2CmdCode.DELETE_USER:
                case Bell2CmdCode.EDIT_USER:
                    // All four commands post the same BellUserBean type; its cmd field tells
                    // subscribers which request the list answers.
                    post(parseUsers(did, obj));
                    break;
                case Bell2CmdCode.GET_ALARM:
                    post(fromJson(obj, Bell2AlarmBean.class));
                    break;
                case Bell2CmdCode.GET_SD: {
                    Bell2SDCardBean bean = fromJson(obj, Bell2SDCardBean.class);
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_WIFI: {
                    BellWifiBean bean = fromJson(obj, BellWifiBean.class);
                    // The reply names these wifissid and nettype, not ssid and conmode, so they
                    // are copied by hand; a missing key gives "" or 0.
                    bean.ssid = obj.optString("wifissid");
                    bean.conmode = obj.optInt("nettype");
                    post(bean);
                    break;
                }
                case Bell2CmdCode.SCAN_WIFI:
                    post(parseScanWifi(obj));
                    break;
                case Bell2CmdCode.SET_WIFI:
                    post(fromJson(obj, SetWifiResultBean.class));
                    break;
                case Bell2CmdCode.GET_VIDEO_INFO:
                    post(fromJson(obj, Bell2VideoInfoBean.class));
                    break;
                case Bell2CmdCode.GET_LIGHT: {
                    Bell2LightBean bean = fromJson(obj, Bell2LightBean.class);
                    // The reply key switch cannot name a Java field, so its value is copied into
                    // totalSwitch here; 0 when absent.
                    bean.totalSwitch = obj.optInt("switch");
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_DATE:
                    post(fromJson(obj, Bell2DateBean.class));
                    break;
                case Bell2CmdCode.GET_PUSH:
                    post(fromJson(obj, Bell2PushBean.class));
                    break;
                case Bell2CmdCode.GET_DEVICE_NAME: {
                    DeviceNameBean bean = fromJson(obj, DeviceNameBean.class);
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_LOCK_INFO:
                    post(fromJson(obj, LockInfoBean.class));
                    break;
                case Bell2CmdCode.GET_MOVE_INFO:
                    post(fromJson(obj, Bell2StepXYBean.class));
                    break;
                case Bell2CmdCode.GET_LOCK_PARAMS: {
                    LockParamsBean bean = fromJson(obj, LockParamsBean.class);
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_BELL_CONFIG: {
                    DeviceConfigBean bean = fromJson(obj, DeviceConfigBean.class);
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_UNLOCK_LOG: {
                    // When log_array is missing, opt gives null, and put with a null value removes
                    // "array", so the bean's list keeps its default.
                    obj.put("array", obj.opt("log_array"));
                    DevLogBean bean = fromJson(obj, DevLogBean.class);
                    bean.did = did;
                    post(bean);
                    // The log has been read, so the doorbell has no new events left.
                    if (bean.isSuccess()) {
                        saveLogNum(did, 0);
                    }
                    break;
                }
                case Bell2CmdCode.GET_LOCK_LIST: {
                    // The same renaming, for user_array.
                    obj.put("array", obj.opt("user_array"));
                    LockListBean bean = fromJson(obj, LockListBean.class);
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.ADD_LOCK_USER:
                case Bell2CmdCode.DELETE_LOCK_USER:
                    // Both commands post the same LockEditResultBean type, tagged with this did.
                    post(lockEditResult(did, obj));
                    break;
                case Bell2CmdCode.GET_LOCK_SCH:
                    // get_locksch and set_locksch share cmd 1108; only the list reply has
                    // locksch_array.
                    if (obj.has("locksch_array")) {
                        obj.put("array", obj.opt("locksch_array"));
                        LockTimerListBean bean = fromJson(obj, LockTimerListBean.class);
                        bean.did = did;
                        post(bean);
                    } else {
                        // The set_locksch reply, posted the same way as a lock user edit.
                        post(lockEditResult(did, obj));
                    }
                    break;
                case Bell2CmdCode.GET_AUTO_REBOOT: {
                    AutoRebootBean bean = fromJson(obj, AutoRebootBean.class);
                    bean.did = did;
                    post(bean);
                    break;
                }
                case Bell2CmdCode.GET_LOG_NEW_NUM:
                    // Only a non-negative result updates the count. A failed reply, or one without
                    // result (read as -1), keeps the stored count and posts nothing.
                    if (obj.optInt("result", -1) >= 0) {
                        // A reply without log_newNum stores 0.
                        saveLogNum(did, obj.optInt("log_newNum"));
                    }
                    break;
                default:
                    // Also the path for every cmd code not listed above, unknown ones included.
                    post(fromJson(obj, CmdResultBean.class));
                    break;
            }
        } catch (Exception e) {
            // Any failure ends here: bad JSON, a null bean from mapping, or a failed put. A case
            // that posts twice, such as GET_PARAMS, may already have posted its first bean when
            // the second step fails.
            EvtenorLogger.e(TAG, "parseTransferMessage %s: %s --> %s", did, json, e.toString());
        }
    }

    private static <T> T fromJson(JSONObject obj, Class<T> cls) {
        // Turns the org.json tree back into text for Gson. Keys the class lacks are ignored, and
        // fields the JSON lacks keep their defaults.
        return GsonUtils.fromJson(obj.toString(), cls);
    }

    private static void post(Object bean) {
        // Every subscriber registered for the bean's class on the default bus receives it.
        EventBus.getDefault().post(bean);
    }

    /**
     * "user": [{"user":"admin","pwd":"","type":1}, ...]; the first user is the doorbell's admin.
     * Add, delete and edit replies carry the whole list after the change.
     */
    private static BellUserBean parseUsers(String did, JSONObject obj) {
        BellUserBean bean = new BellUserBean();
        bean.did = did;
        bean.cmd = obj.optInt("cmd");
        // A reply without result counts as failed (-1).
        bean.result = obj.optInt("result", -1);
        JSONArray users = obj.optJSONArray("user");
        if (users != null) {
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.optJSONObject(i);
                // Entries that are not objects are skipped, so count can be smaller than the
                // array's length.
                if (user != null) {
                    // A missing user or pwd becomes "", and a missing type becomes 0.
                    bean.data.add(new BellUserBean.User(user.optString("user"), user.optString("pwd"),
                            user.optInt("type")));
                }
            }
        }
        bean.count = bean.data.size();
        return bean;
    }

    /**
     * "wifiname": [{"essid":"x","dBm":"-45 dBm","encryptionKey":"on"}, ...]
     */
    private static Bell2ScanWifiBean parseScanWifi(JSONObject obj) {
        Bell2ScanWifiBean bean = new Bell2ScanWifiBean();
        bean.cmd = obj.optInt("cmd");
        bean.result = obj.optInt("result", -1);
        JSONArray list = obj.optJSONArray("wifiname");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject wifi = list.optJSONObject(i);
                if (wifi == null) {
                    continue;
                }
                Matcher dbm = NUMBER.matcher(wifi.optString("dBm"));
                // Text without digits, including the "" of a missing dBm key, gives signal 0.
                int signal = dbm.find() ? Integer.parseInt(dbm.group()) : 0;
                // Only the text off, in any case, marks an open network (0); on, empty or any
                // other value counts as encrypted (1).
                int encryption = "off".equalsIgnoreCase(wifi.optString("encryptionKey")) ? 0 : 1;
                bean.data.add(new Bell2ScanWifiBean.WifiInfo(wifi.optString("essid"), signal, encryption));
            }
        }
        return bean;
    }

    private static LockEditResultBean lockEditResult(String did, JSONObject obj) {
        // The did is set after mapping, replacing any did value the reply might carry.
        LockEditResultBean bean = fromJson(obj, LockEditResultBean.class);
        bean.did = did;
        return bean;
    }

    /**
     * Stores the doorbell's count of new events and tells the badges.
     */
    private static void saveLogNum(String did, int num) {
        // Stamps the count with the current time. The MMKV key uses the normalised did, so each
        // later count for the same doorbell replaces this one.
        DevLogNum logNum = new DevLogNum(did, System.currentTimeMillis(), num);
        MmkvManager.setDeviceLogNum(logNum);
        // Posted after saving, so a badge that reads MmkvManager.getDeviceLogNum when the event
        // arrives already sees the new value.
        post(logNum);
    }
}
