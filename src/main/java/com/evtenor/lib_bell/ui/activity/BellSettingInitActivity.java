/*
 * Device maintenance screen offering factory reset and reboot, each sent only after the user
 * confirms in a two-button dialog. The device id, credentials and device type come from intent
 * extras in initData, and initView uses the type to show or hide the reset row.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.BellSettingInitActivityBinding;
import com.evtenor.lib_bell.util.Bell2JsonHelper;

public class BellSettingInitActivity extends AppActivity {

    private BellSettingInitActivityBinding mViewBinding;

    private String mDid, mUser, mPwd;
    private int mDeviceType;

    @Override
    public Object setLayout() {
        mViewBinding = BellSettingInitActivityBinding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        // Falls back to the field's initial value 0 when the extra is missing, which keeps the
        // reset row visible.
        mDeviceType = intent.getIntExtra("device_type", mDeviceType);
    }

    @Override
    public void initView() {
        // factory reset is not offered for device type 83
        mViewBinding.stiResetDefault.setVisibility(mDeviceType == 83?View.GONE:View.VISIBLE);
    }

    @Override
    protected void initListener() {
        mViewBinding.stiResetDefault.setClickListener(view -> TwoBtnDialog.create(this, EvteNor.getString(R.string.device_reset_hint), new TwoBtnDialog.SimpleClickListener() {
            @Override
            public void onRightBtnClick(View view) {
                // The success toast appears as soon as the call returns; nothing here waits for
                // the device to answer.
                Bell2JsonHelper.resetProtocol(mDid, mUser, mPwd);

                ToastUtils.showShort(R.string.success);
            }
        }).show());

        mViewBinding.stiReboot.setClickListener(view -> TwoBtnDialog.create(this, EvteNor.getString(R.string.device_reboot_hint), new TwoBtnDialog.SimpleClickListener() {
            @Override
            public void onRightBtnClick(View view) {
                Bell2JsonHelper.rebootProtocol(mDid, mUser, mPwd);

                ToastUtils.showShort(R.string.success);
            }
        }).show());
    }

    @Override
    public void onDestroy() {
        // Only calls super, since this screen never registers with EventBus.
        super.onDestroy();
    }
}
