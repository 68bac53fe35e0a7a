/*
 * Runs one background looper that polls channel 2 of the current device's P2P session about every
 * 10 ms and turns audio frames into decoded PCM-sized buffers. start(did) posts the first message,
 * and each handled message posts the next while mIsRun is true. Each pass reads a 32-byte stream
 * header, checks its start code and length, then reads and decodes the payload. The decoded copy
 * goes to the device's audio callback and, during recording, to WriteRecordDateTask. close()
 * clears the queue so the polling stops until start is called again.
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.media.MediaJni;
import com.p2p.BellP2P;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.callback.P2PCallbackManager;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.utils.P2PLogger;

import java.util.Arrays;

public class AudioDataTask extends HandlerThread implements Handler.Callback {

    private static final String TAG = "AudioDataTask";

    /**
     * Becomes true once the singleton constructor has run; no shown code sets it back to false.
     */
    public static boolean IS_INIT = false;

    private Handler mHandler = null;

    private static class Holder {
        /**
         * The holder class is initialised on the first getInstance() call, so the JVM builds
         * exactly one instance lazily.
         */
        private final static AudioDataTask INSTANCE = new AudioDataTask();
    }

    private AudioDataTask() {
        super("AudioDataTask");
        // The thread must be running before getLooper() so the handler can bind to its looper; a
        // fresh instance is therefore ready for messages at once.
        super.start();
        mHandler = new Handler(getLooper(), this);
        IS_INIT = true;
    }

    public static AudioDataTask getInstance() {
        return Holder.INSTANCE;
    }

    private boolean mIsRun = true;
    private String mDid;
    private boolean mIsFirst = true;

    /**
     * Can be called again after close(): it re-enables polling and posts a new first message
     * carrying the device id.
     */
    public synchronized AudioDataTask start(String did) {
        this.mDid = did;
        mIsRun = true;
        mIsFirst = true;

        notifyReadData(did);
        return this;
    }


    private void notifyReadData(String did) {
        Message msg = mHandler.obtainMessage();
        msg.obj = did;
        mHandler.sendMessage(msg);
        mIsFirst = true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The next tick is queued before this pass runs, so a blocking read below only delays it
        // and never breaks the chain.
        if (mIsRun) {
           mHandler.sendEmptyMessageDelayed(1, 10);
        }

        // Only the message from start() carries an id; the self-posted ticks have no obj and keep
        // the last mDid.
        if (msg.obj != null) {
            mDid = (String) msg.obj;
        }

        Integer sessionID = BellP2P.DEVICE_SESSION.get(mDid);
        if (sessionID != null && sessionID >= 0) {
            // Fills readSize[0] with the byte count waiting on channel 2.
            int checkResult = PPCS_APIs.PPCS_Check_Buffer(sessionID, (byte) 2, null, readSize);
            if (checkResult < 0) {
                P2PLogger.d(TAG, "PPCS_APIs.PPCS_Check_Buffer  AudioDataTask--> checkResult: %d", checkResult);
            }

            // Reading starts only once a whole 32-byte header is buffered, so a partial header is
            // never parsed.
            if (checkResult >= 0 && readSize[0] >= 32) {
               handleReadData(sessionID, mDid);
            }
        }
        return true;
    }

    private int[] readSize = new int[1];
    private byte[] readBuffer = null;
    private int[] readBuffSize = new int[]{8};
    private byte[] mAudioBuf = null;

    private void handleReadData(int sessionID, String did) {

        readBuffer = new byte[32];
        readBuffSize[0] = readBuffer.length;
        // Blocks this looper for up to 6 s waiting for the header bytes.
        int readResult = PPCS_APIs.PPCS_Read(sessionID, (byte) 2, readBuffer, readBuffSize, 6000);
        P2PLogger.d(TAG, "AudioTask PPCS_Read---> readResult: " + readResult + "; readHeadBytesBuffer: " + Arrays.toString(readBuffer) + "  readBuffSize[0]: " + readBuffSize[0]);

        // Any negative result, -3 included, ends this pass; the next tick retries.
        if (readResult < 0 && readResult != -3) {
            return;
        }

        if (readResult == -3) {
            return;
        }

        Bell2StreamHeadBean bean = new Bell2StreamHeadBean(readBuffer);
        P2PLogger.d(TAG, "AudioTask PPCS_Read---> Bell2StreamHeadBean: " + bean.toString() + " --> readSize[0]: " + readSize[0]);

        // Accepts payload lengths from 1 byte to 1 MiB (1048576), so a garbled header cannot
        // trigger a huge allocation.
        if (bean.length <= 0 || bean.length > 1024 * 1024) {
            return;
        }

        // audio frame start code
        if (bean.startCode == 0xA815AA55) {
            readBuffSize[0] = bean.length;
            readBuffer = new byte[bean.length];
            int readAudioResult = PPCS_APIs.PPCS_Read(sessionID, (byte) 2, readBuffer, readBuffSize, 6000);
            P2PLogger.d(TAG, "AudioTask PPCS_Read---> readAudioResult: %d; readBuffer: %d;  readBuffSize: %d", readAudioResult, readBuffer.length, readBuffSize[0]);

            // If close() ran during the blocking read, the frame is dropped.
            if (!mIsRun) return;

            if (readAudioResult >= 0) {
                // The decode buffer is four times the encoded length, e.g. a 320-byte frame gives
                // 1280 bytes, and is reused while frame sizes stay equal.
                if (mAudioBuf == null || mAudioBuf.length != bean.length * 4) {
                    mAudioBuf = new byte[bean.length * 4];
                }

                MediaJni.decode(readBuffer, readBuffSize[0], mAudioBuf);

                if (mAudioBuf != null) {
                    // The callback receives its own copy, so the next decode into mAudioBuf cannot
                    // overwrite data already delivered.
                    byte[] audioData = new byte[mAudioBuf.length];
                    System.arraycopy(mAudioBuf, 0, audioData, 0, mAudioBuf.length);

                    if (P2PCallbackManager.getInstance().getIAudioStreamCallback(mDid) != null) {
                        P2PCallbackManager.getInstance().getIAudioStreamCallback(mDid).callbackAudioStreamData(did, audioData, audioData.length);
                    }

                     if (WriteRecordDateTask.IS_RECORDING) {
                          WriteRecordDateTask.getInstance().putRecordData(did, bean, audioData, audioData.length, false, false, bean.secTime);
                     }
                }
            }
        }
    }

    public void close() {
        mIsRun = false;
        mIsFirst = true;
        if (mHandler == null) {
            return;
        }

        // Removing the queued tick ends the polling chain; the thread and looper stay alive for a
        // later start().
        mHandler.removeCallbacksAndMessages(null);
    }
}
