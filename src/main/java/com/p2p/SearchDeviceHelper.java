/*
 * Finds devices on the local WiFi network over UDP: a search binds a socket, starts a reader
 * thread and a sender thread, and arms a main-thread timeout that ends the search. The WiFi
 * gateway decides the mode: when it equals the fixed switch address, a JSON probe carrying the
 * WiFi credentials goes to that address; otherwise a fixed four-byte probe goes to the subnet
 * broadcast address. Replies are parsed either as switch JSON with a mac field or as a
 * fixed-layout binary record, and each found device is posted to the listener on the main thread.
 * Stopping clears the searching flag and closes the socket, which ends the reader thread, and that
 * thread then reports onSearchStop.
 */
package com.p2p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.p2p.bean.SearchDeviceBean;
import com.p2p.callback.ISearchDeviceListener;
import com.p2p.utils.NetUtils;
import com.p2p.utils.P2PLogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class SearchDeviceHelper {
    /**
     * Main-thread handler; the timeout and every listener callback coming from the worker threads
     * are posted through it.
     */
    private final static Handler HANDLER = new android.os.Handler(Looper.getMainLooper());
    private String TAG = "SearchDeviceHelper";

    /**
     * Timeout in milliseconds before stopSearch runs; the five-argument startSearch overwrites it,
     * and the value stays for later searches on this single instance.
     */
    private int TIME_OUT_NUM = 6000;

    /**
     * Set by searching() and cleared by stopSearch or a bind failure; it blocks a second
     * concurrent search and keeps the reader loop running.
     */
    private boolean mIsSearching = false;
    /**
     * Set from the gateway check; it chooses the bound port, the probe format and the probe
     * destination.
     */
    private boolean mIsSocket = false;


    //搜索设备的接口
    private ISearchDeviceListener mListener = null;
    /**
     * Socket used by both worker threads; the reader compares it with its own captured socket to
     * tell when its search has ended or been replaced.
     */
    private DatagramSocket mClient = null;

    /**
     * Static context used for the gateway lookups; release clears it.
     */
    private static Context mContext;

    //开关服务器IP
    public final String SWITCH_SERVER_IP = "203.0.113.10";

    //固定开关的IP
    public final String SWITCH_SOCKET_IP = "192.168.4.1";

    //心跳
    public final String SWITCH_SOCKET_HEARTBEAT = "20";
    /**
     * WIFI名字
     */
    public String SSID = "";

    /**
     * WIFI密码
     */
    public String SSID_PWD = "";

    /**
     * Posted by searching() with the timeout delay, so stopSearch runs on the main thread when the
     * time runs out.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //时间到了就停止掉搜索
            P2PLogger.e("mRunnable", "时间到***************");
            stopSearch();
        }
    };


    private SearchDeviceHelper() {
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and class
     * initialisation guarantees only one.
     */
    private static class Holder {
        private final static SearchDeviceHelper INSTANCE = new SearchDeviceHelper();
    }

    public static SearchDeviceHelper getInstance() {
        return SearchDeviceHelper.Holder.INSTANCE;
    }

    /**
     * 开始搜索设备
     *
     * @param listener 监听者
     */
    public void startSearch(Context context, ISearchDeviceListener listener) {
        // Context and listener are replaced even while a search is running, so a second caller
        // takes over the callbacks of the running search instead of starting a new one.
        mContext = context;
        mListener = listener;
        if (mIsSearching) return;
        searching();
    }

    /**
     * 开始搜索设备
     *
     * @param ssid     WIFI名字
     * @param ssidPwd  WIFI密码
     * @param listener 监听者
     */
    public void startSearch(Context context, String ssid, String ssidPwd, ISearchDeviceListener listener) {
        // Uses the current TIME_OUT_NUM, which is the last value a five-argument call stored.
        startSearch(context, ssid, ssidPwd, TIME_OUT_NUM, listener);
    }

    /**
     * 开始搜索设备
     *
     * @param ssid       WIFI名字
     * @param ssidPwd    WIFI密码
     * @param timeOutNum 超时时间
     * @param listener   监听者
     */
    public void startSearch(Context context, String ssid, String ssidPwd, int timeOutNum, ISearchDeviceListener listener) {
        // Credentials are stored before delegating so that handleSendData can put them into the
        // switch probe.
        SSID = ssid;
        SSID_PWD = ssidPwd;
        TIME_OUT_NUM = timeOutNum;
        startSearch(context, listener);
    }

    /**
     * Sends the probe four times, 400 ms apart, on its own thread; it returns once the socket is
     * gone, and the first send failure, such as a socket closed by stopSearch, ends the loop.
     */
    private void sendData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 4; i++) {
                    try {
                        if (mClient == null) {
                            return;
                        }
                        mClient.send(handleSendData());
                        P2PLogger.e("sendData", "sendData************");
                        Thread.sleep(400);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }, "Read_Thread").start();

    }

    /**
     * Marks the search active, arms the timeout and calls onSearchStart on the calling thread,
     * then binds the socket and starts the reader thread followed by the sender thread.
     */
    private void searching() {
        mIsSearching = true;

        HANDLER.postDelayed(mRunnable, TIME_OUT_NUM);
        P2PLogger.e("onSubscribe", "onSearchStart**************");
        if (null != mListener) {
            mListener.onSearchStart();
        }

        try {
            String resultSwitch = NetUtils.getGatewayByWifi(mContext);
            // A gateway equal to the fixed switch address selects switch mode and port 8888; any
            // other gateway selects port 8600.
            mIsSocket = SWITCH_SOCKET_IP.equals(resultSwitch);
            int port = mIsSocket ? 8888 : 8600;

            mClient = new DatagramSocket(port);
            readData();
            sendData();
        } catch (SocketException e) {
            e.printStackTrace();
            mIsSearching = false;
            HANDLER.removeCallbacks(mRunnable);
            if (null != mListener) {
                mListener.onSearchStop();
            }
        }

    }

    private void readData() {
        // Captures the socket so the loop ends once stopSearch nulls mClient or a newer search
        // puts its own socket there.
        final DatagramSocket client = mClient;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One 600-byte buffer is reused and zero-filled before each receive, so bytes from
                // a longer earlier reply never show through a shorter one.
                byte[] data = new byte[600];
                while (mIsSearching && mClient == client) {
                    try {
                        DatagramPacket dp = new DatagramPacket(data, data.length);
                        if (null != client && !client.isClosed()) {
                            Arrays.fill(data, (byte) 0);
                            // Blocks; closing the socket makes this throw, the exception is
                            // ignored, and the loop condition then ends the loop.
                            client.receive(dp);
                            handleReadData(data);
                        }
                    } catch (Exception e) {
                    }
                }
                // Closes this thread's socket, and clears mClient only if no newer search has
                // installed its own.
                try {
                    if (null != client) {
                        client.close();
                        if (mClient == client) {
                            mClient = null;
                        }
                    }
                } catch (Exception e) {
                }

                P2PLogger.e("onSearchStop", "onSearchStop**************");
                // Posted once each time a reader thread exits, including exits caused by the
                // timeout.
                HANDLER.post(() -> {
                    if (null != mListener) {
                        mListener.onSearchStop();
                    }
                });
            }
        }).start();

    }

    private void handleReadData(byte[] datas) {
        // trim strips the zero padding because NUL sorts below space, so an empty result means the
        // packet held no text.
        String str = new String(datas).trim();
        if (TextUtils.isEmpty(str)) {

            return;
        }
        P2PLogger.e("  ms.receive(dp)", "  ms.receive(dp)之后**********" + str);
        SearchDeviceBean device;
        // A reply containing "mac" is treated as a switch: the serial is its JSON mac value with
        // the colons removed, e.g. "aa:bb:cc" gives "aabbcc", and the IP is the fixed switch
        // address.
        if (str.contains("mac")) {
            //当连接为开关时
            str = getMac(str).replace(":", "");
            device = new SearchDeviceBean("Switch", str, SWITCH_SOCKET_IP, 0x00, false);
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (null != mListener) {
                        mListener.onSearchResult(device);
                    }
                }
            });
            P2PLogger.e("searching", device.toString());
            return;
        }

        // Other replies are read at fixed offsets: name from bytes 124–203, serial from 92–115,
        // and IP text from bytes 4–19.
        String name = new String(Arrays.copyOfRange(datas, 124, 204)).trim();
        String sn = new String(Arrays.copyOfRange(datas, 92, 116)).trim();
        byte[] ip = Arrays.copyOfRange(datas, 4, 20);
        StringBuilder ips = new StringBuilder();
        // Each byte is appended as an unsigned character value until the first zero byte ends the
        // IP text.
        for (byte c : ip) {
            if (c == 0) {
                break;
            }
            ips.append(String.format("%c", (c & 0xff)));
        }

        String ips2 = ips.toString().trim();
        // A reply whose serial field is blank is not reported.
        if (!TextUtils.isEmpty(sn)) {

            device = new SearchDeviceBean(name, sn, ips2, 0x00, false);
            P2PLogger.e("searching", device.toString());

            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (null != mListener) {
                        mListener.onSearchResult(device);
                    }
                }
            });
        }
    }

    /**
     * 发送的命令
     */
    private DatagramPacket handleSendData() throws UnknownHostException {
        byte[] data = new byte[]{
                0x44, 0x48, 0x01, 0x01
        };
        String sendLog = new String(data);
        // Default mode: the four bytes go to port 8600 at the broadcast address of the WiFi
        // subnet.
        InetAddress ip = InetAddress.getByName(getWifiConnectIP(mContext));
        int port = 8600;
        if (mIsSocket) {
            ip = InetAddress.getByName(SWITCH_SOCKET_IP);
            port = 8888;
            // The JSON bytes are taken before "pwd" is removed, so the password is sent in the
            // packet but left out of the logged text.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("ssid", SSID);
                jsonObject.put("pwd", SSID_PWD);
                jsonObject.put("svrip", SWITCH_SERVER_IP);
                jsonObject.put("heartbeat", SWITCH_SOCKET_HEARTBEAT);
                data = jsonObject.toString().getBytes();
                jsonObject.remove("pwd");
                sendLog = jsonObject.toString();
            } catch (Exception e) {
                // If building the JSON throws before data is replaced, the four-byte probe is sent
                // to the switch address and port instead.
                e.printStackTrace();
            }

        }
        P2PLogger.e(TAG, "send: %s", sendLog);

        return new DatagramPacket(data, data.length, ip, port);

    }

    /**
     * Does nothing when no search is active. Closing the socket unblocks the reader, which then
     * posts onSearchStop; this method calls no listener itself.
     */
    public void stopSearch() {
        if (!mIsSearching) return;
        mIsSearching = false;
        HANDLER.removeCallbacks(mRunnable);
        try {
            if (null != mClient) {
                mClient.close();
                mClient = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The listener is cleared before stopping, so the onSearchStop that the reader later posts
     * finds no listener and does nothing.
     */
    public void release() {
        mListener = null;
        mContext = null;
        stopSearch();
    }


    /**
     * 获取当前WIFI网段的广播IP
     */
    public static String getWifiConnectIP(final Context context) {

        String ip = NetUtils.getGatewayByWifi(context);

        P2PLogger.d("startSearch", "NetUtils.getIpAddressByWifi():" + NetUtils.getIpAddressByWifi(context)
                + "\nNetUtils.getGatewayByWifi():" + NetUtils.getGatewayByWifi(context)
                + "\nNetUtils.getNetMaskByWifi():" + NetUtils.getNetMaskByWifi(context)
        );


        //网关以0开头时改用本机IP
        if (ip.startsWith("0")) {
            ip = NetUtils.getIpAddressByWifi(context);
        }


        if (!TextUtils.isEmpty(ip)) {
            // Replaces the last octet with 255, so a.b.c.d becomes a.b.c.255; the netmask is only
            // logged and not used in the result.
            if (ip.contains(".")) {
                ip = String.format(Locale.getDefault(), "%s%s",
                        ip.substring(0, ip.lastIndexOf(".")), ".255");
                P2PLogger.e("startSearch", "ip 修改之后：" + ip);
            }
        }

        return TextUtils.isEmpty(ip) ? "" : ip;

    }

    /**
     * Returns an empty string when the text is not valid JSON or has no mac key, because getString
     * throws JSONException in both cases.
     */
    public static String getMac(String json) {
        String mac = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            mac = jsonObject.getString("mac");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mac;
    }
}
