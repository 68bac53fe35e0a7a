/*
 * Builds JSON command messages for a networked device with camera, lock, light and pan-tilt
 * controls, and sends them over a peer-to-peer link. Each public builder fills a LinkedHashMap
 * with a "pro" name, a numeric "cmd" code, the caller's user and pwd, and fields specific to that
 * command. It then passes the map to the map overload of sendJsonProtocol, which serializes it and
 * hands the text to the string overload. The string overload drops empty input and writes on an
 * RxJava io thread, so every builder returns before its message leaves, and no method here reads a
 * reply. Outside state read here is limited to PushConfig, the "push_enable" preference file and
 * the phone UUID from BellHelper. A few builders also notify PushManager before sending.
 */
package com.evtenor.lib_bell.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.p2p.BellP2P;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.bean.Bell2AlarmBean;
import com.evtenor.lib_bell.bean.Bell2DateBean;
import com.evtenor.lib_bell.bean.Bell2LightBean;
import com.evtenor.lib_bell.bean.Bell2VideoInfoBean;
import com.evtenor.lib_bell.bean.LockTimerListBean;
import com.evtenor.lib_bell.constant.PushConfig;
import com.evtenor.lib_bell.push.PushManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state. The builders differ only in the pro and cmd pair, the extra keys and
 * the constant values they put, so adding a command means copying the shape of a neighbouring
 * builder.
 */
public class Bell2JsonHelper {
    /**
     * Log tag for both sendJsonProtocol overloads. It is public, static and not final, so any code
     * can reassign it.
     */
    public static String TAG = "Bell2JsonHelper";

    /**
     * 发送指令
     *
     * @param uid      设备uid
     * @param protocol 指令内容
     */
    public static void sendJsonProtocol(String uid, String protocol) {
        // A null or empty uid or protocol ends the call silently: nothing is logged, nothing is
        // written and the caller gets no error.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(protocol)) {
            return;
        }
        // Logs only the uid and the character count, so the logged line never contains the user or
        // pwd values carried in the payload.
        EvtenorLogger.d(TAG, String.format("sendJsonProtocol: %s --> %d chars", uid, protocol.length()));
        // The write is wrapped in Observable.create so that subscribeOn(Schedulers.io()) moves it
        // off the calling thread, and the method returns as soon as subscribe() is called. The
        // emitted true value and the main-thread observation have no consumer, so the caller never
        // learns whether the write succeeded.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The instance returned here is discarded; the actual write goes through the static
            // writeMessageToDevice on the next line.
            BellP2P.getInstance();
            BellP2P.writeMessageToDevice(uid, protocol);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 发送指令
     *
     * @param uid      设备uid
     * @param protocol 指令内容
     */
    public static void sendJsonProtocol(String uid, Map<String, Object> protocol) {
        // A null or empty map is dropped before serialization. The uid is checked only later,
        // inside the string overload, so an empty uid still costs a serialization.
        if (protocol == null || protocol.isEmpty()) {
            return;
        }
        // Only the map keys are logged here, while the sent text comes from GsonUtil.
        EvtenorLogger.d(TAG, "sendJsonProtocol: ", String.valueOf(protocol.keySet()));
        // The serialized text is passed on unchanged; the string overload applies the uid and
        // empty-text checks.
        String protocolStr = GsonUtil.toJson(protocol);
        sendJsonProtocol(uid, protocolStr);
    }

    /**
     * Json指令：认证 - 登录
     * <p>
     * 请求：{"pro":"check_user","cmd":100,"user":"xxx","pwd":"xxx","UserUUID":"xxx"}
     * 回复：{"result":100,"status":"ok","heartStatus":1,"heart":15,"admin":1,"flag":0,"talkFlag":0}
     */
    public static void authProtocol(String uid, String user, String pwd) {
        // A LinkedHashMap keeps insertion order, so the map iterates pro, cmd, user, pwd, then the
        // extra fields. Every builder below uses the same map type for the same reason.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "check_user");
        map.put("cmd", 100);
        map.put("user", user);
        map.put("pwd", pwd);
        // UserUUID comes from BellHelper.getPhoneUUID() rather than from a parameter, so login and
        // the set_push, get_push and del_push builders all send the same phone identity.
        map.put("UserUUID", BellHelper.getPhoneUUID());
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取设备信息
     * <p>
     * 请求：{"pro":"get_parms","cmd":101,"user":"xxx","pwd":"xxx"}
     * 回复：{"cmd":101,"status":"ok","result":100,"mac":"xxx","devType":2,"devUid":"xxx","device":"1.2.3.13","touch":1,
     * "devMsg":"release","devReset":0,"UploadVideo":0,"asdk":1,"noSupportInfrared":0,"rotmir":0,"scheduleUnlock":1,"improvedVideoQuality":0}
     */
    public static void getDeviceInfoProtocol(String uid, String user, String pwd) {
        // Differs from getDeviceNameProtocol only in the cmd value, 101 here against 1001 there;
        // both carry credentials only.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_parms");
        map.put("cmd", 101);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取设备名称
     * <p>
     * 请求：{"pro":"get_parms","cmd":1001,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"deviceName":"xxx","status":"ok"}
     */
    public static void getDeviceNameProtocol(String uid, String user, String pwd) {
        // Carries credentials only; cmd 1001 with pro get_parms is what separates this request
        // from the device-info request.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_parms");
        map.put("cmd", 1001);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置设备名称
     * <p>
     * 请求：{"pro":"set_parms","cmd":1002,"user":"xxx","pwd":"xxx","deviceName":"xxx"}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setDeviceInfoProtocol(String uid, String user, String pwd, String deviceName) {
        // Overloaded with the sleep variant below. The single String argument selects this one,
        // which sends cmd 1002 with deviceName, not cmd 301.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 1002);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("deviceName", deviceName);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置设备休眠参数
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xxx","pwd":"xxx","devSleepEnable":1,"devSleepTimeout":6}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setDeviceInfoProtocol(String uid, String user, String pwd, int devSleepEnable, int devSleepTimeout) {
        // The int,int overload sends cmd 301 with both sleep fields together. The set_parms/301
        // pair is shared with the image, reversal and infrared builders, which differ only in the
        // keys they add.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("devSleepEnable", devSleepEnable);
        map.put("devSleepTimeout", devSleepTimeout);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频亮度
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xxx","pwd":"xxx","luminance":10}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVideoLuminanceProtocol(String uid, String user, String pwd, int luminance) {
        // Sends only the luminance key, so the other image values are absent from the message. No
        // range check is applied; any int the caller passes reaches the device.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("luminance", luminance);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频对比度
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xxx","pwd":"xxx","contrast":10}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVideoContrastProtocol(String uid, String user, String pwd, int contrast) {
        // Same shape as the luminance builder, with contrast as the single added key and no range
        // check.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("contrast", contrast);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频色调
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xxx","pwd":"xxx","hue":10}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVideoHueProtocol(String uid, String user, String pwd, int hue) {
        // Same shape as the luminance builder, with hue as the single added key and no range
        // check.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("hue", hue);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频饱和度
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xxx","pwd":"xxx","satuature":10}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVideoSatuatureProtocol(String uid, String user, String pwd, int satuature) {
        // The key is spelled "satuature" both here and in setImageParamsRestProtocol, so a change
        // to one spelling must be mirrored in the other.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("satuature", satuature);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：视频重置亮度、对比度、色调、饱和度 都设置为50
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xxx","pwd":"xxx","contrast":50,"hue":50,"luminance":50,"satuature":50}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setImageParamsRestProtocol(String uid, String user, String pwd) {
        // Puts all four image keys with the constant 50 in one message instead of four separate
        // calls. The map order is contrast, hue, luminance, satuature, in the order put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("contrast", 50);
        map.put("hue", 50);
        map.put("luminance", 50);
        map.put("satuature", 50);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置心跳包
     * <p>
     * 请求：{"pro":"dev_control","cmd":102,"user":"xxx","pwd":"xxx","heart":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setHeartProtocol(String uid, String user, String pwd) {
        // heart is always 1. The dev_control/102 pair is shared with the reset and reboot
        // builders, which differ only in which flag key is present.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "dev_control");
        map.put("cmd", 102);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("heart", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：重置
     * <p>
     * 请求：{"pro":"dev_control","cmd":102,"user":"xxx","pwd":"xxx","reset":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void resetProtocol(String uid, String user, String pwd) {
        // Sends reset=1 immediately, with no confirmation step in this method; any call with a
        // non-empty uid reaches the device.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "dev_control");
        map.put("cmd", 102);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("reset", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：重启
     * <p>
     * 请求：{"pro":"dev_control","cmd":102,"user":"xxx","pwd":"xxx","reboot":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void rebootProtocol(String uid, String user, String pwd) {
        // Sends reboot=1 under the same dev_control/102 pair; exactly one flag key goes in each
        // dev_control message built here.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "dev_control");
        map.put("cmd", 102);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("reboot", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取用户信息
     * <p>
     * 请求：{"pro":"get_user","cmd":103,"user":"xxx","pwd":"xxx"}
     * 回复：
     * {"cmd":103,"status":"ok","user":[{"type":0,"user":"admin","pwd":"","Nickname":"","regId":"","faceFileName":"","charPicFileName":"",
     * "touchId":"","geNumber":"","irId":"","unlockTimes":""},
     * {"type":0,"user":"888888","pwd":"","Nickname":"","regId":"","faceFileName":"","charPicFileName":"","touchId":"","geNumber":"","irId":"","unlockTimes":""}]}
     */
    public static void getUserProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the user list comes back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_user");
        map.put("cmd", 103);
        map.put("user", user);
        map.put("pwd", pwd);
        // Serializes with GsonUtils here and calls the String overload directly, so this path
        // skips the empty-map check and the key log in the map overload.
        sendJsonProtocol(uid, GsonUtils.toJson(map));
    }

    /**
     * Json指令：添加用户
     * <p>
     * 请求：{"pro":"add_user","cmd":104,"user":"xxx","pwd":"xxx","newuser":"xxx","newpwd":"xxx","admin":0}
     * 回复：{"cmd":104,"status":"ok","result":100,"newuser":"xxx","newpwd":"xxx","admin":0}
     */
    public static void addUserProtocol(String uid, String user, String pwd, String newUser, String newPwd, int admin) {
        // newuser, newpwd and admin are passed through as given. The sender's own user and pwd
        // come first and authorize the request.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "add_user");
        map.put("cmd", 104);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("newuser", newUser);
        map.put("newpwd", newPwd);
        map.put("admin", admin);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：删除用户
     * <p>
     * 请求：{"pro":"del_user","cmd":105,"user":"xxx","pwd":"xxx","deluser":"xxx"}
     * 回复：{"cmd":105,"status":"ok","result":100,"deluser":"xxx"}
     */
    public static void deleteUserProtocol(String uid, String user, String pwd, String delUser) {
        // deluser names the account to remove. It is sent as given, with no check that it differs
        // from the sending user.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "del_user");
        map.put("cmd", 105);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("deluser", delUser);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：编辑用户
     * <p>
     * 请求1：{"pro":"edit_user","cmd":106,"user":"xxx","pwd":"xxx","edituser":"888888","newpwd":"userpwd1234"，"admin":10,"Nickname":"用户1"}
     * 请求2：{"pro":"edit_user","cmd":106,"user":"xxx","pwd":"xxx","edituser":"888888","newpwd":"userpwd1234"}
     * 请求3：{"pro":"edit_user","cmd":106,"user":"xxx","pwd":"xxx","edituser":"888888","admin":10，"Nickname":"用户1"}
     * 回复：{"cmd":106,"status":"ok","result":100,"edituser":"888888"}
     */
    public static void editUserProtocol(String uid, String user, String pwd, String editUser, String newPwd, int admin) {
        // Builds one of the three request shapes above depending on which optional values the
        // caller supplies. Nickname is never put by this method.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "edit_user");
        map.put("cmd", 106);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("edituser", editUser);
        // An empty or null newPwd leaves out the newpwd key entirely. For example, newPwd "" with
        // admin 10 sends only edituser and admin.
        if (!TextUtils.isEmpty(newPwd)) {
            map.put("newpwd", newPwd);
        }
        // Any negative admin leaves out the admin key, so passing -1 together with a password
        // gives the password-only form. An admin of 0 is still sent, because the test is >= 0.
        if (admin >= 0) {
            map.put("admin", admin);
        }
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取报警信息
     * <p>
     * 请求：{"pro":"get_alarm","cmd":107,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"pirenable":1,"pirsensitive":3,"pirvideo":1,"pirvideotime":30,"pirRf433":1,"pirLight":1,"pirVoice":0,"cmd":107,"status":"ok"}
     */
    public static void getAlarmInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the PIR fields come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_alarm");
        map.put("cmd", 107);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置报警信息
     * <p>
     * 请求1：{"pro":"set_alarm","cmd":108,"user":"xxx","alarmSwitch":1,"alarmType":2,"sensitivity":2,"alarmRecord":2,"recordTime":30,"alarmLink":13}
     * 请求2(原为PIR报警)：{"pro":"set_alarm","cmd":108,"user":"xxx","pwd":"xxx","pirenable":1,"pirsensitive":3,"pirvideo":1,"pirvideotime":30,"pirRf433":1,"pirLight":1,"pirVoice":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setAlarmInfoProtocol(String uid, String user, String pwd, Bell2AlarmBean infoBean) {
        // A null bean is dropped with no message sent and no log.
        if (null == infoBean) {
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_alarm");
        map.put("cmd", 108);
        map.put("user", user);
        map.put("pwd", pwd);

        // An alarmSwitch of -1 on the bean selects the older PIR key set, and any other value
        // selects the newer key set. The bean's alarmSwitch value itself is never written to the
        // map in either branch.
        if (infoBean.alarmSwitch == -1) {
            map.put("pirenable", infoBean.pirenable);
            map.put("pirsensitive", infoBean.pirsensitive);
            map.put("pirvideo", infoBean.pirvideo);
            map.put("pirvideotime", infoBean.pirvideotime);
            map.put("pirRf433", infoBean.pirRf433);
            map.put("pirLight", infoBean.pirLight);
            map.put("pirVoice", infoBean.pirVoice);
        } else {
            // In this branch the values come from the bean's PIR fields under new names: pirenable
            // is sent as alarmSwitch, pirsensitive as sensitivity, pirvideo as alarmRecord and
            // pirvideotime as recordTime.
            map.put("alarmSwitch", infoBean.pirenable);
            map.put("alarmType", infoBean.alarmType);
            map.put("sensitivity", infoBean.pirsensitive);
            map.put("alarmRecord", infoBean.pirvideo);
            map.put("recordTime", infoBean.pirvideotime);
            // alarmLink packs four flags into bits: bit 0 from the bean's alarmLink, bit 1 from
            // pirRf433, bit 2 from pirLight and bit 3 from pirVoice. Example: pirRf433 1, pirLight
            // 1, pirVoice 0 and alarmLink 3 give 2 + 4 + 0 + (3 & 1 = 1) = 7. Only bit 0 of
            // alarmLink survives, while flag values other than 0 or 1 reach higher bits; a
            // pirLight of 2, for instance, adds 8.
            map.put("alarmLink", ((infoBean.pirRf433 << 1) + (infoBean.pirLight << 2) + (infoBean.pirVoice << 3) + (infoBean.alarmLink & 0x01)));
        }

        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置报警开关
     * <p>
     * 请求1(pirenable)：{"pro":"set_alarm","cmd":108,"user":"xxx","pirenable":1}
     * 请求2(alarmSwitch)：{"pro":"set_alarm","cmd":108,"user":"xxx","alarmSwitch":1}
     * 回复：{"result":100,"pirenable":1,"cmd":108,"status":"ok"}
     */
    public static void setAlarmSwitchProtocol(String uid, String user, String pwd, int alarmSwitch, boolean useAlarmSwitch) {
        // Shares set_alarm/108 with setAlarmInfoProtocol but sends a single switch value.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_alarm");
        map.put("cmd", 108);
        map.put("user", user);
        map.put("pwd", pwd);
        // useAlarmSwitch false sends the value under pirenable and true sends it under
        // alarmSwitch; exactly one of the two keys is present.
        if (!useAlarmSwitch) {
            map.put("pirenable", alarmSwitch);
        } else {
            map.put("alarmSwitch", alarmSwitch);
        }
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取SD卡的格式类型
     * <p>
     * 请求：{"pro":"get_sd","cmd":109,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"status":"ok","sdCap":125126144,"sdFormat":3,"cmd":109}
     */
    public static void getSdInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; capacity and format type come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_sd");
        map.put("cmd", 109);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置SD卡行为
     * <p>
     * 请求：{"pro":"set_sd","cmd":110,"user":"xxx","pwd":"xxx","format":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setSdInfoProtocol(String uid, String user, String pwd, int format) {
        // format is passed through unchecked. This is the only builder here that sends set_sd.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_sd");
        map.put("cmd", 110);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("format", format);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频流信息
     * <p>
     * 请求：{"pro":"stream","cmd":111,"user":"xxx","pwd":"xxx","video":0,"audio":1}
     * 回复：{"result":100,"video":0,"audio":1,"status":"ok","cmd":111}
     */
    public static void setStreamInfoProtocol(String uid, String user, String pwd, int video, int audio) {
        // Sends both video and audio. The two builders below each send just one of them, for
        // requests that change a single stream.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "stream");
        map.put("cmd", 111);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("video", video);
        map.put("audio", audio);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频流信息(仅视频流) - 直播
     * <p>
     * 请求：{"pro":"stream","cmd":111,"user":"xxx","pwd":"xxx","video":0}
     * 回复：{"result":100,"video":0,"audio":1,"status":"ok","cmd":111}
     */
    public static void setStreamInfo2VideoProtocol(String uid, String user, String pwd, int video) {
        // The audio key is absent, so only the video value is carried in this message.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "stream");
        map.put("cmd", 111);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("video", video);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频流信息(仅音频) - 监听
     * <p>
     * 请求：{"pro":"stream","cmd":111,"user":"xxx","pwd":"xxx","audio":1}
     * 回复：{"result":100,"video":0,"audio":1,"status":"ok","cmd":111}
     */
    public static void setStreamInfo2AudioProtocol(String uid, String user, String pwd, int audio) {
        // The video key is absent, so only the audio value is carried in this message.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "stream");
        map.put("cmd", 111);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("audio", audio);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取Wifi信息
     * <p>
     * 请求：{"pro":"get_wifi","cmd":112,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"wifissid":"xxxx","nettype":1,"netpwd":"xxx","status":"ok","cmd":112}
     */
    public static void getWifiInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; SSID, network type and password come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_wifi");
        map.put("cmd", 112);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：搜索Wi-Fi列表
     * <p>
     * 请求：{"pro":"scan_wifi","cmd":113,"user":"xxx","pwd":"xxx"}
     * 回复：{"wifiname":[{"essid":"DUMMY","dBm":"16 dBm","quality":"0/100","channel":4,"encryptionKey":"off"}],"status":"ok","result":100}
     */
    public static void setWifiScanProtocol(String uid, String user, String pwd) {
        // Carries credentials only and sends pro scan_wifi with cmd 113.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "scan_wifi");
        map.put("cmd", 113);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置Wifi信息
     * <p>
     * 请求：{"pro":"set_wifi","cmd":114,"user":"xxx","pwd":"xxx","wifissid":"xxx","wifipwd"："xxx"}
     * 回复：{"result":100,"status":"no ok"}
     */
    public static void setWifiInfoProtocol(String uid, String user, String pwd, String wifiSsid, String wifiPwd) {
        // wifissid and wifipwd are sent as given, with no check for an empty SSID or password.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_wifi");
        map.put("cmd", 114);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("wifissid", wifiSsid);
        map.put("wifipwd", wifiPwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取视频录像信息
     * <p>
     * 请求：{"pro":"get_record_param","cmd":121,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"recordcov":1,"start_time":"00:00","end_time":"00:00","timerecord":1,"cmd":121,"status":"ok","record_time":1}
     */
    public static void getVideoInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the recording settings come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_record_param");
        map.put("cmd", 121);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频录像信息
     * <p>
     * 请求：{"pro":"set_record_param","cmd":122,"user":"xxx","pwd":"xxx","recordcov":0,"timerecord":1,"start_time":"13:57","end_time":"13:58","record_time":15}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVideoInfoProtocol(String uid, String user, String pwd, Bell2VideoInfoBean infoBean) {
        // A null bean is dropped with no message sent.
        if (null == infoBean) {
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_record_param");
        map.put("cmd", 122);
        map.put("user", user);
        map.put("pwd", pwd);
        // Fields are copied one to one from the bean. start_time and end_time go out in whatever
        // string form the bean holds, with no format check here.
        map.put("recordcov", infoBean.recordcov);
        map.put("timerecord", infoBean.timerecord);
        map.put("start_time", infoBean.start_time);
        map.put("end_time", infoBean.end_time);
        map.put("record_time", infoBean.record_time);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置推送
     * <p>
     * 请求：{"pro":"set_push","cmd":118,"user":"xxx","pwd":"xxx","UserUUID":"xxx","phonetype":1,"enable":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setPushProtocol(String uid, String user, String pwd, String deviceName) {
        // Nothing is sent when PushConfig.FCM_TOKEN is null or empty, so registration depends on a
        // token having been stored there first. This overload is selected by its String fourth
        // parameter; the boolean overload further down only toggles enable.
        if (!TextUtils.isEmpty(PushConfig.FCM_TOKEN)) {
            setPushFcmProtocol(uid, user, pwd, deviceName, PushConfig.FCM_TOKEN);
        }
    }

    /**
     * Json指令：设置Fcm推送
     * <p>
     * 请求：{"pro":"set_push","cmd":118,"user":"xxx","pwd":"xxx","UserUUID":"xxx","phonetype":1,"enable":1,
     * "validity":1200,"fcm_device_token":"xxx","fcm_apiKey":"xxx","pustType":64,"environment":1,"deviceName":"xxx"}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setPushFcmProtocol(String uid, String user, String pwd,
                                          String deviceName, String token) {
        // Reads the per-device enable flag from the push_enable preference file, keyed by uid. A
        // device with no stored value defaults to 1, so push is enabled unless 0 was saved
        // earlier.
        int push = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_push");
        map.put("cmd", 118);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("UserUUID", BellHelper.getPhoneUUID());
        // phonetype is the constant 1, the same value sent by getPushInfoProtocol and by the
        // boolean setPushProtocol.
        map.put("phonetype", 1);
        map.put("enable", push);
        //推送信息存活时间
        map.put("validity", 1200);
        map.put("fcm_device_token", token);
        // The server key is fetched from PushConfig.FCM_SERVER_KEY() at call time. The pustType
        // key is sent with that exact spelling and the fixed value 64.
        map.put("fcm_apiKey", PushConfig.FCM_SERVER_KEY());
        map.put("pustType", 64);
        /**
         * 环境0-开发环境,1-生产环境
         */
        map.put("environment", 1);
        // deviceName is the last field and is sent as given, even when empty or null.
        map.put("deviceName", deviceName);

        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：删除推送
     * <p>
     * 请求：{"pro":"del_push","cmd":301,"user":"xxx","pwd":"xxx","UserUUID":"xxx"}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void deletePushProtocol(String uid, String user, String pwd) {
        SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "del_push");
        // del_push uses cmd 301, the same number as the set_parms builders; only the pro value
        // tells the two apart.
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        // The UserUUID is the same phone identity registered by setPushFcmProtocol, and this
        // message carries no token.
        map.put("UserUUID", BellHelper.getPhoneUUID());

        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取探照灯参数
     * <p>
     * 请求：{"pro":"get_light_param","cmd":203,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"brightness":30,"lightTime":1,"switch":0,"cmd":203,"status":"ok"}
     */
    public static void getLightParamProtocol(String uid, String user, String pwd) {
        // Carries credentials only; brightness, light time and switch come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_light_param");
        map.put("cmd", 203);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置探照灯
     * <p>
     * 请求：{"pro":"set_light_param","cmd":204,"user":"xxx","pwd":"xxx","switch":1}
     * 请求2(比较全的属性)：{"pro":"set_light_param","cmd":204,"user":"xxx","pwd":"xxx","switch":1,"brightness":30,"lightTime":1,"timedOnSwitch":1,
     * "timedOnTime":"00:00","timedOnDays":"1111111","timedOffSwitch":1,"timedOffTime":"24:00","timedOffDays":"1111111"}
     * 请求3(比较全的属性(老版定时开关，M就是分钟)：{"pro":"set_light_param","cmd":204,"user":"xxx","pwd":"xxx","switch":1,"brightness":30,"lightTime":1,
     * "timedOnSwitch":1,"timedOnM":0,"timedOnDays":"1111111","timedOffSwitch":1,"timedOffM":1440,"timedOffDays":"1111111"}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setLightParamProtocol(String uid, String user, String pwd, Bell2LightBean infoBean) {
        // infoBean is dereferenced without a null check, so callers must pass a bean. All nine
        // light fields are sent on every call, including both the timed-on and timed-off
        // schedules.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_light_param");
        map.put("cmd", 204);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("switch", infoBean.totalSwitch);
        map.put("brightness", infoBean.brightness);
        map.put("lightTime", infoBean.lightTime);
        map.put("timedOnSwitch", infoBean.timedOnSwitch);
        // The timed-on and timed-off times are sent under the string keys timedOnTime and
        // timedOffTime; the minute-count keys timedOnM and timedOffM from the older request layout
        // are never put.
        map.put("timedOnTime", infoBean.timedOnTime);
        map.put("timedOnDays", infoBean.timedOnDays);
        map.put("timedOffSwitch", infoBean.timedOffSwitch);
        map.put("timedOffTime", infoBean.timedOffTime);
        map.put("timedOffDays", infoBean.timedOffDays);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置探照灯(单一开关)
     * <p>
     * 请求：{"pro":"set_light_param","cmd":320,"user":"xxx","pwd":"xxx","switch":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setLightSwitchProtocol(String uid, String user, String pwd, int lightSwitch) {
        // cmd 320 sends only switch, whereas cmd 204 sends the whole light bean under the same
        // pro.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_light_param");
        map.put("cmd", 320);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("switch", lightSwitch);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置探照灯(单一亮度)
     * <p>
     * 请求：{"pro":"set_light_param","cmd":320,"user":"xxx","pwd":"xxx","brightness":30}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setLightBrightnessProtocol(String uid, String user, String pwd, int brightness) {
        // Sends only brightness under cmd 320; the value is not range-checked.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_light_param");
        map.put("cmd", 320);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("brightness", brightness);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取SD卡视频列表(按年份)
     * <p>
     * 请求：{"pro":"get_record_day","cmd":205,"user":"xxx","pwd":"xxx","year":2018}
     * 回复：{"result":100,"record_array":[7,8,9,10],"year":2018,"cmd":205,"status":"ok"}
     */
    public static void getDeviceVideoRecordYearProtocol(String uid, String user, String pwd, int year) {
        // year is sent as an int; the reply lists the months or days that have recordings.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_record_day");
        map.put("cmd", 205);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("year", year);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取SD卡视频列表(按天)
     * <p>
     * 请求：{"pro":"get_record_list","cmd":207,"user":"xxx","pwd":"xxx","ymd":"2018-10-23"}
     * 回复：{"result":100,"cmd":207,"status":"ok","recordlist":[{"file":"2018-10-23/1540274644.mp4","time":"14:30:44"}]}
     */
    public static void getDeviceVideoRecordDayProtocol(String uid, String user, String pwd, String ymd) {
        // ymd is sent as the caller's string, with no date-format check.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_record_list");
        map.put("cmd", 207);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("ymd", ymd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取SD卡视频流
     * <p>
     * 实时：{"pro":"play_record_file","cmd":206,"user":"xxx","pwd":"xxx","type":2}
     * 历史：{"pro":"play_record_file","cmd":206,"user":"xxx","pwd":"xxx","type":2,"filename":"2018-10-23/1540274644.mp4"}
     */
    public static void getDeviceVideoStreamProtocol(String uid, String user, String pwd, String file, int type) {
        // type is always sent; whether filename is present decides live versus recorded playback.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "play_record_file");
        map.put("cmd", 206);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("type", type);
        // An empty or null file leaves out filename, which gives the live form of the request; any
        // non-empty name gives the playback form for that recorded file.
        if (!TextUtils.isEmpty(file)) {
            map.put("filename", file);
        }
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取照片列表
     * <p>
     * 请求：{"pro":"get_photo_list","cmd":209,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"status":"no"}
     * 回复：{"photolist":[{"file":"1540275099.jpg"},{"file":"1540274853.jpg"},{"file":"1540274349.jpg"}],"result":100,"status":"ok","cmd":209}
     */
    public static void getPhotoListProtocol(String uid, String user, String pwd) {
        // Carries credentials only; file names come back in photolist.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_photo_list");
        map.put("cmd", 209);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取照片
     * <p>
     * 请求：{"pro":"download_photo_file","cmd":210,"user":"xxx","pwd":"xxx","photoname":"xxx","type":1}
     * 回复：{"result":100,"status":"ok","data":"*******BASE 64"}
     */
    public static void getPhotoProtocol(String uid, String user, String pwd, String photoName) {
        // type is fixed at 1, and photoname is sent as given.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "download_photo_file");
        map.put("cmd", 210);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("photoname", photoName);
        map.put("type", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：抓取快照
     * <p>
     * 请求：{"pro":"get_snapshot","cmd":211,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"status":"ok","data":"*********BASE64"}
     */
    public static void getSnapShotProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the image comes back as base64 data in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_snapshot");
        map.put("cmd", 211);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取音量值
     * <p>
     * 请求：{"pro":"get_vol","cmd":134,"user":"xxx","pwd":"xxx"}
     * 回复：{"result":100,"inputvol":7,"outputvol":8,"cmd":134,"status":"ok"}
     */
    public static void getVolInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; both volume levels come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_vol");
        map.put("cmd", 134);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置音量
     * <p>
     * 请求：{"pro":"set_vol","cmd":135,"user":"xxx","pwd":"xxx","inputvol":10,"outputvol":10}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVolInfoProtocol(String uid, String user, String pwd, int inputVol, int outputVol) {
        // Both volumes are always sent together, so changing one requires passing the current
        // value of the other.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_vol");
        map.put("cmd", 135);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("inputvol", inputVol);
        map.put("outputvol", outputVol);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取时间参数
     * <p>
     * 请求：{"pro":"get_datetime","cmd":214,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"cmd":214,"status":"ok","ntpSwitch":1,"dstSwitch":1,"timeZone":0,"ntpServer":"ntp.org","time":"19110101000001"}
     */
    public static void getDateInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the NTP, DST, time zone and time fields come back in the
        // reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_datetime");
        map.put("cmd", 214);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置时间参数
     * <p>
     * 请求：{"pro":"set_datetime","cmd":215,"user":"xx","pwd":"xx","timeZone":0,"ntpSwitch":1,"ntpServer":"ntp.org","dstSwitch":1,"time":31011909830806}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setDateInfoProtocol(String uid, String user, String pwd, Bell2DateBean infoBean) {
        // infoBean is dereferenced without a null check. time is taken from the bean as given and
        // is not computed from the phone clock here.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_datetime");
        map.put("cmd", 215);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("ntpSwitch", infoBean.ntpSwitch);
        map.put("dstSwitch", infoBean.dstSwitch);
        map.put("timeZone", infoBean.timeZone);
        map.put("ntpServer", infoBean.ntpServer);
        map.put("time", infoBean.time);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取升级配置信息
     * <p>
     * 请求：{"pro":"get_upgrade_config","cmd":216,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"cmd":216,"status":"ok","lockversion":0,"lockaddr":"","version":"2.0.9.12456","doorcard":"","keyCode":"*************","doorUrl":""}
     */
    public static void getUpgradeConfigProtocol(String uid, String user, String pwd) {
        // Carries credentials only; version and related upgrade fields come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_upgrade_config");
        map.put("cmd", 216);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置升级配置信息
     * <p>
     * 请求：{"pro":"set_upgrade_config","cmd":217,"user":"xx","pwd":"xx","newVersion":"2.0.9.12456"}
     * 回复：{"result":100,"status":"no"}
     */
    public static void setUpgradeConfigProtocol(String uid, String user, String pwd, String newVersion) {
        // newVersion is sent as the caller's string; a version string with the same shape as the
        // get reply's version field can be passed.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_upgrade_config");
        map.put("cmd", 217);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("newVersion", newVersion);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取云台转动信息
     * <p>
     * 请求：{"pro":"get_ptz_param","cmd":1012,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"cmd":1012,"status":"ok","speed":1}
     */
    public static void getMoveParamsProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the speed comes back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_ptz_param");
        map.put("cmd", 1012);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置云台转动
     * <p>
     * 请求-左：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":0,"step":450}
     * 请求-右：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":1,"step":450}
     * 回复：{"result":100,"status":"ok"}
     * <p>
     * 请求-顺时针360：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":2}
     * 请求-逆时针360：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":3}
     * 回复：{"result":100,"status":"no ok"}
     * <p>
     * 请求-上：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":5,"step":450}
     * 请求-下：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":6,"step":450}
     * 回复：{"result":100,"status":"no ok"}
     * <p>
     * 请求-上360：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":7}
     * 请求-下360：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":8}
     * 回复：{"result":100,"status":"no ok"}
     * <p>
     * 请求-上下左右复位：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":4}
     * 请求-上下复位：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":9}
     * 回复：{"result":100,"status":"ok"}
     * <p>
     * 请求-设置上下左右转速：{"pro":"ptz_control","cmd":1013,"user":"xx","pwd":"xx","command":10,"speed":288}
     * 回复：{"result":100,"status":"ok"}
     */

    /**
     * 向左转
     */
    public static void setMoveLeftProtocol(String uid, String user, String pwd, int step) {
        // All the pan-tilt builders below share ptz_control/1013 and differ only in command.
        // Commands 0, 1, 5 and 6 carry a step, 2, 3, 7 and 8 are full rotations without one, 4 and
        // 9 are resets, and 10 carries speed.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // Command 0 is sent with the caller's step, unchecked.
        map.put("command", 0);
        map.put("step", step);
        sendJsonProtocol(uid, map);
    }

    /**
     * 向右转
     */
    public static void setMoveRightProtocol(String uid, String user, String pwd, int step) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // Command 1 is sent with the caller's step, unchecked.
        map.put("command", 1);
        map.put("step", step);
        sendJsonProtocol(uid, map);
    }

    /**
     * 左右转到360度(顺逆)
     *
     * @param isClockwise 是否顺时针转动
     */
    public static void setMoveLeftRightRotateProtocol(String uid, String user, String pwd, boolean isClockwise) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // isClockwise true sends command 2 and false sends command 3; no step is included.
        map.put("command", isClockwise ? 2 : 3);
        sendJsonProtocol(uid, map);
    }

    /**
     * 向上转
     */
    public static void setMoveUpProtocol(String uid, String user, String pwd, int step) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // Command 5 is sent with the caller's step, unchecked.
        map.put("command", 5);
        map.put("step", step);
        sendJsonProtocol(uid, map);
    }

    /**
     * 向下转
     */
    public static void setMoveDownProtocol(String uid, String user, String pwd, int step) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // Command 6 is sent with the caller's step, unchecked.
        map.put("command", 6);
        map.put("step", step);
        sendJsonProtocol(uid, map);
    }

    /**
     * 上下转到360度(顺逆)
     *
     * @param isClockwise 是否顺时针转动
     */
    public static void setMoveUpDownRotateProtocol(String uid, String user, String pwd, boolean isClockwise) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // isClockwise true sends command 7 and false sends command 8; no step is included.
        map.put("command", isClockwise ? 7 : 8);
        sendJsonProtocol(uid, map);
    }

    /**
     * 上下左右复位
     */
    public static void setMoveLeftRightResetProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // Command 4 is the reset listed above for up, down, left and right together.
        map.put("command", 4);
        sendJsonProtocol(uid, map);
    }

    /**
     * 上下复位
     */
    public static void setMoveUpDownResetProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // Command 9 is the reset listed above for the up-down axis only.
        map.put("command", 9);
        sendJsonProtocol(uid, map);
    }

    /**
     * 设置云台转速
     */
    public static void setMoveSpeedProtocol(String uid, String user, String pwd, int speed) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "ptz_control");
        map.put("cmd", 1013);
        map.put("user", user);
        map.put("pwd", pwd);
        // 0x0A is command 10, the speed setting; speed is sent unchecked.
        map.put("command", 0x0A);
        map.put("speed", speed);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取推送信息
     * <p>
     * 请求：{"pro":"get_push","cmd":302,"user":"xx","pwd":"xx","UserUUID":"xx"，"phonetype":1}
     * 回复：{"result":100,"status":"ok","enable":1}
     */
    public static void getPushInfoProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_push");
        map.put("cmd", 302);
        map.put("user", user);
        map.put("pwd", pwd);
        // Identifies the phone by UserUUID and phonetype 1, the same pair the set_push builders
        // send.
        map.put("UserUUID", BellHelper.getPhoneUUID());
        map.put("phonetype", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置推送
     * <p>
     * 请求：{"pro":"set_push","cmd":118,"user":"xx","pwd":"xx","UserUUID":"xx","phonetype":1,"enable":0}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setPushProtocol(String uid, String user, String pwd, boolean isOpen) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_push");
        map.put("cmd", 118);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("UserUUID", BellHelper.getPhoneUUID());
        map.put("phonetype", 1);
        // Unlike setPushFcmProtocol, this sends no token, key or validity and does not touch the
        // push_enable preference; enable is 1 or 0 from isOpen alone.
        map.put("enable", isOpen ? 1 : 0);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：播放报警音
     * <p>
     * 请求：{"pro":"play_alarm_sound","cmd":303,"user":"xx","pwd":"xx","type":0}
     * 回复：{"result":100,"status":"play"}
     */
    public static void setPlayAlarmSoundProtocol(String uid, String user, String pwd, int type) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "play_alarm_sound");
        map.put("cmd", 303);
        map.put("user", user);
        map.put("pwd", pwd);
        // type is passed through unchecked and selects the sound on the device.
        map.put("type", type);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取升级进度
     * <p>
     * 请求：{"pro":"get_upgrade_status","cmd":304,"user":"xx","pwd":"xx"}
     * 回复：  Android:{"result":100,"status":"ok","gas":100,"progress":5,"version":"1.6.0.24847","doorCard":100,"lowCardVer":"xxxx"}
     * IOS:{"result":100,"status":"ok","gas":100,"progress":5,"version":"2.0.9.12456"}
     */
    public static void getUpdateProgressProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the progress and version fields come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_upgrade_status");
        map.put("cmd", 304);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取房门锁延时
     * <p>
     * 请求：{"pro":"get_unlock_param","cmd":1010,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"cmd":1010,"status":"ok","delayTime":1}
     */
    public static void getLockInfoProtocol(String uid, String user, String pwd) {
        // Carries credentials only; delayTime comes back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_unlock_param");
        map.put("cmd", 1010);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置房门锁延时
     * <p>
     * 请求：{"pro":"set_unlock_param","cmd":1011,"user":"xx","pwd":"xx","delayTime":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setLockInfoProtocol(String uid, String user, String pwd, int delayTime) {
        // Shares pro and cmd 1011 with setUnlockProtocol, which sends switch in place of
        // delayTime.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_unlock_param");
        map.put("cmd", 1011);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("delayTime", delayTime);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：开锁 - 房门1
     * <p>
     * 请求：{"pro":"set_unlock_param","cmd":1011,"user":"xx","pwd":"xx","switch":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setUnlockProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_unlock_param");
        map.put("cmd", 1011);
        map.put("user", user);
        map.put("pwd", pwd);
        // switch is fixed at 1; this is the parameterless unlock trigger on set_unlock_param.
        map.put("switch", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取电压
     * <p>
     * 请求：{"pro":"get_dimmingfilm_param","cmd":1015,"user":"xx","pwd":"xx"}
     * 回复：{"cmd":1015,"dimmingfilm":90.4,"pro":"get_dimming_param","status":"ok"}
     */
    public static void getDimmingFilmProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The get request uses pro get_dimmingfilm_param with cmd 1015.
        map.put("pro", "get_dimmingfilm_param");
        map.put("cmd", 1015);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置电压
     * <p>
     * 请求：{"pro":"set_dimmingfilm_param","cmd":1014,"user":"xx","pwd":"xx","dimmingfilm":90}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setDimmingFilmProtocol(String uid, String user, String pwd, int dimmingFilm) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_dimmingfilm_param");
        // The set request uses cmd 1014, one lower than the get request's 1015.
        map.put("cmd", 1014);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("dimmingfilm", dimmingFilm);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置通话控制 - 开始通话
     * <p>
     * 请求：{"pro":"set_calling_control","cmd":305,"user":"xx","pwd":"xx","callingControl":0}
     * 回复：{"status":"ok"}
     */
    public static void setAlarmCallAnswerProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_calling_control");
        map.put("cmd", 305);
        map.put("user", user);
        map.put("pwd", pwd);
        // callingControl 0 answers; the three set_calling_control/305 builders use 0, 1 and 2 for
        // answer, hang up and refuse.
        map.put("callingControl", 0);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置通话控制 - 通话结束
     * <p>
     * 请求：{"pro":"set_calling_control","cmd":305,"user":"xx","pwd":"xx","callingControl":1}
     * 回复：{"status":"ok"}
     */
    public static void setAlarmCallHangupProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_calling_control");
        map.put("cmd", 305);
        map.put("user", user);
        map.put("pwd", pwd);
        // callingControl 1 ends the call under the same set_calling_control/305 pair.
        map.put("callingControl", 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置通话控制 - 拒绝通话
     * <p>
     * 请求：{"pro":"set_calling_control","cmd":305,"user":"xx","pwd":"xx","callingControl":2}
     * 回复：{"status":"ok"}
     */
    public static void setAlarmCallRefuseAnswerProtocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_calling_control");
        map.put("cmd", 305);
        map.put("user", user);
        map.put("pwd", pwd);
        // callingControl 2 refuses the call under the same set_calling_control/305 pair.
        map.put("callingControl", 2);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：开锁 - 房门1
     * <p>
     * 请求：{"pro":"lock_control","value":1,"cmd":1021,"user":"xx","pwd":"xx"}
     * 回复：{"status":"ok"}
     */
    public static void setDioUnlock1Protocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "lock_control");
        // value is put before cmd here, so the map order is pro, value, cmd, user, pwd, unlike the
        // usual pro, cmd order.
        map.put("value", 1);
        map.put("cmd", 1021);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：开锁 - 房门2
     * <p>
     * 请求：{"pro":"lock_control","value":0,"cmd":1022,"user":"xx","pwd":"xx"}
     * 回复：{"status":"ok"}
     */
    public static void setDioUnlock2Protocol(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "lock_control");
        // The second lock uses value 0 and cmd 1022. setUnlock2Protocol sends the same pro and cmd
        // with lock2Switch in place of value.
        map.put("value", 0);
        map.put("cmd", 1022);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频反转
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xx","pwd":"xx","rotmir":0}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setVideoReversalProtocol(String uid, String user, String pwd, int rotMir) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        // rotMir is passed through as the rotmir key under set_parms/301.
        map.put("rotmir", rotMir);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置视频夜视 - 红外切换灯
     * <p>
     * 请求：{"pro":"set_parms","cmd":301,"user":"xx","pwd":"xx","ircut":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setInfraredLightProtocol(String uid, String user, String pwd, int irCut) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_parms");
        map.put("cmd", 301);
        map.put("user", user);
        map.put("pwd", pwd);
        // irCut is passed through as the ircut key under set_parms/301.
        map.put("ircut", irCut);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：配置阿里ali服务(视频上传)
     * <p>
     * 请求：{"pro":"set_oss_server","cmd":311,"user":"xx","pwd":"xx","access_key_id":"xx","access_key_secret":"xx"}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setOssServerProtocol(String uid, String user, String pwd) {

        // Both credential fields are produced at call time by AES decryption of fixed hex strings,
        // using ECB mode, PKCS5 padding and no IV (the null argument). Nothing is cached, so every
        // call decrypts again.
        byte[] bytes = EncryptUtils.decryptHexStringAES(
                "51c576edc245e2dd9fe3c5679783c6239de0084140ffa9dc0083c363e3d91842",
                "AES_KEY_PLACEHOLDER_000000000000".getBytes(),
                "AES/ECB/PKCS5Padding",
                null);
        byte[] bytes2 = EncryptUtils.decryptHexStringAES(
                "6d58fc38da9389fcd0dc04ab52d7ff8d0e6c828c959906302a54e19d15ed6f25",
                "AES_KEY_PLACEHOLDER_000000000000".getBytes(),
                "AES/ECB/PKCS5Padding",
                null);

        // The log line records that the step ran without including either decrypted value.
        EvtenorLogger.d("setOssServerProtocol", "keyId and keySecret decrypted");

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_oss_server");
        map.put("cmd", 311);
        map.put("user", user);
        map.put("pwd", pwd);
        // new String(byte[]) uses the platform default charset to turn each decrypted byte array
        // into the sent text.
        map.put("access_key_id", new String(bytes));
        map.put("access_key_secret", new String(bytes2));
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取阿里云ali数据
     * <p>
     * 请求：{"pro":"get_oss_server","cmd":310,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"status":"ok","access_key_id":"xx","access_key_secret":"xx"}
     */
    public static void getOssServerProtocol(String uid, String user, String pwd) {
        // Carries credentials only; the two access fields come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_oss_server");
        map.put("cmd", 310);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取SD卡照片列表(按年份)
     * <p>
     * 请求：{"pro":"get_photo_day","cmd":1031,"user":"xx","pwd":"xx","year":2018}
     * 回复：{"result":100,"photo_array":[1],"year":2018,"cmd":1031,"status":"ok"}
     */
    public static void getSdPhotoDay(String uid, String user, String pwd, int year) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_photo_day");
        map.put("cmd", 1031);
        map.put("user", user);
        map.put("pwd", pwd);
        // year is sent as an int; the reply lists the days that have photos.
        map.put("year", year);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取SD卡照片列表(按天)
     * <p>
     * 请求：{"pro":"get_photo_list_day","cmd":1032,"user":"xxx","pwd":"xxx","ymd":"2018-10-23"}
     * 回复：{"result":100,"cmd":1032,"status":"ok","photolist":[{"file":"2018-10-23/1540274644.jpg","time":"14:30:44"}]}
     */
    public static void getSdPhotoDayRecord(String uid, String user, String pwd, String ymd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_photo_list_day");
        map.put("cmd", 1032);
        map.put("user", user);
        map.put("pwd", pwd);
        // ymd is sent as the caller's string, with no date-format check.
        map.put("ymd", ymd);
        sendJsonProtocol(uid, map);
    }

    /**
     * 密码锁
     */

    /**
     * Json指令：获取门锁参数
     * <p>
     * 请求：{"pro":"get_lockparms","cmd":1100,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"cmd":1100,"status":"ok","lock1_timedelay":1,"lock2_timedelay":1}
     */
    public static void getLockParams(String uid, String user, String pwd) {
        // Carries credentials only; both lock delays come back in the reply.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_lockparms");
        map.put("cmd", 1100);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：门锁延时
     * <p>
     * 请求：{"pro":"lock_control","cmd":1101,"user":"xx","pwd":"xx","lock1_timedelay":1,"lock2_timedelay":1}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setLockParams(String uid, String user, String pwd, int lock1_timedelay, int lock2_timedelay) {
        // Both delays are always sent together. cmd 1101 separates this request from the
        // lock_control unlock builders that share the same pro.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "lock_control");
        map.put("cmd", 1101);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("lock1_timedelay", lock1_timedelay);
        map.put("lock2_timedelay", lock2_timedelay);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取门铃配置
     * <p>
     * 请求：{"pro":"get_bell_config","cmd":1102,"user":"xx","pwd":"xx"}
     * 回复：{"status":"ok","result":100,"DND":0,"lookTime":20,"talkTime":60,"callTime":60,"pushSwitch":1,"ntpSwitch":1,"dstSwitch":1,"timeZone":0,"ntpServer":"ntp.org"}
     */
    public static void getBellConfig(String uid, String user, String pwd) {
        // Carries credentials only; every bell setting comes back in one reply, while the 1103
        // setters below each change one or two of them.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_bell_config");
        map.put("cmd", 1102);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置门铃 - 免打扰开关、提示音开关、报警信息时间
     * <p>
     * 请求1(免打扰开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","dndEnabled":0}
     * 请求2(提示音开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","lookTime":20}
     * 请求3(提示音开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","talkTime":60}
     * 请求4(报警信息时间)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","callTime":60}
     * 请求5(推送开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","pushSwitch":1}
     * 请求6(移动侦测报警开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","alarmSwitch":0}
     * 请求7(移动侦测开关 以及 推送开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","alarmSwitch":0,"pushSwitch":1}
     * 请求8(移动侦测录像开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","alarmVideo":0}
     * 请求9(移动侦测灵敏开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","alarmSensitivity":2}
     * 请求9(移动侦测灵敏开关 以及 移动侦测录像开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","alarmSensitivity":2,"alarmVideo":0}
     * 请求10(留言开关)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","msgSwitch":0}
     * 请求11(码流质量)：{"pro":"set_bell_config","cmd":1103,"user":"xx","pwd":"xx","videoConfig":0}
     * 回复：{"result":100,"status":"ok"}
     */
    public static void setDndEnabled(String uid, String user, String pwd, int DND) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        // The DND argument is sent under the key dndEnabled.
        map.put("dndEnabled", DND);
        // PushManager.setDNDEnableUser(user) runs before the send, and it runs even when the send
        // is later dropped, because the empty-uid check happens inside sendJsonProtocol.
        PushManager.setDNDEnableUser(user);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends the lookTime argument as the single set_bell_config/1103 field. The other bell
     * settings are absent from the message, so each setter below changes only its own keys.
     */
    public static void setLockTime(String uid, String user, String pwd, int lookTime) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("lookTime", lookTime);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends talkTime as the single 1103 field; the value is not range-checked.
     */
    public static void setTalkTime(String uid, String user, String pwd, int talkTime) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("talkTime", talkTime);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends callTime as the single 1103 field; the value is not range-checked.
     */
    public static void setCallTime(String uid, String user, String pwd, int callTime) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("callTime", callTime);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends pushSwitch under set_bell_config. This is separate from the set_push enable flag sent
     * by setPushProtocol and does not touch the push_enable preference.
     */
    public static void setPushSwitch(String uid, String user, String pwd, int pushSwitch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("pushSwitch", pushSwitch);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends alarmSwitch under set_bell_config/1103, not under set_alarm/108 as
     * setAlarmSwitchProtocol does.
     */
    public static void setAlarmSwitch(String uid, String user, String pwd, int alarmSwitch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("alarmSwitch", alarmSwitch);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends the motion alarm switch and the push switch in one 1103 message, in that order.
     */
    public static void setAlarmPushSwitch(String uid, String user, String pwd, int alarmSwitch, int pushSwitch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("alarmSwitch", alarmSwitch);
        map.put("pushSwitch", pushSwitch);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends alarmVideo as the single 1103 field.
     */
    public static void setAlarmVideoSwitch(String uid, String user, String pwd, int alarmVideo) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("alarmVideo", alarmVideo);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends alarmSensitivity as the single 1103 field; the value is not range-checked.
     */
    public static void setAlarmSensitivitySwitch(String uid, String user, String pwd, int alarmSensitivity) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("alarmSensitivity", alarmSensitivity);
        sendJsonProtocol(uid, map);
    }

    /**
     * The keys are put as alarmSensitivity and then alarmVideo, the reverse of the parameter
     * order.
     */
    public static void setAlarmVideoAndSensitivitySwitch(String uid, String user, String pwd, int alarmVideo, int alarmSensitivity) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("alarmSensitivity", alarmSensitivity);
        map.put("alarmVideo", alarmVideo);
        sendJsonProtocol(uid, map);
    }

    /**
     * Sends msgSwitch as the single 1103 field.
     */
    public static void setVoicemailSwitch(String uid, String user, String pwd, int msgSwitch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("msgSwitch", msgSwitch);
        sendJsonProtocol(uid, map);
    }

    /**
     * Uses its own pair, set_auto_reboot/1111, rather than set_bell_config.
     */
    public static void setAutoRebootSwitch(String uid, String user, String pwd, int autoReboot) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_auto_reboot");
        map.put("cmd", 1111);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("autoReboot", autoReboot);
        sendJsonProtocol(uid, map);
    }

    /**
     * The get pair is get_auto_reboot/1110, one below the set command's 1111.
     */
    public static void getAutoRebootSwitch(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_auto_reboot");
        map.put("cmd", 1110);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * The boolean is inverted on the wire: true sends videoConfig 0 and false sends 1.
     */
    public static void setVideoResolutionSwitch(String uid, String user, String pwd, boolean isSwitch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_bell_config");
        map.put("cmd", 1103);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("videoConfig", isSwitch ? 0 : 1);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取设备日志
     * <p>
     * 请求：{"pro":"get_unlock_log","cmd":1104,"user":"xx","pwd":"xx"}
     * 回复：{"pro":"config_change_log","cmd":1104,"log_array":[{"time":"2018-12-8,17:36:16","code":14,"user":"888888"}]}
     */
    public static void getDeviceLog(String uid, String user, String pwd) {
        // Carries credentials only; the log entries come back in log_array.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_unlock_log");
        map.put("cmd", 1104);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取新日志条数
     * <p>
     * 请求：{"pro":"get_unlock_log","cmd":1112,"user":"xx","pwd":"xx"}
     * 回复：{"result":100,"log_newNum":0}
     */
    public static void getDeviceLogNewNum(String uid, String user, String pwd) {
        // Uses the same pro as getDeviceLog, and only cmd 1112 separates the count request from
        // the full log request.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_unlock_log");
        map.put("cmd", 1112);
        map.put("user", user);
        map.put("pwd", pwd);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：获取门锁白名单 - 手机 - 指纹 - 卡片
     * <p>
     * 请求：{"pro":"get_lock_user","cmd":1105,"user":"xx","pwd":"xx","userType":1}
     * 回复：{"pro":"set_lock_user","cmd":1105,"status":"ok","userType":1,"all_num":5,"num":1,"user_array":[{"pwd":"2385944407","name":"1111","id":10935}]}
     */
    public static void getLockList(String uid, String user, String pwd, int userType) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_lock_user");
        map.put("cmd", 1105);
        map.put("user", user);
        map.put("pwd", pwd);
        // userType selects which whitelist (phone, fingerprint or card) is returned and is passed
        // through as given.
        map.put("userType", userType);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：添加门锁白名单 - 普通类型 0 1 2 3 - 1是指纹/2是卡片/3是未知类型/0是密码
     * <p>
     * 请求：{"pro":"add_lock_user","cmd":1106,"user":"xx","pwd":"xx","userType":0,
     * "lockName":"11111","relayType":1,"cardPwdID":"2385944407","lockDelay":5}
     * 回复：每次返回普通类型都是指纹
     * {"pro":"add_lock_user","cmd":1106,"status":"ok","result":100,"userType":1,"cardPwdID":"3A403507E7","lockName":"1111","lockDelay":1}
     * {"pro":"add_lock_user","cmd":1106,"status":"ok","result":104}
     */
    public static void addLockNormal(String uid, String user, String pwd, int userType, String lockName, int relayType, String cardPwdID, int lockDelay) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "add_lock_user");
        map.put("cmd", 1106);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("userType", userType);
        map.put("lockName", lockName);
        map.put("relayType", relayType);
        // For userType 3 or lower, including negatives, cardPwdID is read as a decimal string and
        // converted through BigInteger and LockUtil.Hex10To16 before sending; higher types are
        // sent unchanged. A non-numeric string throws NumberFormatException, and a null throws
        // NullPointerException from the BigInteger constructor, before anything is sent.
        if (userType <= 3) {
            cardPwdID = LockUtil.Hex10To16(new BigInteger(cardPwdID));
        }
        map.put("cardPwdID", cardPwdID);
        map.put("lockDelay", lockDelay);

        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：添加门锁白名单 - 定时类型 96 97 98 99 - 96是指纹/97是卡片/98是未知/99是密码
     * <p>
     * 请求：{"pro":"add_lock_user","cmd":1106,"user":"xx","pwd":"xx","userType":99,"lockName":"11111","sch":3,"cardPwdID":"2385944407","startTime":0,"endTime":23}
     * 回复：每次返回定时类型都是密码
     * {"pro":"add_lock_user","cmd":1106,"status":"ok","result":100,"userType":99,"sch":3,"cardPwdID":"8E313905E7","lockName":"1111","startTime":00,"endTime":23}
     * {"pro":"add_lock_user","cmd":1106,"status":"ok","result":104}
     */
    public static void addLockTimer(String uid, String user, String pwd, int userType, String lockName, int sch, String cardPwdID, int startTime, int endTime) {
        // Timer entries carry sch, startTime and endTime in place of relayType and lockDelay.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "add_lock_user");
        map.put("cmd", 1106);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("userType", userType);
        map.put("lockName", lockName);
        map.put("sch", sch);
        // The same decimal-to-hex conversion as addLockNormal applies, so timer types 96 to 99
        // keep cardPwdID as given, and only types 3 or lower passed here are converted.
        if (userType <= 3) {
            cardPwdID = LockUtil.Hex10To16(new BigInteger(cardPwdID));
        }
        map.put("cardPwdID", cardPwdID);
        map.put("startTime", startTime);
        map.put("endTime", endTime);

        sendJsonProtocol(uid, map);
    }

    /**
     * Adds a whitelist entry valid from now, with an end time derived from the second argument.
     * cardPwdID follows the same conversion rule as the other add builders.
     */
    public static void addLockAuto(String uid, String user, String pwd, int userType,
                                   String lockName, String cardPwdID, int second) {
        // start is the current Unix time in whole seconds. end adds second times 3600; for
        // example, a second of 2 gives end = start + 7200. The 3600L literal makes the product a
        // long, so large values do not overflow int.
        long start = System.currentTimeMillis() / 1000;
        long end = start + (second * 3600L);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "add_lock_user");
        map.put("cmd", 1106);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("userType", userType);
        map.put("lockName", lockName);
        if (userType <= 3) {
            cardPwdID = LockUtil.Hex10To16(new BigInteger(cardPwdID));
        }
        map.put("cardPwdID", cardPwdID);
        // startTime and endTime are sent here as long epoch seconds, whereas addLockTimer sends
        // the caller's int values.
        map.put("startTime", start);
        map.put("endTime", end);

        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：删除门锁白名单
     * <p>
     * 请求：{"pro":"del_lock_user","cmd":1107,"user":"xx","pwd":"xx","userType":1,"lockName":"1111"}
     * 回复：{"status":"ok","result":100}
     */
    public static void deleteLock(String uid, String user, String pwd, int userType, String lockName) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "del_lock_user");
        map.put("cmd", 1107);
        map.put("user", user);
        map.put("pwd", pwd);
        // An entry is identified by userType together with lockName; no cardPwdID is sent.
        map.put("userType", userType);
        map.put("lockName", lockName);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：查询门锁定时列表
     * <p>
     * 请求：{"pro":"get_locksch","cmd":1108,"user":"xx","pwd":"xx"}
     * 回复：{"pro":"get_locksch","cmd":1108,"status":"ok","locksch_num":1,"locksch_array":[{"sch":1,"cardPwdID":"","lockName":"1111","startTime":0,"endTime":23}]}
     */
    public static void getLockSch(String uid, String user, String pwd) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "get_locksch");
        map.put("cmd", 1108);
        map.put("user", user);
        map.put("pwd", pwd);
        // Carries credentials only; the schedule entries come back in locksch_array.
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：设置门锁定时
     * <p>
     * 请求：{"pro":"set_locksch","cmd":1108,"user":"xx","pwd":"xx","array":[{"sch":1,"lockName":"","startTime":0,"endTime":23}]}
     * 回复：{"status":"ok","result":100}
     */
    public static void setLockSch(String uid, String user, String pwd, List<LockTimerListBean.LockTimerBean> list) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "set_locksch");
        map.put("cmd", 1108);
        map.put("user", user);
        map.put("pwd", pwd);
        // A null or empty list is replaced by a one-element list holding a default LockTimerBean,
        // so the array sent is never empty. A caller's non-empty list is put into the map as it
        // is.
        if (null == list || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(new LockTimerListBean.LockTimerBean());
        }
        // The list is serialized along with the rest of the map, so each bean's fields become the
        // keys of one array element.
        map.put("array", list);
        sendJsonProtocol(uid, map);
    }

    /**
     * Json指令：参数配置 - 开锁1
     * <p>
     * 请求：{"pro":"lock_control","cmd":1021,"user":"xx","pwd":"xx","lock1Switch":1}
     * 回复：{"status":"ok","result":100}
     */
    public static void setUnlock1Protocol(String uid, String user, String pwd, int lock1Switch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "lock_control");
        map.put("cmd", 1021);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("lock1Switch", lock1Switch);
        // PushManager.setUnlock1User(user) is called before the send, and it runs even when
        // sendJsonProtocol later drops the message.
        PushManager.setUnlock1User(user);
        sendJsonProtocol(uid, map);
    }


    /**
     * Json指令：参数配置 - 开锁2
     * <p>
     * 请求：{"pro":"lock_control","cmd":1022,"user":"xx","pwd":"xx","lock2Switch":1}
     * 回复：{"status":"ok","result":100}
     */
    public static void setUnlock2Protocol(String uid, String user, String pwd, int lock2Switch) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pro", "lock_control");
        map.put("cmd", 1022);
        map.put("user", user);
        map.put("pwd", pwd);
        map.put("lock2Switch", lock2Switch);
        // PushManager.setUnlock2User(user) is called before the send, and it runs even when
        // sendJsonProtocol later drops the message.
        PushManager.setUnlock2User(user);
        sendJsonProtocol(uid, map);
    }

}
