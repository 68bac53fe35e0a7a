package com.evtenor.lib_bell.ui.video;

import java.util.LinkedList;

/**
 * First-in first-out queue of chunks between a stream callback (writer) and a player thread
 * (reader). All methods are synchronized, so the two threads can use it at once.
 */
public class CustomBuffer {

    /**
     * At most this many chunks are kept. Audio chunks of the device are 80 ms, so 50 is 4 s; when
     * the queue is full the oldest chunk is dropped to keep the delay short.
     */
    public static final int MAX_COUNT = 50;

    private final LinkedList<CustomBufferData> mDataList = new LinkedList<>();

    public synchronized void addData(CustomBufferData data) {
        if (data == null) return;
        if (mDataList.size() >= MAX_COUNT) {
            mDataList.removeFirst();
        }
        mDataList.addLast(data);
    }

    /**
     * Takes the oldest chunk out of the queue, or returns null when it is empty.
     */
    public synchronized CustomBufferData RemoveData() {
        return mDataList.pollFirst();
    }

    public synchronized void ClearAll() {
        mDataList.clear();
    }
}
