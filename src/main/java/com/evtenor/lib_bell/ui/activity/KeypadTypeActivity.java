/*
 * Offers three kinds of keypad code and opens LockListActivity for the one tapped. initData reads
 * the device id and camera credentials from the launching intent. Each button passes them on with
 * a numeric lock type and uses its own label as the list title.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;

import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.databinding.KeypadSelectTypeBinding;

public class KeypadTypeActivity extends AppActivity {

    private KeypadSelectTypeBinding mBinding;
    public String mDid;
    public String mDeviceName;
    public String mUser;
    public String mPwd;

    @Override
    public Object setLayout() {
        mBinding = KeypadSelectTypeBinding .inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    protected void initListener() {
        mBinding.tvKeypadCodeNormal.setOnClickListener(v -> {
            // Types 4, 6 and 5 match the normal, timer and auto code cases in LockListActivity;
            // that screen's card types are 1 to 3.
            goLockListActivity(4, mBinding.tvKeypadCodeNormal.getText().toString());
        });
        mBinding.tvKeypadCodeTimer.setOnClickListener(v -> {
            goLockListActivity(6, mBinding.tvKeypadCodeTimer.getText().toString());
        });
        mBinding.tvKeypadCodeAuto.setOnClickListener(v -> {
            goLockListActivity(5, mBinding.tvKeypadCodeAuto.getText().toString());
        });
    }

    private void goLockListActivity(int type, String title) {
        Intent intent = new Intent(this, LockListActivity.class);
        intent.putExtra("device_did", mDid);
        intent.putExtra("camera_user", mUser);
        intent.putExtra("camera_pwd", mPwd);
        // LockListActivity reads this as mLockType, which picks its add dialog, row text and
        // duplicate messages.
        intent.putExtra("lock_code_type", type);
        intent.putExtra("lock_title", title);
        startActivity(intent);
    }

    @Override
    public void initView() {

    }
}
