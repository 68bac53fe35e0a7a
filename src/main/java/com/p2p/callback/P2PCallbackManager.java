/*
 * Keeps every registered callback in one lazily created singleton: video and audio callbacks per
 * device id in insertion-ordered maps, the others in single global slots. Each setter replaces
 * what was there, each getter returns null when nothing is registered, and nothing here is
 * synchronized, so concurrent registration and lookup get no locking from this class.
 */
package com.p2p.callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class P2PCallbackManager {

    /**
     * A second put for the same did replaces its callback without changing the key's position.
     */
    private final Map<String, IVideoStreamCallback> mVideoCallbackMap = new LinkedHashMap<>();
    private final Map<String, IAudioStreamCallback> mAudioCallbackMap = new LinkedHashMap<>();
    private IReadDeviceMessageCallback mIReadDeviceMessageCallback;
    private ICallAlarmCallback mICallAlarmCallback = null;
    private IConnectStateCallback mIConnectStateCallback = null;
    private IPlaybackStreamCallback mIPlaybackStreamCallback = null;
    private ISnapshotCallback mISnapshotCallback = null;

    private P2PCallbackManager() {

    }

    public static P2PCallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder is initialized only when getInstance first reads INSTANCE, and class
     * initialization runs once, giving one shared instance.
     */
    private static class Holder{
        private static final P2PCallbackManager INSTANCE = new P2PCallbackManager();
    }

    /**
     * Returns the IReadDeviceMessageCallback slot, the same one setITransferMessageCallback
     * writes.
     */
    public IReadDeviceMessageCallback getITransferMessageCallback() {
        return mIReadDeviceMessageCallback;
    }

    public void setITransferMessageCallback(IReadDeviceMessageCallback iTransferMessageCallback) {
        mIReadDeviceMessageCallback = iTransferMessageCallback;
    }

    public IVideoStreamCallback getIVideoStreamCallback(String did) {
        return mVideoCallbackMap.get(did);
    }

    /**
     * Putting null keeps the did key with a null value, so the getter returns null but the entry
     * is not removed.
     */
    public void setIVideoStreamCallback(String did, IVideoStreamCallback iVideoStreamCallback) {
        mVideoCallbackMap.put(did, iVideoStreamCallback);
    }

    public IAudioStreamCallback getIAudioStreamCallback(String did) {
        return mAudioCallbackMap.get(did);
    }

    public void setIAudioStreamCallback(String did, IAudioStreamCallback iAudioStreamCallback) {
        mAudioCallbackMap.put(did, iAudioStreamCallback);
    }

    public ICallAlarmCallback getICallAlarmCallback() {
        return mICallAlarmCallback;
    }

    public void setICallAlarmCallback(ICallAlarmCallback iCallAlarmCallback) {
        mICallAlarmCallback = iCallAlarmCallback;
    }

    public IConnectStateCallback getIConnectStateCallback() {
        return mIConnectStateCallback;
    }

    public void setIConnectStateCallback(IConnectStateCallback iConnectStateCallback) {
        mIConnectStateCallback = iConnectStateCallback;
    }

    public IPlaybackStreamCallback getIPlaybackStreamCallback() {
        return mIPlaybackStreamCallback;
    }

    public void setIPlaybackStreamCallback(IPlaybackStreamCallback iPlaybackStreamCallback) {
        mIPlaybackStreamCallback = iPlaybackStreamCallback;
    }

    public ISnapshotCallback getISnapshotCallback() {
        return mISnapshotCallback;
    }

    public void setISnapshotCallback(ISnapshotCallback iSnapshotCallback) {
        mISnapshotCallback = iSnapshotCallback;
    }
}
