/*
 * Shows the stored Wi-Fi name and password as a QR code, searches for devices and counts down, so
 * a device that reads the code and comes online can be added. initData builds the JSON that
 * initView encodes, so it must run first. Each countdown tick restarts the search and records the
 * elapsed second in mCurrentWaitTime, which onSearchResult uses to tell devices that were already
 * saved from ones that just came online. The first accepted result stores the device and leaves;
 * if time runs out, the screen switches to hotspot setup instead.
 */
package com.evtenor.lib_bell.ui.activity;

import android.graphics.Bitmap;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.p2p.BellP2P;
import com.p2p.bean.SearchDeviceBean;
import com.p2p.callback.ISearchDeviceListener;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.util.QRCodeUtil;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.databinding.DevScanAddActivityBinding;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.DeviceManager;
import com.evtenor.lib_bell.util.GsonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * classDescription:二维码扫描添加设备
 */
public class DevScanAddActivity extends AppActivity implements ISearchDeviceListener {

    private DevScanAddActivityBinding mBinding;
    /**
     * 30*4 is 120 seconds. The countdown emits ticks 1 to 120 and completes about 121 seconds
     * after it starts.
     */
    private final int WAIT_TIME = 30*4;       //设定等待时间（秒）
    private Disposable mDisposable;
    private String mJson;                            //二维码携带信息
    private Bitmap mQrCodeBitmap;
    /**
     * Holds the last countdown tick. It stays 0 during the 2-second delay before the first tick,
     * so results in that time count as early.
     */
    private long mCurrentWaitTime=0;
    private String mWifiName;
    private String mWifiPwd;

    /**
     * Holds saved devices found before tick 9, so they stay ignored for the rest of the scan.
     */
    private Set<String> mAddedDevices = new HashSet<>();


    @Override
    public Object setLayout() {
        mBinding = DevScanAddActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mWifiName = SPUtils.getInstance("app_config").getString("wifi_target_name");
        mWifiPwd = SPUtils.getInstance("app_config").getString("wifi_target_pwd");
        Map map = new HashMap<>();
        map.put("ssid", mWifiName);
        map.put("password", mWifiPwd);
        // The JSON holds only the ssid and password keys. Empty stored values are still encoded.
        mJson = GsonUtil.toJson(map);
    }

    @Override
    public void initView() {

        //1.生成二维码
        mQrCodeBitmap = QRCodeUtil.createQRCodeBitmap(mJson, ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40));
        mBinding.ivWifiCode.setImageBitmap(mQrCodeBitmap);

        //2.开启设备扫描
        BellP2P.getInstance().startSearchDevice(this, this);

        //3.启动倒计时
        startCountDown(WAIT_TIME);

        //4.增加亮度
        setAppBrightness(0.8f);

    }

    @Override
    protected void initListener() {
        mBinding.btFail.setOnClickListener(v -> {
            startActivity(WifiHotspotActivity.class);
            finish();
        });
    }


    //亮度设置
    public void setAppBrightness(float brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the 0 to 1 scale of WindowManager.LayoutParams and changes only this window, so a
        // phone camera can read the code more easily.
        lp.screenBrightness = brightness ;
        window.setAttributes(lp) ;
    }


    /**
     * 倒计时期间持续扫描设备，超时后停止扫描并跳转热点配网
     *
     * @param waitTime 等待时间（秒）
     */
    public void startCountDown(final int waitTime) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(String.format(Locale.getDefault(), "%d s", WAIT_TIME));
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // intervalRange(1, waitTime, 2, 1, SECONDS) emits values 1 to waitTime, the first after 2
        // s and then one per second. Because of observeOn, both callbacks run on the main thread,
        // where the UI and the activity change must happen.
        mDisposable = Flowable.intervalRange(1, waitTime, 2, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //拿到结果在main线程
                .subscribeOn(Schedulers.io())//在子线程进行操作
                .doOnNext(aLong -> {
                    mCurrentWaitTime = aLong;
                    if (getTitleBar() != null) {
                        // With 120 seconds, tick 1 shows 119 s and the last tick shows 0 s.
                        getTitleBar().setRightTitle(String.format(Locale.getDefault(), "%d s", WAIT_TIME - aLong));
                    }
                    BellP2P.getInstance().startSearchDevice(getContext(), this);
                })
                .doOnComplete(() -> {
                    // The search is stopped before moving on, so no result can add a device after
                    // this screen has given up.
                    BellP2P.getInstance().stopSearchDevice();
                    startActivity(WifiHotspotActivity.class);
                    finish();
                })
                .subscribe();
    }

    @Override
    public void onSearchStart() {
        EvtenorLogger.e(TAG, "onSearchStart");
    }

    @Override
    public void onSearchResult(SearchDeviceBean searchDeviceBean) {
        if (searchDeviceBean == null) {
            return;
        }
        EvtenorLogger.d(TAG, searchDeviceBean.toString());
        //扫描到的设备已经添加过就继续扫描
        for (DeviceRecords deviceRecords : Constants.BELL_DEVICE_LIST) {
            if (deviceRecords.getDid().equals(searchDeviceBean.did)) {
                if (mCurrentWaitTime<9) {
                    mAddedDevices.add(searchDeviceBean.did);
                    EvtenorLogger.e(TAG, "8秒内扫描到的设备进项忽略：%s --> %d", searchDeviceBean.did, mCurrentWaitTime);
                    return;
                }else{
                    if (mAddedDevices.contains(searchDeviceBean.did)){
                        EvtenorLogger.e(TAG, "8秒内扫描到的设备进项忽略：%s --> %d", searchDeviceBean.did, mCurrentWaitTime);
                        return;
                    }
                }

            }
        }
        // Any other result ends the scan. The search stops first so that no second device is
        // handled before finish.
        Constants.ADD_DEVICE_DID = null;
        BellP2P.getInstance().stopSearchDevice();
        handlerAddDevice(searchDeviceBean.did, searchDeviceBean.name, BellHelper.getLoginUser(), "123456789");
        finish();
    }

    @Override
    public void onSearchStop() {
        EvtenorLogger.e(TAG, "onSearchStop");
    }


    /**
     * 处理添加的设备
     *
     * @param did      设备did
     * @param name     设备名称
     * @param username 登录用户
     * @param password 登录密码
     */
    public void handlerAddDevice(String did, String name, String username, String password) {
        DeviceRecords deviceRecords = new DeviceRecords();
        deviceRecords.setDid(did);
        deviceRecords.setUser(username);
        deviceRecords.setPassword(password);
        deviceRecords.setDeviceType(Constants.ADD_DEVICE_TYPE);
        deviceRecords.setName(name);
        DeviceManager.getInstance().addDevice(deviceRecords);
        // Opens the name and location editor for the new did, after the record has been passed to
        // DeviceManager.
        BellNameLocationActivity.start(this, deviceRecords.getDid(), BellNameLocationActivity.DevEditType.NAME_LOCATION, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the countdown here keeps doOnComplete from opening the hotspot screen after
        // this activity is gone.
        BellP2P.getInstance().stopSearchDevice();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
