/*
 * Offers three ways to add a device. One picks a type in SelectDevActivity. One opens
 * ScanCodeActivity from the callback of AppPermissionManager.requestCamera. One runs a Wi-Fi
 * search that opens AddDeviceDetailActivity.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;

import com.elderix.shix.databinding.AddDevActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppPermissionManager;
import com.evtenor.lib_bell.ui.activity.AddDeviceDetailActivity;
import com.evtenor.lib_bell.util.BellHelper;

public class AddDeviceActivity extends AppActivity {

    private AddDevActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = AddDevActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.llDevAdd.setOnClickListener(view -> startActivity(SelectDevActivity.class));
        mBinding.llDevScan.setOnClickListener(view -> AppPermissionManager.requestCamera(this,()->startActivity(ScanCodeActivity.class)));

        mBinding.tvWifiSearch.setOnClickListener(view -> {
            // The detail screen receives an empty name and did, the logged-in user from BellHelper
            // and a fixed pwd value.
            Intent bindIntent = new Intent(this, AddDeviceDetailActivity.class);
            bindIntent.putExtra("name", "");
            bindIntent.putExtra("did", "");
            bindIntent.putExtra("user", BellHelper.getLoginUser());
            bindIntent.putExtra("pwd", "123456789");
            startActivity(bindIntent);
        });
    }
}
