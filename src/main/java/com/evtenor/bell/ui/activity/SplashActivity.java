/*
 * Routes the app at launch. On creation it copies any push-call extras from the launching intent
 * into a static holder. On start it waits, asks for permissions, and on API 28 and up may first
 * show a one-time location-service dialog. The permission callbacks then start a delayed routing
 * step. That step reads the "user_info" and "app_config" preferences and sends the user to the
 * welcome guide, the login screen, the main screen, or straight to the call-answering screen when
 * a recent doorbell call is pending. Each route finishes this activity.
 */
package com.evtenor.bell.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.elderix.shix.databinding.ActivitySplashBinding;
import com.evtenor.bell.app.App;
import com.evtenor.bell.bean.PushDeviceCallBean;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppPermissionManager;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.OneBtnDialog;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.ui.activity.BellCallAlarmListeningActivity;
import com.evtenor.lib_bell.util.BellNotificationManager;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppActivity {

    public final String TAG = getClass().getSimpleName();

    private ActivitySplashBinding mBinding;

    /**
     * Static, so the parsed push-call details outlive this activity and stay reachable through the
     * static getter and setter after it finishes; each initData call with an intent overwrites it.
     */
    private static PushDeviceCallBean sPushDeviceCallInfo;

    public static PushDeviceCallBean getPushDeviceCallInfo() {
        return sPushDeviceCallInfo;
    }

    public static void setPushDeviceCallInfo(PushDeviceCallBean pushDeviceCallInfo) {
        SplashActivity.sPushDeviceCallInfo = pushDeviceCallInfo;
    }

    @Override
    public Object setLayout() {
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the app-wide status to 1 before super.onCreate runs, so the value is already in
        // place during the base class's creation work.
        App.setStatusCurrent(1);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        if (getIntent() != null) {
            String did = getString("device_did");
            int callType = getInt("call_type");
            String pushCallContent = getString("push_call_content");
            long pushCallAppTime = getLong("push_call_app_time");

            // Builds the bean from the device id, push content and push time; callType is read
            // only for the log line below.
            sPushDeviceCallInfo = PushDeviceCallBean.parseContext(did, pushCallContent, pushCallAppTime);
            EvtenorLogger.d(TAG, "引导页 initData ：did： %s， callType: %d ，pushContent：%s, sPushDeviceCallInfo: %s\"", did, callType, pushCallContent, sPushDeviceCallInfo);
        }
    }

    @Override
    public void initView() {
        //设置版本名字

        String str_version = String.format(Locale.getDefault(), "V%s", AppUtils.getAppVersionName());
        // Shows the installed version name with a "V" prefix, e.g. version name 2.1.0 is shown as
        // "V2.1.0".
        mBinding.txtCurrentVersion.setText(str_version);
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Hides both the status bar and the navigation bar so the splash fills the screen.
        return super.createStatusBarConfig()
                // 隐藏状态栏和导航栏
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EvtenorLogger.e(TAG, "onStart");

        //动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the permission step starts 1500 ms later, and routing starts from its
            // callbacks. Older versions have no runtime permission prompts, so routing starts at
            // once. onStart runs each time the activity becomes visible again, so returning to it
            // repeats this step.
            postDelayed(this::permissionRequest, 1500);
        } else {
            queryAllDevice();
        }
    }

    /**
     * Entry point used by the permission callbacks; it only forwards to handleSplashPage.
     */
    public void queryAllDevice() {
        handleSplashPage();
    }

    private void handleSplashPage() {

        // Routing runs 1000 ms later on the shared EvteNor handler, so on API 23 and up the splash
        // stays up at least 2.5 s plus the time spent in permission prompts.
        EvteNor.getHandler().postDelayed(() -> {
            //是否第一次启动应用
            boolean isClearCache = SPUtils.getInstance("user_info").getBoolean("user_clear_tag", true);
            // "user_clear_tag" defaults to true, so on a first run, or after app data is cleared,
            // the whole "user_info" store is wiped once and the tag is stored as false, leaving
            // later launches untouched.
            if (isClearCache) {
                SPUtils.getInstance("user_info").clear();
                SPUtils.getInstance("user_info").put("user_clear_tag", false);
            }
            boolean isLogin = SPUtils.getInstance("user_info").getBoolean("is_login", false);
            long loginTime = SPUtils.getInstance("user_info").getLong("login_time", 0);
            // A login with no stored login time counts as logged out, and is_login is forced to
            // false both in storage and locally. Example: is_login true but login_time absent (0)
            // routes to LoginActivity.
            if (loginTime == 0) {
                SPUtils.getInstance("user_info").put("is_login", false);
                isLogin = false;
            }
            //是否第一次启动应用
            Boolean isFirstAppLaunch = SPUtils.getInstance("app_config").getBoolean("is_show_already_guide", true);
            // The guide flag defaults to true and WelcomeActivity's buttons store it as false, so
            // the guide keeps appearing until the user leaves it through one of them.
            if (isFirstAppLaunch) { //第一次启动应用跳转引导页
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
                finish();
                return;
            }

            if (!isLogin) {   //未登录
                Intent intent1 = new Intent(this, LoginActivity.class);
                startActivity(intent1);
                finish();
                return;
            }

            // The intent defaults to the main screen. It is replaced by the call-answering screen
            // only when a stored call-alarm device has status 2 and its call is recent.
            DeviceRecords onlineDevice = BellNotificationManager.getInstance().getCallAlarmOnlineDevice(); //查找呼叫在线设备
            Intent intent2 = new Intent(this, MainActivity.class);
            if (onlineDevice != null && onlineDevice.getStatus() == 2) {  //存在需要弹出呼叫界面的设备

                EvtenorLogger.d(TAG, "handleSplashPage --> 设备还连接在线。且未超过一分钟 弹出呼叫接听界面");

                // The background call notification is cancelled as soon as the device matches,
                // even if the call then proves too old and the main screen opens instead.
                BellNotificationManager.getInstance().cancelAndroid10BackgroundCallAlarmNotification();
                long times = DateUtil.DateString2LongTime(BellNotificationManager.getInstance().getCallTime());
                // The age limit is 80 s in either direction; Math.abs lets a call time slightly
                // ahead of the clock still count. Example: now minus call time = 50000 ms is under
                // 80000, so the call screen opens; 90000 ms opens MainActivity.
                if (Math.abs(System.currentTimeMillis() - times) < 80 * 1000) { //未超过80秒
                    intent2 = new Intent(this, BellCallAlarmListeningActivity.class);
                    intent2.putExtra("device_did", onlineDevice.getDid());
                    intent2.putExtra("device_name", onlineDevice.getName());
                    intent2.putExtra("camera_user", onlineDevice.getUser());
                    intent2.putExtra("camera_pwd", onlineDevice.getPassword());
                    intent2.putExtra("device_type", onlineDevice.getDeviceType());
                    intent2.putExtra("call_type", BellNotificationManager.getInstance().getCallType());
                    intent2.putExtra("date_time", BellNotificationManager.getInstance().getCallTime());
                    // Clears the stored device after its details are copied, so a later launch
                    // does not reopen the same call.
                    BellNotificationManager.getInstance().setCallAlarmOnlineDevice(null);
                }
            }
            startActivity(intent2);
            finish();
        }, 1000);
    }


    /**
     * Back presses are ignored while the splash waits to route.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 动态权限申请
     */
    private void permissionRequest() {
        EvtenorLogger.e(TAG, "permissionRequest");
        // Continues only when setLocationEnable returns true. When it shows its dialog instead,
        // the dialog's buttons lead back here or to the location settings.
        if (setLocationEnable()) {

            List<String> permission = new ArrayList<>();
            // Below API 27 (O_MR1) the request covers audio recording and notifications; from API
            // 27 on it covers fine and coarse location plus notifications.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                permission.add("android.permission.RECORD_AUDIO");
                permission.add("android.permission.POST_NOTIFICATIONS");
            } else {
                permission.add("android.permission.ACCESS_FINE_LOCATION");
                permission.add("android.permission.ACCESS_COARSE_LOCATION");
                permission.add("android.permission.POST_NOTIFICATIONS");
            }

            AppPermissionManager.requestPermission(this, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    EvtenorLogger.e(TAG, "permissionRequest onGranted  --> all : %b", allGranted);
                    // Routing goes on when every requested permission was granted, and also from
                    // onDenied whatever the user chose.
                    if (allGranted) {
                        queryAllDevice();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    queryAllDevice();
                }
            }, permission);
        }
    }


    /**
     * Returns true when the permission request may go ahead. Only on API 28 and up, with
     * "location_permission_wifi" still true, does it check the location service. If location is
     * on, it clears the flag and returns true. If it is off, it shows the dialog and returns
     * false. Both dialog buttons also clear the flag, so once any path has cleared it, later calls
     * return true at once.
     */
    private boolean setLocationEnable() {
        Boolean isShowDialog = SPUtils.getInstance("app_config").getBoolean("location_permission_wifi", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (isShowDialog) {
                if (PermissionHelper.isLocationEnable()) {
                    SPUtils.getInstance("app_config").put("location_permission_wifi", false);
                    return true;
                }
                // The dialog is built once and shown again on later calls.
                if (mLocationDialog != null) {
                    mLocationDialog.show();
                    return false;
                }

                mLocationDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.location_wifi_hint), new TwoBtnDialog.SimpleClickListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                        SPUtils.getInstance("app_config").put("location_permission_wifi", false);
                        // Retries permissionRequest, which now passes this check because the flag
                        // was just cleared.
                        permissionRequest();
                    }

                    @Override
                    public void onRightBtnClick(View v) {
                        SPUtils.getInstance("app_config").put("location_permission_wifi", false);
                        // Hands off to PermissionHelper to turn location on. If that leaves this
                        // screen and the user comes back, onStart runs the permission step again,
                        // and with the flag cleared it goes on to the request.
                        PermissionHelper.setLocationEnable(SplashActivity.this);
                    }
                });
                mLocationDialog.setTouchOutClose(false);
                mLocationDialog.mTxtMessage.setGravity(Gravity.START);
                mLocationDialog.setClickBackClose(false);
                mLocationDialog.show();
                return false;
            }
        }
        return true;
    }

    private TwoBtnDialog mLocationDialog;
    private OneBtnDialog mPermissionHintDialog;


}
