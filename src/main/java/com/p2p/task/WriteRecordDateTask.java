/*
 * Records a device stream to a file through MediaJni on its own looper thread. startRecord starts
 * the thread and stores the file and cover paths. The first putRecordData frame whose streamId is
 * not 1 calls MediaJni.startRecord with that frame's size and frame rate, and it captures a cover
 * image if a path was given. Each frame is copied into a Bundle and queued. handleMessage discards
 * everything until the first I-frame, then passes video or audio to MediaJni.putRecordData.
 * stopRecord closes the thread and calls MediaJni.stopRecord. The recording flags are static and
 * shared by all callers.
 */
package com.p2p.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.media.MediaJni;
import com.p2p.BellP2P;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.utils.P2PLogger;

import java.util.Locale;

public class WriteRecordDateTask extends HandlerThread implements Handler.Callback {
    /**
     * True between startRecord and stopRecord; putRecordData drops frames while it is false.
     */
    public static boolean IS_RECORDING;
    public static Handler HANDLER;
    /**
     * False until MediaJni.startRecord has run for the current recording; startRecord resets it.
     */
    public static boolean mIsStartRecordSetting;
    private static final String TAG = "WriteRecordDateTask";
    private static WriteRecordDateTask INSTANCE;
    /**
     * True until the first I-frame is handled, so the file begins with a key frame.
     */
    private boolean mIsFirstPut;

    public static WriteRecordDateTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WriteRecordDateTask();
        }
        return INSTANCE;
    }
    private WriteRecordDateTask() {
        super(TAG);
    }

    @Override
    public synchronized void start() {
        super.start();
        HANDLER = new Handler(getLooper(), this);
    }

    private String mFilePath;
    private String mFileCoverPath;

    /**
     * When a recording is already running, the thread and paths are kept and only the flags are
     * reset, so the next frame calls MediaJni.startRecord again with the stored paths.
     */
    public void startRecord(String authority, String filepath, String fileCoverpath) {
        if (!IS_RECORDING) {
            start();
            this.mFilePath = filepath;
            this.mFileCoverPath = fileCoverpath;
            IS_RECORDING = true;
        }
        mIsStartRecordSetting = false;
        mIsFirstPut = true;
        P2PLogger.e(TAG, "startRecord: %s", authority);
    }

    public void stopRecord(String authority) {
        if (IS_RECORDING) {
            IS_RECORDING = false;
            close();
        }
        // Called even when no recording was marked active.
        MediaJni.stopRecord();
        P2PLogger.e(TAG, "stopRecord: %s", authority);
    }

    public void putRecordData(String did, Bell2StreamHeadBean headBean, byte[] data, int len,
                              boolean isIFrame, boolean isVideo, int timeStamp) {
        if (HANDLER == null) {
            P2PLogger.e(TAG, "please start");
            return;
        }
        if (!IS_RECORDING) {
            P2PLogger.e(TAG, "putRecordData: IS_RECORDING = false");
            return;
        }
        if (!mIsStartRecordSetting) { //startRecord 初始化头信息;
            // Frames with streamId 1 are skipped until a frame from another stream sets up the
            // recording.
            if (headBean.streamId == 1) {
                return;
            }

            int streamId = headBean.streamId;
            // Stream 3 records at 10 fps; every other stream records at 15 fps.
            int frameRate = streamId == 3 ? 10 : 15;
            int[] videoSize = headBean.getVideoWidthHeight();
            P2PLogger.e(TAG, "startRecord " + "初始化头信息: streamId：%d; frameRate: %d; width: %d; height: %d; file: %s; fileCover: %s",
                    streamId,
                    frameRate,
                    videoSize[0],
                    videoSize[1],
                    mFilePath,
                    mFileCoverPath);
            MediaJni.startRecord(mFilePath, headBean.streamId, frameRate, videoSize[0], videoSize[1]);
            mIsStartRecordSetting = true;
            if (!TextUtils.isEmpty(mFileCoverPath)) {
                boolean capture_result = BellP2P.getInstance().capture(did, mFileCoverPath);
                P2PLogger.e(TAG, "capture 结果: %b", capture_result);
            }
        }

        Message message = Message.obtain();
        Bundle bundle = new Bundle();

        // Copies len bytes into an array owned by the message; len larger than data.length makes
        // arraycopy throw.
        byte[] dataBytes = new byte[len];
        System.arraycopy(data, 0, dataBytes, 0, len);

        bundle.putString("did", did);
        bundle.putByteArray("data", dataBytes);
        bundle.putInt("len", len);
        bundle.putBoolean("isIFrame", isIFrame);
        bundle.putBoolean("isVideo", isVideo);
        bundle.putInt("time", timeStamp);
        message.setData(bundle);
        HANDLER.sendMessage(message);
    }

    private byte[] mAacInputBytes;
    private byte[] mAacOutputBytes;
    private int mAacWriteSize;
    private int mAacInputLen;

    @Override
    public boolean handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String did = bundle.getString("did");
        byte[] data = bundle.getByteArray("data");
        int len = bundle.getInt("len");
        boolean isIFrame = bundle.getBoolean("isIFrame");
        boolean isVideo = bundle.getBoolean("isVideo");
        bundle.getInt("time");
        Integer session = BellP2P.DEVICE_SESSION.get(did);
        P2PLogger.e(TAG,
                String.format(Locale.getDefault(),
                "session: %d; data: %d; len: %d; isIFrame: %b; isVideo:%b",
                session,
                data.length,
                len,
                isIFrame,
                isVideo
        ));
        // Frames are dropped when the device has no live session or the payload is empty.
        if (session == null || session < 0 || data.length == 0) {
            return true;
        }
        //等到是I帧时才开始先视频
        if (mIsFirstPut && isIFrame) {
            mIsFirstPut = false;
        }
        // Audio is also discarded before the first I-frame; e.g. P-frame, audio, I-frame, audio
        // writes only the last two.
        if (!mIsFirstPut) {
            if (isVideo) {
                // Video goes in the first data/length pair and audio in the second, with the
                // unused pair left as null and 0.
                int result = MediaJni.putRecordData(data, len, isIFrame ? 1 : 0, null, 0);
                P2PLogger.e(TAG, "MediaJni.putRecordData: " + "video result= %d", result);
                return true;
            } else {
                MediaJni.putRecordData(null, 0, 0, data, len);
                return true;
            }

        }
        return true;
    }

    /**
     * Clearing INSTANCE lets the next getInstance create a fresh thread, because a stopped
     * HandlerThread cannot be started again.
     */
    public void close() {
        quitSafely();
        HANDLER.removeCallbacksAndMessages(null);
        IS_RECORDING = false;
        HANDLER = null;
        INSTANCE = null;
        mAacInputBytes = null;
        mAacOutputBytes = null;
    }

}
