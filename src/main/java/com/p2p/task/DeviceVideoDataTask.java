/*
 * Runs one looper thread per device that polls the device's P2P session, reads one video frame at
 * a time from channel 1, passes it to WriteRecordDateTask while recording is on, and decodes it
 * through MediaJni when the stream is marked open. The constructor starts the thread, and
 * start(did) attaches a Handler and posts the first poll. Each handled message then posts the next
 * one, so polling keeps going on its own. The decoder state (mNativeLong, mIsFirst, mIsStopDec,
 * mOutByte) is built on the first frame after opening and torn down when the stream closes, the
 * resolution changes or close() runs.
 */
package com.p2p.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.media.MediaJni;
import com.p2p.BellP2P;
import com.p2p.bean.Bell2StreamHeadBean;
import com.p2p.callback.IVideoStreamCallback;
import com.p2p.callback.P2PCallbackManager;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.utils.P2PLogger;

/**
 * 读取设备视频码流、解码并回调解码后的数据
 */
@SuppressWarnings("ALL")
public class DeviceVideoDataTask extends HandlerThread implements Handler.Callback {

	private static final String TAG = "DeviceVideoDataTask";

	/**
	 * Created in start(did) on this thread's looper and null until then, so notifyReadData must
	 * not be called before start(did).
	 */
	private Handler mHandler = null;
	private MediaJni mMediaJni = null;

	private String mDid;

	public boolean mIsRun = true;
	private boolean mIsFirst = true;
	/**
	 * Cleared when handleReadData2 begins and set again on the paths that finish a frame; close()
	 * stops the decoder only while it is true.
	 */
	private boolean mIsCompleteHandleMsg = true;

	private boolean mIsDecFrame = false;//最近一帧是否解码成功

	private boolean mIsStopDec = true;//是否停止解码
	public boolean mIsOpenVideoStream = false;//是否打开视频流

	/**
	 * Decoder output buffer, reused from frame to frame and reallocated only when the expected
	 * size changes; this same array is handed to the stream callback.
	 */
	private byte[] mOutByte;
	private int[] readSize = new int[1];
	/**
	 * In/out length for PPCS_Read: set to the requested size before each read; after the payload
	 * read, its value is used as the frame's real length.
	 */
	private int[] readBuffSize = {32};
	private int[] mVideoWidthHeight = {1920, 1080};//视频宽、高

	private int mCurrentResolution = -1;//当前视频分辨率
	private Bell2StreamHeadBean mCurrentHead = null;//流数据头

	private boolean mIsReadHead = true;
	/**
	 * -1 means no decoder; each stopDec call in this class is followed by resetting it to -1.
	 */
	private long mNativeLong = -1;//解码器句柄

	//视频速度统计
	private int mVideoSpeedSize = 0;
	private int mVideoSpeedCurrentTime = 0;

	public DeviceVideoDataTask(String did) {
		super(DeviceVideoDataTask.class.getSimpleName() + "_" + did);
		mDid = did;
		mMediaJni = new MediaJni();
		mMediaJni.init();

		P2PLogger.d(TAG, "DeviceVideoDataTask init: %s ", did);

		start();
	}

	public long getNativeLong() {
		return mNativeLong;
	}

	public void setOpenVideoStream(boolean openVideoStream) {
		mIsOpenVideoStream = openVideoStream;
	}

	public boolean isDecFrame() {
		return mIsDecFrame;
	}

	public String getDid() {
		return mDid;
	}

	public synchronized DeviceVideoDataTask start(String did) {
		// getLooper() blocks until the looper started in the constructor exists, so the Handler
		// runs on this task's thread.
		mHandler = new Handler(getLooper(), this);
		mIsRun = true;
		mIsFirst = true;
		mIsDecFrame = false;
		notifyReadData();
		return this;
	}

	/**
	 * 通知检测设备是否有数据
	 **/
	public boolean checkBuffer(Integer session) {
		if (session == null || session < 0) {
			return false;
		}
		// 检测session下标为1通道数据,是否有数据到来
		int re = PPCS_APIs.PPCS_Check_Buffer(session, (byte) 1, null, readSize);
		if (re < 0) {
			return false;
		}
		// 32 bytes is the size of the header read first in handleReadData2, so a frame is
		// attempted only once at least a full header is buffered.
		if (readSize[0] >= 32) {
			return true;
		}
		return false;

	}

	public void notifyReadData(int delay) {
		Message message = mHandler.obtainMessage();
		mHandler.sendMessageDelayed(message, delay);
	}

	public void notifyReadData() {
		notifyReadData(0);
	}

	@Override
	public boolean handleMessage(Message message) {
		Integer session = BellP2P.DEVICE_SESSION.get(mDid);
		if (session != null && session >= 0) {
			if (checkBuffer(session)) {
				//开始读取数据
				handleReadData2(session, mDid);
				mIsCompleteHandleMsg = true;
			}
		}
		// The next poll is posted even when nothing was read: 10 ms while the stream is open and
		// the session valid, otherwise 1200 ms. For example, a closed stream on a live session is
		// polled about once per 1.2 s.
		notifyReadData(mIsOpenVideoStream && session != null && session >= 0 ? 10 : 1200);
		return true;
	}

	/**
	 * 读取一帧码流数据，按需解码并回调
	 */
	private void handleReadData2(int session, String did) {
		mIsCompleteHandleMsg = false;
		byte[] btHeadMsg = new byte[32]; // 音视频帧头信息

		// 头信息长度
		readBuffSize[0] = 32;

		// 读取32个字节的码流头
		int re = PPCS_APIs.PPCS_Read(session, (byte) 1, btHeadMsg, readBuffSize, 6000);
		// Any negative result, including -3, abandons this attempt, and the next poll starts again
		// from a fresh header.
		if (re < 0 && re != -3) {
			return;
		}
		if (re == -3) {
			return;
		}

		// 解析视频帧头信息
		Bell2StreamHeadBean bellStreamHeadBean = new Bell2StreamHeadBean(btHeadMsg);

		// Rejects headers whose payload length falls outside 1..1048576 bytes or whose start code
		// differs from the expected constant.
		if (bellStreamHeadBean.length <= 0 || bellStreamHeadBean.length > (1024 * 1024) || bellStreamHeadBean.startCode != -1474975147)
			return;

		// 真实数据长度
		readBuffSize[0] = bellStreamHeadBean.length;

		// 申请至少300k内存（不小于帧长度），用于接收码流数据
		byte[] btRecvBuf = new byte[Math.max(1024 * 300, bellStreamHeadBean.length)];
		// 读取码流数据
		int readRe = PPCS_APIs.PPCS_Read(session, (byte) 1, btRecvBuf, readBuffSize, 10000);
		if (readRe < 0) {
			return;
		} else {
			P2PLogger.d(TAG, "DeviceVideoDataTask  PPCS_Read---> %s --> readVideoResult: %d", did, readRe);
			//有视频流数据
			int realLength = readBuffSize[0];
			byte[] frameByte = new byte[realLength];
			// Copies only the byte count PPCS_Read reported, bounded by btRecvBuf's length, so
			// frameByte matches what was actually read.
			System.arraycopy(btRecvBuf, 0, frameByte, 0, Math.min(realLength, btRecvBuf.length));
			//保存数据
			if (WriteRecordDateTask.IS_RECORDING && WriteRecordDateTask.getInstance() != null) {
				WriteRecordDateTask.getInstance().putRecordData(did, bellStreamHeadBean, frameByte, realLength, bellStreamHeadBean.type == 0 || bellStreamHeadBean.type == 3, true, bellStreamHeadBean.secTime);
			}

			// On a resolution change the running decoder is stopped and mIsFirst is reset, so the
			// block below restarts it at the new header's size on this same frame; the stored
			// resolution is updated even when not decoding.
			if (mCurrentResolution != -1 && mCurrentResolution != bellStreamHeadBean.resolution) {
				mCurrentResolution = bellStreamHeadBean.resolution;
				if (mIsOpenVideoStream && !mIsStopDec) {
					P2PLogger.d(TAG, "DeviceVideoDataTask 切换分辨率，重新设置解码器宽高");
					mIsStopDec = true;
					if (mNativeLong != -1) {
						mMediaJni.stopDec(mNativeLong);
						mNativeLong = -1;
					}
					mIsFirst = true;
					mOutByte = null;
				}
			}
			//新显示需要先开启
			if (mIsOpenVideoStream) {
				if (mIsFirst) {
					mIsFirst = false;
					mIsStopDec = false;
					mCurrentResolution = bellStreamHeadBean.resolution;
					mVideoWidthHeight = bellStreamHeadBean.getVideoWidthHeight();
					mNativeLong = mMediaJni.startDec(mVideoWidthHeight[0], mVideoWidthHeight[1], bellStreamHeadBean.streamId);
					P2PLogger.d(TAG, "DeviceVideoDataTask  MediaJni.startDec()************** with = %d; height = %d; streamId = %d, mNativeLong = %s ", mVideoWidthHeight[0], mVideoWidthHeight[1], bellStreamHeadBean.streamId, Long.toHexString(mNativeLong));
				}

				// The expected size is width*height*1.5, so 1920x1080 gives 3110400 bytes; a
				// mismatch after a size change forces reallocation.
				if (mOutByte == null || mOutByte.length != mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5) {
					P2PLogger.d(TAG, "mOutByte == null --> %b || mOutByte.length != mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5", mOutByte == null);
					mOutByte = new byte[(int) (mVideoWidthHeight[0] * mVideoWidthHeight[1] * 1.5)];
				}

				P2PLogger.d(TAG, "%s -> MediaJni.putFrameDec 正在解码处理************ mOutByte：%d, --> mNativeLong: %s", did, mOutByte.length, Long.toHexString(mNativeLong));
				//解码输出数据
				int re1 = mMediaJni.putFrameDec(mNativeLong, frameByte, realLength, mOutByte, mOutByte.length);
				mIsDecFrame = re1 > 0;

				mIsCompleteHandleMsg = true;
				// The flag is checked again after decoding; if setOpenVideoStream(false) ran in
				// the meantime, the decoder is released instead of delivering the frame.
				if (!mIsOpenVideoStream) {
					if (!mIsStopDec) {
						mIsStopDec = true;
						mMediaJni.stopDec(mNativeLong);
						P2PLogger.d(TAG, "DeviceVideoDataTask  MediaJni.stopDec()************** 退出直接停止解码处理 --> mNativeLong: %s", Long.toHexString(mNativeLong));
						mNativeLong = -1;
					}
					mOutByte = null;
					mIsFirst = true;

					mIsDecFrame = false;

				} else {
					if (re1 > 0 && mOutByte != null) {
						P2PLogger.d(TAG, "DeviceVideoDataTask  %s ->  解码成功************** re:%d;  mOutByte: %d; callback == null: %b", did, re1, mOutByte.length, P2PCallbackManager.getInstance().getIVideoStreamCallback(did) == null);
						//回调出去
						if (P2PCallbackManager.getInstance().getIVideoStreamCallback(did) != null) {
							IVideoStreamCallback videoStreamCallback = P2PCallbackManager.getInstance().getIVideoStreamCallback(did);
							videoStreamCallback.callbackVideoStreamData(did, mOutByte, bellStreamHeadBean.type, mVideoWidthHeight[0], mVideoWidthHeight[1], bellStreamHeadBean.secTime, bellStreamHeadBean.length);
						}
					} else {
						P2PLogger.d(TAG, "DeviceVideoDataTask  %s -> 解码失败************** re:%d;  mOutByte != null --> %b", did, re1, mOutByte != null);
					}
				}
			} else {
				mOutByte = null;
				mIsFirst = true;
				mIsDecFrame = false;

				if (!mIsStopDec) {
					mIsStopDec = true;
					P2PLogger.d(TAG, "DeviceVideoDataTask  MediaJni.stopDec()************** IS_START_DEC: false, --> mNativeLong: %s", Long.toHexString(mNativeLong));
					mMediaJni.stopDec(mNativeLong);
					mNativeLong = -1;
				}

				mIsCompleteHandleMsg = true;
			}
		}
	}

	/**
	 * 释放资源
	 */
	public void close() {
		mIsRun = false;
		mIsFirst = true;
		mIsDecFrame = false;
		mCurrentResolution = -1;

		// Without start(did) there is no handler, no pending poll and no decoder to release.
		if (mHandler == null) return;

		// Removes the pending poll and ends the thread, so a poll under way cannot repost itself.
		mHandler.removeCallbacksAndMessages(null);
		quitSafely();

		// stopDec is skipped while handleReadData2 has flagged a frame as in progress through
		// mIsCompleteHandleMsg.
		if (mIsCompleteHandleMsg && !mIsStopDec) {
			mIsStopDec = true;
			if (mMediaJni != null) {
				P2PLogger.d(TAG, " DeviceVideoDataTask  MediaJni.stopDec()************** close --> mNativeLong: %s", Long.toHexString(mNativeLong));
				mMediaJni.stopDec(mNativeLong);
				mNativeLong = -1;
			}
		}
	}
}
