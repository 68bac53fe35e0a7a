/*
 * Door-lock settings for the currently selected doorbell. The unlock delay lives on the device;
 * the no-password switch and the unlock password are kept only in local preferences, keyed by DID.
 * initData takes the device from Constants.SELECTED_DEVICE, so that has to be set before this
 * screen opens. initView registers for EventBus and asks the device for its lock info, and the
 * LockInfoBean reply fills in the delay. Changes from the switch and the two dialogs are held in
 * fields and written only when the right button runs handleDone, which saves the preferences,
 * sends the delay and closes.
 */
package com.evtenor.lib_bell.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.LockInfoBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.BellLockControlActivityBinding;
import com.evtenor.lib_bell.dialog.LockDelayLevelDialog;
import com.evtenor.lib_bell.dialog.LockPwdSettingDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.widget.SettingItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:   门锁控制
 */
public class BellLockControlActivity extends AppActivity implements SettingItemView.IClickListener {

    private BellLockControlActivityBinding mBinding;

    private String mDid;
    private String mUser;
    private String mPwd;
    private String mDeviceName;
    private String mUnlockPwd;
    private boolean mIsUnlockNoPwd;
    /**
     * Starts as a fresh bean so the delay dialog and handleDone have a value before the device
     * replies; the reply replaces it.
     */
    private LockInfoBean mLockInfoBean = new LockInfoBean();
    private LockPwdSettingDialog mLockPwdSettingDialog;
    private LockDelayLevelDialog mDelayLevelDialog;

    @Override
    public Object setLayout() {
        mBinding = BellLockControlActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = Constants.SELECTED_DEVICE.getDid();
        mDeviceName = Constants.SELECTED_DEVICE.getName();
        mUser = Constants.SELECTED_DEVICE.getUser();
        mPwd = Constants.SELECTED_DEVICE.getPassword();
        // When nothing is stored for this DID, the switch defaults to on and the password to a
        // fixed default.
        mIsUnlockNoPwd = SPUtils.getInstance("unlock_no_password").getBoolean(mDid, true);
        mUnlockPwd = SPUtils.getInstance("unlock_password").getString(mDid, "123456789");
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bell2JsonHelper.getLockInfoProtocol(mDid, mUser, mPwd);
        mBinding.stiLockNoPassword.mSwitchRight.setChecked(mIsUnlockNoPwd);
    }

    @Override
    protected void initListener() {
        mBinding.stiLockPasswordSetting.setClickListener(this);
        mBinding.stiLockTime.setClickListener(this);
        mBinding.stiLockNoPassword.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Only the field changes here; the preference is written in handleDone.
                mIsUnlockNoPwd = isCheck;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockInfoEvent(LockInfoBean infoBean) {
        if (infoBean != null) {
            mLockInfoBean = infoBean;
            // The delay row shows the device's value as a plain number.
            mBinding.stiLockTime.mTxtRight.setText(String.valueOf(infoBean.delayTime));
        }
    }

    private void handleDone() {
        // The switch state is saved on every done, even if it was never changed.
        SPUtils.getInstance("unlock_no_password").put(mDid, mIsUnlockNoPwd);

        // The password changes only if the settings dialog was opened and returned a non-empty new
        // value; otherwise the stored one is kept.
        if (mLockPwdSettingDialog != null && !TextUtils.isEmpty(mLockPwdSettingDialog.getNewPwd())) {
            mUnlockPwd = mLockPwdSettingDialog.getNewPwd();
            SPUtils.getInstance("unlock_password").put(mDid, mUnlockPwd);
        }

        // The delay is sent on every done, changed or not, using the selected device's
        // credentials, and the screen closes right after without waiting for a reply.
        Bell2JsonHelper.setLockInfoProtocol(mDid, mUser, mPwd, mLockInfoBean.delayTime);
        finish();
    }

    private void showLockDelayLevelDialog() {
        // The dialog is created once and reused. Its callback updates both the bean and the row
        // text, and each show starts from the current delay.
        if (mDelayLevelDialog == null) {
            mDelayLevelDialog = LockDelayLevelDialog.create(this, (dialog, delay) -> {
                mLockInfoBean.delayTime = delay;
                mBinding.stiLockTime.mTxtRight.setText(String.valueOf(delay));
            });
        }
        mDelayLevelDialog.show(mLockInfoBean.delayTime);
    }

    private void showLockPwdSettingDialog() {
        if (mLockPwdSettingDialog == null) {
            // Built with the password current when the dialog first opens; later opens reuse that
            // same dialog.
            mLockPwdSettingDialog = LockPwdSettingDialog.create(this, mUnlockPwd);
        }
        mLockPwdSettingDialog.show();
    }

    @Override
    public void onItemClick(View view) {
        int i = view.getId();
        if (i == R.id.sti_lock_time) {
            showLockDelayLevelDialog();
        } else if (i == R.id.sti_lock_password_setting) {
            showLockPwdSettingDialog();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        handleDone();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
