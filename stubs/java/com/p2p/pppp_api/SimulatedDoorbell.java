package com.p2p.pppp_api;

import com.media.MediaJni;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * A simulated doorbell behind the PPCS stand-in (its settings are described in PPCS_APIs).
 * <p>
 * Channel 0, app to doorbell: 00 00 A0 80, little-endian u32 length, UTF-8 JSON
 * {"pro","cmd","user","pwd",...}. Every command is checked against the doorbell's users
 * (result -1 unknown user, -3 wrong password) and answered on channel 0 with the 8-byte head
 * (u16 0x0A06, u16 0x80A0, u32 length) and a JSON reply that carries "cmd" and "result" (100 on
 * success, -1 when refused). Set commands keep their values and get commands return them. The
 * snapshot (211) is answered with the head's cmd 0x6015 and a JPEG instead.
 * <p>
 * Media frames carry the 32-byte stream head (start code 0xA815AA55, see Bell2StreamHeadBean).
 * After "stream" (111) the doorbell sends video on channel 1 (10 frames/s, each a 16-byte frame
 * whose first 3 bytes are the Y, U, V of its colour, which the media stand-in's decoder paints)
 * and audio on channel 2 (80 ms IMA ADPCM frames of a 400 Hz tone made with MediaJni.encode, or
 * silence when the media library is not loaded) until it is stopped. A recorded clip (206) plays
 * on channel 4 with IMA ADPCM audio, an event photo (210) arrives on channel 4 in 1 KiB picture parts.
 * Calls and alarms go out on channel 5 as "type=N;time=S;" after the head u16 0x0A01, u16 0,
 * u32 length; when one session answers a call (305), the others get "type=3". Talk frames written
 * on channel 3 are counted.
 */
final class SimulatedDoorbell {

    private static final int HEAD_REPLY = 0x0A06;
    private static final int HEAD_CALL = 0x0A01;
    private static final int CMD_JSON = 0x80A0;
    private static final int CMD_JPEG = 0x6015;
    private static final int STREAM_START_CODE = 0xA815AA55;

    private static final int VIDEO_INTERVAL_MS = 100;
    private static final int AUDIO_INTERVAL_MS = 80;
    /** recorded clips are 31 frames, frameNo 0..30, at 10 frames/s */
    private static final int CLIP_FRAMES = 31;
    private static final int CLIP_FPS = 10;
    private static final int PHOTO_PART = 1024;
    private static final int SD_TOTAL_MB = 7600;
    private static final int CLIP_MB = 2;
    private static final int REBOOT_DELAY_MS = 1000;
    private static final int REBOOT_TIME_MS = 3000;

    private static final int LOCK_CLOSE = 0;
    private static final int LOCK_AUTO = 2;

    /** Y, U, V of the live picture, of recorded clips, and of snapshots and photos */
    private static final int[] LIVE_YUV = {82, 90, 240};
    private static final int[] CLIP_YUV = {41, 240, 110};
    private static final int[] PHOTO_YUV = {150, 110, 140};

    private static final Pattern ID_FORMAT = Pattern.compile("^[A-Za-z]{3,7}-?\\d{6}-?[A-Za-z0-9]{5}$");

    private static final ScheduledExecutorService TIMER = Executors.newScheduledThreadPool(2, r -> {
        Thread thread = new Thread(r, "SimulatedDoorbell");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<String, SimulatedDoorbell> BELLS = new LinkedHashMap<>();

    /** the get commands answered from the stored values, with their keys and factory values */
    private static final Map<Integer, String[]> GET_KEYS = new HashMap<>();
    /** the set commands whose values are stored as sent */
    private static final int[] SET_COMMANDS = {108, 122, 135, 204, 320, 1014, 1101, 1103, 1111};
    private static final String DEFAULTS = "{"
            // 107/108 motion alarm; alarmSwitch is also the bell config's (1102/1103)
            + "alarmSwitch:0,alarmType:2,sensitivity:2,alarmRecord:1,recordTime:30,alarmLink:0,"
            // 1102/1103 bell config
            + "dndEnabled:0,lookTime:60,talkTime:60,callTime:30,pushSwitch:1,alarmVideo:0,"
            + "alarmSensitivity:2,msgSwitch:0,videoConfig:0,powerSave:0,"
            // 1100/1101 locks (status 0 closed, 1 open, 2 open then closed after the delay)
            + "lock1_status:0,lock1_timedelay:3,lock2_status:0,lock2_timedelay:3,photo_num:1,"
            // 1110/1111, 121/122, 134/135, 1010/1011, 1015/1014
            + "autoReboot:0,recordcov:1,timerecord:0,start_time:0,end_time:86400,record_time:600,"
            + "inputvol:7,outputvol:8,delayTime:5,dimmingfilm:90,"
            // 203/204/320 light (times in seconds of the day, days one bit a weekday)
            + "switch:0,brightness:50,lightTime:30,timedOnSwitch:0,timedOnTime:64800,timedOnDays:127,"
            + "timedOffSwitch:0,timedOffTime:21600,timedOffDays:127,"
            // 1012/1013 pan and tilt
            + "left_right_pos:2000,up_down_pos:500,left_right_total_step:4000,up_down_total_step:1000,"
            + "left_right_cruise:0,up_down_cruise:0,speed:2,"
            // 301 picture and sleep, 214/215 date
            + "luminance:50,contrast:50,hue:50,satuature:50,rotmir:0,ircut:0,devSleepEnable:0,"
            + "devSleepTimeout:6,timeZone:0,dstSwitch:0,ntpSwitch:1,ntpServer:'pool.ntp.org'}";

    static {
        GET_KEYS.put(107, new String[]{"alarmSwitch", "alarmType", "sensitivity", "alarmRecord", "recordTime", "alarmLink"});
        GET_KEYS.put(121, new String[]{"recordcov", "timerecord", "start_time", "end_time", "record_time"});
        GET_KEYS.put(134, new String[]{"inputvol", "outputvol"});
        GET_KEYS.put(203, new String[]{"switch", "brightness", "lightTime", "timedOnSwitch", "timedOnTime",
                "timedOnDays", "timedOffSwitch", "timedOffTime", "timedOffDays"});
        GET_KEYS.put(1010, new String[]{"delayTime"});
        GET_KEYS.put(1012, new String[]{"left_right_pos", "up_down_pos", "left_right_total_step",
                "up_down_total_step", "left_right_cruise", "up_down_cruise", "speed"});
        GET_KEYS.put(1015, new String[]{"dimmingfilm"});
        GET_KEYS.put(1100, new String[]{"lock1_status", "lock1_timedelay", "lock2_status", "lock2_timedelay", "photo_num"});
        GET_KEYS.put(1102, new String[]{"dndEnabled", "lookTime", "talkTime", "callTime", "pushSwitch",
                "alarmSwitch", "alarmVideo", "alarmSensitivity", "msgSwitch", "videoConfig", "powerSave"});
        GET_KEYS.put(1110, new String[]{"autoReboot"});
    }

    private static byte[] sToneAdpcm;

    // ------------------------------------------------------------------------------------------
    // The doorbells

    static synchronized void ensureCreated() {
        if (BELLS.isEmpty()) {
            createAll();
        }
    }

    static synchronized void createAll() {
        for (SimulatedDoorbell bell : BELLS.values()) {
            bell.setOnline(false);
        }
        BELLS.clear();
        String[] dids = System.getProperty("ppcs.doorbells", "SIMB-000001-AAAAA,SIMB-000002-BBBBB").split(",");
        for (int i = 0; i < dids.length; i++) {
            String did = dids[i].trim();
            if (!did.isEmpty()) {
                BELLS.put(key(did), new SimulatedDoorbell(did, i + 1));
            }
        }
    }

    static synchronized SimulatedDoorbell find(String did) {
        ensureCreated();
        return did == null ? null : BELLS.get(key(did));
    }

    static synchronized List<SimulatedDoorbell> all() {
        ensureCreated();
        return new ArrayList<>(BELLS.values());
    }

    static boolean isValidId(String did) {
        return did != null && ID_FORMAT.matcher(did).matches();
    }

    private static String key(String did) {
        return did.replace("-", "").toUpperCase(Locale.US);
    }

    // ------------------------------------------------------------------------------------------
    // One doorbell

    private final String did;
    private final int number;

    private String name;
    private final String version = "2.1.0.100";
    private final int type = Integer.getInteger("ppcs.doorbell.type", 83);
    /** user -> {password, admin flag}; the first user is the admin */
    private final Map<String, Object[]> users = new LinkedHashMap<>();
    private JSONObject values;
    private long clockOffset;
    private String wifiSsid;
    private final Map<String, Integer> pushEnable = new HashMap<>();
    private final List<JSONObject> lockUsers = new ArrayList<>();
    private JSONArray lockSchedule = new JSONArray();
    private final List<JSONObject> events = new ArrayList<>();
    private int newEvents;
    private int fileNo;
    private int talkBytes;
    private volatile boolean online = true;
    private final Map<PPCS_APIs.Session, Link> links = new LinkedHashMap<>();

    /**
     * The doorbell side of one session: unparsed command bytes, and the streams it sends.
     */
    private static final class Link {
        final ByteArrayOutputStream commands = new ByteArrayOutputStream();
        boolean video;
        boolean audio;
        int videoNo;
        int audioNo;
        ScheduledFuture<?> videoTask;
        ScheduledFuture<?> audioTask;
        ScheduledFuture<?> playbackTask;

        void stopAll() {
            video = false;
            audio = false;
            cancel(videoTask);
            cancel(audioTask);
            cancel(playbackTask);
            videoTask = null;
            audioTask = null;
            playbackTask = null;
        }
    }

    private SimulatedDoorbell(String did, int number) {
        this.did = did;
        this.number = number;
        factoryReset();
    }

    private synchronized void factoryReset() {
        name = "Doorbell " + number;
        users.clear();
        String[] entries = System.getProperty("ppcs.doorbell.users", "admin:123456789").split(",");
        for (int i = 0; i < entries.length; i++) {
            String[] pair = entries[i].trim().split(":", 2);
            users.put(pair[0], new Object[]{pair.length > 1 ? pair[1] : "", i == 0 ? 1 : 0});
        }
        values = json(DEFAULTS);
        clockOffset = 0;
        wifiSsid = visibleWifi()[0][0];
        pushEnable.clear();
        lockUsers.clear();
        lockSchedule = new JSONArray();
        events.clear();
        newEvents = 0;
    }

    boolean isOnline() {
        return online;
    }

    synchronized int talkBytes() {
        return talkBytes;
    }

    synchronized void attach(PPCS_APIs.Session session) {
        links.put(session, new Link());
    }

    synchronized void detach(PPCS_APIs.Session session) {
        Link link = links.remove(session);
        if (link != null) {
            link.stopAll();
        }
    }

    void setOnline(boolean on) {
        online = on;
        if (!on) {
            List<PPCS_APIs.Session> sessions;
            synchronized (this) {
                sessions = new ArrayList<>(links.keySet());
            }
            for (PPCS_APIs.Session session : sessions) {
                session.close(PPCS_APIs.SESSION_CLOSED_REMOTE);
            }
        }
    }

    /**
     * Bytes the app wrote on a channel of one of this doorbell's sessions.
     */
    void receive(PPCS_APIs.Session session, int channel, byte[] data) {
        if (channel == 3) {
            // talk: one stream head and its audio per write
            if (data.length >= 32 && readLe32(data, 0) == STREAM_START_CODE) {
                synchronized (this) {
                    talkBytes += readLe32(data, 16);
                }
            }
            return;
        }
        if (channel != 0) {
            return;
        }
        List<String> commands = new ArrayList<>();
        synchronized (this) {
            Link link = links.get(session);
            if (link == null) {
                return;
            }
            link.commands.write(data, 0, data.length);
            byte[] buf = link.commands.toByteArray();
            int pos = 0;
            while (buf.length - pos >= 8) {
                if (buf[pos] != 0 || buf[pos + 1] != 0 || buf[pos + 2] != (byte) 0xA0 || buf[pos + 3] != (byte) 0x80) {
                    // out of step: drop what is buffered
                    pos = buf.length;
                    break;
                }
                int len = readLe32(buf, pos + 4);
                if (buf.length - pos - 8 < len) {
                    break;
                }
                commands.add(new String(buf, pos + 8, len, StandardCharsets.UTF_8));
                pos += 8 + len;
            }
            link.commands.reset();
            link.commands.write(buf, pos, buf.length - pos);
        }
        for (String command : commands) {
            handle(session, command);
        }
    }

    private synchronized void handle(PPCS_APIs.Session session, String command) {
        Link link = links.get(session);
        if (link == null) {
            return;
        }
        try {
            JSONObject req = new JSONObject(command);
            int cmd = req.optInt("cmd");
            String user = req.optString("user");
            JSONObject reply = new JSONObject().put("cmd", cmd);

            Object[] account = users.get(user);
            int auth = account == null ? -1 : account[0].equals(req.optString("pwd")) ? 100 : -3;
            if (auth < 0) {
                sendJson(session, reply.put("result", auth).put("status", "no ok"));
                return;
            }
            boolean done = true;
            switch (cmd) {
                case 100: // check_user
                    reply.put("type", type).put("admin", account[1]).put("mode", 0)
                            .put("devSleepEnable", values.getInt("devSleepEnable")).put("pushMode", 0)
                            .put("switchResolution", 1).put("supportSD", 1)
                            .put("heartStatus", 0).put("heart", 15);
                    break;
                case 101: // get_parms
                    reply.put("sysver", version).put("deviceName", name)
                            .put("tz", values.getInt("timeZone")).put("time", now())
                            .put("dstSwitch", values.getInt("dstSwitch"))
                            .put("alarmSwitch", values.getInt("alarmSwitch"))
                            .put("pirstatu", values.getInt("alarmSwitch"))
                            .put("ipAddr", "127.0.0.1")
                            .put("macAddr", String.format(Locale.US, "00:11:22:33:44:%02X", number))
                            .put("networkType", 2).put("signal", signalOf(wifiSsid));
                    copy(reply, "luminance", "contrast", "hue", "satuature", "rotmir", "ircut",
                            "devSleepEnable", "devSleepTimeout");
                    reply.put("lightSwitch", values.getInt("switch")).put("lightBrightness", values.getInt("brightness"));
                    // the microphone and speaker volumes set_vol (135) keeps
                    reply.put("mic", values.getInt("inputvol")).put("spk", values.getInt("outputvol"));
                    break;
                case 102: // dev_control: reboot, reset or heartbeat
                    if (req.optInt("reset") == 1) {
                        factoryReset();
                        reboot();
                    } else if (req.optInt("reboot") == 1) {
                        reboot();
                    }
                    break;
                case 103: // get_user
                    break;
                case 104: // add_user
                    done = !users.containsKey(req.optString("newuser"));
                    if (done) {
                        users.put(req.optString("newuser"), new Object[]{req.optString("newpwd"), req.optInt("admin")});
                        reply.put("newuser", req.optString("newuser")).put("admin", req.optInt("admin"));
                    }
                    break;
                case 105: // del_user
                    done = users.remove(req.optString("deluser")) != null;
                    reply.put("deluser", req.optString("deluser"));
                    break;
                case 106: { // edit_user
                    Object[] edited = users.get(req.optString("edituser"));
                    done = edited != null;
                    if (done) {
                        if (req.has("newpwd")) {
                            edited[0] = req.optString("newpwd");
                        }
                        if (req.has("admin")) {
                            edited[1] = req.optInt("admin");
                        }
                        reply.put("edituser", req.optString("edituser"));
                    }
                    break;
                }
                case 109: { // get_sd
                    int clips = 0;
                    for (JSONObject event : events) {
                        clips += event.optString("recordName").isEmpty() ? 0 : 1;
                    }
                    reply.put("sdstatus", 1).put("total", SD_TOTAL_MB).put("free", SD_TOTAL_MB - clips * CLIP_MB);
                    break;
                }
                case 110: // set_sd: format erases the recordings and the log
                    events.clear();
                    newEvents = 0;
                    break;
                case 111: // stream
                    if (req.has("video")) {
                        link.video = req.optInt("video") > 0;
                    }
                    if (req.has("audio")) {
                        link.audio = req.optInt("audio") > 0;
                    }
                    updateLive(session, link);
                    reply.put("video", link.video ? 1 : 0).put("audio", link.audio ? 1 : 0);
                    break;
                case 112: // get_wifi
                    reply.put("wifissid", wifiSsid).put("nettype", 1);
                    break;
                case 113: { // scan_wifi
                    JSONArray list = new JSONArray();
                    for (String[] wifi : visibleWifi()) {
                        list.put(new JSONObject().put("essid", wifi[0]).put("dBm", wifi[1] + " dBm")
                                .put("encryptionKey", "on"));
                    }
                    reply.put("wifiname", list);
                    break;
                }
                case 114: // set_wifi: only a network the doorbell sees
                    done = signalOf(req.optString("wifissid")) != 0;
                    if (done) {
                        wifiSsid = req.optString("wifissid");
                    }
                    break;
                case 118: // set_push
                    pushEnable.put(req.optString("UserUUID"), req.optInt("enable"));
                    break;
                case 206: // play_record_file: type 1 with a file starts, type 0 stops
                    cancel(link.playbackTask);
                    link.playbackTask = null;
                    if (req.optInt("type") != 0) {
                        done = hasFile("recordName", req.optString("filename"));
                        if (done) {
                            link.playbackTask = playClip(session);
                        }
                    }
                    break;
                case 210: // download_photo_file
                    done = hasFile("photoName", req.optString("photoname"));
                    if (done) {
                        sendPhoto(session);
                    }
                    break;
                case 211: // get_snapshot
                    session.deliver(0, head(HEAD_REPLY, CMD_JPEG, jpeg(320, 240, PHOTO_YUV)));
                    return;
                case 214: // get_datetime
                    reply.put("time", now());
                    copy(reply, "timeZone", "dstSwitch", "ntpSwitch", "ntpServer");
                    break;
                case 215: // set_datetime
                    if (req.has("time")) {
                        clockOffset = req.optLong("time") - System.currentTimeMillis() / 1000;
                    }
                    store(req, "timeZone", "dstSwitch", "ntpSwitch", "ntpServer");
                    break;
                case 301: // set_parms, or del_push
                    if ("del_push".equals(req.optString("pro"))) {
                        pushEnable.remove(req.optString("UserUUID"));
                    } else {
                        storeAll(req);
                    }
                    break;
                case 302: // get_push
                    Integer enable = pushEnable.get(req.optString("UserUUID"));
                    reply.put("enable", enable == null ? 0 : enable);
                    break;
                case 305: // set_calling_control: an answer (0) stops the call on the other phones
                    if (req.optInt("callingControl") == 0) {
                        byte[] answered = ("type=3;time=" + now() + ";").getBytes(StandardCharsets.UTF_8);
                        for (PPCS_APIs.Session other : links.keySet()) {
                            if (other != session) {
                                other.deliver(5, head(HEAD_CALL, 0, answered));
                            }
                        }
                    }
                    break;
                case 1001: // get device name
                    reply.put("deviceName", name).put("sysver", version)
                            .put("alarmSwitch", values.getInt("alarmSwitch"))
                            .put("pirstatu", values.getInt("alarmSwitch"));
                    break;
                case 1002: // set device name
                    name = req.optString("deviceName", name);
                    break;
                case 1011: // set_unlock_param: the lock delay ("switch" would open the door)
                    store(req, "delayTime");
                    break;
                case 1013: // ptz_control
                    move(req.optInt("command"), req.optInt("step"), req.optInt("speed"));
                    break;
                case 1021: // unlock door 1
                case 1022: // unlock door 2
                    unlock(cmd == 1021 ? 1 : 2, req.optInt(cmd == 1021 ? "lock1Switch" : "lock2Switch", LOCK_AUTO), user);
                    break;
                case 1104: { // get_unlock_log
                    JSONArray log = new JSONArray();
                    for (JSONObject event : events) {
                        log.put(event);
                    }
                    reply.put("log_array", log);
                    newEvents = 0;
                    break;
                }
                case 1105: { // get_lock_user
                    int userType = req.optInt("userType");
                    JSONArray list = new JSONArray();
                    for (JSONObject lock : lockUsers) {
                        if (lock.optInt("userType") == userType) {
                            list.put(lock);
                        }
                    }
                    reply.put("userType", userType).put("all_num", lockUsers.size())
                            .put("num", list.length()).put("user_array", list);
                    break;
                }
                case 1106: { // add_lock_user: a code or card may be stored once per type
                    JSONObject lock = payload(req);
                    for (JSONObject old : lockUsers) {
                        if (old.optInt("userType") == lock.optInt("userType")
                                && (old.optString("cardPwdID").equals(lock.optString("cardPwdID"))
                                || old.optString("lockName").equals(lock.optString("lockName")))) {
                            done = false;
                            break;
                        }
                    }
                    if (done) {
                        lockUsers.add(lock);
                        copyAll(lock, reply);
                    }
                    break;
                }
                case 1107: { // del_lock_user
                    done = false;
                    for (Iterator<JSONObject> it = lockUsers.iterator(); it.hasNext(); ) {
                        JSONObject lock = it.next();
                        if (lock.optInt("userType") == req.optInt("userType")
                                && lock.optString("lockName").equals(req.optString("lockName"))) {
                            it.remove();
                            done = true;
                        }
                    }
                    break;
                }
                case 1108: // get_locksch / set_locksch
                    if ("set_locksch".equals(req.optString("pro"))) {
                        // the app sends an empty list as one entry of type 0 (no mode): no schedule
                        JSONArray array = req.optJSONArray("array");
                        lockSchedule = new JSONArray();
                        for (int i = 0; array != null && i < array.length(); i++) {
                            JSONObject entry = array.optJSONObject(i);
                            if (entry != null && entry.optInt("type") != 0) {
                                lockSchedule.put(entry);
                            }
                        }
                    } else {
                        reply.put("locksch_num", lockSchedule.length()).put("locksch_array", lockSchedule);
                    }
                    break;
                case 1112: // get the number of new log entries
                    reply.put("log_newNum", newEvents);
                    break;
                default:
                    if (GET_KEYS.containsKey(cmd)) {
                        copy(reply, GET_KEYS.get(cmd));
                    } else if (isSetCommand(cmd)) {
                        storeAll(req);
                    } else {
                        done = false;
                    }
                    break;
            }
            if (cmd >= 103 && cmd <= 106) {
                reply.put("user", userList());
            }
            reply.put("result", done ? 100 : -1).put("status", done ? "ok" : "no ok");
            sendJson(session, reply);
        } catch (JSONException e) {
            // not a command: ignored, as the doorbell cannot answer it
        }
    }

    // ------------------------------------------------------------------------------------------
    // Stored values

    private static boolean isSetCommand(int cmd) {
        for (int set : SET_COMMANDS) {
            if (set == cmd) {
                return true;
            }
        }
        return false;
    }

    /**
     * The request's own values, without pro, cmd, user, pwd and UserUUID.
     */
    private static JSONObject payload(JSONObject req) throws JSONException {
        JSONObject payload = new JSONObject();
        for (Iterator<String> it = req.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!key.equals("pro") && !key.equals("cmd") && !key.equals("user") && !key.equals("pwd")
                    && !key.equals("UserUUID")) {
                payload.put(key, req.get(key));
            }
        }
        return payload;
    }

    /**
     * Stores every value the request carries.
     */
    private void storeAll(JSONObject req) throws JSONException {
        JSONObject payload = payload(req);
        for (Iterator<String> it = payload.keys(); it.hasNext(); ) {
            String key = it.next();
            values.put(key, payload.get(key));
        }
    }

    /**
     * Stores the request's values of the given keys.
     */
    private void store(JSONObject req, String... keys) throws JSONException {
        for (String key : keys) {
            if (req.has(key)) {
                values.put(key, req.get(key));
            }
        }
    }

    private void copy(JSONObject reply, String... keys) throws JSONException {
        for (String key : keys) {
            if (values.has(key)) {
                reply.put(key, values.get(key));
            }
        }
    }

    private static void copyAll(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            to.put(key, from.get(key));
        }
    }

    private JSONArray userList() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Object[]> entry : users.entrySet()) {
            // passwords are not given out
            list.put(new JSONObject().put("type", entry.getValue()[1]).put("user", entry.getKey()).put("pwd", ""));
        }
        return list;
    }

    /**
     * The networks the doorbell sees, as {ssid, dBm}, strongest first as configured.
     */
    private static String[][] visibleWifi() {
        String[] entries = System.getProperty("ppcs.doorbell.wifi", "HomeWiFi:-45,Office:-67").split(",");
        String[][] wifi = new String[entries.length][];
        for (int i = 0; i < entries.length; i++) {
            String[] pair = entries[i].trim().split(":", 2);
            wifi[i] = new String[]{pair[0], pair.length > 1 ? pair[1] : "-60"};
        }
        return wifi;
    }

    /** the dBm of a visible network, 0 for one the doorbell does not see */
    private static int signalOf(String ssid) {
        for (String[] wifi : visibleWifi()) {
            if (wifi[0].equals(ssid)) {
                return Integer.parseInt(wifi[1]);
            }
        }
        return 0;
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    private void move(int command, int step, int speed) throws JSONException {
        int lr = values.getInt("left_right_pos");
        int ud = values.getInt("up_down_pos");
        int lrTotal = values.getInt("left_right_total_step");
        int udTotal = values.getInt("up_down_total_step");
        switch (command) {
            case 0: lr = Math.max(0, lr - step); break;
            case 1: lr = Math.min(lrTotal, lr + step); break;
            case 2: values.put("left_right_cruise", 1); break;
            case 3: values.put("left_right_cruise", 0); break;
            case 4: lr = lrTotal / 2; ud = udTotal / 2; break;
            case 5: ud = Math.max(0, ud - step); break;
            case 6: ud = Math.min(udTotal, ud + step); break;
            case 7: values.put("up_down_cruise", 1); break;
            case 8: values.put("up_down_cruise", 0); break;
            case 9: ud = udTotal / 2; break;
            case 10: values.put("speed", speed); break;
            default: break;
        }
        values.put("left_right_pos", lr).put("up_down_pos", ud);
    }

    /**
     * Sets the relay; an automatic opening closes again after the lock's delay. Logged as a
     * manual opening or closing by the user.
     */
    private void unlock(int lock, int state, String user) throws JSONException {
        String statusKey = "lock" + lock + "_status";
        values.put(statusKey, state);
        if (state == LOCK_AUTO) {
            TIMER.schedule(() -> {
                synchronized (SimulatedDoorbell.this) {
                    if (values.optInt(statusKey) == LOCK_AUTO) {
                        values.put(statusKey, LOCK_CLOSE);
                    }
                }
                return null;
            }, values.getInt("lock" + lock + "_timedelay"), TimeUnit.SECONDS);
        }
        logEvent(state == LOCK_CLOSE ? 7 : 8, user, false);
    }

    // ------------------------------------------------------------------------------------------
    // Events: calls, alarms and lock use, each with a photo and, for calls, a recorded clip

    synchronized void call(int callType) {
        if (callType == 1 || callType == 2) {
            try {
                logEvent(callType == 2 ? 1 : 0, "", callType == 1);
            } catch (JSONException e) {
                return;
            }
        }
        byte[] text = ("type=" + callType + ";time=" + now() + ";").getBytes(StandardCharsets.UTF_8);
        for (PPCS_APIs.Session session : links.keySet()) {
            session.deliver(5, head(HEAD_CALL, 0, text));
        }
    }

    /**
     * Actiontype as the log screen reads it: 0 call, 1 alarm, 7 closed, 8 opened. File names
     * start with the doorbell's local time, yyyyMMddHHmmss_.
     */
    private void logEvent(int actionType, String user, boolean withClip) throws JSONException {
        int tz = values.getInt("timeZone");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", tz)));
        String file = format.format(new Date(now() * 1000)) + "_" + (++fileNo);
        events.add(new JSONObject().put("Actiontype", actionType).put("name", user).put("time", now())
                .put("photoName", file + ".jpg").put("recordName", withClip ? file + ".avi" : ""));
        newEvents++;
    }

    private boolean hasFile(String key, String file) {
        for (JSONObject event : events) {
            if (!file.isEmpty() && file.equals(event.optString(key))) {
                return true;
            }
        }
        return false;
    }

    private void reboot() {
        TIMER.schedule(() -> {
            setOnline(false);
            TIMER.schedule(() -> setOnline(true), REBOOT_TIME_MS, TimeUnit.MILLISECONDS);
        }, REBOOT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    // ------------------------------------------------------------------------------------------
    // Media

    private void updateLive(PPCS_APIs.Session session, Link link) {
        if (link.video && link.videoTask == null) {
            link.videoTask = TIMER.scheduleAtFixedRate(() -> {
                int resolution;
                int frameNo;
                synchronized (SimulatedDoorbell.this) {
                    // videoConfig 0 is HD (1920x1080), otherwise SD (640x480)
                    resolution = values.optInt("videoConfig") == 0 ? 4 : 0;
                    frameNo = link.videoNo++;
                }
                session.deliver(1, streamFrame(frameNo % 10 == 0 ? 0 : 1, 0, frameNo, resolution, 0,
                        1000 / VIDEO_INTERVAL_MS, 0, colourFrame(LIVE_YUV)));
            }, 0, VIDEO_INTERVAL_MS, TimeUnit.MILLISECONDS);
        } else if (!link.video && link.videoTask != null) {
            cancel(link.videoTask);
            link.videoTask = null;
        }
        if (link.audio && link.audioTask == null) {
            byte[] adpcm = toneAdpcm();
            link.audioTask = TIMER.scheduleAtFixedRate(() -> {
                int frameNo;
                synchronized (SimulatedDoorbell.this) {
                    frameNo = link.audioNo++;
                }
                // type 8: IMA ADPCM, as the app's own talk frames
                session.deliver(2, streamFrame(8, 1, frameNo, 0, 0, 0, 0, adpcm));
            }, 0, AUDIO_INTERVAL_MS, TimeUnit.MILLISECONDS);
        } else if (!link.audio && link.audioTask != null) {
            cancel(link.audioTask);
            link.audioTask = null;
        }
    }

    /**
     * A recorded clip on channel 4: frames 0..30 at 10 frames/s, 640x480, each with 100 ms of
     * IMA ADPCM audio (type 6), which the playback screen decodes and plays as it comes.
     */
    private ScheduledFuture<?> playClip(PPCS_APIs.Session session) {
        byte[] adpcm = adpcmTone(800);
        int[] next = {0};
        ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
        task[0] = TIMER.scheduleAtFixedRate(() -> {
            int frameNo = next[0]++;
            if (frameNo >= CLIP_FRAMES) {
                cancel(task[0]);
                return;
            }
            session.deliver(4, streamFrame(frameNo % 10 == 0 ? 0 : 1, 0, frameNo, 0, 0, CLIP_FPS, CLIP_FRAMES,
                    colourFrame(CLIP_YUV)));
            session.deliver(4, streamFrame(6, 1, frameNo, 0, 0, CLIP_FPS, CLIP_FRAMES, adpcm));
        }, 0, 1000 / CLIP_FPS, TimeUnit.MILLISECONDS);
        return task[0];
    }

    /**
     * An event photo on channel 4: version 3 marks picture data, frameNo counts the parts from 1
     * and totalFrame is the whole picture's size.
     */
    private void sendPhoto(PPCS_APIs.Session session) {
        byte[] jpeg = jpeg(320, 240, PHOTO_YUV);
        for (int pos = 0, part = 1; pos < jpeg.length; pos += PHOTO_PART, part++) {
            byte[] data = new byte[Math.min(PHOTO_PART, jpeg.length - pos)];
            System.arraycopy(jpeg, pos, data, 0, data.length);
            session.deliver(4, streamFrame(0, 3, part, 0, 3, 0, jpeg.length, data));
        }
    }

    private static void cancel(ScheduledFuture<?> task) {
        if (task != null) {
            task.cancel(false);
        }
    }

    private static byte[] colourFrame(int[] yuv) {
        byte[] frame = new byte[16];
        frame[0] = (byte) yuv[0];
        frame[1] = (byte) yuv[1];
        frame[2] = (byte) yuv[2];
        return frame;
    }

    /** 16-bit little-endian mono PCM of a 400 Hz tone at 8000 samples/s */
    private static byte[] tonePcm(int samples) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 400 * i / 8000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    /**
     * 80 ms of the tone (640 samples, a whole number of periods) as 320 bytes of IMA ADPCM. Without
     * the media library the frame stays zero, which is silence in IMA ADPCM.
     */
    private static synchronized byte[] toneAdpcm() {
        if (sToneAdpcm == null) {
            sToneAdpcm = adpcmTone(640);
        }
        return sToneAdpcm;
    }

    /** the tone's samples as IMA ADPCM (half a byte a sample), zero (silence) without the library */
    private static byte[] adpcmTone(int samples) {
        byte[] out = new byte[samples / 2];
        try {
            byte[] pcm = tonePcm(samples);
            MediaJni.encode(pcm, pcm.length, out);
        } catch (LinkageError e) {
            out = new byte[samples / 2];
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // Framing

    private void sendJson(PPCS_APIs.Session session, JSONObject reply) {
        session.deliver(0, head(HEAD_REPLY, CMD_JSON, reply.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** the 8-byte head (u16 start, u16 cmd, u32 length, little-endian) and the payload */
    private static byte[] head(int start, int cmd, byte[] payload) {
        byte[] frame = new byte[8 + payload.length];
        writeLe16(frame, 0, start);
        writeLe16(frame, 2, cmd);
        writeLe32(frame, 4, payload.length);
        System.arraycopy(payload, 0, frame, 8, payload.length);
        return frame;
    }

    /**
     * The 32-byte stream head and the payload. Offsets: 0 start code, 4 type (0 I, 1 P, 6 clip audio and
     * 8 live audio, both IMA ADPCM), 5 streamId (0 h264, 1 audio, 3 jpeg), 6 ms, 8 seconds, 12 frameNo, 16 length,
     * 20 version, 21 resolution, 26 frameRate, 28 totalFrame; all little-endian.
     */
    private static byte[] streamFrame(int type, int streamId, int frameNo, int resolution, int version,
                                      int frameRate, int totalFrame, byte[] payload) {
        long now = System.currentTimeMillis();
        byte[] frame = new byte[32 + payload.length];
        writeLe32(frame, 0, STREAM_START_CODE);
        frame[4] = (byte) type;
        frame[5] = (byte) streamId;
        writeLe16(frame, 6, (int) (now % 1000));
        writeLe32(frame, 8, (int) (now / 1000));
        writeLe32(frame, 12, frameNo);
        writeLe32(frame, 16, payload.length);
        frame[20] = (byte) version;
        frame[21] = (byte) resolution;
        frame[26] = (byte) frameRate;
        writeLe32(frame, 28, totalFrame);
        System.arraycopy(payload, 0, frame, 32, payload.length);
        return frame;
    }

    /**
     * The LAN search reply as the app reads it: IP text at 4..19, ID at 92..115, name at 124..203.
     */
    synchronized byte[] searchReply() {
        byte[] reply = new byte[204];
        reply[0] = 'D';
        reply[1] = 'H';
        reply[2] = 0x02;
        reply[3] = 0x01;
        putText(reply, 4, 16, "127.0.0.1");
        putText(reply, 92, 24, did);
        putText(reply, 124, 80, name);
        return reply;
    }

    private static void putText(byte[] buf, int pos, int max, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, buf, pos, Math.min(max, bytes.length));
    }

    private static void writeLe16(byte[] buf, int pos, int value) {
        buf[pos] = (byte) value;
        buf[pos + 1] = (byte) (value >> 8);
    }

    private static void writeLe32(byte[] buf, int pos, int value) {
        writeLe16(buf, pos, value);
        writeLe16(buf, pos + 2, value >> 16);
    }

    private static int readLe32(byte[] buf, int pos) {
        return (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Pictures

    /**
     * A baseline JPEG of one colour (Y, Cb, Cr), width and height multiples of 8, three components
     * without subsampling, quantisation 1. Every 8x8 block holds only its DC value, 8 * (v - 128):
     * the first block of a component codes that value, the others a difference of 0, then end of
     * block. DC codes: the 12 size categories as 4-bit codes 0000..1011; AC: end of block as "0".
     */
    static byte[] jpeg(int width, int height, int[] ycbcr) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF);
        out.write(0xD8);
        // APP0 JFIF 1.1, no density
        segment(out, 0xE0, new byte[]{'J', 'F', 'I', 'F', 0, 1, 1, 0, 0, 1, 0, 1, 0, 0});
        // DQT: table 0, 8-bit, all ones
        byte[] dqt = new byte[65];
        for (int i = 1; i < 65; i++) {
            dqt[i] = 1;
        }
        segment(out, 0xDB, dqt);
        // SOF0: 8-bit, height, width, 3 components 1..3, 1x1 sampling, table 0
        segment(out, 0xC0, new byte[]{8, (byte) (height >> 8), (byte) height, (byte) (width >> 8), (byte) width, 3,
                1, 0x11, 0, 2, 0x11, 0, 3, 0x11, 0});
        // DHT: DC table 0, twelve 4-bit codes for categories 0..11
        byte[] dcTable = new byte[1 + 16 + 12];
        dcTable[0] = 0x00;
        dcTable[1 + 3] = 12;
        for (int i = 0; i < 12; i++) {
            dcTable[17 + i] = (byte) i;
        }
        segment(out, 0xC4, dcTable);
        // DHT: AC table 0, one 1-bit code for end of block
        byte[] acTable = new byte[1 + 16 + 1];
        acTable[0] = 0x10;
        acTable[1] = 1;
        acTable[17] = 0x00;
        segment(out, 0xC4, acTable);
        // SOS: 3 components, all with tables 0/0, spectral 0..63
        segment(out, 0xDA, new byte[]{3, 1, 0x00, 2, 0x00, 3, 0x00, 0, 63, 0});

        BitWriter bits = new BitWriter(out);
        int blocks = (width / 8) * (height / 8);
        for (int b = 0; b < blocks; b++) {
            for (int c = 0; c < 3; c++) {
                int diff = b == 0 ? 8 * (ycbcr[c] - 128) : 0;
                int size = diff == 0 ? 0 : 32 - Integer.numberOfLeadingZeros(Math.abs(diff));
                bits.write(size, 4);
                if (size > 0) {
                    bits.write(diff > 0 ? diff : diff + (1 << size) - 1, size);
                }
                bits.write(0, 1);
            }
        }
        bits.flush();
        out.write(0xFF);
        out.write(0xD9);
        return out.toByteArray();
    }

    private static void segment(ByteArrayOutputStream out, int marker, byte[] body) {
        out.write(0xFF);
        out.write(marker);
        out.write((body.length + 2) >> 8);
        out.write(body.length + 2);
        out.write(body, 0, body.length);
    }

    /** entropy-coded bits, most significant first, with 0xFF stuffing and 1-bit padding */
    private static final class BitWriter {
        private final ByteArrayOutputStream out;
        private int acc;
        private int count;

        BitWriter(ByteArrayOutputStream out) {
            this.out = out;
        }

        void write(int value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                acc = (acc << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    emit();
                }
            }
        }

        void flush() {
            while (count != 0) {
                acc = (acc << 1) | 1;
                if (++count == 8) {
                    emit();
                }
            }
        }

        private void emit() {
            out.write(acc);
            if (acc == 0xFF) {
                out.write(0);
            }
            acc = 0;
            count = 0;
        }
    }
}
