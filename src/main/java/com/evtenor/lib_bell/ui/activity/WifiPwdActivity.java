/*
 * Asks for a Wi-Fi password for the network named in the launch intent. It returns the password to
 * the caller as the "wifi_pwd" extra with RESULT_OK and then finishes. The save button and the
 * title bar's right button take the same path.
 */
package com.evtenor.lib_bell.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.databinding.WifiPwdActivityBinding;

public class WifiPwdActivity extends AppActivity {
    private String mWifiName;
    private WifiPwdActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = WifiPwdActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mWifiName = getIntent().getStringExtra("wifi_name");
        // A missing "wifi_name" extra is shown as an empty name.
        if (mWifiName == null) {
            mWifiName = "";
        }
    }

    @Override
    public void initView() {
        mBinding.tvWifiName.setText(mWifiName);
        mBinding.btSave.setOnClickListener(v -> onRightClick(mBinding.titleBar));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Leading and trailing spaces are removed, and an empty password is still returned as
        // RESULT_OK.
        String pwd = mBinding.etPwd.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("wifi_pwd", pwd);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
