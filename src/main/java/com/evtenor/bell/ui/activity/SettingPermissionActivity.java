/*
 * Shows whether camera, microphone, location and notification access are on, and lets the user
 * change each one. The state icons are set in initView and recomputed in onResume, so coming back
 * from a system settings page shows the new state. Tapping a row whose permission is already
 * granted opens the page from PermissionPageUtil; otherwise the permission is requested through
 * AppPermissionManager. The notification row always goes straight to the XXPermissions settings
 * page. requestPermission turns the matching icon on when access is granted and opens that
 * permission's settings page when it is denied.
 */
package com.evtenor.bell.ui.activity;

import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.elderix.shix.R;
import com.elderix.shix.databinding.SettingPermissionActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppPermissionManager;
import com.evtenor.lib_bell.util.PermissionHelper;
import com.evtenor.lib_bell.util.PermissionPageUtil;

import java.util.List;

public class SettingPermissionActivity extends AppActivity {

    private SettingPermissionActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = SettingPermissionActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }


    @Override
    public void initView() {
        // All four rows share the activity's onClick, which tells them apart by comparing view
        // identity.
        View[] clicks = new View[]{mBinding.clPermissionCamera, mBinding.clPermissionMic,
                mBinding.clPermissionLocation, mBinding.clPermissionNotification};
        setOnClickListener(clicks);
        mBinding.ivCameraState.setImageResource(XXPermissions.isGranted(this, "android.permission.CAMERA") ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        // Location shows as on only when both coarse and fine location are granted and
        // PermissionHelper.isLocationEnable() also returns true; failing either check shows it as
        // off.
        mBinding.ivLocationState.setImageResource(XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION") && PermissionHelper.isLocationEnable() ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivMicState.setImageResource(XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO") ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivNotificationState.setImageResource(PermissionPageUtil.isNotificationEnabled(this) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the checks from initView, because the user may have changed access in system
        // settings while this screen was paused.
        mBinding.ivCameraState.setImageResource(XXPermissions.isGranted(this, "android.permission.CAMERA") ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivLocationState.setImageResource(XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION") && PermissionHelper.isLocationEnable() ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivMicState.setImageResource(XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO") ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
        mBinding.ivNotificationState.setImageResource(PermissionPageUtil.isNotificationEnabled(this) ? R.drawable.ic_switch_view_on : R.drawable.ic_switch_view_off);
    }


    @Override
    public void onClick(View view) {
        // The base handler runs first. The checks below are not chained with else, but each row
        // matches only its own branch.
        super.onClick(view);
        if (view == mBinding.clPermissionCamera) {
            // When the permission is already granted, the tap opens the page from
            // PermissionPageUtil.jumpPermissionPage instead of requesting again, and return skips
            // the remaining checks.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                PermissionPageUtil.jumpPermissionPage(this);
                return;
            }
            requestPermission("android.permission.CAMERA");

        }
        if (view == mBinding.clPermissionMic) {
            if (XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO")) {
                PermissionPageUtil.jumpPermissionPage(this);
                return;
            }
            requestPermission("android.permission.RECORD_AUDIO");
        }
        if (view == mBinding.clPermissionNotification) {
            XXPermissions.startPermissionActivity(this, "android.permission.NOTIFICATION_SERVICE");
        }
        if (view == mBinding.clPermissionLocation) {
            // Counts as granted only when both fine and coarse location are granted; otherwise
            // fine location is requested. A grant then turns the icon on without the
            // location-services check that onResume applies.
            if (XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                PermissionPageUtil.jumpPermissionPage(this);
                return;
            }
            requestPermission("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    /**
     * The callback captures the permission string and uses it to pick which icon to update, so the
     * string must exactly match one of the constants compared below.
     */
    private void requestPermission(String permission) {
        AppPermissionManager.requestPermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (permission.equals("android.permission.CAMERA")) {
                    mBinding.ivCameraState.setImageResource(R.drawable.ic_switch_view_on);
                } else if (permission.equals("android.permission.RECORD_AUDIO")) {
                    mBinding.ivMicState.setImageResource(R.drawable.ic_switch_view_on);
                } else if (permission.equals("android.permission.NOTIFICATION_SERVICE")) {
                    mBinding.ivNotificationState.setImageResource(R.drawable.ic_switch_view_on);
                }
                if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                    mBinding.ivLocationState.setImageResource(R.drawable.ic_switch_view_on);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // On denial, the settings page for that permission opens. The icon is left
                // unchanged and is recomputed in onResume when the user returns.
                XXPermissions.startPermissionActivity(SettingPermissionActivity.this, permission);
            }
        }, permission);
    }
}
