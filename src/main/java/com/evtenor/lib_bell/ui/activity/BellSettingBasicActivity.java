/*
 * Shows and edits a doorbell's basic audio and video settings. initView registers with EventBus
 * and requests the device info. The reply, a DeviceInfoBean, fills the controls and is kept as
 * mDeviceInfoBean, which every later edit both updates and uses to build its request. Unlike an
 * edit-then-save screen, each change is sent to the device as soon as it is made: slider moves,
 * mirror and flip switches, the night-vision choice and the reset buttons. The volume and picture
 * sections fold open and closed from their header rows, and the EventBus registration lasts until
 * onDestroy.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DeviceInfoBean;
import com.evtenor.lib_bell.databinding.BellSettingBasicActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.widget.SeekBarView;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellSettingBasicActivity extends AppActivity implements SeekBarView.OnProgressChangedListener, SettingItemView.IClickListener {

    BellSettingBasicActivityBinding mBinding;
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;

    /**
     * These flags record whether each foldable section is open, and they start closed.
     */
    private boolean mVolumeVisibility = false;
    private boolean mScreenSettingVisibility = false;
    /**
     * The position in this list is sent as the ircut value (0 close, 1 open, 2 auto). That matches
     * the mapping updateView uses when reading ircut back.
     */
    private final String[] mNightVisionStrings = {
            EvteNor.getString(R.string.close),
            EvteNor.getString(R.string.open),
            EvteNor.getString(R.string.auto)
    };
    private int mDeviceType;
    /**
     * Stays null until the first reply arrives. Slider changes and reset clicks are ignored until
     * then.
     */
    private DeviceInfoBean mDeviceInfoBean;

    @Override
    public Object setLayout() {
        mBinding = BellSettingBasicActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", 2);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bell2JsonHelper.getDeviceInfoProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mBinding.stiVolume.setClickListener(this);
        mBinding.stiScreenSetting.setClickListener(this);
        mBinding.stiNightVisionSetting.setClickListener(this);

        mBinding.tvScreenSettingReset.setOnClickListener(this);
        mBinding.tvVoiceReset.setOnClickListener(this);
        mBinding.seekMic.setProgressChangedListener(this);
        mBinding.seekVoice.setProgressChangedListener(this);
        mBinding.seekLuminance.setProgressChangedListener(this);
        mBinding.seekSaturation.setProgressChangedListener(this);
        mBinding.seekHue.setProgressChangedListener(this);
        mBinding.seekContrast.setProgressChangedListener(this);

        // The new rotation is built from this switch and the current flip switch. For example,
        // turning mirror on while flip is already on gives 3. The result is sent immediately and
        // also stored in the bean, if one has been loaded.
        mBinding.stiMirror.setSwitchChangeListener((compoundButton, status) -> {
            //旋转方式（0:normal 1:mirror 2:flip 3:mirror&&flip）
            int rotMir = 0;
            boolean flip = mBinding.stiFlip.mSwitchRight.isChecked();
            if (status && flip){
                rotMir = 3;
            }else if (status){
                rotMir = 1;
            }else if (flip){
                rotMir = 2;
            }
            Bell2JsonHelper.setVideoReversalProtocol(mDid, mUser, mPwd, rotMir);
            if (mDeviceInfoBean != null){
                mDeviceInfoBean.rotmir = rotMir;
            }
        });

        // This works the same way as the mirror listener with the roles swapped. Turning flip on
        // while mirror is off gives 2.
        mBinding.stiFlip.setSwitchChangeListener((compoundButton, status) -> {
            //旋转方式（0:normal 1:mirror 2:flip 3:mirror&&flip）
            int rotMir = 0;
            boolean mirror = mBinding.stiMirror.mSwitchRight.isChecked();
            if (status && mirror){
                rotMir = 3;
            }else if (status){
                rotMir = 2;
            }else if (mirror){
                rotMir = 1;
            }
            Bell2JsonHelper.setVideoReversalProtocol(mDid, mUser, mPwd, rotMir);
            if (mDeviceInfoBean != null){
                mDeviceInfoBean.rotmir = rotMir;
            }
        });
    }

    private void showNightVisionDialog(View view) {
        // The tapped index is both the stored and the sent ircut value, and the row label is taken
        // from the same array.
        new XPopup.Builder(getContext()).atView(view).asAttachList(mNightVisionStrings, null, (i, s) -> {
            if (mDeviceInfoBean != null){
                mDeviceInfoBean.ircut = i;
            }
            Bell2JsonHelper.setInfraredLightProtocol(mDid, mUser, mPwd, i);
            mBinding.stiNightVisionSetting.setRightTitle(mNightVisionStrings[i]);
        }).show();
    }

    private void showVolume(boolean show){
        int status = show ? View.VISIBLE : View.GONE;
        // Turns the header arrow 90 degrees while the section is open, then shows or hides that
        // section's sliders and its reset link together.
        mBinding.stiVolume.mImgRightIcon.setRotation(show ? 90 : 0);
        mBinding.seekVoice.setVisibility(status);
        mBinding.seekMic.setVisibility(status);
        mBinding.tvVoiceReset.setVisibility(status);
    }

    private void showScreenSetting(boolean show){
        int status = show ? View.VISIBLE : View.GONE;
        mBinding.stiScreenSetting.mImgRightIcon.setRotation(show ? 90 : 0);
        mBinding.seekContrast.setVisibility(status);
        mBinding.seekHue.setVisibility(status);
        mBinding.seekLuminance.setVisibility(status);
        mBinding.seekSaturation.setVisibility(status);
        mBinding.tvScreenSettingReset.setVisibility(status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoEvent(DeviceInfoBean bean) {
        if (bean != null){
            // The views are updated before the bean is stored. On the first reply mDeviceInfoBean
            // is still null, so any onProgressChange triggered by these setProgress calls returns
            // without sending anything.
            updateView(bean) ;
            mDeviceInfoBean = bean;
        }
    }

    /**
     * A value of -1 marks a feature the device does not report, and that feature's row is only
     * made visible when its value is present. Picture visibility is judged by luminance alone,
     * although all four picture sliders are then set. Mic and speaker are always applied.
     */
    private void updateView(DeviceInfoBean bean){
        if (bean == null){
            return;
        }
        if (bean.rotmir != -1){
            setVisibility(mBinding.stiMirror, true);
            setVisibility(mBinding.stiFlip, true);
            //rotmir 旋转方式（0:normal 1:mirror 2:flip 3:mirror&&flip）
            mBinding.stiMirror.setSwitchChecked(bean.rotmir == 1 || bean.rotmir == 3);
            mBinding.stiFlip.setSwitchChecked(bean.rotmir == 2 || bean.rotmir == 3);
        }
        if (bean.luminance != -1){
            setVisibility(mBinding.stiScreenSetting, true);
            mBinding.seekContrast.setProgress(bean.contrast);
            mBinding.seekSaturation.setProgress(bean.satuature);
            mBinding.seekHue.setProgress(bean.hue);
            mBinding.seekLuminance.setProgress(bean.luminance);
        }
        if (bean.ircut != -1){
            setVisibility(mBinding.stiNightVisionSetting, true);
            // ircut 0 shows close and 1 shows open; any other value shows auto.
            int stringId = R.string.auto;
            if (bean.ircut == 0){
                stringId = R.string.close;
            }else if (bean.ircut == 1){
                stringId = R.string.open;
            }
            mBinding.stiNightVisionSetting.setRightTitle(stringId);
        }

        mBinding.seekMic.setProgress(bean.mic);
        mBinding.seekVoice.setProgress(bean.spk);
    }

    private void setVisibility(View view, boolean visible){
        if (view == null){
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChange(SeekBarView seekBarView, int progress) {
        if (mDeviceInfoBean == null){
            return;
        }
        // Volume updates always send mic and speaker together, so the value that did not change is
        // taken from the bean. Each picture setting is sent on its own.
        if (seekBarView == mBinding.seekMic) {
            mDeviceInfoBean.mic = progress;
            Bell2JsonHelper.setVolInfoProtocol(mDid, mUser, mPwd, mDeviceInfoBean.mic, mDeviceInfoBean.spk);
        } else if (seekBarView == mBinding.seekVoice) {
            mDeviceInfoBean.spk = progress;
            Bell2JsonHelper.setVolInfoProtocol(mDid, mUser, mPwd, mDeviceInfoBean.mic, mDeviceInfoBean.spk);
        } else if (seekBarView == mBinding.seekHue) {
            mDeviceInfoBean.hue = progress;
            Bell2JsonHelper.setVideoHueProtocol(mDid, mUser, mPwd, progress);
        } else if (seekBarView == mBinding.seekContrast) {
            mDeviceInfoBean.contrast = progress;
            Bell2JsonHelper.setVideoContrastProtocol(mDid, mUser, mPwd, progress);
        } else if (seekBarView == mBinding.seekLuminance) {
            mDeviceInfoBean.luminance = progress;
            Bell2JsonHelper.setVideoLuminanceProtocol(mDid, mUser, mPwd, progress);
        } else if (seekBarView == mBinding.seekSaturation) {
            mDeviceInfoBean.satuature = progress;
            Bell2JsonHelper.setVideoSatuatureProtocol(mDid, mUser, mPwd, progress);
        }
    }

    @Override
    public void onItemClick(View v) {
        if (v == mBinding.stiVolume) {
            // The assignment toggles the flag first and then passes its new value, so each tap
            // opens or closes the section in turn.
            showVolume(mVolumeVisibility = !mVolumeVisibility);
        } else if (v == mBinding.stiScreenSetting) {
            showScreenSetting(mScreenSettingVisibility = !mScreenSettingVisibility);
        } else if (v == mBinding.stiNightVisionSetting) {
            showNightVisionDialog(v);
        }
    }

    @Override
    public void onClick(View v) {
        if (mDeviceInfoBean == null){
            return;
        }
        // A picture reset sets the local values and sliders to 50 but sends a reset command rather
        // than the numbers. A voice reset sends mic 60 and speaker 80 explicitly.
        if (v == mBinding.tvScreenSettingReset) {
            mDeviceInfoBean.hue = 50;
            mDeviceInfoBean.contrast = 50;
            mDeviceInfoBean.satuature = 50;
            mDeviceInfoBean.luminance = 50;

            mBinding.seekLuminance.setProgress(mDeviceInfoBean.luminance);
            mBinding.seekHue.setProgress(mDeviceInfoBean.hue);
            mBinding.seekSaturation.setProgress(mDeviceInfoBean.satuature);
            mBinding.seekContrast.setProgress(mDeviceInfoBean.contrast);
            Bell2JsonHelper.setImageParamsRestProtocol(mDid, mUser, mPwd);
        } else if (v == mBinding.tvVoiceReset) {
            mDeviceInfoBean.mic = 60;
            mDeviceInfoBean.spk = 80;

            mBinding.seekMic.setProgress(mDeviceInfoBean.mic);
            mBinding.seekVoice.setProgress(mDeviceInfoBean.spk);
            Bell2JsonHelper.setVolInfoProtocol(mDid, mUser, mPwd, mDeviceInfoBean.mic, mDeviceInfoBean.spk);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
