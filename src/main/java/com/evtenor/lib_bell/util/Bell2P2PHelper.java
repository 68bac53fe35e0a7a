/*
 * Drives peer-to-peer connections to the bell devices through the BellP2P singleton. Most work
 * runs on the RxJava IO scheduler or ThreadUtils' IO pool, so connecting, disconnecting and the
 * sleeps between them stay off the main thread. Constants.BELL_DEVICE_LIST is shared state:
 * connect helpers reset each device's reconnect count, and restartPPPPCount raises it to cap
 * automatic retries. For a device whose status is 2, deviceConnected sends the follow-up requests
 * (snapshot, push registration, name, log count) through Bell2JsonHelper.
 */
package com.evtenor.lib_bell.util;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.p2p.BellP2P;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.push.PushManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Bell2P2PHelper {

    /**
     * Cold: initialisation runs only once subscribed, on the IO thread, and emits true after
     * BellP2P.init returns; library logging is switched off.
     */
    public static Observable<Boolean> init() {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            BellP2P.getInstance().init(EvteNor.getApplicationContext());
            BellP2P.getInstance().enableLog(false);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void free() {
        // Releases BellP2P on the shared IO pool, so this call returns before free has run.
        ThreadUtils.getIoPool().execute(() -> BellP2P.getInstance().free());
    }

    public static void startPPPPAllDevice() {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            // Every listed device gets a fresh reconnect count and a connect request,
            // switch-socket types included, unlike the restart methods.
            for (DeviceRecords device : Constants.BELL_DEVICE_LIST) {
                String did = device.getDid();
                device.setReconnectCount(0);
                BellP2P.getInstance().startConnect(did);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static void restartPPPPAllDevice() {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {

            try {
                // Drop all sessions, then wait 1500 ms before reconnecting; any exception,
                // including an interrupted sleep, ends the work early, yet true is still emitted.
                BellP2P.getInstance().disconnectAllDevice();
                Thread.sleep(1500);
                for (DeviceRecords device : Constants.BELL_DEVICE_LIST) {
                    String did = device.getDid();

                    if (BellHelper.isSwitchSocketDevice(device.getDeviceType())) {
                        continue;
                    }

                    device.setReconnectCount(0);
                    BellP2P.getInstance().startConnect(did);
                }
            } catch (Exception e) {
            }

            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static void restartPPPPNotOnLineDevice() {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            Thread.sleep(1000);
            for (DeviceRecords device : Constants.BELL_DEVICE_LIST) {

                // Devices with status 2 or 0 are left alone; every other device that is not a
                // switch socket gets a new attempt after the 1000 ms pause.
                if (2 == device.getStatus() || device.getStatus() == 0) {
                    continue;
                }

                String did = device.getDid();

                if (BellHelper.isSwitchSocketDevice(device.getDeviceType())) {
                    continue;
                }

                device.setReconnectCount(0);
                BellP2P.getInstance().startConnect(did);
            }

            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static void startPPPP(final DeviceRecords device) {
        // Manual connects reset the retry count, so restartPPPPCount can again retry up to four
        // times.
        device.setReconnectCount(0);
        BellP2P.getInstance().startConnect(device.getDid());
    }

    public static void startPPPP(final String did) {
        // This overload leaves the reconnect count as it is.
        BellP2P.getInstance().startConnect(did);
    }

    public static void restartPPPPCount(DeviceRecords device) {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            // Caps retries: with count 3 the call still waits and reconnects, raising it to 4; the
            // next call returns at once without emitting anything.
            if (device.getReconnectCount() >= 4) {
                return;
            }
            // After 3600 ms the state is checked again: a background app or status 8, 2 or 0
            // cancels the attempt and emits false without raising the count.
            Thread.sleep(3600);

            if (!Constants.APP_ON_FOREGROUND || device.getStatus() == 8 || device.getStatus() == 2 || device.getStatus() == 0) {
                EvtenorLogger.e("restartPPPPCount", "restartPPPPCount 取消****");
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            device.setReconnectCount(device.getReconnectCount() + 1);
            BellP2P.getInstance().startConnect(device.getDid());
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static void stopPPPP(final String did, boolean force) {
        BellP2P.getInstance().disconnect(did, force);
    }

    public static void stopPPPP(final String did) {
        // Defaults force to true.
        stopPPPP(did, true);
    }

    /**
     * 设备已连接
     */
    public static void deviceConnected(final Activity activity, final DeviceRecords device) {

        if (null == device) {
            return;
        }

        // These values are read before the async work, so the callbacks use what the device held
        // at call time.
        final int status = device.getStatus();
        final String did = device.getDid();
        final String password = device.getPassword();
        final String user = device.getUser();
        final int deviceType = device.getDeviceType();

        device.setReconnectCount(0);

        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            EvtenorLogger.d("bell2RegisterPush", "state: " + status);
            // Only status 2 does anything; for any other status the observable never emits or
            // completes.
            switch (status) {
                case 2:
                    // Low-power devices wait 1500 ms before the snapshot request instead of 200
                    // ms; both delays count from when this IO-thread block runs.
                    int delay = BellHelper.isLowPowerDevice(deviceType) ? 1500 : 200;

                    EvteNor.getHandler().postDelayed(() -> {
                        Bell2JsonHelper.getSnapShotProtocol(did, user, password);
                    }, delay);


                    registerDevicePush(did, deviceType, user, password, device.getName());

                    Bell2JsonHelper.getDeviceNameProtocol(did, user, password);    // 先获取一下设备名称

                    ThreadUtils.getMainHandler().postDelayed(() -> {
                        Bell2JsonHelper.getDeviceLogNewNum(did, user, password);
                    }, 2500);

                    emitter.onNext(true);
                    emitter.onComplete();
                    break;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                EvtenorLogger.d("deviceConnected", "deviceConnected onSubscribe");
            }

            @Override
            public void onNext(Boolean aBoolean) {
                EvtenorLogger.d("deviceConnected", "deviceConnected onNext");
            }

            @Override
            public void onError(Throwable e) {
                EvtenorLogger.d("deviceConnected", "deviceConnected  onError: %s", e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * user and password are the device's own login, as the push protocol sends them.
     */
    public static void registerDevicePush(String did, int deviceType, String user, String password, String name) {
        // Waits for the phone's push token, then sends the device its push settings and subscribes
        // to the device's topic, retrying that subscription once without a callback if it fails.
        PushManager.getPhoneToken(token -> {
            Bell2JsonHelper.setPushProtocol(did, user, password, name);

            PushManager.subscribeToDeviceTopic(did, isSuccess -> {
                if (!isSuccess) {
                    PushManager.subscribeToDeviceTopic(did, null);
                }
            });
        });
    }

    public static Observable<Boolean> saveDevicePic(String did) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            // The capture targets root + "/" + did + ".jpg", and whatever BellP2P.capture returns
            // is emitted unchanged.
            String devicePicPath = Bell2FileHelper.getDevicePicPath(did);
            emitter.onNext(BellP2P.getInstance().capture(did, devicePicPath));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
