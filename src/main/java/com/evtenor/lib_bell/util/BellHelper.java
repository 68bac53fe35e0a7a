/*
 * Static helpers for device records, serial numbers (dids), stored user and app settings, signal
 * strength, a persistent phone UUID and a support email. Device lookups read the shared list
 * Constants.BELL_DEVICE_LIST. getDevice, isAdded and removeDevice are static synchronized, so they
 * share the BellHelper class lock while touching that list. isSeverPushDevice and
 * isEnableSwitchResolution go through getDevice. Every did comparison except the one in
 * removeDevice goes through isSameDid.
 */
package com.evtenor.lib_bell.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.listener.ISuccessCallBack;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BellHelper {

    public final static String ADMIN_USER = "admin";

    /**
     * Only type code 1 counts as admin; every other value, including 0, does not.
     */
    public static boolean isAdminUser(int userType) {
        return userType == 1;
    }

    /**
     * Exact complement of isSwitchSocketDevice: every type except 100 and 101 is treated as a bell
     * device.
     */
    public static boolean isBellDevice(int deviceType) {
        return deviceType != 100
                && deviceType != 101;
    }

    /**
     * Only records of type 100 can be old. The version text has dots and any v or V removed before
     * parsing, e.g. "V3.0" becomes 30 and returns true while "v3.1" becomes 31 and returns false.
     * A null record, another type, a null version or text that still isn't a number all give
     * false, the last two through the swallowed exception.
     */
    public static boolean isSocketOldTcpVersion(DeviceRecords records) {
        if (records == null) {
            return false;
        }
        if (records.getDeviceType() == 100) {
            try {
                String version = records.getVersion().trim().replaceAll("\\.", "")
                        .replaceAll("v", "").replaceAll("V", "");
                int verInt = Integer.parseInt(version);
                return verInt <= 30;
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    /**
     * Linear scan returning the first record whose did matches under isSameDid, so case and
     * hyphens are ignored; an empty or null did gives null without scanning.
     */
    public static synchronized DeviceRecords getDevice(String did) {
        if (TextUtils.isEmpty(did)) {
            return null;
        }
        for (DeviceRecords record : Constants.BELL_DEVICE_LIST) {
            if (isSameDid(record.getDid(), did)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Same scan as getDevice but returns a boolean; an empty did never matches because isSameDid
     * rejects it.
     */
    public static synchronized boolean isAdded(String did) {
        for (DeviceRecords record : Constants.BELL_DEVICE_LIST) {
            if (isSameDid(record.getDid(), did)) {
                return true;
            }
        }
        return false;
    }

    public static String getLoginUser() {
        return SPUtils.getInstance("user_info").getString("user_name");
    }

    public static String getUserNickName() {
        return SPUtils.getInstance("user_info").getString("user_nickname");
    }

    public static String getUserPwd() {
        return SPUtils.getInstance("user_info").getString("password");
    }

    public static String getUserGender() {
        return SPUtils.getInstance("user_info").getString("user_gender");
    }

    public static String getAvatar() {
        return SPUtils.getInstance("user_info").getString("user_avatar");
    }

    public static void setAvatar2SP(String url) {
        SPUtils.getInstance("user_info").put("user_avatar", url);
    }

    public static void setNickName(String nickName) {
        SPUtils.getInstance("user_info").put("user_nickname", nickName);
    }

    public static String getUserBirthday() {
        return SPUtils.getInstance("user_info").getString("user_birthday");
    }

    public static long getLoginUserId() {
        return SPUtils.getInstance("user_info").getLong("user_id");
    }

    /**
     * Keyed by the did string exactly as given, so differently formatted dids read different
     * entries.
     */
    public static String getServerDevId(String did) {
        return SPUtils.getInstance("server_cameraId").getString(did);
    }

    /**
     * 测试模式
     */
    public static boolean isTestMode() {
        return SPUtils.getInstance("app_config").getBoolean("app_mode_test", false);
    }

    private static DeviceRecords sSelectDeleteDev;
    private static ISuccessCallBack<DeviceRecords> sDeleteDevResult;

    /**
     * Maps signal strength linearly over the 65 dB span between -100 and -35, and integer division
     * floors the penalty, e.g. -60 gives abs(-25)*100/65 = 38 and so "62%". Values at or below
     * -100 clamp to "0%", and values at or above -35 clamp to "100%".
     */
    public static String dbm2Quality(int dbm) {
        if (dbm <= -100) {
            return "0%";
        }
        if (dbm >= -35) {
            return "100%";
        }
        return String.format(Locale.getDefault(), "%d%%", (100 - (Math.abs(dbm + 35) * 100 / 65)));
    }

    /**
     * Uses the same clamp points as dbm2Quality, so every value strictly between -100 and -35 gets
     * the middle string.
     */
    public static String dbm2QualityText(int dbm) {
        if (dbm <= -100) {
            return EvteNor.getString(R.string.weak);
        }
        if (dbm >= -35) {
            return EvteNor.getString(R.string.strong);
        }
        return EvteNor.getString(R.string.good);
    }

    /**
     * After hyphens and underscores are removed, the last 5 characters must be alphanumeric, the 6
     * before them digits, and everything in front 3 to 7 letters, so valid lengths run from 14 to
     * 18; e.g. "ABC-123456-A1B2C" passes.
     */
    public static boolean checkDid(String did) {
        if (TextUtils.isEmpty(did)) {
            return false;
        }
        did = did.replace("-", "").replace("_", "");
        if (did.length() < 14) {
            return false;
        }
        String suffix = did.substring(did.length() - 5);
        if (!RegexUtils.isMatch("^[A-Za-z0-9]{5}$", suffix)) {
            return false;
        }
        String middle = did.substring(did.length() - 11, did.length() - 5);
        if (!RegexUtils.isMatch("^\\d{6}$", middle)) {
            return false;
        }
        String prefix = did.substring(0, did.length() - 11);
        return RegexUtils.isMatch("^[A-Za-z]{3,7}$", prefix);
    }

    /**
     * Returns "" when the text can't be parsed as a JSON object or has no "mac" key, since the
     * JSONException is logged and swallowed.
     */
    public static String getMac(String ssidJson) {
        String mac = "";
        try {
            JSONObject jsonObject = new JSONObject(ssidJson);
            mac = jsonObject.getString("mac");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Walks from the end and removes only the first match found there. It compares with exact
     * String.equals, so case or hyphen differences that isSameDid tolerates do not match here.
     */
    public static synchronized void removeDevice(String did) {
        for (int i = Constants.BELL_DEVICE_LIST.size() - 1; i >= 0; i--) {
            DeviceRecords record = Constants.BELL_DEVICE_LIST.get(i);
            if (record.getDid().equals(did)) {
                Constants.BELL_DEVICE_LIST.remove(record);
                return;
            }
        }
    }

    /**
     * 序列号转 前缀-6位数字-5位后缀 形式
     */
    public static String normalDid(String did) {
        // A 16-character did that contains a hyphen is taken as already formatted and only
        // uppercased. Otherwise hyphens are stripped and, when 14 or more characters remain, the
        // text is split from the right into prefix, 6 middle and 5 end characters, e.g.
        // "abc123456a1b2c" becomes "ABC-123456-A1B2C". Shorter input comes back uppercased without
        // hyphens.
        if (TextUtils.isEmpty(did)) {
            return "";
        }
        if (did.contains("-") && did.length() == 16) {
            return did.toUpperCase(Locale.ROOT);
        }
        did = did.replace("-", "");
        String start = "";
        String middle = "";
        String end = "";
        if (did.length() >= 14) {
            start = did.substring(0, did.length() - 11);
            middle = did.substring(did.length() - 11, did.length() - 5);
            end = did.substring(did.length() - 5);
        } else {
            return did.toUpperCase(Locale.ROOT);
        }
        return String.format(Locale.getDefault(), "%s-%s-%s",
                start, middle, end).toUpperCase(Locale.ROOT);
    }

    /**
     * 是否同一序列号
     */
    public static boolean isSameDid(String did1, String did2) {
        // Null or empty on either side never matches. Otherwise the comparison ignores case and
        // hyphens, so "abc-123456-a1b2c" equals "ABC123456A1B2C"; underscores are not stripped
        // here, unlike in checkDid.
        if (TextUtils.isEmpty(did1) || TextUtils.isEmpty(did2)) {
            return false;
        }
        if (did1.equalsIgnoreCase(did2)) {
            return true;
        }
        String sDid1 = did1.replaceAll("-", "");
        String sDid2 = did2.replaceAll("-", "");
        return sDid1.equalsIgnoreCase(sDid2);
    }

    public static boolean isT10(String did) {
        // The prefix test is case-sensitive, so lowercase dids do not match.
        return !TextUtils.isEmpty(did) && (did.startsWith("BRTD") || did.startsWith("BRTC"));
    }

    public static boolean isSeverPushDevice(String did) {
        DeviceRecords records = getDevice(did);
        // Only a listed record with push mode 1 counts; an unknown did gives false.
        return records != null && records.getPushMode() == 1;
    }

    public static boolean isEnableSwitchResolution(String did) {
        DeviceRecords records = getDevice(did);
        return records != null && records.getSwitchResolution() == 1;
    }


    /**
     * 获取UUID
     */
    public static String getPhoneUUID() {
        // Lookup order is the in-memory constant, then the "app_config" preference, then a value
        // stored on external storage, and a fresh random UUID last. Each value found is written
        // back to the earlier layers, so later calls stop at the memory check. A newly generated
        // UUID is saved to all three places.
        if (!TextUtils.isEmpty(Constants.APP_UUID)) {
            return Constants.APP_UUID;
        }
        String uuid = SPUtils.getInstance("app_config").getString("app_uuid", "");
        if (!TextUtils.isEmpty(uuid)) {
            Constants.APP_UUID = uuid;
            return uuid;
        }
        uuid = Bell2FileHelper.getSdCardUUID();
        if (!TextUtils.isEmpty(uuid)) {
            Constants.APP_UUID = uuid;
            SPUtils.getInstance("app_config").put("app_uuid", uuid);
            return uuid;
        }
        uuid = UUID.randomUUID().toString();
        Constants.APP_UUID = uuid;
        SPUtils.getInstance("app_config").put("app_uuid", uuid);
        Bell2FileHelper.saveSdCardUUID(uuid);
        return uuid;
    }

    /**
     * 支持低功耗设备
     */
    public static boolean isLowPowerDevice(int type) {
        return type == 1
                || type == 3
                || type == 11
                || type == 12;
    }

    /**
     * 支持内存卡类型
     */
    public static boolean isSdcardDevice(int type) {
        return type != 12
                && type != 7
                && type != 13;
    }

    /**
     * 需要显示 运动侦测 灵敏度等级
     */
    public static boolean isPirAlarmDevice(int type) {
        return type != 3
                && type != 7
                && type != 83;
    }

    /**
     * 可旋转设备
     */
    public static boolean isRotateDevice(int type) {
        return type == 5
                || type == 200;
    }

    /**
     * 开关插座设备
     */
    public static boolean isSwitchSocketDevice(int type) {
        return type == 100
                || type == 101;
    }

    /**
     * 跳转系统邮箱发邮件
     */
    public static void emailUs(Context context) {
        String[] recipientArray = {"support@vendor.example"};
        try {
            // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email clients. The
            // body template is filled with the app version, the uppercased brand and model, the OS
            // version and the logged-in user name. Any exception is logged and reported with a
            // short failure toast.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("mailto:"));
            sendIntent.putExtra(Intent.EXTRA_EMAIL, recipientArray);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, EvteNor.getString(R.string.contact_us));
            String format = String.format(Locale.getDefault(), EvteNor.getString(R.string.email_us_content_default),
                    AppUtils.getAppVersionName(),
                    (SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel()).toUpperCase(),
                    SystemUtil.getSystemVersion(),
                    getLoginUser());
            sendIntent.putExtra(Intent.EXTRA_TEXT, format);
            context.startActivity(Intent.createChooser(sendIntent, "Choose Email Client"));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.failure);
        }
    }
}
