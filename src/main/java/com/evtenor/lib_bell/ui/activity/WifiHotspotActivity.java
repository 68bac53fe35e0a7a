/*
 * Tells the user to join the device's Wi-Fi hotspot and opens the system Wi-Fi settings from a
 * button. For the device type being added, switch/socket devices get a different picture and a
 * hint in which "BELL_" becomes "Switch_". The title bar's right button jumps to the main
 * activity.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.provider.Settings;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.databinding.WifiHotspotActivityBinding;
import com.evtenor.lib_bell.util.BellHelper;

public class WifiHotspotActivity extends AppActivity {
    private WifiHotspotActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = WifiHotspotActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The check reads the shared Constants.ADD_DEVICE_TYPE, so it depends on that value being
        // set before this screen opens.
        if (BellHelper.isSwitchSocketDevice(Constants.ADD_DEVICE_TYPE)) {
            mBinding.ivWifiDesc.setImageResource(R.drawable.connection_hotspots);
            mBinding.tvWifiHint.setText(EvteNor.getString(R.string.device_wifi_connect_hint)
                    .replace("BELL_", "Switch_"));
        }

        // Opens the system Wi-Fi settings screen, where the user picks the hotspot.
        mBinding.btWifiSetting.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        ActivityJumpManager.jumpMainActivity(this);
    }


}
