/*
 * Collects PCM chunks on a looper thread until 1280 bytes are buffered, then encodes them with
 * MediaJni.encode into 320 bytes. It prefixes those bytes with a 32-byte header and writes them to
 * the device session on channel 3. start(did) must run before sendTalkData, because sendTalkData
 * drops data while HANDLER is null. close quits the thread and drops the singleton, so a later
 * getInstance builds a new thread.
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.media.MediaJni;
import com.p2p.BellP2P;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.utils.P2PLogger;

public class WriteAudioDateTask extends HandlerThread implements Handler.Callback {
    private static WriteAudioDateTask INSTANCE;
    /**
     * Static handler bound to the looper; null means the task has not been started or has been
     * closed.
     */
    private static Handler HANDLER;
    private static final String TAG = "WriteAudioDateTask";

    private volatile String mDid;
    private boolean mIsTalking = false;
    private byte[] mPcmBytes;
    private int pcmLength = 0;

    private WriteAudioDateTask() {
        super(TAG);
    }

    public static WriteAudioDateTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WriteAudioDateTask();
        }
        return INSTANCE;
    }

    /**
     * Runs on the caller's thread and only queues the chunk; buffering and sending happen on the
     * looper thread.
     */
    public void sendTalkData(byte[] pcmData) {
        Handler handler = HANDLER;
        if (handler == null) {
            P2PLogger.e(TAG, "please start");
            return;
        }
        mIsTalking = true;
        Message message = Message.obtain();
        message.obj = pcmData;
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Integer session = BellP2P.DEVICE_SESSION.get(mDid);
        byte[] pcmData = (byte[]) msg.obj;
        if (session == null || session < 0 || pcmData == null || pcmData.length == 0) {
            return true;
        }

        // Collect PCM until a full 1280-byte frame is buffered
        if (mPcmBytes == null) {
            // The running total must land exactly on 1280 bytes, e.g. 640 + 640, where only the
            // second chunk triggers a send. A chunk that runs past the buffer's end makes
            // arraycopy throw.
            mPcmBytes = new byte[1280];
            pcmLength = pcmData.length;
            System.arraycopy(pcmData, 0, mPcmBytes, 0, pcmData.length);
            return true;
        } else {
            System.arraycopy(pcmData, 0, mPcmBytes, pcmLength, pcmData.length);
            pcmLength += pcmData.length;
            if (pcmLength != mPcmBytes.length) {
                return true;
            }
        }
        final int headSize = 32;
        byte[] headBytes = new byte[headSize];
        // Header layout: start code little-endian in bytes 0–3, fixed values in bytes 4 and 5, and
        // the encoded length 320 at offset 16.
        byte[] bytes = P2PDataHelper.intToByteArrayLittle(-1474975147);
        System.arraycopy(bytes, 0, headBytes, 0, bytes.length);
        headBytes[4] = 8;
        headBytes[5] = 0x01;
        byte[] length = P2PDataHelper.intToByteArrayLittle(320); //音频长度
        System.arraycopy(length, 0, headBytes, 16, length.length);
        // After close, mIsTalking is false, so a full buffer is discarded rather than written.
        if (mIsTalking) {
            byte[] outBuf = new byte[320];
            MediaJni.encode(mPcmBytes, mPcmBytes.length, outBuf);
            int useSize = outBuf.length + headBytes.length;
            P2PLogger.e("PPCS_APIs", TAG + "  AdPcm.encode前 pcm: " + pcmData.length);
            P2PLogger.e("PPCS_APIs", TAG + "  AdPcm.encode后 outBuf: " + outBuf.length);
            byte[] allData = new byte[useSize];
            System.arraycopy(headBytes, 0, allData, 0, headBytes.length);
            System.arraycopy(outBuf, 0, allData, headBytes.length, outBuf.length);
            // Sends 32 + 320 = 352 bytes in one write.
            int result = PPCS_APIs.PPCS_Write(session.intValue(), (byte) 3, allData, allData.length);
            P2PLogger.e("PPCS_APIs", TAG + "  PPCS_Write  result: " + result + ", allData：" + allData.length);
        }
        mPcmBytes = null;
        pcmLength = 0;
        return true;
    }

    /**
     * The device id is updated on every call, but the thread is started and the handler created
     * only once, while HANDLER is null.
     */
    public synchronized void start(String did) {
        this.mDid = did;
        if (HANDLER != null) {
            return;
        }
        super.start();
        if (INSTANCE != null) {
            HANDLER = new Handler(INSTANCE.getLooper(), INSTANCE);
        }
    }

    public synchronized void close() {
        if (HANDLER == null) {
            return;
        }
        // Clearing INSTANCE is needed because a thread cannot be started twice, so the next
        // getInstance must create a new one.
        quitSafely();
        HANDLER.removeCallbacksAndMessages(null);
        mIsTalking = false;
        HANDLER = null;
        INSTANCE = null;
    }
}
