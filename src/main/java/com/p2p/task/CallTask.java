/*
 * Polls every open P2P session on channel 5 on one thread, waking every 800 ms. For each session
 * with at least 8 bytes buffered it reads an 8-byte header, then a payload of the header's length.
 * A payload whose start code is 2561 is passed as trimmed text to the call-alarm callback.
 * mReadSizeMap keeps a header per device id, and an entry is cleared when the session is invalid
 * or the buffer holds less than a header.
 */
package com.p2p.task;

import com.p2p.BellP2P;
import com.p2p.bean.Bell2HeadBean;
import com.p2p.callback.P2PCallbackManager;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.utils.P2PLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CallTask extends Thread {

    private static final String TAG = "CallTask";
    private static final String NAME = "CALL_THREAD";

    /**
     * Guards both the single call to Thread.start() and the polling loop; close() sets it false to
     * end run().
     */
    private boolean mIsRun = false;

    private static CallTask INSTANCE;

    private CallTask() {
        super(NAME);
    }

    public static CallTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CallTask();
        }
        return INSTANCE;
    }

    /**
     * A Java Thread can be started only once, so repeated calls after the first are ignored.
     */
    @Override
    public synchronized void start() {
        if (!mIsRun) {
            mIsRun = true;
            super.start();
        }
    }

    @Override
    public void run() {
        while (mIsRun) {
            try {
                // An interrupt only cuts the sleep short; the mIsRun check right after decides
                // whether to stop.
                Thread.sleep(800);
            } catch (InterruptedException e) {
            }

            if (!mIsRun) return;

            Iterator<Map.Entry<String, Integer>> it = BellP2P.DEVICE_SESSION.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> entry = it.next();
                String did = entry.getKey();
                Integer sessionID = entry.getValue();

                // Sessions that are missing or negative are skipped, and any header stored for
                // them is discarded.
                if (sessionID == null || sessionID < 0) {
                    mReadSizeMap.put(did, null);
                    continue;
                }

                // Fills mCheckSize[0] with the byte count waiting on channel 5.
                int checkResult = PPCS_APIs.PPCS_Check_Buffer(sessionID, (byte) 5, null, mCheckSize);
                if (checkResult < 0) {
                    P2PLogger.e(TAG, "PPCS_APIs.PPCS_Check_Buffer  CallTask--> checkResult: %d", checkResult);
                    continue;
                }

                // Fewer than 8 bytes means no full header yet, so any stored header for the device
                // is cleared.
                if (mCheckSize[0] >= 8) {
                    handleReadData(sessionID, did);
                } else {
                    mReadSizeMap.put(did, null);
                }
            }
        }
    }

    private int[] mCheckSize = new int[1];
    byte[] mReadBuffer = null;
    int[] mReadBuffSize = new int[1];
    /**
     * Per-device header; when present, the next read takes its length instead of a fresh 8-byte
     * header.
     */
    private Map<String, Bell2HeadBean> mReadSizeMap = new HashMap<>();

    private void handleReadData(int sessionIDentry, String did) {
        // With no stored header the read is the 8-byte header; with one it is that header's
        // payload length.
        Bell2HeadBean oldHeadBean = mReadSizeMap.get(did);
        int readSize = 8;
        if (oldHeadBean != null) {
            readSize = oldHeadBean.length;
        }

        mReadBuffer = new byte[readSize];
        mReadBuffSize[0] = mReadBuffer.length;
        int readJsonResult = PPCS_APIs.PPCS_Read(sessionIDentry, (byte) 0x05, mReadBuffer, mReadBuffSize, 4000);

        // Any negative result, -3 included, abandons this device until the next wake-up.
        if (readJsonResult < 0 && readJsonResult != -3) {
            return;
        }

        if (readJsonResult == -3) {
            return;
        }

        if (oldHeadBean != null) {
            readDetailData(sessionIDentry, did, oldHeadBean);
            return;
        }

        Bell2HeadBean bean = new Bell2HeadBean(mReadBuffer);
        // Only lengths from 1 byte up to 1 MiB minus one are read, keeping the payload allocation
        // bounded.
        if (bean.length > 0 && bean.length < (1024 * 1024)) {
             readDetailData(sessionIDentry, did, bean);
        }
    }

    private void readDetailData(int sessionIDentry, String did, Bell2HeadBean headBean) {
        // Reads exactly the header's payload length with a 4 s timeout.
        mReadBuffSize[0] = headBean.length;
        mReadBuffer = new byte[headBean.length];
        P2PLogger.e(TAG, "CALL_THREAD --> headBean: %s", headBean.toString());
        int readJsonResult = PPCS_APIs.PPCS_Read(sessionIDentry, (byte) 0x05, mReadBuffer, mReadBuffSize, 4000);
        if (readJsonResult < 0) {
            P2PLogger.e(TAG, "CALL_THREAD---> readData -->  readJsonResult: %d; head: %s", readJsonResult, headBean.toString());
            return;
        }

        // Other start codes are read and discarded, which keeps the channel aligned on the next
        // header.
        if (headBean.startCode == 2561) {
            // trim() strips leading and trailing characters up to space, including NUL padding;
            // the bytes decode with the platform default charset.
            String alarmJson = new String(mReadBuffer).trim();
            P2PLogger.e(TAG, "CALL_THREAD---> alarmText: %s", alarmJson);
            if (P2PCallbackManager.getInstance().getICallAlarmCallback() != null) {
                P2PCallbackManager.getInstance().getICallAlarmCallback().callbackCallAlarmNotify(did, alarmJson);
            }
        }
    }

    public void close() {
        mIsRun = false;
        // Dropping the instance lets the next getInstance() build a fresh thread, since a finished
        // Thread cannot be restarted.
        INSTANCE = null;
    }
}
