/*
 * Fetches the logged-in user's devices with a raw POST and reports one outcome through the
 * callback. The success, server-error and transport-failure handlers each return early when the
 * activity is finishing or destroyed, so no callback reaches a dead screen. Otherwise only a
 * parsed response with isResponseOk calls onSuccess, and every other case calls onError with an
 * empty message.
 */
package com.evtenor.bell.api;

import android.app.Activity;

import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib_bell.bean.ResultInfo;
import com.evtenor.lib_bell.listener.ResultCallback;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.JsonUtil;

public class DeviceApi {
    public static void getAllDevice(Activity activity, ResultCallback<ResultInfo> callback) {
        RestClient.builder()
                .url(UrlManager.DEVICE_GET)
                .params("userId", BellHelper.getLoginUserId())
                .success(response -> {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    ResultInfo info = null;
                    // Parse exceptions are swallowed, leaving info null so malformed JSON falls
                    // through to onError.
                    try {
                        info = JsonUtil.jsonStr2Object(response, ResultInfo.class);
                    } catch (Exception ignored) {
                    }
                    // A null callback is allowed; the request still runs but its result is
                    // dropped.
                    if (callback != null) {
                        if (info != null && info.isResponseOk()) {
                            callback.onSuccess(info);
                        } else {
                            callback.onError("");
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                })
                .build()
                .postRaw();
    }
}
