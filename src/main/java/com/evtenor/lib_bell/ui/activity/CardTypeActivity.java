/*
 * Lets the user pick a card type and opens LockListActivity for it, passing on the did, user and
 * password from this screen's own intent. Each card button sends its own code type, normal 1, auto
 * 2 and timer 3, with its label text as the list title.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;

import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.databinding.CardSelectTypeBinding;

public class CardTypeActivity extends AppActivity {

    private CardSelectTypeBinding mBinding;
    public String mDid, mDeviceName, mUser, mPwd;

    @Override
    public Object setLayout() {
        mBinding = CardSelectTypeBinding.inflate(getLayoutInflater());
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
    public void initView() {
    }

    @Override
    protected void initListener() {
        mBinding.tvCardNormal.setOnClickListener(view -> goLockListActivity(1, mBinding.tvCardNormal.getText().toString()));
        mBinding.tvCardTimer.setOnClickListener(view -> goLockListActivity(3, mBinding.tvCardTimer.getText().toString()));
        mBinding.tvCardAuto.setOnClickListener(view -> goLockListActivity(2, mBinding.tvCardAuto.getText().toString()));
    }

    /**
     * codeType goes out as lock_code_type and title as lock_title, next to the device credentials.
     */
    private void goLockListActivity(int codeType, String title) {
        Intent intent = new Intent(this, LockListActivity.class);
        intent.putExtra("device_did", mDid);
        intent.putExtra("camera_user", mUser);
        intent.putExtra("camera_pwd", mPwd);
        intent.putExtra("lock_code_type", codeType);
        intent.putExtra("lock_title", title);

        startActivity(intent);
    }
}
