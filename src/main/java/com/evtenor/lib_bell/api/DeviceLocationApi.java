/*
 * Wraps the server's room endpoints: listing, creating, renaming and deleting rooms, and binding
 * or unbinding a device to a room. Every request goes through RestClient's builder with a URL from
 * UrlManager, its params and the Activity passed to loader. Each request's success handler parses
 * the raw response with GsonUtil and stops unless the bean's isSuccess() holds. Only get registers
 * failure and error handlers, and both fall back to the five built-in rooms from
 * getLocationDefault. The other calls first check connectivity and show a toast instead of sending
 * anything when offline, and they invoke their callback only after a successful response.
 */
package com.evtenor.lib_bell.api;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.base.SPKeys;
import com.evtenor.lib_bell.bean.DevLocationBean;
import com.evtenor.lib_bell.bean.DevRoomAddBean;
import com.evtenor.lib_bell.bean.DevRoomBean;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceLocationApi {

    /**
     * Translates the fixed room ids 1 to 5 into the app's localized names, and any other id
     * returns defaultRoom untouched. For example, getRoomName2RoomId(3, "x") gives the room_gate
     * string, while getRoomName2RoomId(7, "Kitchen") gives "Kitchen".
     */
    public static String getRoomName2RoomId(int id, String defaultRoom){
        if (id == 1){
            return EvteNor.getString(R.string.room_living);
        }else if (id == 2) {
            return EvteNor.getString(R.string.room_bed);
        }else if (id == 3) {
            return EvteNor.getString(R.string.room_gate);
        }else if (id == 4) {
            return EvteNor.getString(R.string.room_garden);
        }else if (id == 5) {
            return EvteNor.getString(R.string.room_office);
        }
        return defaultRoom;
    }

    /**
     * Builds a fresh list of the same five built-in rooms that getRoomName2RoomId recognises, each
     * also carrying its id as a string in the third argument. get hands this list to the caller
     * when the request fails or errors.
     */
    public static List<DevRoomBean> getLocationDefault(){
        List<DevRoomBean> list = new ArrayList<>();
        list.add(new DevRoomBean(1, EvteNor.getString(R.string.room_living), "1"));
        list.add(new DevRoomBean(2, EvteNor.getString(R.string.room_bed), "2"));
        list.add(new DevRoomBean(3, EvteNor.getString(R.string.room_gate), "3"));
        list.add(new DevRoomBean(4, EvteNor.getString(R.string.room_garden), "4"));
        list.add(new DevRoomBean(5, EvteNor.getString(R.string.room_office), "5"));
        return list;
    }

    /**
     * Loads the logged-in user's rooms. A parsed response that is missing or not successful ends
     * silently without calling back, whereas a transport failure or server error still calls back
     * with the default list. The caller therefore receives either the server's rooms or the five
     * built-ins, or nothing at all.
     */
    public static void get(Activity activity, final ISuccessCallBack<List<DevRoomBean>> back) {
        RestClient.builder()
                .url(UrlManager.LOCATION_GET)
                .params("userId", BellHelper.getLoginUserId())
                .loader(activity)
                .success(response -> {
                    // Checked before parsing, so with no callback the response is ignored
                    // entirely.
                    if (back==null){
                        return;
                    }
                    DevLocationBean bean = GsonUtil.fromJson(response, DevLocationBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    // Overwrites the server-sent name for ids 1 to 5 with the local string before
                    // the list is handed on, while rooms with other ids keep the name the server
                    // sent.
                    for (DevRoomBean bean1 : bean.data){
                        bean1.name = getRoomName2RoomId(bean1.id, bean1.name);
                    }

                    back.onSuccess(bean.data);
                })
                .failure(()->{
                    if (back==null){
                        return;
                    }

                    // Failure and error both substitute the built-in rooms, and the callback gets
                    // no sign that the list came from this fallback rather than the server.
                    back.onSuccess(getLocationDefault());
                })
                .error((code,msg)->{
                    if (back==null){
                        return;
                    }

                    back.onSuccess(getLocationDefault());
                })
                .build()
                .postRaw();
    }

    /**
     * Creates a room named roomName for the logged-in user and passes the parsed DevRoomAddBean on
     * success. When a callback is set, a missing or non-successful response shows the failure
     * toast instead. No failure or error handler is registered, so a transport failure leaves the
     * callback uncalled.
     */
    public static void add(Activity activity, String roomName, final ISuccessCallBack<DevRoomAddBean> back) {
        // Offline calls stop here with a toast and never reach the server or the callback; update,
        // delete, bind and unbind repeat this guard.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_ADD)
                .params("userId", BellHelper.getLoginUserId())
                .params("name", roomName)
                .loader(activity)
                .success(response -> {
                    if (back==null){
                        return;
                    }
                    DevRoomAddBean bean = GsonUtil.fromJson(response, DevRoomAddBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(bean);
                })
                .build()
                .postRaw();
    }

    /**
     * Renames room roomId to roomName for the logged-in user. A successful response shows the
     * success toast before the callback check, so that toast appears even when no callback is
     * given. A missing or failed response returns with neither a toast nor a callback.
     */
    public static void update(Activity activity, String roomName, int roomId, final ISuccessCallBack<BaseBean> back) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_UPDATE)
                .params("userId", BellHelper.getLoginUserId())
                .params("name", roomName)
                .params("id", roomId)
                .loader(activity)
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response, BaseBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    ToastUtils.showShort(R.string.success);

                    if (back==null){
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(bean);
                })
                .build()
                .postRaw();
    }

    /**
     * Deletes room roomId for the logged-in user, and its response handling matches update by
     * passing the parsed BaseBean to the callback.
     */
    public static void delete(Activity activity, int roomId, final ISuccessCallBack<BaseBean> back) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_DELETE)
                .params("userId", BellHelper.getLoginUserId())
                .params("id", roomId)
                .loader(activity)
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response, BaseBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    ToastUtils.showShort(R.string.success);

                    if (back==null){
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(bean);
                })
                .build()
                .postRaw();
    }

    /**
     * Binds a device to room roomId with deviceType "30". The deviceId sent is not devId itself
     * but the string stored under key devId in the SP_SERVER_CAMERA_ID preferences, so that entry
     * must be saved before this call. Unlike the room calls, no userId is sent.
     */
    public static void bind(Activity activity, String devId, int roomId, final ISuccessCallBack<Boolean> back) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_BIND)
                .params("positionId", roomId)
                .params("deviceId", SPUtils.getInstance(SPKeys.SP_SERVER_CAMERA_ID).getString(devId))
                .params("deviceType", "30")
                .loader(activity)
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response, BaseBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    ToastUtils.showShort(R.string.success);

                    if (back==null){
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(true);
                })
                .build()
                .postRaw();
    }

    /**
     * Overload for a device already known by its numeric server id, which is sent directly as
     * deviceId with deviceType "26". The callback receives true on a successful response.
     */
    public static void bind(Activity activity, long serverId, int roomId, final ISuccessCallBack<Boolean> back) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_BIND)
                .params("positionId", roomId)
                .params("deviceId", serverId)
                .params("deviceType", "26")
                .loader(activity)
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response, BaseBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    ToastUtils.showShort(R.string.success);

                    if (back==null){
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(true);
                })
                .build()
                .postRaw();
    }

    /**
     * Reverse of the string bind: it sends the same positionId, stored server id and deviceType
     * "30" to the unbind URL.
     */
    public static void unbind(Activity activity, String devId, int roomId, final ISuccessCallBack<Boolean> back) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_UNBIND)
                .params("positionId", roomId)
                .params("deviceId", SPUtils.getInstance(SPKeys.SP_SERVER_CAMERA_ID).getString(devId))
                .params("deviceType", "30")
                .loader(activity)
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response, BaseBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    ToastUtils.showShort(R.string.success);

                    if (back==null){
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(true);
                })
                .build()
                .postRaw();
    }

    /**
     * Reverse of the numeric bind, using deviceType "26" and the unbind URL.
     */
    public static void unbind(Activity activity, long serverId, int roomId, final ISuccessCallBack<Boolean> back) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }

        RestClient.builder()
                .url(UrlManager.LOCATION_UNBIND)
                .params("positionId", roomId)
                .params("deviceId", serverId)
                .params("deviceType", "26")
                .loader(activity)
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response, BaseBean.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }

                    ToastUtils.showShort(R.string.success);

                    if (back==null){
                        ToastUtils.showShort(R.string.failure);
                        return;
                    }

                    back.onSuccess(true);
                })
                .build()
                .postRaw();
    }
}
