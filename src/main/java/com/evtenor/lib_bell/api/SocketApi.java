/*
 * Fetches the room list for a user id passed in by the caller, unlike DeviceLocationApi.get, which
 * uses the logged-in user.
 */
package com.evtenor.lib_bell.api;

import android.app.Activity;

import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib_bell.bean.DevLocationBean;
import com.evtenor.lib_bell.bean.DevRoomBean;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.util.GsonUtil;

import java.util.List;

public class SocketApi {

    public static void get(Activity activity, int userId, final ISuccessCallBack<List<DevRoomBean>> callBack){

        RestClient.builder()
                .url(UrlManager.LOCATION_GET)
                .params("userId", userId)
                .loader(activity)
                .success(response -> {
                    if (callBack==null){
                        return;
                    }
                    DevLocationBean bean = GsonUtil.fromJson(response, DevLocationBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }
                    // The server's room names are passed on unchanged. With no failure or error
                    // handler, a missing, failed or unsent response leaves the callback uncalled
                    // and no fallback list is given.
                    callBack.onSuccess(bean.data);
                })
                .build()
                .postRaw();
    }
}
