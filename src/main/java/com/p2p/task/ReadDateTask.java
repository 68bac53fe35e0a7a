/*
 * A single background thread wakes every 100 ms and walks BellP2P.DEVICE_SESSION. For each device
 * with a non-negative session, it creates a DeviceReadDataTask and a DeviceVideoDataTask on first
 * sight, and wakes the read task when that task's buffer has data. The video tasks poll on their
 * own threads; this class creates them, toggles decoding through setDeviceOpenVideoStream and
 * closes them. The sweep and close() share mLock, so close() cannot clear the maps mid-sweep.
 */
package com.p2p.task;

import com.p2p.BellP2P;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReadDateTask extends Thread {
    /**
     * Created on first use and nulled by close(); since a Thread can be started only once, the
     * next getInstance after close builds a fresh one.
     */
    private static ReadDateTask INSTANCE;
    private static final String TAG = "ReadDateTask";
    private static final String NAME = "READ_THREAD";

    private boolean mIsRun = false;
    private int[] mCheckSize = new int[1];
    private final Object mLock = new Object();

    byte[] mReadBuffer = null;
    int[] mReadBuffSize = new int[1];

    /**
     * Keyed by device id; entries are added only during the sweep and stay until close(), even
     * after a device's session goes away.
     */
    private Map<String, DeviceReadDataTask> mDeviceReadDataTaskMap = new HashMap<>();
    public Map<String, DeviceVideoDataTask> mDeviceVideoDataTaskMap = new HashMap<>();

    private ReadDateTask() {
        super(NAME);
        setPriority(Thread.NORM_PRIORITY);
    }

    public Map<String, DeviceVideoDataTask> getDeviceVideoDataTaskMap() {
        return mDeviceVideoDataTaskMap;
    }

    public static ReadDateTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReadDateTask();
        }
        return INSTANCE;
    }

    @Override
    public synchronized void start() {
        // mIsRun makes every start() call after the first a no-op.
        if (!mIsRun) {
            mIsRun = true;
            super.start();
        }
    }

    public void setDeviceOpenVideoStream(String did, boolean isOpen) {
        if (mDeviceVideoDataTaskMap != null && mDeviceVideoDataTaskMap.containsKey(did)) {
            Object decTask = mDeviceVideoDataTaskMap.get(did);
            if (decTask != null && decTask instanceof DeviceVideoDataTask) {
                ((DeviceVideoDataTask) decTask).setOpenVideoStream(isOpen);
            }
        }
    }

    @Override
    public void run() {
        while (mIsRun) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {

            }
            synchronized (mLock) {
            // Checked again under the lock because close() may have run during the sleep.
            if (!mIsRun) return;

            Iterator<Map.Entry<String, Integer>> iterator = BellP2P.DEVICE_SESSION.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Integer> item = iterator.next();
                String did = item.getKey();
                Integer session = item.getValue();
                // Invalid sessions are skipped without creating tasks.
                if (session == null || session < 0) continue;

                DeviceReadDataTask readDateTask = mDeviceReadDataTaskMap.get(did);//监听设备有数据写入
                DeviceVideoDataTask decodeVideoDataTask = mDeviceVideoDataTaskMap.get(did);//视频解码分发

                if (readDateTask == null) {
                    readDateTask = new DeviceReadDataTask(did).start(did);
                    mDeviceReadDataTaskMap.put(did, readDateTask);
                }
                if (readDateTask.checkBuffer()) {
                    readDateTask.notifyReadData();
                }

                if (decodeVideoDataTask == null) {
                    // The constructor starts the video task's thread and start(did) begins its
                    // self-rescheduling poll, so nothing else here drives it.
                    decodeVideoDataTask = new DeviceVideoDataTask(did).start(did);
                    mDeviceVideoDataTaskMap.put(did, decodeVideoDataTask);
                }
            }
            }
        }
    }

    public void close() {
        synchronized (mLock) {
        mIsRun = false;
        INSTANCE = null;

        Iterator<Map.Entry<String, DeviceReadDataTask>> iterator = mDeviceReadDataTaskMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DeviceReadDataTask> item = iterator.next();
            DeviceReadDataTask task = item.getValue();
            if (task != null) {
                task.close();
            }
        }
        mDeviceReadDataTaskMap.clear();

        Iterator<Map.Entry<String, DeviceVideoDataTask>> iterator2 = mDeviceVideoDataTaskMap.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<String, DeviceVideoDataTask> item = iterator2.next();
            DeviceVideoDataTask task = item.getValue();
            if (task != null) {
                task.close();
            }
        }
        mDeviceVideoDataTaskMap.clear();
        }
    }
}
