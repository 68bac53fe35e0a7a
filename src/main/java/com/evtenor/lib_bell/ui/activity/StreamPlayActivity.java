/*
 * Shows a live peer-to-peer video and audio stream from one doorbell device, identified by the
 * did, user and password passed in the intent, and offers lock, talk and device-setting controls
 * over it. initData reads the extras and the shared Constants.SELECTED_DEVICE; initView registers
 * this activity on the EventBus, creates the GL renderer and audio player, and replays the stored
 * device status through onDeviceStateEvent. When a device state of 2 arrives, sendDevCmd sends the
 * device queries and then starts the stream and registers the stream listeners. Replies come back
 * as EventBus events that fill the bean fields, and frames arrive through the IVideoStreamCallback
 * and IAudioStreamCallback methods. Leaving goes through quitRelease, which releases the players
 * once and finishes; a per-session countdown also ends the session when it runs out.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.p2p.BellP2P;
import com.p2p.MyRender;
import com.p2p.callback.IAudioStreamCallback;
import com.p2p.callback.IVideoStreamCallback;
import com.p2p.callback.P2PCallbackManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppPermissionManager;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.AutoRebootBean;
import com.evtenor.lib_bell.bean.Bell2AlarmBean;
import com.evtenor.lib_bell.bean.CmdResultBean;
import com.evtenor.lib_bell.bean.DeviceConfigBean;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.bean.DeviceStateBean;
import com.evtenor.lib_bell.bean.LockParamsBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.StreamPlayActivityBinding;
import com.evtenor.lib_bell.dialog.AlarmSettingDialog;
import com.evtenor.lib_bell.dialog.AlarmSettingLandDialog;
import com.evtenor.lib_bell.dialog.Bell2OneButtonDialog;
import com.evtenor.lib_bell.dialog.BellNotificationsDialog;
import com.evtenor.lib_bell.dialog.BellNotificationsLandDialog;
import com.evtenor.lib_bell.dialog.CallTimeDialog;
import com.evtenor.lib_bell.dialog.CallTimeLandDialog;
import com.evtenor.lib_bell.dialog.CameraTimeDialog;
import com.evtenor.lib_bell.dialog.CameraTimeLandDialog;
import com.evtenor.lib_bell.dialog.DndSettingDialog;
import com.evtenor.lib_bell.dialog.DndSettingLandDialog;
import com.evtenor.lib_bell.dialog.LockRelayDialog;
import com.evtenor.lib_bell.dialog.LockRelayLandDialog;
import com.evtenor.lib_bell.dialog.OtherSettingDialog;
import com.evtenor.lib_bell.dialog.OtherSettingLandDialog;
import com.evtenor.lib_bell.dialog.TalkSettingDialog;
import com.evtenor.lib_bell.dialog.TalkSettingLandDialog;
import com.evtenor.lib_bell.dialog.TalkTimeDialog;
import com.evtenor.lib_bell.dialog.TalkTimeLandDialog;
import com.evtenor.lib_bell.dialog.UnlockPwdInputDialog;
import com.evtenor.lib_bell.dialog.VideoSettingDialog;
import com.evtenor.lib_bell.dialog.VideoSettingLandDialog;
import com.evtenor.lib_bell.dialog.VoicemailSettingDialog;
import com.evtenor.lib_bell.dialog.VoicemailSettingLandDialog;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.Bell2P2PHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.BigDecimalUtil;
import com.evtenor.lib_bell.util.DateUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives decoded video frames and PCM audio for mDid from BellP2P once sendDevCmd registers it,
 * and EventBus replies once initView registers it.
 */
public class StreamPlayActivity extends AppActivity implements IVideoStreamCallback, IAudioStreamCallback {

    public String mDid;
    StreamPlayActivityBinding mBinding;
    private MyRender mRender;
    public String mUser;
    public String mPwd;
    public String mDeviceName;
    public int mDeviceType;
    /**
     * Read from the "call_type" extra with -1 when absent; any value above 0 puts the screen in
     * call mode, which sends the call-answer command once, hides the menu and detail buttons, and
     * makes the countdown use talkTime instead of lookTime.
     */
    private int mCallType;

    /**
     * Values sent to the unlock commands and kept in lock1_status and lock2_status; any status
     * above LOCK_TYPE_CLOSE is drawn as open, so both OPEN and AUTO show the open icon.
     */
    final int LOCK_TYPE_CLOSE = 0;
    final int LOCK_TYPE_OPEN = 1;
    final int LOCK_TYPE_AUTO = 2;

    /**
     * True while the landscape layout is active; switchOrientationLayout sets it, and the tap
     * handler on the video surface only toggles the landscape menu while it is true.
     */
    private boolean mIsFullscreen = false;
    /**
     * When set by the intent, the landscape menu's switch-to-portrait button is hidden (GONE at
     * start, INVISIBLE after returning to portrait).
     */
    private boolean mPortraitDisabled = false;
    /**
     * Set on the first quitRelease so release runs at most once, even when the back key, the
     * countdown and dialogs all try to leave; it also suppresses the busy dialog in
     * onGetStreamResultEvent.
     */
    private boolean mIsQuitRelease = false;
    /**
     * One-shot flag: set in initView for call mode and cleared by sendDevCmd after the call-answer
     * command is sent, so a reconnect does not send it again.
     */
    private boolean mEnableAlarmCallAnswerProtocol = false;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Set by talkVoice before the mic permission result is known; callbackAudioStreamData reads it
     * in talk mode 1 to mute playback while talking.
     */
    public boolean mIsTalking = false;
    public boolean mIsTakeVideo = false;
    /**
     * Public flag consumed by the next video frame: callbackVideoStreamData captures a picture and
     * clears it.
     */
    public boolean mIsTakePicture = false;
    public boolean mIsAudioPlay = true;
    /**
     * Allows automatic reconnects on offline states; the connect timeout turns it off and the
     * retry button or a state of 2 turns it back on.
     */
    public boolean mIsReconnect = true;
    /**
     * Guards against arming the connect timeout twice; cleared when the timeout fires or when a
     * state of 2 or 8 cancels it.
     */
    public boolean mHasConnectTimeoutCallback = false;
    /**
     * True between onStop and onStart; onDeviceConfigEvent checks it so a config reply that
     * arrives in the background does not restart the countdown.
     */
    public boolean mIsOnStopState = false;
    private String mTakeVideoFilePath;
    private String mTimeText = "";
    /**
     * Holds the latest frame only as a reference to the buffer passed by the callback; it is
     * handed straight to addVideoPlayData.
     */
    private byte[] mVideoBuffer = null;
    private DeviceInfoBean mDeviceInfoBean = null;
    private DeviceStateBean mDeviceStateBean;
    private DeviceConfigBean mDeviceConfigBean;
    private Bell2AlarmBean mAlarmBean;
    private LockParamsBean mLockParamsBean;
    private AutoRebootBean mRebootBean;
    private boolean mIsAdmin;
    private Bell2OneButtonDialog mDeleteUserDialog;
    private UnlockPwdInputDialog mUnlockPwdInputDialog;
    private AlphaAnimation mTakeVideoAnimation = null;

    /**
     * 0 is shown as HD and any other value as SD; onClick toggles between 0 and 1 and sends true
     * to the device for 0.
     */
    private int mCurrentVideoResolution = 0;

    /**
     * Subscription of the running countdown; startCountDown disposes the previous one before
     * starting or stopping.
     */
    private Disposable mDisposable;

    private final int VIDEO_TIME_MIN = 5;
    private final int VIDEO_TIME_MAX = 10 * 12 + 2;

    /**
     * Byte total, frame count and timestamp of the frames that share the current time value;
     * callbackVideoStreamData turns the total into the speed label when the time value changes.
     */
    private int mVideoSpeedSize = 0;
    private int mVideoSpeedCount = 0;
    private int mVideoSpeedCurrentTime = 0;

    /**
     * Read once when the activity is constructed from the "app_config" preferences, defaulting to
     * 3. Mode 3 keeps the talk channel open and hides the mic buttons, mode 1 mutes device audio
     * while talking, and showAudioOptionsDialog changes it only for this screen.
     */
    private int mTalkMode = SPUtils.getInstance("app_config").getInt("talk_mode", 3);

    private long mTakeVideoTime = 0;

    private RequestOptions mSharedOptions = new RequestOptions()
            .error(R.drawable.icon_device_default)
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6f), 0));
    /**
     * Starts true but initData recomputes it from the stored device status;
     * updateView2ConnectState keeps the menus in step with it and the detail dialog reports it as
     * online or offline.
     */
    private boolean mConnected = true;

    public StreamPlayActivity() {
    }

    @Override
    public Object setLayout() {
        // The keep-screen-on flag is set before the view is inflated so the display stays awake
        // for the whole stream.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = StreamPlayActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Credentials and the device type come only from the intent; every command below reads
        // mDid, mUser and mPwd at call time.
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", 2);
        mCallType = intent.getIntExtra("call_type", -1);
        mIsFullscreen = intent.getBooleanExtra("orientation_landscape", false);
        mPortraitDisabled = intent.getBooleanExtra("orientation_portrait_disabled", false);

        // Constants.SELECTED_DEVICE is shared static state; it is filled from BellHelper only when
        // no other screen has set it, and it decides admin rights and the starting connection
        // state.
        if (Constants.SELECTED_DEVICE == null) {
            Constants.SELECTED_DEVICE = BellHelper.getDevice(mDid);
        }
        if (Constants.SELECTED_DEVICE != null) {
            mIsAdmin = BellHelper.isAdminUser(Constants.SELECTED_DEVICE.getUserType());
        }
        // Only a stored status of 2 counts as connected; a missing device is treated as status 0.
        mConnected = (Constants.SELECTED_DEVICE != null ? Constants.SELECTED_DEVICE.getStatus() : 0) == 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.SELECTED_DEVICE != null) {
            // Re-reads the password from the shared device each time the screen resumes, so
            // commands sent afterwards use a password changed while this screen was in the
            // background.
            if (!Constants.SELECTED_DEVICE.getPassword().equals(mPwd)) {
                mPwd = Constants.SELECTED_DEVICE.getPassword();
            }
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; the @Subscribe methods below only run in
        // between.
        EventBus.getDefault().register(this);

        // Global flag cleared again in release.
        Constants.IS_PLAY_RUN = true;
        setLeftTitle(mDeviceName);

        mBinding.clMenuLand.tvDevNameLand.setText(mDeviceName);
        handleDevControlMenuView();
        showVideoLoadingView();

        // 初始化OpenGlView
        mRender = BellP2P.getInstance().initVideoPlay(mBinding.glSurfaceView);

        // 初始化音频播放器
        BellP2P.getInstance().initAudioPlay();

        // Call mode swaps the landscape exit icon for a hang-up icon; the exit button still calls
        // onBackPressed.
        if (mCallType > 0) {
            mEnableAlarmCallAnswerProtocol = true;
            mBinding.ivMenuMore.setVisibility(View.GONE);
            mBinding.ivDevDetail.setVisibility(View.GONE);
            mBinding.clMenuLand.ivExit.setImageResource(R.drawable.ic_video_hangup);
        }

        mBinding.clMenuLand.ivSwitchPort.setVisibility(mPortraitDisabled ? View.GONE : View.VISIBLE);
        mBinding.ivSwitchLand.setVisibility(mIsFullscreen ? View.INVISIBLE : View.VISIBLE);
        initAnim();
        // Applies the initial orientation layout directly, because switchFullscreen only requests
        // an orientation.
        switchOrientationLayout(mIsFullscreen);
        // Forced so the connection-dependent views are set even though mConnected already holds
        // this value from initData.
        updateView2ConnectState(mConnected, true);
        // Replays the stored status as if the device had reported it: a status of 2 sends the
        // device commands at once, while any other status arms the connect timeout and, if
        // non-zero, starts a reconnect.
        onDeviceStateEvent(new DeviceStateBean(mDid, Constants.SELECTED_DEVICE != null ? Constants.SELECTED_DEVICE.getStatus() : 0));

        // In mode 3 talking starts at once and the mic buttons are hidden, since there is nothing
        // to press.
        if (mTalkMode == 3) {
            // 开始通话
            talkVoice(true);
            mBinding.clMenuPort.ivMic.setVisibility(View.GONE);
            mBinding.clMenuLand.ivMicLand.setVisibility(View.GONE);
        }
    }

    private void updateView2ConnectState(boolean connected, boolean force) {
        // Skips the update when nothing changed, unless force is set.
        if (mConnected == connected && !force) {
            return;
        }
        mConnected = connected;
        mBinding.titleBar.getRightView().setVisibility(mConnected ? View.VISIBLE : View.GONE);
        mBinding.clMenuPort.getRoot().setVisibility(mConnected ? View.VISIBLE : View.GONE);
        // The portrait-to-landscape button is only offered when connected and not already in
        // landscape.
        mBinding.ivSwitchLand.setVisibility(mConnected && !mIsFullscreen ? View.VISIBLE : View.INVISIBLE);
        // Menu and settings buttons depend on admin rights, not on the connection; the menu also
        // stays hidden in call mode.
        mBinding.ivMenuMore.setVisibility(mIsAdmin && mCallType <= 0 ? View.VISIBLE : View.GONE);
        mBinding.ivDevSetting.setVisibility(mIsAdmin ? View.VISIBLE : View.GONE);
    }

    private void sendDevCmd() {
        // Call answer goes first and only once; the five queries that follow each come back as an
        // EventBus event handled by the on...Event methods.
        if (mCallType > 0 && mEnableAlarmCallAnswerProtocol) {
            mEnableAlarmCallAnswerProtocol = false;
            Bell2JsonHelper.setAlarmCallAnswerProtocol(mDid, mUser, mPwd);
        }
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.getAlarmInfoProtocol(mDid, mUser, mPwd);
        Bell2JsonHelper.getBellConfig(mDid, mUser, mPwd);
        Bell2JsonHelper.getLockParams(mDid, mUser, mPwd);
        Bell2JsonHelper.getAutoRebootSwitch(mDid, mUser, mPwd);
        // The stream start is delayed, 600 ms for device type 83 and 100 ms otherwise, after the
        // queries. The audio listener is registered before the video listener, and both are
        // registered again on each state of 2.
        postDelayed(() -> {
            Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, 1, 1);
            startAudio();
            BellP2P.getInstance().registerP2PVideoStreamListener(mDid, this);
        }, mDeviceType == 83 ? 600L : 100L);
    }

    /**
     * Resolution controls show only for a device that reported it can switch resolution. The
     * label shows HD for 0 and SD for any other value.
     */
    private void handleDevControlMenuView() {
        // The same visibility is applied to the portrait label and the landscape switch so both
        // layouts agree.
        int resolutionVisibility = BellHelper.isEnableSwitchResolution(mDid) ? View.VISIBLE : View.GONE;
        mBinding.tvPlayResolution.setVisibility(resolutionVisibility);
        mBinding.clMenuLand.tvSwitchResolution.setVisibility(resolutionVisibility);
        mBinding.tvPlayResolution.setText(EvteNor.getString(mCurrentVideoResolution == 0 ? R.string.video_hd : R.string.video_sd));
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Keeps the navigation bar hidden in both orientations, on top of the base class
        // status-bar settings.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
    }

    @Override
    protected void initListener() {
        // All these views share the single onClick dispatcher below; the mic buttons also get
        // touch listeners that decide whether their click ever fires.
        setOnClickListener(mBinding.ivSwitchLand, mBinding.tvPlayResolution, mBinding.clMenuLand.getRoot(),
                mBinding.clMenuLand.ivMicLand, mBinding.clMenuLand.ivSwitchPort, mBinding.clMenuLand.tvSwitchResolution,
                mBinding.clMenuLand.tvDevNameLand, mBinding.clMenuOffline.txtLoadErrorRetry, mBinding.clMenuPort.clActions,
                mBinding.clMenuPort.tvUser, mBinding.clMenuPort.tvLockRelay, mBinding.clMenuPort.tvAccessCard,
                mBinding.clMenuPort.tvActivityNotifications, mBinding.clMenuPort.tvAudioOptions, mBinding.clMenuPort.tvCallTime,
                mBinding.clMenuPort.tvTalkTime, mBinding.clMenuPort.tvCameraTime, mBinding.clMenuPort.tvLockTime,
                mBinding.clMenuPort.tvKeypad, mBinding.clMenuPort.tvMotionSensor, mBinding.clMenuPort.tvVideoResolution,
                mBinding.clMenuPort.tvDndSwitch, mBinding.clMenuPort.tvVoicemail, mBinding.clMenuPort.tvWifi, mBinding.clMenuPort.tvActionTitle,
                mBinding.ivDevDetail, mBinding.ivMenuMore, mBinding.clMenuPort.ivLock1, mBinding.clMenuPort.ivLock2,
                mBinding.clMenuLand.ivLock1Land, mBinding.clMenuLand.ivLock2Land, mBinding.clMenuPort.ivMic, mBinding.clMenuPort.tvSetting,
                mBinding.ivStartStopVideo, mBinding.clMenuLand.ivExit, mBinding.clMenuPort.tvEndLive, mBinding.ivDevSetting);
        handleMicSpeakListener();
        // Toggles the landscape menu on finger-up, but only in landscape; returning true consumes
        // every touch on the surface.
        mBinding.glSurfaceView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mIsFullscreen) {
                    switchLandMenuViewVisibility();
                }
            }
            return true;
        });
        // A long press sends a plain open (1) instead of the timed open that a tap sends;
        // returning true stops the tap handler from also running.
        mBinding.clMenuPort.ivLock1.setOnLongClickListener(v -> {
            setUnlock1();
            return true;
        });
        mBinding.clMenuLand.ivLock1Land.setOnLongClickListener(v -> {
            setUnlock1();
            return true;
        });
        mBinding.clMenuPort.ivLock2.setOnLongClickListener(v -> {
            setUnlock2();
            return true;
        });
        mBinding.clMenuLand.ivLock2Land.setOnLongClickListener(v -> {
            setUnlock2();
            return true;
        });
    }

    /**
     * Sends OPEN and shows the open icons at once, without waiting for a reply; unlike the tap
     * path no local auto-close timer is scheduled.
     */
    private void setUnlock2() {
        Bell2JsonHelper.setUnlock2Protocol(mDid, mUser, mPwd, LOCK_TYPE_OPEN);
        mBinding.clMenuPort.ivLock2.setImageResource(R.drawable.ic_lock_2_open);
        mBinding.clMenuLand.ivLock2Land.setImageResource(R.drawable.ic_lock_2_open);
        // Keeping the local bean in step makes the next tap send CLOSE.
        if (mLockParamsBean != null) {
            mLockParamsBean.lock2_status = LOCK_TYPE_OPEN;
        }
    }

    private void setUnlock1() {
        Bell2JsonHelper.setUnlock1Protocol(mDid, mUser, mPwd, LOCK_TYPE_OPEN);
        mBinding.clMenuPort.ivLock1.setImageResource(R.drawable.ic_lock_1_open);
        mBinding.clMenuLand.ivLock1Land.setImageResource(R.drawable.ic_lock_1_open);
        if (mLockParamsBean != null) {
            mLockParamsBean.lock1_status = LOCK_TYPE_OPEN;
        }
    }

    private void switchLandMenuViewVisibility() {
        // Flips between VISIBLE and GONE based on the current state, so a hidden menu is shown and
        // a shown one hidden.
        int visibility = mBinding.clMenuLand.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mBinding.clMenuLand.getRoot().setVisibility(visibility);
    }

    private void initAnim() {
        // Builds a blinking effect: opacity fades from 1 to 0 over 500 ms and then reverses,
        // repeating without end.
        mTakeVideoAnimation = new AlphaAnimation(1, 0);
        mTakeVideoAnimation.setDuration(500);
        mTakeVideoAnimation.setRepeatMode(Animation.REVERSE);
        mTakeVideoAnimation.setRepeatCount(Animation.INFINITE);
    }

    private void switchFullscreen(boolean fullscreen) {
        // Only requests the orientation; the view swap itself is done by switchOrientationLayout,
        // reached from onConfigurationChanged.
        if (fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 处理说话按钮监听
     */
    private void handleMicSpeakListener() {
        // Push-to-talk: pressing starts talking and lifting or cancelling stops it.
        mBinding.clMenuLand.ivMicLand.setOnTouchListener((v, event) -> {
            // In mode 3 the touch is not consumed, so the tap reaches onClick, which toggles
            // talking instead.
            if (mTalkMode == 3) {
                return false;
            }
            // Any other action is still consumed by the return below, so in push-to-talk modes
            // onClick never sees the mic buttons.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                talkVoice(true);
                mBinding.clMenuLand.ivMicLand.setImageResource(R.drawable.ic_mic_open);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                talkVoice(false);
                mBinding.clMenuLand.ivMicLand.setImageResource(R.drawable.ic_mic_close);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                talkVoice(false);
                mBinding.clMenuLand.ivMicLand.setImageResource(R.drawable.ic_mic_close);
            }
            return true;
        });
        mBinding.clMenuPort.ivMic.setOnTouchListener((v, event) -> {
            if (mTalkMode == 3) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                talkVoice(true);
                mBinding.clMenuPort.ivMic.setImageResource(R.drawable.ic_mic_open);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                talkVoice(false);
                mBinding.clMenuPort.ivMic.setImageResource(R.drawable.ic_mic_close);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                talkVoice(false);
                mBinding.clMenuPort.ivMic.setImageResource(R.drawable.ic_mic_close);
            }
            return true;
        });
    }

    private void startAudio() {
        // Registration and removal lock the activity so they cannot interleave when called from
        // different threads.
        synchronized (this) {
            BellP2P.getInstance().registerP2PAudioStreamListener(mDid, this);
        }
    }

    private void stopAudio() {
        synchronized (this) {
            BellP2P.getInstance().unregisterP2PAudioStreamListener(mDid);
        }
    }

    /**
     * 显示视频加载视图
     */
    private void showVideoLoadingView() {
        mBinding.viewVideoLoading.setVisibility(View.VISIBLE);
        mBinding.viewVideoLoading.show();
    }

    /**
     * 隐藏视频加载视图
     */
    private void hideVideoLoadingView() {
        // Can be called from the video callback, so the visibility is checked on the caller's
        // thread and the change itself is posted to the UI thread.
        if (mBinding.viewVideoLoading.getVisibility() == View.VISIBLE) {
            runOnUiThread(() -> {
                mBinding.viewVideoLoading.hide();
                mBinding.viewVideoLoading.setVisibility(View.GONE);
            });
        }
    }

    /**
     * 对讲开关
     *
     * @param isTalking 是否在对讲
     */
    public void talkVoice(boolean isTalking) {
        // The flag is set before the permission result; startTalk sets it again once the mic is
        // granted.
        this.mIsTalking = isTalking;
        if (mIsTalking) {
            startTalk();
        } else {
            stopTalk();
        }
    }

    /**
     * 开启对讲
     */
    private void startTalk() {
        // The icons and the start command run only inside the permission callback, so nothing
        // starts unless RECORD_AUDIO is granted.
        AppPermissionManager.requestMic(this, () -> {
            // 开始新的语音通话
            mBinding.clMenuPort.ivMic.setImageResource(R.drawable.ic_mic_open);
            mBinding.clMenuLand.ivMicLand.setImageResource(R.drawable.ic_mic_land_open);
            mIsTalking = true;
            BellP2P.getInstance().startTalk(mDid);
        });
    }

    /**
     * 停止对讲
     */
    private void stopTalk() {
        // Without RECORD_AUDIO granted talking could not have started, so nothing is stopped or
        // redrawn.
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            mBinding.clMenuLand.ivMicLand.setImageResource(R.drawable.ic_mic_land_close);
            mBinding.clMenuPort.ivMic.setImageResource(R.drawable.ic_mic_close);
            BellP2P.getInstance().stopTalk();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the flag is cleared; the stream is not restarted, and the user restarts it with the
        // start-video button that onStop left visible.
        mIsOnStopState = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping talk, telling the device to stop streaming with 0,0 and stopping the countdown
        // happen together, so nothing keeps running in the background while the listeners stay
        // registered.
        mIsOnStopState = true;
        if (mIsTalking) {
            talkVoice(false);
        }
        Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, 0, 0);
        // Stopping the countdown shows the start-video button; the next line hides it again if the
        // offline panel is up.
        startCountDown(false, 0);
        mBinding.ivStartStopVideo.setVisibility(mBinding.clMenuOffline.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the app's chosen language to both the application and activity resources, so
        // strings loaded after rotation stay in that language.
        Resources resources = getApplication().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (LanguageUtils.getAppliedLanguage() != null) {
            config.locale = LanguageUtils.getAppliedLanguage();
        }
        resources.updateConfiguration(config, dm);
        getResources().updateConfiguration(config, dm);

        // The layout follows the orientation the system reports, not the requested one.
        switchOrientationLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        // Passes on the configuration that now carries the applied locale.
        super.onConfigurationChanged(resources.getConfiguration());
    }

    private void switchOrientationLayout(boolean landscape) {
        // Landscape shows only the landscape menu, stretches the video to fill the screen and
        // hides the title and system bars.
        if (landscape) {
            mIsFullscreen = true;
            mBinding.clMenuLand.getRoot().setVisibility(View.VISIBLE);
            mBinding.clMenuPort.getRoot().setVisibility(View.GONE);
            mBinding.ivSwitchLand.setVisibility(View.GONE);
            mBinding.tvPlayResolution.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.glSurfaceView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.glSurfaceView.setLayoutParams(layoutParams);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mBinding.titleBar.setVisibility(View.GONE);
            getStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
            ImmersionBar.setTitleBar(this, 0, mBinding.titleBar);
        } else {
            mIsFullscreen = false;
            mBinding.clMenuPort.getRoot().setVisibility(View.VISIBLE);
            mBinding.clMenuLand.getRoot().setVisibility(View.GONE);
            // INVISIBLE rather than GONE when portrait is disabled, unlike the GONE set in
            // initView.
            mBinding.clMenuLand.ivSwitchPort.setVisibility(mPortraitDisabled ? View.INVISIBLE : View.VISIBLE);
            mBinding.titleBar.setVisibility(View.VISIBLE);
            mBinding.ivSwitchLand.setVisibility(View.VISIBLE);
            ImmersionBar.setTitleBar(this, mBinding.titleBar);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.glSurfaceView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Keeps the portrait video at 16:9 of the screen width; for a 1080 px wide screen the
            // height is 1080 × 1080 / 1920 = 607.5, truncated to 607.
            layoutParams.height = (int) (1080f * ScreenUtils.getScreenWidth() / 1920f);
            mBinding.glSurfaceView.setLayoutParams(layoutParams);
            getStatusBarConfig().hideBar(BarHide.FLAG_SHOW_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean bean) {
        if (bean == null) {
            return;
        }
        mDeviceInfoBean = bean;
        // A result of -1 is handled as this user having been removed from the device.
        if (bean.result == -1) {
            handleDeleteUser();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConfigEvent(DeviceConfigBean bean) {
        if (bean == null) {
            return;
        }
        this.mDeviceConfigBean = bean;
        // Takes the device's reported resolution so the labels and the next toggle start from the
        // device's value.
        mCurrentVideoResolution = bean.videoConfig;
        int resolutionResId = mCurrentVideoResolution == 0 ? R.string.video_hd : R.string.video_sd;
        mBinding.tvPlayResolution.setText(EvteNor.getString(resolutionResId));
        mBinding.clMenuLand.tvSwitchResolution.setText(EvteNor.getString(resolutionResId));
        // Every config reply restarts the countdown from the full time, including the refetch that
        // onSetResultEvent triggers after a settings change.
        if (!mIsOnStopState) {
            // In call mode talkTime seconds, otherwise lookTime seconds.
            startCountDown(true, mCallType > 0 ? bean.talkTime : bean.lookTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmInfoEvent(Bell2AlarmBean bean) {
        if (bean == null || !bean.isSuccess()) {
            return;
        }
        this.mAlarmBean = bean;
        // An alarmSwitch of -1 leaves pirenable as the device sent it; any other value overwrites
        // it.
        if (mAlarmBean.alarmSwitch != -1) {
            mAlarmBean.pirenable = mAlarmBean.alarmSwitch;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockInfoEvent(LockParamsBean bean) {
        if (bean == null) {
            return;
        }
        // Portrait and landscape use different closed icons; the open icon is shared.
        mBinding.clMenuPort.ivLock1.setImageResource(bean.lock1_status > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_1_open : R.drawable.ic_lock_1_close);
        mBinding.clMenuPort.ivLock2.setImageResource(bean.lock2_status > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_2_open : R.drawable.ic_lock_2_close);
        mBinding.clMenuLand.ivLock1Land.setImageResource(bean.lock1_status > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_1_open : R.drawable.ic_lock_1_close_white);
        mBinding.clMenuLand.ivLock2Land.setImageResource(bean.lock2_status > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_2_open : R.drawable.ic_lock_2_close_white);
        // Only the first lock reply schedules one follow-up query, after the longer of the two
        // relay delays; with delays of 5 and 8 s the refetch runs after 8000 ms. Later replies do
        // not reschedule it because the bean is set just below.
        if (mLockParamsBean == null) {
            postDelayed(() -> Bell2JsonHelper.getLockParams(mDid, mUser, mPwd), Math.max(bean.lock1_timedelay, bean.lock2_timedelay) * 1000L);
        }
        mLockParamsBean = bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoRebootInfoEvent(AutoRebootBean bean) {
        if (bean == null) {
            return;
        }
        this.mRebootBean = bean;
    }

    private void handleDeleteUser() {
        // The dialog is built once and reused, so repeated -1 replies show the same dialog.
        if (mDeleteUserDialog == null) {
            mDeleteUserDialog = Bell2OneButtonDialog.create(this, EvteNor.getString(R.string.no_permission), EvteNor.getString(R.string.user_delete_hint),
                    EvteNor.getString(R.string.i_know),
                    v -> {
                        // Leaves without telling the device to stop streaming, then reports state
                        // 8 for this device to the registered connect-state callback, if any.
                        quitRelease(false);
                        if (P2PCallbackManager.getInstance().getIConnectStateCallback() != null) {
                            P2PCallbackManager.getInstance().getIConnectStateCallback().callbackP2PState(mDid, 8);
                        }
                    }).setCancelable(false).setCanceledOnTouchOutside(false);
        }
        mDeleteUserDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean state) {
        // Events for other devices are ignored, since the event bus delivers every device's state
        // here.
        if (state == null || !state.did.equals(mDid)) {
            return;
        }
        EvtenorLogger.d(TAG, "onDeviceStateEvent: %d", state.state);
        this.mDeviceStateBean = state;
        // State 2 cancels the pending timeout, re-enables reconnects and runs sendDevCmd again, so
        // each return to this state restarts the stream and re-registers the listeners.
        if (state.state == 2) {
            EvteNor.getHandler().removeCallbacks(mConnectTimeOutRunnable);
            mHasConnectTimeoutCallback = false;
            EvtenorLogger.d(TAG, "设备已重新在线....");
            mIsReconnect = true;
            mBinding.clMenuOffline.getRoot().setVisibility(View.GONE);
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
            sendDevCmd();
            updateView2ConnectState(true, false);
            return;
        }
        // State 8 ends the wait and shows the no-permission dialog instead of reconnecting.
        if (state.state == 8) {
            EvteNor.getHandler().removeCallbacks(mConnectTimeOutRunnable);
            mHasConnectTimeoutCallback = false;
            showNoPermissionDialog();
            hideVideoLoadingView();
            return;
        }
        // Any other non-zero state is treated as offline; a reconnect starts only while
        // mIsReconnect is on, so after a timeout it waits for the retry button.
        if (state.state != 0) {
            EvtenorLogger.d(TAG, "设备已断线，是否重新连接：%b....", mIsReconnect);
            updateView2ConnectState(false, false);
            if (mIsReconnect) {
                showVideoLoadingView();
                Bell2P2PHelper.startPPPP(mDid);
            }
        }
        // Reached for every state other than 2 and 8, including 0, and arms at most one timeout:
        // 10 s for device types 7 and 12, 20 s for the rest.
        if (!mHasConnectTimeoutCallback) {
            mHasConnectTimeoutCallback = true;
            // 超时后判定为连接失败
            EvteNor.getHandler().postDelayed(mConnectTimeOutRunnable, mDeviceType == 7 || mDeviceType == 12 ? 10 * 1000L : 20 * 1000L);
        }
    }

    private void showNoPermissionDialog() {
        // Unlike handleDeleteUser, a new dialog is built on each call; its button leaves through
        // onBackPressed.
        Bell2OneButtonDialog.create(this, EvteNor.getString(R.string.no_permission), EvteNor.getString(R.string.user_delete_hint),
                EvteNor.getString(R.string.i_know),
                v -> {
                    onBackPressed();
                }).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStreamResultEvent(CmdResultBean bean) {
        if (bean == null) {
            return;
        }
        // Both this method and onSetResultEvent subscribe to CmdResultBean, so every command
        // result reaches both. Only a -1 result for command 111 on device type 83, while not
        // already leaving, shows the busy dialog.
        if (bean.cmd == 111 && mDeviceType == 83 && !mIsQuitRelease && bean.result == -1) {
            Bell2OneButtonDialog.create(this, "System is busy", v -> {
                quitRelease();
            }).setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetResultEvent(CmdResultBean bean) {
        if (bean == null) {
            return;
        }
        // After command 1101 the lock state is queried again, and after 1103 the config, which
        // also restarts the countdown through onDeviceConfigEvent.
        if (bean.cmd == 1101) {
            Bell2JsonHelper.getLockParams(mDid, mUser, mPwd);
        }
        if (bean.cmd == 1103) {
            Bell2JsonHelper.getBellConfig(mDid, mUser, mPwd);
        }
    }

    /**
     * Fires on the shared EvteNor handler, which is why onDestroy removes it. After the timeout,
     * automatic reconnects stay off until the retry button or an online state turns them on again.
     */
    private final Runnable mConnectTimeOutRunnable = () -> {
        // The shared handler can still run this between finish and onDestroy, so a destroying
        // activity is left alone.
        if (!isDestroying()) {
            mIsReconnect = false;
            mHasConnectTimeoutCallback = false;
            hideVideoLoadingView();
            mBinding.clMenuOffline.getRoot().setVisibility(View.VISIBLE);
            mBinding.ivStartStopVideo.setVisibility(View.GONE);
            // Device type 7 gets its own hint text; every other type gets the generic load-error
            // text.
            mBinding.clMenuOffline.txtLoadErrorHint.setText(mDeviceType == 7 ? R.string.device_007_sleep_hint : R.string.video_load_error);
        }
    };

    private void handleTakePicture() {
        // The toast is shown before the capture result is known; only a successful capture is
        // added to the media store.
        ToastUtils.showShort(R.string.take_pic_ok);
        String picPath = Bell2FileHelper.getTakePicFilePath(DateUtil.date2FileName() + ".jpg");
        boolean ok = BellP2P.getInstance().capture(mDid, picPath);
        if (ok)
            Bell2FileHelper.refreshMediaFile(this, picPath);
    }

    @Override
    public void callbackVideoStreamData(String did, byte[] frameBuffer, int length, int nWidth, int nHeight, int time, int size) {
        // Frames for other devices are dropped.
        if (!mDid.equals(did)) {
            return;
        }
        mVideoBuffer = frameBuffer;
        hideVideoLoadingView();
        mVideoWidth = nWidth;
        mVideoHeight = nHeight;
        // The first frame seeds the current time value; a time of 0 is treated as unset.
        if (mVideoSpeedCurrentTime == 0) {
            mVideoSpeedCurrentTime = time;
        }
        // When the time value changes, the bytes of the previous group are shown divided by 1024;
        // frames of 20000 and 30720 bytes at time 5 followed by a frame at time 6 give 50720 /
        // 1024 ≈ 49.5, shown as "49.5Kb/s".
        if (mVideoSpeedCurrentTime != time) {
            String formatSpeed = String.format(Locale.getDefault(), "%.1fKb/s", BigDecimalUtil.div(mVideoSpeedSize, 1024));
            // Posted to the UI thread; each update restarts a 2 s timer that resets the label to
            // zero when frames stop.
            post(() -> {
                mBinding.tvVideoSpeed.setText(formatSpeed);
                removeCallbacks(mSpeedTimeoutRunnable);
                postDelayed(mSpeedTimeoutRunnable, 2000L);
            });
            EvtenorLogger.e(TAG, "time: %d, size: %d, totalSize: %d, speed:%s, speedCount: %d", time, size, mVideoSpeedSize, formatSpeed, mVideoSpeedCount);
            mVideoSpeedSize = 0;
            mVideoSpeedCount = 0;
        }
        // The new frame starts the next group after the reset above, so its bytes count toward the
        // next reading.
        mVideoSpeedSize += size;
        mVideoSpeedCount += 1;
        mVideoSpeedCurrentTime = time;

        EvtenorLogger.e(TAG, "time: %d, size: %d, totalSize: %d", time, size, mVideoSpeedSize);
        // The frame is handed to the renderer before any capture, so the capture below can include
        // the frame just added.
        BellP2P.getInstance().addVideoPlayData(mRender, mVideoBuffer, mVideoWidth, mVideoHeight);
        if (mIsTakePicture) {
            handleTakePicture();
            mIsTakePicture = false;
        }
    }

    /**
     * Shows zero speed when no new time group has arrived for 2 s.
     */
    private final Runnable mSpeedTimeoutRunnable = () -> mBinding.tvVideoSpeed.setText("0.0Kb/s");

    @Override
    public void callbackAudioStreamData(String did, byte[] pcm, int length) {
        // Mode 1 mutes device audio while the user is talking; every other mode plays it whenever
        // mIsAudioPlay is set. The did is not checked here.
        if (mTalkMode == 1) { // 单向
            if (!mIsTalking && mIsAudioPlay) {
                BellP2P.getInstance().addAudioPlayData(pcm);
            }
        } else { // 双向或者自动
            if (mIsAudioPlay) {
                BellP2P.getInstance().addAudioPlayData(pcm);
            }
        }
    }

    /**
     * 结束播放
     */
    public void quitRelease() {
        quitRelease(false);
    }

    public void quitRelease(boolean stopStream) {
        EvtenorLogger.d(TAG, "quitRelease mDid:" + mDid);
        // Later calls return at once, so release and finish run once.
        if (mIsQuitRelease) {
            return;
        }
        mIsQuitRelease = true;
        release(stopStream);
    }

    /**
     * 释放
     */
    private void release(boolean stopStream) {
        // The back key and the countdown call with stopStream false; the device stream is then
        // stopped by the 0,0 command that onStop sends.
        Constants.IS_PLAY_RUN = false;
        if (stopStream) {
            Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, 0, 0);
        }
        // Talking and the audio listener are stopped before the players are released.
        if (mIsTalking) {
            talkVoice(false);
        }
        stopAudio();
        hideVideoLoadingView();
        EvtenorLogger.d(TAG, "unregisterP2PVideoStreamListener");
        // The video listener is removed before the renderer is released, so no more frames are
        // pushed into it.
        BellP2P.getInstance().unregisterP2PVideoStreamListener(mDid);
        BellP2P.getInstance().releaseAudioPlay();
        BellP2P.getInstance().releaseVideoPlay(mRender);
        // finish is the only exit path, since onBackPressed does not call the base class.
        finish();
    }

    public void startCountDown(boolean isStart, int callTime) {
        // Any earlier countdown is cancelled first, so at most one runs.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Stopping shows the start-video button and hides the countdown label.
        if (!isStart) {
            mBinding.ivStartStopVideo.setVisibility(View.VISIBLE);
            mBinding.tvCountdownTime.setVisibility(View.GONE);
            EvtenorLogger.e(TAG, "stopCountDown");
            return;
        }
        EvtenorLogger.e(TAG, "startCountDown");
        mBinding.ivStartStopVideo.setVisibility(View.GONE);
        mBinding.tvCountdownTime.setText(String.valueOf(callTime));
        mBinding.clMenuLand.tvCountdownTimeLand.setText(String.valueOf(callTime));
        mBinding.tvCountdownTime.setVisibility(View.VISIBLE);
        mBinding.tvVideoTime.setText(DateUtil.second2HourMinuteSecond(0));
        // Emits 1 to callTime, one per second after a 1 s delay, and observes on the main thread
        // so the labels can be set. With callTime 60 the label reads 59 after 1 s and 0 after 60
        // s, then completion calls onBackPressed. With a count of 0 there is no tick and
        // completion still ends the session.
        mDisposable = Flowable.intervalRange(1, callTime, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(increaseTime -> {
                    // Shows the seconds left as callTime minus the ticks so far.
                    mBinding.tvCountdownTime.setText(String.valueOf(callTime - increaseTime));
                    mBinding.clMenuLand.tvCountdownTimeLand.setText(String.valueOf(callTime - increaseTime));
                })
                .doOnComplete(this::onBackPressed)
                .subscribe();
    }

    @Override
    public void onClick(View view) {
        // Toggles between 0 and 1, updates both labels at once and sends true for HD, without
        // waiting for the device reply.
        if (view == mBinding.tvPlayResolution || view == mBinding.clMenuLand.tvSwitchResolution) {
            mCurrentVideoResolution = (mCurrentVideoResolution == 0 ? 1 : 0);
            int resolutionResId = mCurrentVideoResolution == 0 ? R.string.video_hd : R.string.video_sd;
            mBinding.tvPlayResolution.setText(EvteNor.getString(resolutionResId));
            mBinding.clMenuLand.tvSwitchResolution.setText(EvteNor.getString(resolutionResId));
            Bell2JsonHelper.setVideoResolutionSwitch(mDid, mUser, mPwd, mCurrentVideoResolution == 0);
        } else if (view == mBinding.ivSwitchLand || view == mBinding.clMenuLand.ivSwitchPort) {
            // Only the requested orientation changes here; the layout follows in
            // onConfigurationChanged.
            mIsFullscreen = !mIsFullscreen;
            switchFullscreen(mIsFullscreen);
        } else if (view == mBinding.clMenuPort.ivMic || view == mBinding.clMenuLand.ivMicLand) {
            // Only mode 3 toggles talking on tap; in the other modes the touch listener consumes
            // the events so this branch is not reached.
            if (mTalkMode == 3) {
                talkVoice(!mIsTalking);
            }
        } else if (view == mBinding.clMenuPort.tvEndLive) {
            onBackPressed();
        } else if (view == mBinding.ivDevSetting) {
            Intent intent = new Intent(this, DeviceSettingActivity.class);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.clMenuLand.getRoot()) {
            switchLandMenuViewVisibility();
        } else if (view == mBinding.clMenuOffline.txtLoadErrorRetry) {
            // Re-enables automatic reconnects and starts a new connection, showing the loader in
            // place of the offline panel.
            Bell2P2PHelper.startPPPP(mDid);
            showVideoLoadingView();
            mBinding.clMenuOffline.getRoot().setVisibility(View.GONE);
            mIsReconnect = true;
        } else if (view == mBinding.clMenuLand.tvDevNameLand || view == mBinding.clMenuLand.ivExit) {
            onBackPressed();
        } else if (view == mBinding.clMenuPort.tvActionTitle) {
            mBinding.clMenuPort.clActions.setVisibility(mBinding.clMenuPort.clActions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == mBinding.clMenuPort.ivLock1 || view == mBinding.clMenuLand.ivLock1Land) {
            // A tap closes an open lock and otherwise sends a timed open. Without lock data it
            // always sends the timed open and no local timer is scheduled.
            int unlockType = mLockParamsBean != null && mLockParamsBean.lock1_status > LOCK_TYPE_CLOSE ? LOCK_TYPE_CLOSE : LOCK_TYPE_AUTO;
            Bell2JsonHelper.setUnlock1Protocol(mDid, mUser, mPwd, unlockType);
            mBinding.clMenuPort.ivLock1.setImageResource(unlockType > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_1_open : R.drawable.ic_lock_1_close);
            mBinding.clMenuLand.ivLock1Land.setImageResource(unlockType > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_1_open : R.drawable.ic_lock_1_close_white);
            if (mLockParamsBean != null) {
                mLockParamsBean.lock1_status = unlockType;
                // The timed open resets the icon locally after the relay delay, e.g. 3 s gives
                // 3000 ms; any earlier pending reset is removed first so only the latest tap
                // counts.
                if (unlockType == LOCK_TYPE_AUTO) {
                    removeCallbacks(mLock1AutoCloseRunnable);
                    postDelayed(mLock1AutoCloseRunnable, mLockParamsBean.lock1_timedelay * 1000L);
                }
            }
        } else if (view == mBinding.clMenuPort.ivLock2 || view == mBinding.clMenuLand.ivLock2Land) {
            int unlockType = mLockParamsBean != null && mLockParamsBean.lock2_status > LOCK_TYPE_CLOSE ? LOCK_TYPE_CLOSE : LOCK_TYPE_AUTO;
            Bell2JsonHelper.setUnlock2Protocol(mDid, mUser, mPwd, unlockType);
            mBinding.clMenuPort.ivLock2.setImageResource(unlockType > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_2_open : R.drawable.ic_lock_2_close);
            mBinding.clMenuLand.ivLock2Land.setImageResource(unlockType > LOCK_TYPE_CLOSE ? R.drawable.ic_lock_2_open : R.drawable.ic_lock_2_close_white);
            if (mLockParamsBean != null) {
                mLockParamsBean.lock2_status = unlockType;
                if (unlockType == LOCK_TYPE_AUTO) {
                    removeCallbacks(mLock2AutoCloseRunnable);
                    postDelayed(mLock2AutoCloseRunnable, mLockParamsBean.lock2_timedelay * 1000L);
                }
            }
        } else if (view == mBinding.clMenuPort.ivMic) {
            talkVoice(!mIsTalking);
        } else if (view == mBinding.clMenuPort.tvUser) {
            Intent intent = new Intent(this, BellUserActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.clMenuPort.tvLockRelay) {
            // Tablets get the Land dialog variants; missing lock data is passed as 0 delays.
            new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new LockRelayLandDialog(this,
                    mLockParamsBean != null ? mLockParamsBean.lock1_timedelay : 0, mLockParamsBean != null ? mLockParamsBean.lock2_timedelay : 0) : new LockRelayDialog(this,
                    mLockParamsBean != null ? mLockParamsBean.lock1_timedelay : 0, mLockParamsBean != null ? mLockParamsBean.lock2_timedelay : 0)).show();
        } else if (view == mBinding.clMenuPort.tvCameraTime) {
            new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new CameraTimeLandDialog(this,
                    mDeviceConfigBean != null ? mDeviceConfigBean.lookTime : 0) : new CameraTimeDialog(this,
                    mDeviceConfigBean != null ? mDeviceConfigBean.lookTime : 0)).show();
        } else if (view == mBinding.clMenuPort.tvCallTime) {
            new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new CallTimeLandDialog(this,
                    mDeviceConfigBean != null ? mDeviceConfigBean.callTime : 0) : new CallTimeDialog(this,
                    mDeviceConfigBean != null ? mDeviceConfigBean.callTime : 0)).show();
        } else if (view == mBinding.clMenuPort.tvTalkTime) {
            new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new TalkTimeLandDialog(this,
                    mDeviceConfigBean != null ? mDeviceConfigBean.talkTime : 0) : new TalkTimeDialog(this,
                    mDeviceConfigBean != null ? mDeviceConfigBean.talkTime : 0)).show();
        } else if (view == mBinding.clMenuPort.tvAudioOptions) {
            showAudioOptionsDialog();
        } else if (view == mBinding.clMenuPort.tvWifi) {
            Intent intent = new Intent(this, BellSettingWifiActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.clMenuPort.tvSetting) {
            showOtherSettingDialog();
        } else if (view == mBinding.ivStartStopVideo) {
            // Restarts the device stream with 1,1; the countdown only restarts once config has
            // arrived, since lookTime comes from it.
            Bell2JsonHelper.setStreamInfoProtocol(mDid, mUser, mPwd, 1, 1);
            if (mDeviceConfigBean != null) {
                startCountDown(true, mDeviceConfigBean.lookTime);
            }
        } else if (view == mBinding.clMenuPort.tvActivityNotifications) {
            showActivityNotificationDialog();
        } else if (view == mBinding.clMenuPort.tvLockTime) {
            Intent intent = new Intent(this, LockTimerListActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.clMenuPort.tvKeypad) {
            Intent intent = new Intent(this, KeypadTypeActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.clMenuPort.tvAccessCard) {
            Intent intent = new Intent(this, CardTypeActivity.class);
            intent.putExtra("device_did", mDid);
            intent.putExtra("device_name", mDeviceName);
            intent.putExtra("camera_user", mUser);
            intent.putExtra("camera_pwd", mPwd);
            startActivity(intent);
        } else if (view == mBinding.clMenuPort.tvVoicemail) {
            showVoicemailSettingDialog();
        } else if (view == mBinding.clMenuPort.tvMotionSensor) {
            showMotionSensorSettingDialog();
        } else if (view == mBinding.clMenuPort.tvVideoResolution) {
            showVideoSettingDialog();
        } else if (view == mBinding.clMenuPort.tvDndSwitch) {
            showDndSettingDialog();
        } else if (view == mBinding.ivDevDetail) {
            showDevDetailDialog();
        } else if (view == mBinding.ivMenuMore) {
            showMenuMoreDialog();
        }
    }

    private void showDevDetailDialog() {
        // Uses the cached connection flag; the firmware version is empty until a device-info reply
        // has arrived.
        String message = String.format(Locale.getDefault(), "Device ID: %s \nDevice status: %s\n Firmware version: %s",
                BellHelper.normalDid(mDid),
                getString(mConnected ? R.string.pppp_status_online : R.string.pppp_status_not_on_line),
                mDeviceInfoBean != null ? mDeviceInfoBean.sysver : "");
        // Passing null hides the cancel button, so the dialog only offers confirm.
        new MessageDialog.Builder(getActivity())
                .setTitle(getString(R.string.device_detail))
                .setMessage(message)
                .setConfirm(getString(R.string.confirm))
                .setCancel(null)
                .show();
    }

    private void showDevRebootDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle(getString(R.string.reboot_camera))
                .setMessage(EvteNor.getString(R.string.device_reboot_hint))
                // 确定按钮文本
                .setConfirm(getString(R.string.confirm))
                // 设置取消按钮文本
                .setCancel(getString(R.string.cancel))
                .setListener(dialog -> {
                    // Sends the reboot command, then leaves 1800 ms later through quitRelease; the
                    // guard there makes a second exit harmless.
                    Bell2JsonHelper.rebootProtocol(mDid, mUser, mPwd);
                    postDelayed(StreamPlayActivity.this::quitRelease, 1800);
                }).show();
    }

    private void showMenuMoreDialog() {
        new XPopup.Builder(getContext())
                .atView(mBinding.ivMenuMore)
                .asAttachList(new String[]{getString(R.string.time_zone), getString(R.string.reboot)}, new int[]{R.drawable.ic_dev_timezone, R.drawable.ic_dev_reboot},
                        (position, text) -> {
                            // Positions follow the order of the two arrays above: 0 opens the
                            // time-zone screen and 1 the reboot dialog.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(this, BellSettingDateActivity.class);
                                    intent.putExtra("device_did", mDid);
                                    intent.putExtra("camera_user", mUser);
                                    intent.putExtra("camera_pwd", mPwd);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    showDevRebootDialog();
                                    break;
                            }
                        }, 0, 0, Gravity.START | Gravity.CENTER_VERTICAL)
                .show();
    }

    private void showVoicemailSettingDialog() {
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new VoicemailSettingLandDialog(this,
                mDeviceConfigBean != null ? mDeviceConfigBean.msgSwitch : 0, msgSwitch -> {
            // The new value is sent and mirrored into the cached config so reopening the dialog
            // shows it without a refetch.
            Bell2JsonHelper.setVoicemailSwitch(mDid, mUser, mPwd, msgSwitch);
            if (mDeviceConfigBean != null) {
                mDeviceConfigBean.msgSwitch = msgSwitch;
            }
        }) : new VoicemailSettingDialog(this,
                mDeviceConfigBean != null ? mDeviceConfigBean.msgSwitch : 0, msgSwitch -> {
            Bell2JsonHelper.setVoicemailSwitch(mDid, mUser, mPwd, msgSwitch);
            if (mDeviceConfigBean != null) {
                mDeviceConfigBean.msgSwitch = msgSwitch;
            }
        })).show();
    }

    private void showOtherSettingDialog() {
        // Needs both the reboot and device-info replies; until both have arrived the tap does
        // nothing.
        if (mRebootBean == null || mDeviceInfoBean == null) {
            return;
        }
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new OtherSettingLandDialog(this, mDeviceInfoBean.sysver, mRebootBean.autoReboot, autoReboot -> {
            Bell2JsonHelper.setAutoRebootSwitch(mDid, mUser, mPwd, autoReboot);
            if (mRebootBean != null) {
                mRebootBean.autoReboot = autoReboot;
            }
        }) : new OtherSettingDialog(this, mDeviceInfoBean.sysver, mRebootBean.autoReboot, autoReboot -> {
            Bell2JsonHelper.setAutoRebootSwitch(mDid, mUser, mPwd, autoReboot);
            if (mRebootBean != null) {
                mRebootBean.autoReboot = autoReboot;
            }
        })).show();
    }


    private void showVideoSettingDialog() {
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new VideoSettingLandDialog(this,
                mDeviceConfigBean != null ? mDeviceConfigBean.videoConfig : 0,
                mCurrentVideoResolution -> {
                    // The lambda parameter shadows the field, so the explicit this is needed to
                    // store the choice; the rest matches the toggle in onClick.
                    this.mCurrentVideoResolution = mCurrentVideoResolution;
                    int resolutionResId = mCurrentVideoResolution == 0 ? R.string.video_hd : R.string.video_sd;
                    mBinding.tvPlayResolution.setText(EvteNor.getString(resolutionResId));
                    mBinding.clMenuLand.tvSwitchResolution.setText(EvteNor.getString(resolutionResId));
                    Bell2JsonHelper.setVideoResolutionSwitch(mDid, mUser, mPwd, mCurrentVideoResolution == 0);
                }) : new VideoSettingDialog(this,
                mDeviceConfigBean != null ? mDeviceConfigBean.videoConfig : 0,
                mCurrentVideoResolution -> {
                    this.mCurrentVideoResolution = mCurrentVideoResolution;
                    int resolutionResId = mCurrentVideoResolution == 0 ? R.string.video_hd : R.string.video_sd;
                    mBinding.tvPlayResolution.setText(EvteNor.getString(resolutionResId));
                    mBinding.clMenuLand.tvSwitchResolution.setText(EvteNor.getString(resolutionResId));
                    Bell2JsonHelper.setVideoResolutionSwitch(mDid, mUser, mPwd, mCurrentVideoResolution == 0);
                })).show();
    }

    private void showDndSettingDialog() {
        // The choice is only sent; the cached dndEnabled is not updated here, so the dialog shows
        // the cached value until new config arrives.
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new DndSettingLandDialog(this, mDeviceConfigBean != null ? mDeviceConfigBean.dndEnabled : 0, enabled -> {
            Bell2JsonHelper.setDndEnabled(mDid, mUser, mPwd, enabled);
        }) : new DndSettingDialog(this, mDeviceConfigBean != null ? mDeviceConfigBean.dndEnabled : 0, enabled -> {
            Bell2JsonHelper.setDndEnabled(mDid, mUser, mPwd, enabled);
        })).show();
    }

    private void showMotionSensorSettingDialog() {
        // A missing config opens the dialog with alarm video 0 and sensitivity 1.
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ?
                new AlarmSettingLandDialog(this,
                        mDeviceConfigBean != null ? mDeviceConfigBean.alarmVideo : 0, mDeviceConfigBean != null ? mDeviceConfigBean.alarmSensitivity : 1, (alarmVideo, sensitivity) -> {
                    Bell2JsonHelper.setAlarmVideoAndSensitivitySwitch(mDid, mUser, mPwd, alarmVideo, sensitivity);
                    if (mDeviceConfigBean != null) {
                        mDeviceConfigBean.alarmVideo = alarmVideo;
                        mDeviceConfigBean.alarmSensitivity = sensitivity;
                    }
                }) :
                new AlarmSettingDialog(this,
                        mDeviceConfigBean != null ? mDeviceConfigBean.alarmVideo : 0, mDeviceConfigBean != null ? mDeviceConfigBean.alarmSensitivity : 1, (alarmVideo, sensitivity) -> {
                    Bell2JsonHelper.setAlarmVideoAndSensitivitySwitch(mDid, mUser, mPwd, alarmVideo, sensitivity);
                    if (mDeviceConfigBean != null) {
                        mDeviceConfigBean.alarmVideo = alarmVideo;
                        mDeviceConfigBean.alarmSensitivity = sensitivity;
                    }
                })).show();
    }

    private void showActivityNotificationDialog() {
        // The dialog takes pushSwitch first and alarmSwitch second, while its callback returns
        // alarmSwitch first; the cached fields are mapped back accordingly.
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(isTabletDevice() ? new BellNotificationsLandDialog(this, mDeviceConfigBean != null ? mDeviceConfigBean.pushSwitch : 0,
                mDeviceConfigBean != null ? mDeviceConfigBean.alarmSwitch : 0, (alarmSwitch, notificationSwitch) -> {
            Bell2JsonHelper.setAlarmPushSwitch(mDid, mUser, mPwd, alarmSwitch, notificationSwitch);
            if (mDeviceConfigBean != null) {
                mDeviceConfigBean.pushSwitch = notificationSwitch;
                mDeviceConfigBean.alarmSwitch = alarmSwitch;
            }
        }) : new BellNotificationsDialog(this, mDeviceConfigBean != null ? mDeviceConfigBean.pushSwitch : 0,
                mDeviceConfigBean != null ? mDeviceConfigBean.alarmSwitch : 0, (alarmSwitch, notificationSwitch) -> {
            Bell2JsonHelper.setAlarmPushSwitch(mDid, mUser, mPwd, alarmSwitch, notificationSwitch);
            if (mDeviceConfigBean != null) {
                mDeviceConfigBean.pushSwitch = notificationSwitch;
                mDeviceConfigBean.alarmSwitch = alarmSwitch;
            }
        })).show();
    }

    private void showAudioOptionsDialog() {
        // Both dialog variants share the same logic; only the layout differs on tablets.
        new XPopup.Builder(this).asCustom(isTabletDevice() ? new TalkSettingLandDialog(this, talkMode -> {
            if (talkMode == 3) {
                // 开始通话
                talkVoice(true);
                mBinding.clMenuPort.ivMic.setVisibility(View.GONE);
                mBinding.clMenuLand.ivMicLand.setVisibility(View.GONE);
            } else {
                // Talking is stopped only when leaving mode 3, because the other modes start and
                // stop it per press.
                if (mTalkMode == 3) {
                    // 结束通话
                    talkVoice(false);
                }
                mBinding.clMenuPort.ivMic.setVisibility(View.VISIBLE);
                mBinding.clMenuLand.ivMicLand.setVisibility(View.VISIBLE);
            }
            // Assigned last so the check above still sees the previous mode; the preference is not
            // written here, so the choice lasts only for this screen.
            mTalkMode = talkMode;
        }) : new TalkSettingDialog(this, talkMode -> {
            if (talkMode == 3) {
                // 开始通话
                talkVoice(true);
                mBinding.clMenuPort.ivMic.setVisibility(View.GONE);
                mBinding.clMenuLand.ivMicLand.setVisibility(View.GONE);
            } else {
                if (mTalkMode == 3) {
                    // 结束通话
                    talkVoice(false);
                }
                mBinding.clMenuPort.ivMic.setVisibility(View.VISIBLE);
                mBinding.clMenuLand.ivMicLand.setVisibility(View.VISIBLE);
            }
            mTalkMode = talkMode;
        })).show();
    }

    /**
     * Only resets the local status and icons after a timed open; no command is sent to the device.
     */
    private final Runnable mLock1AutoCloseRunnable = () -> {
        if (mLockParamsBean != null) {
            mLockParamsBean.lock1_status = LOCK_TYPE_CLOSE;
        }
        mBinding.clMenuPort.ivLock1.setImageResource(R.drawable.ic_lock_1_close);
        mBinding.clMenuLand.ivLock1Land.setImageResource(R.drawable.ic_lock_1_close_white);
    };
    private final Runnable mLock2AutoCloseRunnable = () -> {
        if (mLockParamsBean != null) {
            mLockParamsBean.lock2_status = LOCK_TYPE_CLOSE;
        }
        mBinding.clMenuPort.ivLock2.setImageResource(R.drawable.ic_lock_2_close);
        mBinding.clMenuLand.ivLock2Land.setImageResource(R.drawable.ic_lock_2_close_white);
    };

    /**
     * The title bar's right view is shown or hidden by updateView2ConnectState, but a click on it
     * does nothing.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
    }

    @Override
    public void onBackPressed() {
        // Back never reaches the base class directly; quitRelease releases the players and then
        // calls finish itself.
        quitRelease();
    }

    @Override
    public void onDestroy() {
        // Stops EventBus delivery, which started in initView.
        EventBus.getDefault().unregister(this);
        // The timeout lives on the shared EvteNor handler, not on this activity, so it has to be
        // removed here.
        EvteNor.getHandler().removeCallbacks(mConnectTimeOutRunnable);
        super.onDestroy();
    }
}
