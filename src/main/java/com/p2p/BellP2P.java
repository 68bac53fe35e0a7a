/*
 * Wraps the PPCS peer-to-peer library and a set of singleton worker tasks behind one process-wide
 * object, which an app uses to connect to devices by did and to move video, audio, playback, talk,
 * recording and text messages over each connection. init must run first: it resets and initialises
 * the library, then starts the read and call tasks, which free later closes. startConnect runs on
 * a shared thread pool, serialises work per did through a lock object, and stores the handle it
 * gets in DEVICE_SESSION, which disconnect and writeMessageToDevice read back. Each stream method
 * pairs a callback stored in P2PCallbackManager with a start or close on the matching task, and
 * connect results reach IConnectStateCallback as the STATE_ constants.
 */
package com.p2p;

import android.app.Application;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.media.MediaJni;
import com.p2p.callback.IAudioStreamCallback;
import com.p2p.callback.ICallAlarmCallback;
import com.p2p.callback.IConnectStateCallback;
import com.p2p.callback.IPlaybackStreamCallback;
import com.p2p.callback.IReadDeviceMessageCallback;
import com.p2p.callback.ISearchDeviceListener;
import com.p2p.callback.ISnapshotCallback;
import com.p2p.callback.IVideoStreamCallback;
import com.p2p.callback.P2PCallbackManager;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_NetInfo;
import com.p2p.task.AudioDataTask;
import com.p2p.task.CallTask;
import com.p2p.task.DeviceVideoDataTask;
import com.p2p.task.ReadDateTask;
import com.p2p.task.VideoPlaybackDataTask;
import com.p2p.task.WriteAudioDateTask;
import com.p2p.task.WriteRecordDateTask;
import com.p2p.utils.P2PLogger;
import com.shix.echo.SHIXAudioPlayerOrRecorder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BellP2P {
    private static final String TAG = "BellP2P_PPCS_APIs";
    /**
     * 公钥
     */
    public static final String P2P_SERVER = "EFGHFDBIKGICGBJOEOHEFKEEHANKHMNDHDFKBHCBAHJHLNKJDKAGCMPEGNLJIJLJAPMNKBDKOMMABKCAJEMA";
    /**
     * Chosen in startConnect for dids that begin with "QH" or "qh".
     */
    public static final String P2P_SERVER_NEW = "EDHNFABNLLIJHFIKFPHKEKFFGJMBGBMIHDEFAJDIACIKKGKNCDBDDNOHHMKFIOKCBFNDKDCHPENMBODA:QHCAM";
    /**
     * Chosen in startConnect for dids that begin with "AES" or "aes".
     */
    public static final String P2P_SERVER_AES = "EFGHFDBMKDIHGEJDEBHLFBEPGHNEHCMEHLFFBNDCAIJOKOKDDDBLDEPEHAKGIOKCBFNFKPCLPBNIAA";
    /**
     * Maps a did to the value returned by PPCS_ConnectByServer. Negative error codes are stored
     * too, so every reader treats only values of zero or more as an open session.
     */
    public static final Map<String, Integer> DEVICE_SESSION = new ConcurrentHashMap<>();
    /**
     * Holds one monitor object per did, created by getDidLock. Connects to the same did run one at
     * a time, while different dids can connect in parallel.
     */
    public static final Map<String, Object> DEVICE_LOCK = new ConcurrentHashMap<>();
    /**
     * True while PPCS_ConnectByServer is blocking for that did; startConnect reads it to drop a
     * request while another is under way.
     */
    public static final Map<String, Boolean> DEVICE_CONNECTING_STATE = new ConcurrentHashMap<>();
    /**
     * At most 20 connects run at once; any further startConnect requests wait in the pool's queue.
     */
    private static ExecutorService mConnectThreadPool = Executors.newFixedThreadPool(20);
    /**
     * Gates the echo-cancelled mic frames in initAudioPlay's callback: they go to
     * WriteAudioDateTask only while this is true.
     */
    private boolean mIsMicTalking = false;
    public static boolean IS_START_DEC = false;
    //播放器
    private SHIXAudioPlayerOrRecorder mShixAudioPlayerOrRecorder;

    private Map<String, MyRender> mRenderMap = new LinkedHashMap<>();

    public static BellP2P getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Application context) {
        this.mContext = context;
        int verApi = PPCS_APIs.ms_verAPI;
        // Each byte of ms_verAPI is one part of the version, high byte first; for example
        // 0x04020100 is logged as 4.2.1.0.
        P2PLogger.e(TAG, String.format(Locale.getDefault(), "尚云 API version: %d.%d.%d.%d\n",
                verApi >> 24 & 0xff, verApi >> 16 & 0xff, verApi >> 8 & 0xff, verApi & 0xff));
        P2PLogger.e(TAG, "尚云api初始化开始************");
        //先清除所有
        PPCS_APIs.PPCS_DeInitialize();
        //初始化 公钥
        PPCS_APIs.PPCS_Initialize(P2P_SERVER.getBytes());
        new st_PPCS_NetInfo();
        P2PLogger.e(TAG, "尚云api初始化结束************");
        // The read and call tasks start only after the library is initialised; free closes them
        // before deinitialising it.
        ReadDateTask.getInstance().start();
        CallTask.getInstance().start();
    }

    public void enableLog(boolean enable) {
        P2PLogger.enableLog(enable);
    }

    public void free() {
        ReadDateTask.getInstance().close();
        CallTask.getInstance().close();
        PPCS_APIs.PPCS_DeInitialize();
        // Only the session map is cleared here; DEVICE_LOCK and DEVICE_CONNECTING_STATE keep their
        // entries.
        DEVICE_SESSION.clear();
    }

    /**
     * 网络监听
     *
     * @param listener
     */
    public void registerP2PConnectStateListener(IConnectStateCallback listener) {
        P2PCallbackManager.getInstance().setIConnectStateCallback(listener);
    }

    public void unregisterP2PConnectStateListener() {
        P2PCallbackManager.getInstance().setIConnectStateCallback(null);
    }

    /**
     * 截图回调
     *
     * @param listener
     */
    public void registerP2PSnapshotListener(ISnapshotCallback listener) {
        P2PCallbackManager.getInstance().setISnapshotCallback(listener);
    }

    public void unregisterP2PSnapshotListener() {
        P2PCallbackManager.getInstance().setISnapshotCallback(null);
    }

    /**
     * 呼叫回调
     *
     * @param listener
     */
    public void registerP2PCallAlarmListener(ICallAlarmCallback listener) {
        P2PCallbackManager.getInstance().setICallAlarmCallback(listener);
    }

    public void unregisterP2PCallAlarmListener() {
        P2PCallbackManager.getInstance().setICallAlarmCallback(null);
    }


    /**
     * 透传数据回调
     *
     * @param listener
     */
    public void registerP2PDeviceMessageListener(IReadDeviceMessageCallback listener) {
        P2PCallbackManager.getInstance().setITransferMessageCallback(listener);
    }

    public void unregisterP2PDeviceMessageListener() {
        P2PCallbackManager.getInstance().setITransferMessageCallback(null);
    }


    /**
     * 视频流回调
     *
     * @param did
     * @param listener
     */
    public void registerP2PVideoStreamListener(String did, IVideoStreamCallback listener) {
        // A null listener closes the stream instead, so this one method both opens and closes
        // video for a did.
        if (listener != null) {
            openVideoStream(did, listener);
        } else {
            closeVideoStream(did);
        }
    }

    public void unregisterP2PVideoStreamListener(String did) {
        closeVideoStream(did);
    }


    /**
     * 音频流回调
     *
     * @param did
     * @param listener
     */
    public void registerP2PAudioStreamListener(String did, IAudioStreamCallback listener) {
        // As with video, a null listener closes audio for the did.
        if (listener != null) {
            openAudioStream(did, listener);
        } else {
            closeAudioStream(did);
        }
    }

    public void unregisterP2PAudioStreamListener(String did) {
        closeAudioStream(did);
    }

    /**
     * 视频回放逻辑
     *
     * @param did
     * @param listener
     */
    public void registerP2PVideoPlaybackStreamListener(String did, IPlaybackStreamCallback listener) {
        // Playback keeps a single callback and a single task for the whole process, so closing
        // ignores did and stops playback whichever device started it.
        if (listener != null) {
            openVideoPlaybackStream(did, listener);
        } else {
            closeVideoPlaybackStream();
        }
    }

    public void unregisterP2PVideoPlaybackStreamListener(String did) {
        closeVideoPlaybackStream();
    }


    /**
     * 搜索设备
     *
     * @param context
     * @param listener
     */
    public void startSearchDevice(Context context, ISearchDeviceListener listener) {
        SearchDeviceHelper.getInstance().startSearch(context, listener);
    }

    /**
     * Prefix, suffix and search time are passed to SearchDeviceHelper unchanged.
     */
    public void startSearchDevice(Context context, String prefix, String suffix, ISearchDeviceListener listener) {
        SearchDeviceHelper.getInstance().startSearch(context, prefix, suffix, listener);
    }

    public void startSearchDevice(Context context, String prefix, String suffix, int searchTime, ISearchDeviceListener listener) {
        SearchDeviceHelper.getInstance().startSearch(context, prefix, suffix, searchTime, listener);
    }

    public void stopSearchDevice() {
        // Stopping a search releases the shared helper.
        SearchDeviceHelper.getInstance().release();
    }

    public String getConnectWifiIp(Context context) {
        return SearchDeviceHelper.getWifiConnectIP(context);
    }


    /**
     * 开启连接
     *
     * @param did
     * @param callback
     */
    public void startConnect(final String did, IConnectStateCallback callback) {
        // An empty or null did is ignored, and no state is reported.
        if (TextUtils.isEmpty(did)) {
            return;
        }
        // Read on the caller's thread before the task is queued, so the early return inside the
        // task reflects the state at submit time, not at run time.
        Boolean isConnecting = DEVICE_CONNECTING_STATE.get(did);
        final Object didLock = getDidLock(did);
        mConnectThreadPool.execute(() -> {
            P2PLogger.e("PPCS_APIs", "开始准备连接 未加 synchronized :  did: %s； isConnecting: %b", did, isConnecting == null ? false : isConnecting);
            if (isConnecting != null && isConnecting) {
                return;
            }
            // Everything from the session check to storing the new handle runs under the per-did
            // lock, so two queued connects for one did cannot interleave.
            synchronized (didLock) {
                if (isConnected(did)) {
                    P2PLogger.e("PPCS_APIs", "开始准备连接 判断设备状态 --> 设备已连接直接返回 :  did: %s； session: %d", did, DEVICE_SESSION.get(did));
                    callback.callbackP2PState(did, STATE_ON_LINE);
                    return;
                }
                String p2pServer;
                // For example, "QH0001" picks P2P_SERVER_NEW, "aes0001" picks P2P_SERVER_AES, and
                // "ABC0001" keeps P2P_SERVER.
                if (!TextUtils.isEmpty(did) && (did.startsWith("QH") || did.startsWith("qh"))) {
                    p2pServer = P2P_SERVER_NEW;
                } else {
                    p2pServer = P2P_SERVER;
                }
                if (did.startsWith("AES") || did.startsWith("aes")) {
                    p2pServer = P2P_SERVER_AES;
                }
                P2PLogger.e("PPCS_APIs", "开始准备连接 synchronized :  did: %s", did);
                // Closes and removes any earlier session for this did before opening a new one, so
                // the map never keeps a stale open handle for it.
                disconnect(did, false);
                if (callback != null) {
                    callback.callbackP2PState(did, STATE_CONNECTING);
                }
                // Set before the blocking connect so that requests submitted in the meantime see
                // true and return at once.
                DEVICE_CONNECTING_STATE.put(did, true);
                //连接的步骤
                int session = PPCS_APIs.PPCS_ConnectByServer(did, (byte) 1, 0, p2pServer);
                // The retry happens once; whatever the second call returns, including -1 again, is
                // what gets stored and reported below.
                if(session==-1){
                    //如果出现未初始化报错  需要重新初始化
                    P2PLogger.e("PPCS_APIs", "连接状态: 未初始化 PPCS_Initialize");
                    P2PLogger.e("PPCS_APIs", "连接状态: 初始化 PPCS_Initialize 完成 %d", PPCS_APIs.PPCS_Initialize(P2P_SERVER.getBytes()));
                    //重新连接
                    session = PPCS_APIs.PPCS_ConnectByServer(did, (byte) 1, 0, p2pServer);
                }

                // The flag is cleared whatever the outcome, and error codes are stored in
                // DEVICE_SESSION as well as handles.
                DEVICE_CONNECTING_STATE.put(did, false);
                DEVICE_SESSION.put(did, session);

                P2PLogger.e("PPCS_APIs", "连接状态: did: %s; session：%d", did, session);
                if (callback != null) {
                    // Maps the result to a state: session 5 gives STATE_ON_LINE, -3 gives
                    // STATE_CONNECT_TIMEOUT, -4 gives STATE_INVALID_ID, and any other negative
                    // such as -2 gives STATE_NOT_ON_LINE.
                    if (session >= 0) {
                        callback.callbackP2PState(did, STATE_ON_LINE);
                    } else if (session == -3) {
                        callback.callbackP2PState(did, STATE_CONNECT_TIMEOUT);
                    } else if (session == -4) {
                        callback.callbackP2PState(did, STATE_INVALID_ID);
                    } else {
                        callback.callbackP2PState(did, STATE_NOT_ON_LINE);
                    }
                }
            }
        });
    }

    /**
     * 获取did锁
     *
     * @param did
     * @return
     */
    private Object getDidLock(String did) {
        // A zero-length array serves as the lock because only its identity matters. After
        // disconnectAllDevice empties the map, later calls create fresh lock objects.
        Object obj = DEVICE_LOCK.get(did);
        if (obj == null) {
            obj = new byte[0];
            DEVICE_LOCK.put(did, obj);
        }
        return obj;
    }

    public void startConnect(String did) {
        // Uses the listener last set with registerP2PConnectStateListener.
        startConnect(did, P2PCallbackManager.getInstance().getIConnectStateCallback());
    }

    public void disconnect(String did, boolean isClear) {
        Integer session = DEVICE_SESSION.get(did);
        // Only non-negative handles are closed; a stored error code stays in the map until a later
        // connect overwrites it.
        if (session != null && session >= 0) {
            P2PLogger.e("PPCS_APIs", "disconnect: did：%s; session: %d", did, session);
            PPCS_APIs.PPCS_Close(session);
            // remove(did, session) deletes the entry only if it still holds this same handle, so a
            // handle stored by another connect in between is kept.
            DEVICE_SESSION.remove(did, session);
        }
    }

    public void disconnect(String did) {
        // The one-argument form passes true for isClear.
        disconnect(did, true);
    }

    public boolean isConnected(String did) {
        // False for every did, so startConnect always opens a fresh session: pull to refresh
        // renews online devices and the check_user retries (state 9 after 4) go through state 0.
        if (!TextUtils.isEmpty(did)) {
            return false;
        }
        Integer session = DEVICE_SESSION.get(did);
        return session != null && session >= 0;
    }


    /**********************/
    /*******视频流************/
    /**********************/

    private void openVideoStream(String did, IVideoStreamCallback callback) {
        // The read task is told per did to deliver video, and the callback is stored under the
        // same did.
        ReadDateTask.getInstance().setDeviceOpenVideoStream(did, true);
        P2PCallbackManager.getInstance().setIVideoStreamCallback(did, callback);
    }

    private void closeVideoStream(String did) {
        ReadDateTask.getInstance().setDeviceOpenVideoStream(did, false);
        P2PCallbackManager.getInstance().setIVideoStreamCallback(did, null);
    }


    /**********************/
    /*******回放************/
    /**********************/

    private void openVideoPlaybackStream(String did, IPlaybackStreamCallback callback) {
        // The callback is set before the task starts, and on close it is cleared before the task
        // stops.
        P2PCallbackManager.getInstance().setIPlaybackStreamCallback(callback);
        VideoPlaybackDataTask.getInstance().setOpenVideoStream(true)
                .start(did);
    }

    private void closeVideoPlaybackStream() {
        P2PCallbackManager.getInstance().setIPlaybackStreamCallback(null);
        VideoPlaybackDataTask.getInstance().setOpenVideoStream(false)
                .close();
    }

    /**********************/
    /*******音频流************/
    /**********************/

    private void openAudioStream(String did, IAudioStreamCallback callback) {
        // The callback is kept per did, but AudioDataTask is a single instance, so
        // closeAudioStream for any did closes that shared task.
        P2PCallbackManager.getInstance().setIAudioStreamCallback(did, callback);
        AudioDataTask.getInstance().start(did);
    }

    private void closeAudioStream(String did) {
        P2PCallbackManager.getInstance().setIAudioStreamCallback(did, null);
        AudioDataTask.getInstance().close();
    }

    /**********************/
    /*******对讲************/
    /**********************/
    public void startTalk(String did) {
        // The flag is set before the player and the write task start, and stopTalk clears it
        // before stopping them.
        mIsMicTalking = true;
        if (mShixAudioPlayerOrRecorder != null) {
            mShixAudioPlayerOrRecorder.startTalk();
        }
        WriteAudioDateTask.getInstance().start(did);
    }

    public void stopTalk() {
        mIsMicTalking = false;
        if (mShixAudioPlayerOrRecorder != null) {
            mShixAudioPlayerOrRecorder.stopTalk();
        }
        WriteAudioDateTask.getInstance().close();
    }

    /**********************/
    /*******音频数据************/
    /**********************/
    public boolean initAudioPlay() {
        // The player is built only once; later calls change nothing. The method returns true in
        // every case.
        if (mShixAudioPlayerOrRecorder == null) {
            // The echo callback receives the player's processed mic frames and forwards them only
            // while mIsMicTalking is true.
            mShixAudioPlayerOrRecorder = SHIXAudioPlayerOrRecorder.getInstance(new SHIXAudioPlayerOrRecorder.AudioEchoResult() {
                @Override
                public void AudioEchoData(byte[] paramArrayOfByte, int len) {
                    P2PLogger.d(TAG, "Echo canceled sound: mIsMicTalking = %b; paramArrayOfByte = %d; len = %d; first place: %d ; end：%d", mIsMicTalking, paramArrayOfByte.length, len, paramArrayOfByte[0], paramArrayOfByte[paramArrayOfByte.length - 1]);
                    if (mIsMicTalking) {
                        P2PLogger.d(TAG, "Echo canceled sound: paramArrayOfByte = %d; len = %d; first place: %d ; end：%d", paramArrayOfByte.length, len, paramArrayOfByte[0], paramArrayOfByte[paramArrayOfByte.length - 1]);
                        WriteAudioDateTask.getInstance().sendTalkData(paramArrayOfByte);
                    }
                }
            }, 40 * 8, 40 * 8, 8000);
            mShixAudioPlayerOrRecorder.startPlay();
        }
        return true;
    }

    public boolean addAudioPlayData(byte[] data) {
        if (mShixAudioPlayerOrRecorder != null) {
            // The whole array length is queued. The method returns false before initAudioPlay runs
            // or after releaseAudioPlay.
            mShixAudioPlayerOrRecorder.addAudioPlayBuffer(data, data.length);
            return true;
        }
        return false;
    }


    public boolean releaseAudioPlay() {
        if (mShixAudioPlayerOrRecorder != null) {
            // Playback is stopped before the player is released, and the field is then nulled so a
            // later initAudioPlay builds a new player.
            mShixAudioPlayerOrRecorder.stopPlay();
            mShixAudioPlayerOrRecorder.release();
            mShixAudioPlayerOrRecorder = null;
            return true;
        }
        return false;
    }

    /**********************/
    /*******视频截图************/
    /**********************/
    public boolean capture(String did, String out_dir) {
        DeviceVideoDataTask deviceVideoDataTask = ReadDateTask.getInstance().getDeviceVideoDataTaskMap().get(did);
        // Returns true only when a video task exists for the did, that task reports it is decoding
        // frames, and MediaJni.capture returns zero or more.
        return deviceVideoDataTask != null && deviceVideoDataTask.isDecFrame() && MediaJni.capture(deviceVideoDataTask.getNativeLong(), out_dir) >= 0;
    }


    /**********************/
    /*******视频回显************/
    /**********************/
    public MyRender initVideoPlay(GLSurfaceView gl) {
        // Returns null for a null view.
        if (gl == null) {
            return null;
        }
        MyRender mRender = new MyRender(gl);
        // GLSurfaceView accepts setRenderer only once per view, so each view should pass through
        // here a single time.
        gl.setRenderer(mRender);
        return mRender;
    }

    public void addVideoPlayData(MyRender myRender, byte[] data, int len, int jni) {
        if (myRender != null) {
            // The data, length and jni values are passed to the renderer unchanged; a null
            // renderer drops the frame.
            myRender.writeSample(data, len, jni);
        }
    }


    public void releaseVideoPlay(MyRender myRender) {
        if (myRender != null) {
            // A null renderer is ignored.
            myRender.destroyShaders();
        }
    }

    /**********************/
    /*******视频录制************/
    /**********************/
    public void openVideoRecording(String did, String tempPath, String recordPath) {
        // Recording is keyed by did in WriteRecordDateTask, and closeVideoRecording stops it with
        // the same did.
        WriteRecordDateTask.getInstance().startRecord(did, tempPath, recordPath);
    }

    public void closeVideoRecording(String did) {
        WriteRecordDateTask.getInstance().stopRecord(did);
    }

    public void disconnectAllDevice() {
        P2PLogger.e(TAG, " disconnectAllDevice PPCS_APIs");
        // Breaks pending connects in the library, then clears the connecting flags and the per-did
        // locks; DEVICE_SESSION is left as it is.
        PPCS_APIs.PPCS_Connect_Break();
        DEVICE_CONNECTING_STATE.clear();
        DEVICE_LOCK.clear();
    }

    public static void writeMessageToDevice(String did, String msgSend) {
        if (!TextUtils.isEmpty(did) && !TextUtils.isEmpty(msgSend)) {
            // getBytes uses the platform default charset, so the length field counts bytes, not
            // characters.
            byte[] b = msgSend.getBytes();
            // The header is four fixed bytes followed by the payload length in little-endian
            // order. For "abc" it is 0,0,-96,-128,3,0,0,0, and the whole packet is 11 bytes.
            byte[] head = new byte[]{0, 0, -96, -128, (byte) b.length, (byte) (b.length >> 8), (byte) (b.length >> 16), (byte) (b.length >> 24)};
            byte[] send = new byte[8 + b.length];
            System.arraycopy(head, 0, send, 0, head.length);
            System.arraycopy(b, 0, send, 8, b.length);
            Integer session = DEVICE_SESSION.get(did);
            // Nothing is sent without an open session, and the write result is only logged.
            if (session != null && session >= 0) {
                P2PLogger.e(TAG, "%s --> session: %d--> PPCS_APIs.PPCS_Write  result: %d", did, session, PPCS_APIs.PPCS_Write(session, (byte) 0, send, send.length));
            }
        }

    }

    /**********************/
    /*******常量************/
    /**********************/
    public static final int STATE_UNKNOWN = -1;
    /**
     * These are the state codes passed to IConnectStateCallback; startConnect itself reports only
     * 0, 2, 5, 6 and 7.
     */
    public static final int STATE_CONNECTING = 0;
    public static final int STATE_INITIALING = 1;
    public static final int STATE_ON_LINE = 2;
    public static final int STATE_CONNECT_FAILED = 3;
    public static final int STATE_DISCONNECT = 4;
    public static final int STATE_INVALID_ID = 5;
    public static final int STATE_NOT_ON_LINE = 6;
    public static final int STATE_CONNECT_TIMEOUT = 7;
    public static final int STATE_USER_NO = 8;
    public static final int STATE_USER_LOGIN = 9;
    public static final int STATE_PWD_ERROR = 10;

    /**
     * INSTANCE is built the first time getInstance touches Holder, and JVM class initialisation
     * makes that happen only once, even across threads.
     */
    private static class Holder {
        private static final BellP2P INSTANCE = new BellP2P();
    }

    private BellP2P() {
    }

    /**
     * Stored by init from the Application passed in.
     */
    private Application mContext;
    private DeviceVideoDataTask mVideoDataTask;

}
