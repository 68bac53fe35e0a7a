/*
 * Reads command replies for one device on channel 0 of its P2P session, doing one read pass for
 * each notifyReadData() call on its own looper. Each pass checks the buffer, reads an 8-byte
 * header, validates it, then reads the payload and sends it by command code: 24597 raw bytes to
 * the snapshot callback, 32928 and 32929 as trimmed text to the message callback. A buffer-check
 * error or an invalid header is treated as a broken session: the session is closed and connection
 * state 4 is reported. start() must run before notifyReadData(), and close() ends the looper.
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.p2p.BellP2P;
import com.p2p.bean.Bell2HeadBean;
import com.p2p.callback.P2PCallbackManager;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.utils.P2PLogger;

public class DeviceReadDataTask extends HandlerThread implements Handler.Callback {

    private String mDid;
    private Handler mHandler = null;
    private static final String TAG = "DeviceReadDateTask_PPCS_APIs";

    /**
     * The thread is not started here; start(did) does that and creates the handler.
     */
    DeviceReadDataTask(String did) {
        super("DeviceReadDateTask_PPCS_APIs_did");
        this.mDid = did;
    }

    /**
     * Calling this twice throws, because Thread.start() rejects a thread that was already started.
     */
    public synchronized DeviceReadDataTask start(String did) {
        super.start();
        this.mDid = did;
        mHandler = new Handler(getLooper(), this);
        return this;
    }

    private int[] mCheckSize = new int[1];

    /**
     * True only when the session id is valid and at least 8 bytes, one header, are buffered on
     * channel 0.
     */
    public boolean checkBuffer() {
        Integer sessionID = BellP2P.DEVICE_SESSION.get(mDid);
        if (sessionID == null || sessionID < 0) return false;

        int checkResult = PPCS_APIs.PPCS_Check_Buffer(sessionID, (byte) 0, null, mCheckSize);
        if (checkResult < 0) {
            P2PLogger.d(TAG, "PPCS_APIs.PPCS_Check_Buffer --> session: %d, checkResult: %d", sessionID, checkResult);
            // Every error except -14 also closes the session before the state report.
            if (checkResult != -14) {
                P2PLogger.d(TAG, "PPCS_APIs.PPCS_Check_Buffer --> PPCS_Close session: %d", sessionID);
                PPCS_APIs.PPCS_Close(sessionID);
            }

            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                P2PCallbackManager.getInstance().getIConnectStateCallback().callbackP2PState(mDid, 4);
            }
            // Storing -14 makes later checks here, and the other tasks that skip negative ids,
            // treat the device as disconnected.
            BellP2P.DEVICE_SESSION.put(mDid, -14);
            return false;
        }

        return mCheckSize[0] >= 8;
    }

    /**
     * Each call queues one message, so one read pass; nothing reposts, and callers must notify
     * again for more data.
     */
    void notifyReadData() {
        if (mHandler == null) {
            P2PLogger.d(TAG, "please start");
            return;
        }
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (checkBuffer()) {
            P2PLogger.d(TAG, "PPCS_Read---> did: %s; mCheckSize = %d", mDid, mCheckSize[0]);
            Integer sessionID = BellP2P.DEVICE_SESSION.get(mDid);
            if (sessionID != null && sessionID >= 0) {
                handleReadData(sessionID, mDid);
            }
        }
        return true;
    }

    private byte[] mReadBuffer = null;
    private int[] mReadBuffSize = new int[1];

    private void handleReadData(int sessionID, String did) {
        if (sessionID < 0) return;
        int readSize = 8;
        mReadBuffer = new byte[readSize];
        mReadBuffSize[0] = mReadBuffer.length;
        // Reads the 8-byte header with a 6 s timeout; a negative result, -3 included, ends the
        // pass without closing the session.
        int readJsonResult = PPCS_APIs.PPCS_Read(sessionID, (byte) 0, mReadBuffer, mReadBuffSize, 6000);

        P2PLogger.d(TAG, "PPCS_Read---> did:" + did + ";  session：" + sessionID + ";  readResult: " + readJsonResult + "; mReadBuffSize[0]: " + mReadBuffSize[0] + "; mReadBuffer：" + mReadBuffer.length + "; readSize = " + readSize);
        if (readJsonResult < 0 && readJsonResult != -3) {
            return;
        }

        if (readJsonResult == -3) {
            P2PLogger.d(TAG, "PPCS_Read---> readJsonResult: 设备端没有数据返回，等待下一次；mReadBuffSize 已读: " + mReadBuffSize[0] + "; readSize 总 : " + readSize);
            return;
        }

        Bell2HeadBean bean = new Bell2HeadBean(mReadBuffer);
        P2PLogger.d(TAG, "PPCS_Read---> Bell2HeadBean: " + bean);

        // A wrong start code or a length outside 1 to 10 MiB minus one (10485760 exclusive) means
        // the stream is out of step.
        if (bean.startCode != 2566
            || bean.length <= 0 || bean.length >= 10 * 1024 * 1024) {
            P2PLogger.d(TAG, "PPCS_Read---> %s: 发生读数据错乱，断开重连处理", did);
            // The session is closed and state 4 reported, but DEVICE_SESSION is not changed on
            // this path.
            PPCS_APIs.PPCS_Close(sessionID);
            if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                P2PCallbackManager.getInstance().getIConnectStateCallback().callbackP2PState(mDid, 4);
            }
            return;
        }

        readDetailData(sessionID, did, bean);
    }

    private void readDetailData(int sessionID, String did, Bell2HeadBean head) {
        // The whole payload is requested in one read sized by the validated header.
        mReadBuffSize[0] = head.length;
        mReadBuffer = new byte[head.length];
        // snapshot data gets a longer read timeout
        int timeout = head.cmd == 24597 ? 30000 : 15000;

        int readJsonResult = PPCS_APIs.PPCS_Read(sessionID, (byte) 0, mReadBuffer, mReadBuffSize, timeout);
        if (readJsonResult < 0) {
            P2PLogger.d(TAG, "PPCS_Read---> readData -->  readJsonResult: %d; head: %s", readJsonResult, head.toString() + "  mReadBuffSize[0]已读：" + mReadBuffSize[0]);
            return;
        }

        // Payloads with other command codes are read and dropped, so the next pass starts at a
        // header.
        switch (head.cmd) {
            case 24597:
                if (P2PCallbackManager.getInstance().getISnapshotCallback() != null) {
                    P2PCallbackManager.getInstance().getISnapshotCallback().callbackSnapshotData(did, mReadBuffer);
                }
                P2PLogger.d(TAG, "PPCS_Read--->  快照获取成功");
                break;
            case 32928:
            case 32929:
                String json = new String(mReadBuffer).trim();
                if (P2PCallbackManager.getInstance().getITransferMessageCallback() != null) {
                    P2PCallbackManager.getInstance().getITransferMessageCallback().callbackDeviceMessage(did, json);
                }
                P2PLogger.d(TAG, "PPCS_Read--->  json: %s", json);
                break;
        }
    }


    public void close() {
        if (mHandler == null) {
            return;
        }

        // quitSafely() lets messages already due finish; clearing the handler afterwards makes
        // notifyReadData() only log and return.
        quitSafely();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

}
