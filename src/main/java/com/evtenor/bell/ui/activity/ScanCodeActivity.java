/*
 * Takes the text of a scanned QR code, adds the device it names, and on success goes to
 * MainActivity. Text that starts with "{" and contains "deviceNo" is parsed as a share code and
 * bound through DeviceApi. Other text is checked first as a bell device id, which is stored
 * locally with fixed defaults. Failing that, it is checked as a switch id, whose third
 * underscore-separated part is bound through DeviceApi. Text that matches none of these shows an
 * invalid-code toast.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppScannerActivity;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.bean.QrcodeBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.DeviceManager;
import com.evtenor.lib_bell.util.GsonUtil;
import com.evtenor.lib_bell.util.SwitchHelper;

public class ScanCodeActivity extends AppScannerActivity {

    @Override
    public void onScanQRCodeResult(boolean b, String s) {
        if (!b) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.add_camer_invi);
            return;
        }
        // This cheap prefix and substring test picks the JSON path; text that passes it but has no
        // deviceNo after parsing is reported as invalid in handleNewQrcode.
        if (s.startsWith("{") && s.contains("deviceNo")) {
            handleNewQrcode(s);
            return;
        }
        handleOldQrcode(s);

    }

    private void handleNewQrcode(String result) {
        QrcodeBean.QrcodeInfo info = GsonUtil.fromJson(result, QrcodeBean.QrcodeInfo.class);
        if (info == null || TextUtils.isEmpty(info.deviceNo)) {
            ToastUtils.showShort(R.string.add_camer_invi);
            return;
        }
        // The code's expireTime is sent with the device number; success and error both finish the
        // screen, and only success opens MainActivity.
        DeviceApi.boundDeviceFormShareQrcode(this, info.deviceNo, info.expireTime, new ResultCallbackImpl<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(R.string.success);
                Constants.IS_CHANGE_DEVICE = true;
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String errorInfo) {
                ToastUtils.showShort(errorInfo);
                finish();
            }
        });
    }

    private void handleOldQrcode(String result) {
        // A valid bell id is stored in its normalDid form, with the name "Intercom", the saved
        // user name and a fixed password.
        if (BellHelper.checkDid(result)) {
            String user = SPUtils.getInstance("user_info").getString("user_name", null);
            handlerAddDevice(BellHelper.normalDid(result), "Intercom", user, "123456789");
        } else if (SwitchHelper.checkDeviceId(result)) {
            handleSwitchDevice(result);
        } else {
            ToastUtils.showShort(R.string.add_camer_invi);
            finish();
        }
    }

    /**
     * If the did is already known, the device isn't added again and MainActivity opens. Otherwise
     * a record is built and Constants.ADD_DEVICE_DID is set to the did. IS_CHANGE_DEVICE is set
     * and the record is handed to DeviceManager.addDevice before MainActivity opens.
     */
    public void handlerAddDevice(String did, String name, String user, String password) {
        if (BellHelper.getDevice(did) != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        DeviceRecords deviceRecords = new DeviceRecords();
        deviceRecords.setDid(did);
        deviceRecords.setUser(user);
        deviceRecords.setPassword(password);
        deviceRecords.setName(name);
        Constants.ADD_DEVICE_DID = deviceRecords.getDid();
        Constants.IS_CHANGE_DEVICE = true;
        DeviceManager.getInstance().addDevice(deviceRecords);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void handleSwitchDevice(String result) {
        // For example, "a_b_c" splits into three parts and "c" is the id sent; any other part
        // count is invalid.
        String[] from = result.split("_");
        if (from.length != 3) {
            ToastUtils.showShort(R.string.add_camer_invi);
            finish();
            return;
        }
        //没有连接到网络
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            finish();
            return;
        }
        String deviceId = from[2];
        // The user id is 0 when none has been saved.
        long userId = SPUtils.getInstance("user_info").getLong("user_id", 0);
        DeviceApi.qrBindSwitch(this, deviceId, userId, new ResultCallbackImpl<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // A response that isn't a success shows nothing and leaves the screen open.
                if (bean != null && bean.isSuccess()) {
                    ToastUtils.showShort(R.string.success);
                    Constants.IS_CHANGE_DEVICE = true;
                    startActivity(new Intent(ScanCodeActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(String errorInfo) {
                // Error text "7" shows the success toast and closes the screen, without setting
                // IS_CHANGE_DEVICE or opening MainActivity; any other error shows the failure
                // toast.
                if (!TextUtils.isEmpty(errorInfo) && errorInfo.equals("7")) {
                    ToastUtils.showShort(R.string.success);
                    finish();
                } else {
                    ToastUtils.showShort(com.elderix.shix.R.string.failure);
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
