/*
 * Collects a doorbell's name, DID, user and password, prefilled from intent extras, and saves them
 * as a new device record. initView seeds the edit fields from the extras, and a missing name gets
 * a fixed default. The title bar's right button reads the fields back into the same member fields
 * and passes them to handlerAddDevice. handlerAddDevice turns away a DID that BellHelper already
 * reports as added; otherwise it stores the record through MmkvManager and jumps to the main
 * activity.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.databinding.AddDeviceDetailActivityBinding;
import com.evtenor.lib_bell.util.BellHelper;

public class AddDeviceDetailActivity extends AppActivity {

    /**
     * Created in setLayout, which has to run before initView or onRightClick reads the edit
     * fields.
     */
    private AddDeviceDetailActivityBinding mBinding;

    /**
     * Hold the launching intent's values until save, where non-blank field text replaces them; any
     * of them may be null when the extra is missing.
     */
    private String mDid;
    private String mPwd;
    private String mUser;
    private String mName;

    @Override
    public Object setLayout() {
        mBinding = AddDeviceDetailActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mDid = intent.getStringExtra("did");
        mUser = intent.getStringExtra("user");
        mPwd = intent.getStringExtra("pwd");

        // An empty or missing name becomes "Intercom", so the name field never opens blank.
        if (TextUtils.isEmpty(mName)) {
            mName = "Intercom";
        }

        mBinding.etDevName.setText(mName);

        // DID, user and password fields stay empty when their extra is missing or empty.
        if (!TextUtils.isEmpty(mDid)) {
            mBinding.etDevDid.setText(mDid);
        }

        if (!TextUtils.isEmpty(mUser)) {
            mBinding.etDevUser.setText(mUser);
        }

        if (!TextUtils.isEmpty(mPwd)) {
            mBinding.etDevPwd.setText(mPwd);
        }

    }

    /**************************************
     * 处理 -- 添加设备
     **************************************/
    public void handlerAddDevice(final String did, final String name, final String user, final String pwd) {
        // The record is built before the duplicate check and is simply dropped if the DID is
        // already added.
        final DeviceRecords deviceRecord = new DeviceRecords();
        deviceRecord.setDid(did);
        deviceRecord.setUser(user);
        deviceRecord.setPassword(pwd);
        deviceRecord.setName(name);

        // The duplicate check uses only the DID; a repeat shows a toast and stays on this screen
        // without saving or navigating.
        if (BellHelper.isAdded(did)) {
            ToastUtils.showLong(R.string.added_already);
            return;
        }

        MmkvManager.addOrUpdateDevice(deviceRecord);
        ActivityJumpManager.jumpMainActivity(this);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Each field replaces its stored value only when its trimmed text is non-blank. For
        // example, if the user field is cleared before saving, the user that came in the intent is
        // sent, not an empty string, and a value never supplied stays null.
        if (!TextUtils.isEmpty(mBinding.etDevName.getText().toString().trim())) {
            mName = mBinding.etDevName.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(mBinding.etDevDid.getText().toString().trim())) {
            mDid = mBinding.etDevDid.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(mBinding.etDevUser.getText().toString().trim())) {
            mUser = mBinding.etDevUser.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(mBinding.etDevPwd.getText().toString().trim())) {
            mPwd = mBinding.etDevPwd.getText().toString().trim();
        }

        handlerAddDevice(mDid, mName, mUser, mPwd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
