/*
 * Plays a recorded video file from a doorbell over the P2P link. initView registers this activity
 * for playback callbacks, starts the audio player, sends the request for the file, and arms a
 * 5-second timer that finishes the activity unless frames keep arriving. Video frames go to the GL
 * renderer and periodically update the seek bar and times. Audio chunks are wrapped and queued in
 * the buffer the AudioPlayer reads. The first UI update also saves a thumbnail if none exists, the
 * last frame closes the screen, and onDestroy sends the stop form of the request and unregisters.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.p2p.BellP2P;
import com.p2p.MyRender;
import com.p2p.callback.IPlaybackStreamCallback;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DeviceStateBean;
import com.evtenor.lib_bell.databinding.BellRemotePlayActivityBinding;
import com.evtenor.lib_bell.ui.video.AudioPlayer;
import com.evtenor.lib_bell.ui.video.CustomBuffer;
import com.evtenor.lib_bell.ui.video.CustomBufferData;
import com.evtenor.lib_bell.ui.video.CustomBufferHead;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellRemoteVideoPlayActivity extends AppActivity implements IPlaybackStreamCallback {

    /**
     * Start code written into the header of each audio chunk this activity queues.
     */
    private final static int AUDIO_BUFFER_START_CODE = 0xFF00FF;
    private BellRemotePlayActivityBinding mBinding;
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    private String mFileName;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Holds only the latest frame; each video callback overwrites it before rendering.
     */
    private byte[] mVideoBuffer = null;
    private MyRender mMyRender = null;
    private AudioPlayer mAudioPlayer = null;
    private CustomBuffer mAudioBuffer = null;
    private boolean mIsFullscreen = false;//是否全屏
    private boolean mIsShowTitleBar = true;//是否显示播放器导言菜单(标题栏。)
    /**
     * Cleared on the first UI update, so the thumbnail capture runs at most once per activity.
     */
    private boolean mSnapshotTag = true;

    @Override
    public Object setLayout() {
        // Keeps the screen awake for as long as this player is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = BellRemotePlayActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mFileName = intent.getStringExtra("fileName");

        EvtenorLogger.d(TAG, "fileName: %s", mFileName);
    }

    @Override
    public void initView() {
        // Registered so device state events can end playback; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        setLeftTitle(mDeviceName);

        mMyRender = new MyRender(mBinding.glSurfaceView);
        mBinding.glSurfaceView.setRenderer(mMyRender);

        // 音频缓冲区及播放器
        mAudioBuffer = new CustomBuffer();
        mAudioPlayer = new AudioPlayer(mAudioBuffer);

        // 摄像头视频流、音频流回调 监听
        BellP2P.getInstance().registerP2PVideoPlaybackStreamListener(mDid, this);

        // Audio starts before the file request because callbackAudioStreamData drops chunks unless
        // the player is already playing.
        startAudio();

        // The same helper is called here with the file name and 1, and in onDestroy with null and
        // 0.
        Bell2JsonHelper.getDeviceVideoStreamProtocol(mDid, mUser, mPwd, mFileName, 1);

        // If no frame arrives within 5 seconds the activity finishes; each video callback pushes
        // this deadline back.
        EvteNor.getHandler().postDelayed(mTimeOutRunnable, 5000);

        //平板设备，默认全屏播放
        if (isTabletDevice()) {
            // Only the layout is switched here, with no requested orientation, and the toggle is
            // hidden so full screen cannot be left.
            mIsFullscreen = true;
            switchOrientationLayout(true);
            mBinding.ivSwitchLand.setVisibility(View.GONE);
        }
    }

    /**
     * Timeout action posted on the shared app handler; it simply finishes the activity.
     */
    private Runnable mTimeOutRunnable = this::finish;

    @Override
    protected void initListener() {
        mBinding.ivSwitchLand.setOnClickListener(this);
        // 全屏模式下实现 控制栏点击时显示与隐藏
        mBinding.glSurfaceView.setOnClickListener(this);
        // 左上角返回按钮点击监听
        mBinding.tvLeftTitleLand.setOnClickListener(this);

    }

    /**
     * 切换竖屏和全屏播放
     */
    private void switchFullscreen(boolean isLand) {
        // Only requests the orientation; the layout swap happens in onConfigurationChanged once
        // the rotation arrives.
        mIsFullscreen = isLand;
        if (isLand) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void startAudio() {
        // Start and stop both lock on the activity, so their clear and start or stop steps do not
        // interleave.
        synchronized (this) {
            mAudioBuffer.ClearAll();

            if (mAudioPlayer != null) {
                mAudioPlayer.AudioPlayStart();
            }
        }
    }

    private void stopAudio() {
        synchronized (this) {
            if (null != mAudioPlayer) {
                mAudioPlayer.AudioPlayStop();
            }
            mAudioBuffer.ClearAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean data) {
        if (data == null) return;
        // Events for other devices are ignored; for this device, any state other than 2 closes
        // playback.
        if (!data.did.equals(mDid)) return;

        if (data.state != 2) finish();

    }

    // 屏幕方向改变时切换横竖屏布局
    @Override
    public void onConfigurationChanged(Configuration newConfig) {


        // Reapplies the app's chosen language to both the application and the activity resources
        // before laying out. The refreshed configuration, not newConfig, is then passed to super.
        Resources resources = getApplication().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (LanguageUtils.getAppliedLanguage() != null) {
            config.locale = LanguageUtils.getAppliedLanguage();
        }
        resources.updateConfiguration(config, dm);
        getResources().updateConfiguration(config, dm);
        Configuration configuration = resources.getConfiguration();

        //竖屏和全屏播放布局切换
        switchOrientationLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

        super.onConfigurationChanged(configuration);
    }

    private void switchOrientationLayout(boolean isLandscape) {
        // Portrait uses a 220dp player under the normal title bar, with the status bar shown.
        if (!isLandscape) {
            //切换成竖屏播放

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.glSurfaceView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ConvertUtils.dp2px(220f);
            mBinding.glSurfaceView.setLayoutParams(params);

            // 取消全屏设置
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            ImmersionBar.setTitleBar(this, mBinding.titleBar);
            mBinding.titleBar.setVisibility(View.VISIBLE);
            mBinding.clTitleLand.setVisibility(View.GONE);
            getStatusBarConfig().hideBar(BarHide.FLAG_SHOW_BAR);

            mBinding.ivSwitchLand.setImageResource(R.drawable.ic_switch_land);

            return;
        }

        //切换成横屏播放
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.glSurfaceView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.glSurfaceView.setLayoutParams(params);

        ImmersionBar.setTitleBar(this, 0, mBinding.titleBar);
        mBinding.titleBar.setVisibility(View.GONE);
        mBinding.clTitleLand.setVisibility(View.VISIBLE);

        getStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBinding.ivSwitchLand.setImageResource(R.drawable.ic_switch_port);
    }

    @Override
    public void callbackVideoStreamData(String did, byte[] videoData, int videoType, int width, int height, int fps, int index, int total) {
        EvtenorLogger.d(TAG, "callbackVideoStreamData --> frameType: %d; frameRate: %d; frameNo: %d; totalFrame: %d", videoType, fps, index, total);
        // The frame size is taken from each callback, so a resolution change reaches the renderer
        // on the next frame.
        mVideoBuffer = videoData;
        mVideoWidth = width;
        mVideoHeight = height;
        // The timeout is removed and posted again on every frame, so playback ends 5 seconds after
        // frames stop.
        EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);

        if (mMyRender != null) {
            mMyRender.writeSample(mVideoBuffer, mVideoWidth, mVideoHeight);
        }

        EvteNor.getHandler().postDelayed(mTimeOutRunnable, 5000);

        // The UI updates every 10th frame and on index == total - 1. For example, index 120 of 250 at
        // fps 25 gives 48% and 0:04 of 0:10. fps must be non-zero for the integer divisions below.
        if (index % 10 == 0 || index == total - 1) {
            runOnUiThread(() -> {
                // The activity may already be closing when this runs, and the bindings must not be
                // touched then.
                if (isDestroying() || isFinishing()) return;

                // Runs only on the first UI update, guarded by mSnapshotTag.
                handleSnapshot(did);

                float progress = index * 100f / total;
                mBinding.seekProgress.setProgress((int) progress);
                mBinding.tvPlayTime.setText(DateUtil.second2MinuteSecond(index / fps));
                mBinding.tvTotalTime.setText(DateUtil.second2MinuteSecond(total / fps));

                // Reaching the last frame index closes the player.
                if (index == total - 1) {
                    finish();
                }
            });
        }
    }

    private void handleSnapshot(String did) {
        if (mSnapshotTag) {
            mSnapshotTag = false;
            // Captures only when no file exists for this recording. An empty file is created first
            // and deleted if the capture fails, so a failed attempt leaves no placeholder.
            if (!Bell2FileHelper.remoteVideoIsExists(mFileName)) {
                String savePath = Bell2FileHelper.getRemoteVideoSavePath(mFileName);
                FileUtils.createOrExistsFile(savePath);
                if (!BellP2P.getInstance().capture(did, savePath)) {
                    FileUtils.delete(savePath);
                }
            }
        }
    }

    @Override
    public void callbackSnapshotData(String did, byte[] bytes) {

    }

    @Override
    public void callbackAudioStreamData(String did, byte[] data, int len) {
        // Audio that arrives while the player is stopped is dropped, not buffered.
        if (mAudioPlayer != null && mAudioPlayer.isAudioPlaying()) {
            CustomBufferHead customBufferHead = new CustomBufferHead();
            CustomBufferData customBufferData = new CustomBufferData();

            customBufferHead.length = len;
            customBufferHead.startcode = AUDIO_BUFFER_START_CODE;
            customBufferData.head = customBufferHead;
            customBufferData.data = data;

            mAudioBuffer.addData(customBufferData);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSwitchLand) {
            // The flag flips at once, but the layout waits for onConfigurationChanged after the
            // rotation.
            switchFullscreen(!mIsFullscreen);
        } else if (id == R.id.glSurfaceView) {
            //全屏时点击屏幕，显示或隐藏标题
            if (mIsFullscreen) {
                // Tapping the video in full screen toggles the overlay title; in portrait a tap
                // does nothing.
                mIsShowTitleBar = !mIsShowTitleBar;
                mBinding.clTitleLand.setVisibility(mIsShowTitleBar ? View.VISIBLE : View.GONE);
            }
        } else if (id == R.id.tvLeftTitleLand) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The timeout is cancelled first so it cannot call finish on a destroyed activity.
        if (mTimeOutRunnable != null) {
            EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);
            mTimeOutRunnable = null;
        }

        // Sends the stop form of the stream request before the callbacks are unregistered.
        Bell2JsonHelper.getDeviceVideoStreamProtocol(mDid, mUser, mPwd, null, 0);

        // 摄像头视频流、音频流回调 取消注册监听
        BellP2P.getInstance().unregisterP2PVideoPlaybackStreamListener(mDid);
        // Audio is stopped and its buffer cleared after the stream listener is removed.
        stopAudio();

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
