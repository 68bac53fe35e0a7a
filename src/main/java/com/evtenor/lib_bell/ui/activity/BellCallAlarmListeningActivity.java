/*
 * Full-screen incoming call or alarm screen for a doorbell, shown over the lock screen with the
 * display kept on. initData reads the device, credentials, time and call type from the intent.
 * initView plays the configured ring tone and requests the device config and a snapshot after
 * short delays. The replies arrive as EventBus events: the config reply starts a countdown that
 * closes the screen when it ends, and the first matching snapshot fills the preview image.
 * Answering checks that the device is online and opens StreamPlayActivity; closing just finishes.
 * The static Constants.IS_PLAY_RUN stays true from initData until onDestroy.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DeviceConfigBean;
import com.evtenor.lib_bell.bean.SnapshotBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.ActivityListenerBell2Binding;
import com.evtenor.lib_bell.dialog.UnlockPwdInputDialog;
import com.evtenor.lib_bell.push.PushManager;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.BellNotificationManager;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.MediaPlayHelper;
import com.evtenor.lib_bell.util.SoundHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellCallAlarmListeningActivity extends AppActivity {

    private ActivityListenerBell2Binding mBinding;

    /**
     * Passed through unchanged to the stream screen on answer; defaults to 1.
     */
    private int mDeviceType;
    /**
     * Time of the call, taken from the intent or set to the current time when missing.
     */
    private String mCreateTime;
    /**
     * Running countdown subscription; it is disposed before a new countdown starts and in
     * onDestroy, so its completion cannot call finish on a destroyed screen.
     */
    private Disposable mDisposable;
    // 1 = call, 2 = alarm
    private int mCallType = 2;

    private String mDeviceName;
    private String mDid;
    private String mUser;
    private String mPwd;

    private UnlockPwdInputDialog mUnlockPwdInputDialog;
    /**
     * Scales a view between 100% and 110% around its own centre; duration and repeat are set in
     * initView, and it runs on both buttons from onResume.
     */
    private ScaleAnimation mAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Device-format form of mCreateTime, derived once in initData.
     */
    private String mTimeUUID;
    /**
     * Tone names read from the app_config preferences in handleAlarmLogic.
     */
    private String mSoundAlarmName;
    private String mSoundCallName;

    /**
     * First snapshot accepted for this DID; once set, later snapshots are ignored, so the preview
     * image never changes after it is shown.
     */
    private SnapshotBean mSnapshotBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flags are added before super.onCreate so the screen turns on, dismisses the keyguard
        // and shows over the lock screen when launched from a locked phone; onDestroy clears the
        // same set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object setLayout() {
        mBinding = ActivityListenerBell2Binding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(this, mBinding.txtListenerTime);

        // Held true for this screen's lifetime and reset in onDestroy.
        Constants.IS_PLAY_RUN = true;
        Intent intent = getIntent();
        if (intent != null) {
            mDid = intent.getStringExtra("device_did");
            mDeviceName = intent.getStringExtra("device_name");
            mUser = intent.getStringExtra("camera_user");
            mPwd = intent.getStringExtra("camera_pwd");
            mCreateTime = intent.getStringExtra("date_time");
            // A missing call_type defaults to 2, alarm; a missing device_type defaults to 1.
            mCallType = intent.getIntExtra("call_type", 2);
            mDeviceType = intent.getIntExtra("device_type", 1);
        }

        if (TextUtils.isEmpty(mCreateTime)) {
            mCreateTime = DateUtil.getDateSimple();
        }

        mTimeUUID = DateUtil.getSimpleTime2DeviceTime(mCreateTime);

        //取消设备在线，动画
        BellNotificationManager.getInstance().setCallAlarmOnlineDevice(null);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The label shows the device name on one line and the call or alarm text from
        // getPushTypeStringId below it.
        mBinding.tvListenerInfo.setText(String.format("%s\n%s", mDeviceName, getString(getPushTypeStringId())));
        handleAlarmLogic();
        // EventBus is registered above before these requests go out, so the replies reach
        // onDeviceConfigEvent and onSnapshotEvent. The config request is sent after 300 ms and the
        // snapshot request after 600 ms.
        postDelayed(() -> Bell2JsonHelper.getBellConfig(mDid, mUser, mPwd), 300);
        postDelayed(() -> Bell2JsonHelper.getSnapShotProtocol(mDid, mUser, mPwd), 600);

        // A 350 ms duration with REVERSE mode and INFINITE repeats gives a continuous grow-shrink
        // pulse.
        mAnimation.setDuration(350);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    protected void initListener() {
        mBinding.btnListenerAnswer.setOnClickListener(this);
        mBinding.btnListenerClose.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The animation is cleared and restarted on every resume because onPause clears it.
        mBinding.btnListenerAnswer.clearAnimation();
        mBinding.btnListenerAnswer.startAnimation(mAnimation);
        mBinding.btnListenerClose.clearAnimation();
        mBinding.btnListenerClose.startAnimation(mAnimation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.btnListenerAnswer.clearAnimation();
        mBinding.btnListenerClose.clearAnimation();
    }

    private void handleSaveAnswerState() {
    }

    private void handleAlarmLogic() {
        // Both tone names fall back to SoundHelper defaults when not stored. Call type 2 plays the
        // alarm tone; any other type plays the call tone.
        mSoundAlarmName = SPUtils.getInstance("app_config").getString("audio_alarm", SoundHelper.getInstance().ALARM_DEFAULT);
        mSoundCallName = SPUtils.getInstance("app_config").getString("audio_call", SoundHelper.getInstance().CALL_DEFAULT);

        int soundRawId = SoundHelper.getInstance().getSoundRawId(mCallType == 2 ? mSoundAlarmName : mSoundCallName);
        MediaPlayHelper.getInstance().play(soundRawId, 20000L);
    }

    /**
     * Counts down from time seconds. intervalRange emits 0 to time-1, one second apart and
     * starting at once, so the label shows time-aLong; for time 3 it shows 3, 2, 1, and then
     * doOnComplete calls finish. A time of 0 completes immediately and closes the screen.
     */
    public void startCountDown(int time) {
        // Disposing first means a second config reply restarts the countdown instead of running
        // two at once.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        mDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    long count = time - aLong;
                    mBinding.txtListenerTime.setText(DateUtil.second2MinuteSecond(count));
                })
                .doOnComplete(this::finish)
                .subscribe();
    }

    private int getPushTypeStringId() {
        if (mCallType == 1) {
            return R.string.doorbell_call;
        } else {
            return R.string.doorbell_alarm;
        }
    }

    /**
     * Each config reply starts the countdown with the device's callTime in seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConfigEvent(DeviceConfigBean deviceConfigBean) {
        if (deviceConfigBean != null) {
            startCountDown(deviceConfigBean.callTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnapshotEvent(SnapshotBean snapshotBean) {
        // Snapshots are ignored while the screen is destroying, when null, when they come from
        // another DID, or once one has already been accepted.
        if (isDestroying() || snapshotBean == null) return;
        if (!mDid.equalsIgnoreCase(snapshotBean.did)) return;
        if (mSnapshotBean != null) return;
        mSnapshotBean = snapshotBean;
        runOnUiThread(() -> Glide.with(this)
                .load(snapshotBean.imgBytes)
                .apply(new RequestOptions().dontAnimate())
                .into(mBinding.imgListener));
    }

    private void handleRefuseAnswer() {
        finish();
    }

    private void handleAnswer() {
        // Publishes the stored device in Constants.SELECTED_DEVICE for the stream screen. A device
        // that is missing or not online shows a toast and closes this screen without streaming.
        Constants.SELECTED_DEVICE = BellHelper.getDevice(mDid);
        // status 2 = online
        if (Constants.SELECTED_DEVICE == null || Constants.SELECTED_DEVICE.getStatus() != 2) {
            ToastUtils.showShort(R.string.pppp_status_not_on_line);
            finish();
            return;
        }

        // Records the answering user and stops the ring before the stream screen opens.
        PushManager.setAnswerUser(mUser);
        MediaPlayHelper.getInstance().stop();

        Intent intent = new Intent(this, StreamPlayActivity.class);
        intent.putExtra("device_name", mDeviceName);
        intent.putExtra("device_did", mDid);
        intent.putExtra("camera_user", mUser);
        intent.putExtra("camera_pwd", mPwd);
        intent.putExtra("device_type", mDeviceType);
        intent.putExtra("call_type", mCallType);
        // On tablets both flags are true, so the stream opens in landscape with portrait disabled.
        intent.putExtra("orientation_landscape", isTabletDevice());
        intent.putExtra("orientation_portrait_disabled", isTabletDevice());
        startActivity(intent);
        handleSaveAnswerState();
        finish();
    }

    @Override
    public void onBackPressed() {
        //禁止返回键
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_listener_answer) {
            handleAnswer();
        } else if (id == R.id.btn_listener_close) {
            handleRefuseAnswer();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown undoes onCreate and initData: the window flags are cleared, EventBus is
        // unregistered, the ring stops, the play flag is reset and the countdown is disposed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        EventBus.getDefault().unregister(this);
        MediaPlayHelper.getInstance().stop();
        Constants.IS_PLAY_RUN = false;

        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

}
