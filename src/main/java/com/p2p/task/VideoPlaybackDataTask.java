/*
 * Runs one background looper thread that polls a device's P2P session on channel 4 about every 10
 * ms. Each poll reads a 32-byte header and then its payload, and routes the payload by kind.
 * Picture packets are reassembled into a single snapshot buffer. Audio packets go straight to the
 * playback callback. Video frames are decoded by the native decoder into a buffer of width ×
 * height × 1.5 bytes and then handed on. start queues the first poll, and each handled message
 * queues the next while mIsRun holds. The decoder handle and the flags mIsFirst and mIsStopDec
 * persist between polls, so a decoder opens on the first frame and is released when video is
 * switched off or the task is closed.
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

public class VideoPlaybackDataTask extends HandlerThread implements Handler.Callback {
    private static final String TAG = "VideoPlaybackDataTask";
    public static boolean IS_INIT = false;
    /**
     * Static output buffer shared by every decode; it is rebuilt only when the frame size changes,
     * e.g. 1920 × 1080 × 1.5 = 3,110,400 bytes.
     */
    private static byte[] mOutByte;
    private final MediaJni mMediaJni = new MediaJni();
    private final Handler mHandler;
    /**
     * Read under the instance lock in handleMessage and written under it in close, so a closing
     * call cannot interleave with the re-posting of the next poll.
     */
    private boolean mIsRun = true;
    /**
     * Handle returned by startDec and passed to putFrameDec and stopDec; it is meaningful only
     * while mIsStopDec is false.
     */
    private long mNativeLong;
    private String mDid;
    /**
     * When true, the next video frame stops any open decoder and opens a new one sized from that
     * frame's resolution and streamId.
     */
    private boolean mIsFirst = true;
    /**
     * False only while a video frame is between startDec/putFrameDec and the end of its handling;
     * close skips stopDec while it is false.
     */
    private boolean mIsCompleteHandleMsg = true;
    /**
     * True when no decoder is open; every stopDec call is guarded by it so a handle is never
     * stopped twice from these paths.
     */
    private boolean mIsStopDec = true;
    /**
     * When false, incoming video packets are not decoded, and the next non-picture, non-audio
     * packet tears the decoder down.
     */
    private boolean mIsOpenVideoStream = false;

    /**
     * Returns this so it can be chained with start.
     */
    public VideoPlaybackDataTask setOpenVideoStream(boolean isOpenVideoStream) {
        mIsOpenVideoStream = isOpenVideoStream;
        return this;
    }


    /**
     * One-element out parameter that PPCS_Check_Buffer fills with the number of bytes waiting on
     * the channel.
     */
    private int[] readSize = new int[1];
    /**
     * Requested length for PPCS_Read; it is set again before each read, first to 32 for the header
     * and then to the payload length.
     */
    private int[] readBuffSize = new int[]{32};
    /**
     * Used only until the first video frame replaces it through getVideoWidthHeight.
     */
    private int[] mVideoWidthHeight = new int[]{1920, 1080};
    /**
     * Snapshot being reassembled and the number of bytes filled so far; a zero length means no
     * image is in progress.
     */
    private byte[] mImageByte;
    private int mImgLength;

    /**
     * The thread must be started before the Handler is built, because getLooper returns a looper
     * only for a started HandlerThread. The native decoder library is initialised once here for
     * the singleton.
     */
    private VideoPlaybackDataTask() {
        super(TAG);
        super.start();
        mHandler = new Handler(getLooper(), this);
        //构造中初始化解码库
        IS_INIT = false;
        mMediaJni.init();
    }

    /**
     * The holder idiom defers construction to the first getInstance call, and class initialisation
     * makes that construction thread-safe.
     */
    private static class Holder {
        private static final VideoPlaybackDataTask INSTANCE = new VideoPlaybackDataTask();
    }

    public static VideoPlaybackDataTask getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Synchronized with the re-post check in handleMessage. The message it posts carries did, and
     * that id is copied into mDid when the message is handled.
     */
    public synchronized VideoPlaybackDataTask start(String did) {
        this.mDid = did;
        mIsRun = true;
        mIsFirst = true;
        notifyReadData(did);
        return this;
    }

    private void notifyReadData(String did) {
        Message message = Message.obtain();
        message.obj = did;
        mHandler.sendMessage(message);
        mIsFirst = true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        synchronized (this) {
            if (mIsRun) {
                mHandler.sendEmptyMessageDelayed(1, 10);
            }
        }

        if (msg.obj != null) {
            mDid = (String) msg.obj;
        }

        // A missing or negative session means the device is not connected, and the poll does
        // nothing.
        Integer sessionId = BellP2P.DEVICE_SESSION.get(mDid);

        if (sessionId == null || sessionId < 0) {
            return true;
        }
        int check_Buffer = PPCS_APIs.PPCS_Check_Buffer(sessionId, (byte) 4, null, readSize);
        // Reading waits until at least a full 32-byte header is buffered.
        if (check_Buffer < 0 || readSize[0] < 32) {
            return true;
        }
        handleReadData(sessionId, mDid);
        return true;
    }

    private void handleReadData(int sessionId, String did) {
        byte[] headBuff = new byte[32];
        readBuffSize[0] = 32;
        // Header read with a 10 s timeout; both negative outcomes end this poll without consuming
        // a payload.
        int rstRead = PPCS_APIs.PPCS_Read(sessionId, (byte) 4, headBuff, readBuffSize, 10000);
        if (rstRead < 0 && rstRead != -3) {
            return;
        }
        if (rstRead == -3) {
            return;
        }
        Bell2StreamHeadBean headBean = new Bell2StreamHeadBean(headBuff);

        // A length outside 1 to 1 MiB, or a wrong start code, rejects the packet before the
        // payload buffer is allocated.
        if (headBean.length <= 0 || headBean.length > 1024 * 1024 || headBean.startCode != -1474975147) {
            return;
        }

        readBuffSize[0] = headBean.length;
        byte[] dataBytes = new byte[headBean.length];
        // Payload read with a 20 s timeout.
        rstRead = PPCS_APIs.PPCS_Read(sessionId, (byte) 4, dataBytes, readBuffSize, 20000);
        if (rstRead < 0) {
            return;
        }
        int len = headBean.length;
        byte[] data = new byte[len];
        System.arraycopy(dataBytes, 0, data, 0, Math.min(len, dataBytes.length));

        if (headBean.version == 3) { //version = 3时, 为图片数据
            if (headBean.frameNo == 1) {
                if (mImgLength != 0) {
                    P2PLogger.d(TAG, "VideoPlaybackTask: 下载图片************** headBean.frameNo == 1 " + " && mImgLength = %d", mImgLength);
                }
            }
            // A new snapshot starts when frameNo is 1 or nothing is buffered, sized by totalFrame.
            // For example, with totalFrame 3000, packets of 1024, 1024 and 952 bytes bring
            // mImgLength to 1024, 2048 and then 3000, which completes the image.
            if (headBean.frameNo == 1 || mImgLength == 0 || mImageByte == null) { //判断下是否是第一包
                if (headBean.totalFrame <= 0) {
                    mImageByte = null;
                    mImgLength = 0;
                    return;
                }
                mImageByte = new byte[headBean.totalFrame];
                mImgLength = 0;

            }
            // A packet that would overrun the expected size discards the partial image.
            if (len > mImageByte.length - mImgLength) {
                mImageByte = null;
                mImgLength = 0;
                return;
            }
            System.arraycopy(data, 0, mImageByte, mImgLength, len);
            mImgLength += len;
            P2PLogger.d(TAG, "VideoPlaybackTask: 下载图片************** len: %d; 当前进度：%d; 总大小：%d", len, mImgLength, headBean.totalFrame);
            if (mImgLength == headBean.totalFrame) {
                if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                    P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackSnapshotData(mDid, mImageByte);
                }
                // Resetting the length makes the next picture packet allocate a fresh array, so
                // the array handed to the callback is not written again.
                mImgLength = 0;
            }
            return;
        }

        // Audio packets of type 0x06 are passed on as received, without decoding.
        if (headBean.type == (byte) 0x06) { //音频数据
            P2PLogger.d(TAG, "VideoPlaybackTask: 收到音频数据************** len: %d", len);
            if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackAudioStreamData(mDid, data, len);
            }
            return;
        }
        if (mIsOpenVideoStream) { //视频数据
            mIsCompleteHandleMsg = false;
            if (mIsFirst) {
                mIsFirst = false;
                // Any decoder left from an earlier stream is stopped before a new one is opened
                // with this frame's size.
                if (!mIsStopDec) {
                    mMediaJni.stopDec(mNativeLong);
                }
                mIsStopDec = false;
                mVideoWidthHeight = getVideoWidthHeight(headBean.resolution);
                mNativeLong = mMediaJni.startDec(mVideoWidthHeight[0], mVideoWidthHeight[1], headBean.streamId);
            }

            // Example: resolution 0x03 gives 1280 × 720 × 1.5 = 1,382,400 bytes.
            if (mOutByte == null || mOutByte.length != (int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)) {
                mOutByte = new byte[(int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)];
            }
            P2PLogger.d(TAG, "VideoPlaybackTask  PPCS_Read---> readVideoResult: " + rstRead + "; data= " + len);
            // Only types 0 and 1 are decoded. Any other type falls through to the teardown below,
            // which forces the decoder to be reopened on the next frame.
            if (headBean.type == 0x0 || headBean.type == 0x1) {
                P2PLogger.d(TAG, "VideoPlaybackTask: 收到视频数据************** streamId = %d; type = %d; length = %d", headBean.streamId, headBean.type, headBean.length);
                int re = mMediaJni.putFrameDec(mNativeLong, data, len, mOutByte, mOutByte.length);
                mIsCompleteHandleMsg = true;
                // Video may have been switched off from another thread during putFrameDec; in that
                // case the decoder is stopped here and the frame is not delivered.
                if (!mIsOpenVideoStream) {
                    if (!mIsStopDec) {
                        mIsStopDec = true;
                        mMediaJni.stopDec(mNativeLong);
                    }
                    mIsFirst = true;
                    mOutByte = null;
                    P2PLogger.d(TAG, "退出直接停止解码处理************");
                    return;
                }
                // A non-positive return from putFrameDec is treated as no picture produced.
                if (re <= 0 || mOutByte == null) {
                    P2PLogger.d(TAG, "VideoPlaybackTask: re= %d; mOutByte %s 解码失败**************", re, ((mOutByte != null) ? "!= null" : "null"));
                    return;
                }
                P2PLogger.d(TAG, "VideoPlaybackTask: re= %d;   解码成功**************", re);
                if (P2PCallbackManager.getInstance().getIPlaybackStreamCallback() != null) {
                    P2PCallbackManager.getInstance().getIPlaybackStreamCallback().callbackVideoStreamData(mDid, mOutByte, headBean.type, mVideoWidthHeight[0], mVideoWidthHeight[1], headBean.frameRate, headBean.frameNo, headBean.totalFrame);
                }
                return;
            }
        }
        // Reached when video is off or the frame type is not 0 or 1; it releases the output buffer
        // and stops the decoder at most once.
        mOutByte = null;
        mIsFirst = true;
        //停止解码
        if (!mIsStopDec) {
            mIsStopDec = true;
            mMediaJni.stopDec(mNativeLong);
        }
        mIsCompleteHandleMsg = true;
        P2PLogger.d(TAG, "VideoPlaybackTask  MediaJni.stopDec()**************");
    }

    /**
     * mIsRun is cleared under the lock before queued messages are removed, so a poll running at
     * the same moment cannot post a new one. stopDec is skipped while a frame is mid-decode.
     */
    public void close() {
        mIsRun = false;
        mIsFirst = true;

        if (mHandler == null) {
            return;
        }
        synchronized (this) {
            mIsRun = false;
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mIsCompleteHandleMsg && !mIsStopDec) {
            P2PLogger.d(TAG, " VideoDataTask  MediaJni.stopDec()************** close");
            mIsStopDec = true;
            mMediaJni.stopDec(mNativeLong);
        }
    }

    /**
     * Maps the header's resolution code to width and height; code 0x02 and any unknown code fall
     * back to 1920 × 1080.
     */
    private int[] getVideoWidthHeight(int resolution) {
        if (resolution == (int) 0x00) {
            return new int[]{640, 480};
        } else if (resolution == (int) 0x01) {
            return new int[]{320, 240};
        } else if (resolution == (int) 0x03) {
            return new int[]{1280, 720};
        } else if (resolution == (int) 0x04) {
            return new int[]{1920, 1080};
        } else {
            return new int[]{1920, 1080};
        }
    }
}
