/*
 * Wraps backend HTTP endpoints as static methods, each building one RestClient request that is
 * sent with postRaw and answered asynchronously. The endpoints cover doorbell push registration,
 * push tokens, logout, push settings, device-user bindings, smart switches and their accessories,
 * and device share QR codes. Each request follows the same path: set the URL and parameters,
 * optionally attach a loading dialog, then register success, error and failure handlers that parse
 * the JSON reply into a bean and map it onto the caller's callback. Most methods that take an
 * Activity drop results once that screen is finishing or destroyed. The only state shared between
 * calls lives in SharedPreferences: addBindDeviceUser caches the server camera id that
 * deleteBindDeviceUser depends on, and the "alexa_webRtcId" and "alexa_delete_fail" stores link
 * bound devices to the AlexaApi sync calls.
 */
package com.evtenor.lib_bell.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.ISuccess;
import com.evtenor.lib.net.callback.ResultSimpleCallback;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.bean.AlexaInfoBean;
import com.evtenor.lib_bell.bean.PushStateBean;
import com.evtenor.lib_bell.bean.QrcodeBean;
import com.evtenor.lib_bell.bean.ResultInfo;
import com.evtenor.lib_bell.bean.SocketBindBean;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.listener.IFailureCallBack;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.listener.ResultCallback;
import com.evtenor.lib_bell.listener.ResultCallback2;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.GsonUtil;
import com.evtenor.lib_bell.util.JsonUtil;

public class DeviceApi {


    /**
     * Registers a device on the old push service for this phone, identified by
     * BellHelper.getPhoneUUID(). The username is sent both as username and as deviceName, and
     * oldBellVersion goes out as deviceType. The callback gets onSuccess(false) for a rejected or
     * unparseable reply, and onError only for transport-level problems.
     */
    public static void addDeviceOldPush(Activity activity, String url, String username, String deviceNo, int oldBellVersion, ResultCallbackImpl<Boolean> callback) {
        RestClient.builder()
                .url(UrlManager.DEVICE_OLD_PUSH_ADD)
                .params("username", username)
                .params("deviceNo", deviceNo)
                .params("deviceName", username)
                .params("deviceType", oldBellVersion)
                .params("uid", BellHelper.getPhoneUUID())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Results that arrive after the screen is finishing or destroyed are
                        // dropped, so the callback never touches a dead Activity. The error and
                        // failure handlers below use the same guard.
                        if(activity.isFinishing()||activity.isDestroyed())return;
                        // bean stays null when the body is not valid JSON, because the parse
                        // exception is swallowed. That null then falls through to onSuccess(false)
                        // below.
                        BaseBean bean = null;
                        try {
                            bean = GsonUtils.fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                        }
                        // code 7: device already added, treated as success
                        if(bean!=null&&(bean.isSuccess()||bean.code==7)){
                            if(callback!=null)callback.onSuccess(true);
                        }else {
                            // A reply that parses but carries any other code still arrives as
                            // onSuccess, only with false, so callers must check the Boolean rather
                            // than rely on onError.
                            if(callback!=null)callback.onSuccess(false);
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                if(activity.isFinishing()||activity.isDestroyed())return;
                // Server-side errors hand the server's message straight to the caller. The numeric
                // code is not passed on.
                if(callback!=null)callback.onError(msg);
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if(activity.isFinishing()||activity.isDestroyed())return;
                // A request that never got a response has no server text to pass on, so it reports
                // an empty message.
                if(callback!=null)callback.onError("");
            }
        })
                .build().postRaw();
    }

    /**
     * Convenience overload without a loading dialog. It passes a null context and false, so the
     * loader receives null.
     */
    public static void deleteDeviceOldPush(String username, String deviceNo,ResultCallbackImpl<Boolean> callback) {
        deleteDeviceOldPush(null,false,username,deviceNo,callback);
    }
    /**
     * Removes the device from the old push service. Unlike addDeviceOldPush, it has no Activity
     * guard, so the callback may run after the calling screen has closed. The context is used only
     * for the loading dialog, and only when hasLoading is true.
     */
    public static void deleteDeviceOldPush(Context context,boolean hasLoading,String username, String deviceNo,ResultCallbackImpl<Boolean> callback) {
        RestClient.builder()
                .url(UrlManager.DEVICE_OLD_PUSH_DELETE)
                .params("username", username)
                .params("deviceNo", deviceNo)
                .loader(hasLoading?context:null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseBean bean = null;
                        try {
                            // A parse exception is swallowed and leaves bean null, which reports
                            // onSuccess(false) below.
                            bean = GsonUtils.fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                        }
                        // code 6: device already deleted, treated as success
                        if(bean!=null&&(bean.isSuccess()||bean.code==6)){
                            if(callback!=null)callback.onSuccess(true);
                        }else {
                            // As when adding, a parsed rejection arrives as onSuccess(false), not
                            // as onError.
                            if(callback!=null)callback.onSuccess(false);
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                // The server's message is forwarded unchanged. The error code is dropped.
                if(callback!=null)callback.onError(msg);
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // A transport failure has no message, so the caller receives an empty string.
                if(callback!=null)callback.onError("");
            }
        })
                .build().postRaw();
    }

    /**
     * Registers a push token for a user and device, sending dataType as "type" and deviceNo as
     * "deviceId". Callers get no result: no callback is taken, and no error or failure handler is
     * set.
     */
    public static void addPushToken(String token, int dataType, long userId, String deviceNo){
        RestClient.builder()
                .url(UrlManager.PUSH_TOKEN_ADD)
                .params("token", token)
                .params("type", dataType)
                .params("userId", userId)
                .params("deviceId", deviceNo)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Parse errors are caught so that a malformed reply cannot throw out of
                        // the network callback.
                        try {
                            BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                            if(bean!=null){
                                bean.isSuccess();
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .build()
                .postRaw();
    }
    /**
     * Unregisters a push token, fire-and-forget like addPushToken. An empty or null token returns
     * before any request is built.
     */
    public static void deletePushToken(String token, int dataType, int userId){
        if(TextUtils.isEmpty(token))return;
        RestClient.builder()
                .url(UrlManager.PUSH_TOKEN_DELETE)
                .params("token", token)
                .params("type", dataType)
                .params("userId", userId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The reply is only parsed. Any exception is swallowed, as in
                            // addPushToken.
                            BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                            if(bean!=null){
                                bean.isSuccess();
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Tells the server that the user has logged out. Every outcome other than a parsed success
     * becomes onError(""), so the caller handles a single failure path: a rejected reply, an
     * exception, a transport failure or a server error.
     */
    public static void loginOut(long userId, ResultCallbackImpl<Boolean> callback){
        RestClient.builder()
                .url(UrlManager.LOGIN_OUT)
                .params("userId", userId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                            if(callback!=null){
                                // Success needs both a parsed bean and isSuccess(). A null bean is
                                // treated the same as a rejection.
                                if(bean!=null&&bean.isSuccess()){
                                    callback.onSuccess(true);
                                }else {
                                    callback.onError("");
                                }
                            }
                        } catch (Exception e) {
                            // Reached when anything in the block throws, such as a parse error. It
                            // reports the same empty error as a rejected reply.
                            if(callback!=null)callback.onError("");
                        }
                    }
                })
                .failure(()->{
                    if(callback!=null)callback.onError("");
                })
                .error((code,msg)->{
                    // Server error codes and messages are discarded here, so the caller only
                    // learns that logout did not succeed.
                    if(callback!=null)callback.onError("");
                })
                .build()
                .postRaw();
    }

    /**
     * Reads whether push is enabled for a device, which is sent as "cameraId". The callback runs
     * only when the reply parses, reports success and contains data. In every other case,
     * including a network failure (no error or failure handler is set here), the callback is never
     * called, so callers should not block waiting on it.
     */
    public static void getPushState(long userId, String deviceId, ResultCallback<Boolean> callback) {
        RestClient.builder()
                .url(UrlManager.PUSH_ENABLE_GET)
                .params("cameraId", deviceId)
                .params("userId", userId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            PushStateBean bean = GsonUtils.fromJson(response, PushStateBean.class);
                            if (bean != null && bean.isSuccess() && callback != null) {
                                if(bean.data!=null){
                                    // pushEnable from the data object is the only value handed
                                    // back.
                                    callback.onSuccess(bean.data.pushEnable);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Stores the push-enabled flag for one device on the server, sent with the device as
     * "cameraId". No callback is taken and no error or failure handler is set, so the caller
     * cannot learn whether the update worked.
     */
    public static void setPushServerState(long userId,String deviceId,boolean pushEnable){
        RestClient.builder()
                .url(UrlManager.PUSH_ENABLE_SET)
                .params("cameraId", deviceId)
                .params("pushEnable",pushEnable)
                .params("userId",userId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                            if(bean!=null){
                                bean.isSuccess();
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .build()
                .postRaw();
    }

   /**
    * Binds a user to a device with positionId 0 and no callbacks. On success the camera id is
    * still cached and the Alexa sync still runs when webRtcId is non-empty.
    */
   public static void addBindDeviceUser(String webRtcId, String user, String deviceNo, String alias, int userType){
       addBindDeviceUser(webRtcId,user,deviceNo,alias,userType,0,null,null);
   }

    /**
     * Binds the user stored in a DeviceRecords row, taking the user, did, name, user type and
     * position id from it. A null record returns without a request. webRtcId is passed as null, so
     * this path never triggers the Alexa sync, and no failure callback is given.
     */
    public static void addBindDeviceUser(DeviceRecords deviceRecords, ISuccessCallBack<String> successCallBack){
        if(deviceRecords==null)return;
        addBindDeviceUser(null,deviceRecords.getUser(),
                deviceRecords.getDid(),deviceRecords.getName(),deviceRecords.getUserType(),
                deviceRecords.getPositionId(),successCallBack,null);
    }

    /**
     * Main bind call. It sends deviceNo as "uuid", together with fixed "type" and "pwd" values.
     * Success is judged by the presence of data in the reply, not by isSuccess. On success the
     * server's id is cached so that deleteBindDeviceUser can address the binding later. Every
     * other outcome reports the localized failure string through failureCallBack, when one is
     * given.
     */
    public static void addBindDeviceUser(String webRtcId, String usernameNoEncrypt, String deviceNo, String alias, int userType,int positionId , ISuccessCallBack<String> successCallBack, IFailureCallBack<String> failureCallBack){
        RestClient.builder()
                .url(UrlManager.DEVICE_BOUND_USER_ADD)
                .params("uuid", deviceNo)
                .params("webRtcId", webRtcId)
                .params("username", usernameNoEncrypt)
                .params("name", alias)
                .params("type", "30")
                .params("pwd", "123456")
                .params("userType", userType)
                .params("positionId", positionId)
                .success(response -> {
                    try {
                        AlexaInfoBean bean = GsonUtils.fromJson(response, AlexaInfoBean.class);
                        // Only a non-null data object counts as success here. A reply with a
                        // success code but no data takes the failure path below.
                        if (bean != null && bean.data!=null) {
                            // The id is stored in "server_cameraId", keyed by deviceNo.
                            // deleteBindDeviceUser reads this key and skips the server call
                            // entirely when it is missing, so this write must happen before any
                            // delete can reach the server.
                            SPUtils.getInstance("server_cameraId").put(deviceNo, bean.data.id);
                            // The caller receives the deviceNo it passed in, not the server id.
                            if(successCallBack!=null)successCallBack.onSuccess(deviceNo);
                            if(!TextUtils.isEmpty(webRtcId)){
                                // The Alexa sync runs only when a webRtcId was given. It uses the
                                // user's stored password, with a fallback default when none is
                                // stored. subscribe() starts the sync without observing its
                                // result, so a failed sync does not change what the caller sees.
                                AlexaApi.addOrUpdateDevice(usernameNoEncrypt,SPUtils.getInstance("user_info").getString("password","123456789"),
                                        webRtcId, alias).subscribe();
                            }
                            // Returning here ensures the failure callback below is reached only
                            // when the reply lacks data or something above threw.
                            return;
                        }
                    } catch (Exception e) {
                    }
                    // Reached when bean or bean.data is null, or when parsing threw. The message
                    // is the localized failure string rather than anything from the server.
                    if(failureCallBack!=null)failureCallBack.onFailure(EvteNor.getString(R.string.failure));
                })
                .failure(() ->{
                    if(failureCallBack!=null)failureCallBack.onFailure(EvteNor.getString(R.string.failure));
                })
                .error((code,msg) ->{
                    // Server errors and transport failures both produce the same localized failure
                    // text, so the caller cannot tell them apart.
                    if(failureCallBack!=null)failureCallBack.onFailure(EvteNor.getString(R.string.failure));
                })
                .build()
                .postRaw();
    }

    /**
     * Renames the bound device with no position change and no callback. The success or failure
     * toast is still shown.
     */
    public static void updateBindDeviceUser(String deviceNo, String alias){
        updateBindDeviceUser(deviceNo,alias,null,null);
    }
    /**
     * Same rename, but the caller is told about success. positionId stays null.
     */
    public static void updateBindDeviceUser(String deviceNo, String alias,ISuccessCallBack<Boolean> successCallBack){
        updateBindDeviceUser(deviceNo,alias,null,successCallBack);
    }
    /**
     * Updates the bound device's name and, when given, its position. The Alexa id is read from
     * "alexa_webRtcId" before the request and reused in the success handler. Results are shown as
     * toasts: successCallBack fires only on success, and no failure is ever reported to the
     * caller.
     */
    public static void updateBindDeviceUser(String deviceNo, String alias,Integer positionId,ISuccessCallBack<Boolean> successCallBack){
        String alexaId = SPUtils.getInstance("alexa_webRtcId").getString(deviceNo);
        RestClient.builder()
                .url(UrlManager.DEVICE_BOUND_USER_UPDATE)
                .params("uuid",deviceNo)
                .params("webRtcId",alexaId)
                .params("name",alias)
                .params("positionId",positionId)
                .success(response -> {
                    try {
                        BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                        if(bean!=null&&bean.isSuccess()){
                            // Each successful server update pushes the same name to the Alexa
                            // record, using the user name and password read from "user_info". The
                            // Rx result is not observed.
                            AlexaApi.addOrUpdateDevice(SPUtils.getInstance("user_info").getString("user_name"),
                                    SPUtils.getInstance("user_info").getString("password","123456"),
                                    alexaId, alias).subscribe();
                            if(successCallBack!=null)successCallBack.onSuccess(true);
                            ToastUtils.showShort(R.string.success);
                        }else {
                            // A parsed rejection, including a null bean, only shows the failure
                            // toast.
                            ToastUtils.showShort(R.string.failure);
                        }
                    } catch (Exception e) {
                    }
                })
                .error((code,msg) -> ToastUtils.showShort(R.string.failure))
                .failure(() -> ToastUtils.showShort(R.string.failure))
                .build()
                .postRaw();
    }

    public static void deleteBindDeviceUser(String deviceNo, String user){
        deleteBindDeviceUser(deviceNo,user,null);
    }

    public static void deleteBindDeviceUser(String deviceNo, String user,ResultSimpleCallback callback){
        // Reads the server camera id cached by addBindDeviceUser. The delete request is addressed
        // by this id, not by deviceNo.
        String cameraId = SPUtils.getInstance("server_cameraId").getString(deviceNo);
        // With no cached id the binding is treated as already gone: the callback gets
        // onResultSuccess without any request. The log line is only written when a callback is
        // present.
        if(TextUtils.isEmpty(cameraId)){
            if(callback!=null) {
                EvtenorLogger.d("deleteBindDeviceUser","deleteBindDeviceUser cameraId = NULL");
                callback.onResultSuccess();
            }
            return;
        }
        // remember the device until the server confirms the deletion
        String alexaDeleteDidStr = SPUtils.getInstance("alexa_delete_fail").getString("alexa_delete_did");
        // The pending list is a single comma-separated string in which every id is preceded by a
        // comma.
        if(!TextUtils.isEmpty(alexaDeleteDidStr)){
            // Appending a trailing comma and then searching for ",id," matches whole ids only. For
            // example, with stored ",A1" and deviceNo "A", the string ",A1," does not contain
            // ",A,", so the entry becomes ",A1,A". A second call for "A" finds ",A," and adds
            // nothing, so the list holds no duplicates.
            if(!(alexaDeleteDidStr+",").contains(","+deviceNo+",")){
                SPUtils.getInstance("alexa_delete_fail").put("alexa_delete_did",alexaDeleteDidStr+","+deviceNo);
            }
        }else {
            // A new list starts with a leading comma, so the first id is also preceded by one.
            // Both the containment check above and the removal below depend on this.
            SPUtils.getInstance("alexa_delete_fail").put("alexa_delete_did",","+deviceNo);
        }
        // No error or failure handler is set. On a transport problem the device stays in the
        // pending list and the callback is not called.
        RestClient.builder()
                .url(UrlManager.DEVICE_BOUND_USER_DELETE)
                .params("username", user)
                .params("cameraId", cameraId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                            // A null bean calls neither callback method.
                            if(bean!=null){
                                if(bean.isSuccess()){
                                    // The Alexa id has to be read before the next line removes it
                                    // from preferences, otherwise the Alexa delete below would
                                    // have no id to send.
                                    String alexaId = SPUtils.getInstance("alexa_webRtcId").getString(deviceNo);
                                    SPUtils.getInstance("alexa_webRtcId").remove(deviceNo);
                                    String alexaDeleteDidStr = SPUtils.getInstance("alexa_delete_fail").getString("alexa_delete_did");
                                    if(!TextUtils.isEmpty(alexaDeleteDidStr)){
                                        // Removal mirrors the append. With ",A1,A" and deviceNo
                                        // "A": adding a comma gives ",A1,A,", replacing ",A," with
                                        // "," gives ",A1,", and stripping the trailing comma
                                        // leaves ",A1". If "A" was the only entry, the list
                                        // becomes an empty string.
                                        SPUtils.getInstance("alexa_delete_fail").put("alexa_delete_did",(alexaDeleteDidStr+",").replace(","+deviceNo+",",",").replaceAll(",$",""));
                                    }
                                    // Alexa removal runs only for devices that had an Alexa id.
                                    // Its Rx result is not observed.
                                    if(!TextUtils.isEmpty(alexaId)){
                                        AlexaApi.deleteDevice(SPUtils.getInstance("user_info").getString("user_name"),
                                                SPUtils.getInstance("user_info").getString("password","123456789"),
                                                alexaId).subscribe();
                                    }
                                    if(callback!=null)callback.onResultSuccess();
                                }else {
                                    // A server rejection leaves the device in the pending list and
                                    // its Alexa id in place.
                                    if(callback!=null)callback.onResultFailure();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Submits a scanned device code for a user and returns the full SocketBindBean on success.
     * Failures arrive as onError with text: "7" or "6" when the server answered with those codes,
     * otherwise an empty string. Callers compare the message to tell these cases apart.
     */
    public static void bindSwitch(Activity activity,String qrcode, long userId, ResultCallback<SocketBindBean> callback) {
        RestClient.builder()
                .url(UrlManager.SWITCH_SEARCH_BOUND_USER_DEVICE)
                .params("deviceCode", qrcode)
                .params("userId", userId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        SocketBindBean bean = null;
                        try {
                            // A parse exception is swallowed, and the null bean ends in
                            // onError("") below.
                            bean = GsonUtils.fromJson(response, SocketBindBean.class);
                        } catch (Exception e) {
                        }
                        // The callback check wraps the whole decision, so with no callback the
                        // reply is parsed and then dropped.
                        if (callback != null) {
                            if (bean != null) {
                                if (bean.isSuccess()) {
                                    callback.onSuccess(bean);
                                    return;
                                } else {
                                    // Codes 7 and 6 are passed on as their decimal text rather
                                    // than as a localized message. Any other code, or an
                                    // unparseable body, falls through to onError("").
                                    if (bean.code == 7) {
                                        callback.onError("7");
                                        return;
                                    }
                                    if (bean.code == 6) {
                                        callback.onError("6");
                                        return;
                                    }
                                }
                            }
                            callback.onError("");
                        }

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        // Server errors give onError(""), the same as an unrecognized server code,
                        // so only the two codes above produce distinct text.
                        if (callback != null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        // Transport failures also map to an empty message.
                        if (callback != null) callback.onError("");
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Same flow as bindSwitch, sent to the QR binding endpoint. The caller receives only the
     * BaseBean, and codes 7 and 6 again arrive as "7" and "6" through onError.
     */
    public static void qrBindSwitch(Activity activity,String qrcode, long userId, ResultCallback<BaseBean> callback) {
        //二维码绑定
        RestClient.builder()
                .url(UrlManager.SWITCH_QR_BOUND_USER_DEVICE)
                .params("deviceCode", qrcode)
                .params("userId", userId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        BaseBean bean = null;
                        try {
                            // Parse failures are swallowed. The null bean then yields onError("")
                            // when a callback exists.
                            bean = GsonUtils.fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                        }
                        if (callback != null) {
                            if (bean != null) {
                                if (bean.isSuccess()) {
                                    callback.onSuccess(bean);
                                    return;
                                } else {
                                    if (bean.code == 7) {
                                        callback.onError("7");
                                        return;
                                    }
                                    if (bean.code == 6) {
                                        callback.onError("6");
                                        return;
                                    }
                                }
                            }
                            // Reached for an unparseable body or a failure code other than 7 and
                            // 6.
                            callback.onError("");
                        }

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (callback != null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (callback != null) callback.onError("");
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Sends a command string to a switch identified by mac, showing a loading dialog on the
     * activity. requestCode is echoed back so that one callback can serve several requests. Only a
     * reply that fails to parse or is not ok reaches callback.onError. Server errors and transport
     * failures show a connection-failed toast instead and never call the callback.
     */
    public static void instructionSwitch(Activity activity,int requestCode,String commandStr, String mac, ResultCallback2<ResultInfo> callback) {
        RestClient.builder()
                .url(UrlManager.SWITCH_COMMAND_URL)
                .params("data", commandStr)
                .params("mac", mac)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            // This call uses JsonUtil.jsonStr2Object and prints the stack trace of
                            // a parse failure. The null result then counts as an error below.
                            deviceInfo = JsonUtil.jsonStr2Object(response, ResultInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (callback != null) {
                            if (deviceInfo != null && deviceInfo.isResponseOk()) {
                                callback.onSuccess(requestCode, deviceInfo);
                            } else {
                                callback.onError(requestCode, "");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (callback != null) {
                            // The toast is shown only when a callback was passed, even though the
                            // callback itself is not called.
                            ToastUtils.showShort(R.string.pppp_status_connect_failed);
                        }
                        // The server message is logged only after the activity guard, so nothing
                        // is logged once the screen is gone.
                        EvtenorLogger.d("COMMAND_URL-->", msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (callback != null)
                            ToastUtils.showShort(R.string.pppp_status_connect_failed);
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Overload that keeps the loading dialog on.
     */
    public static void refreshDevicePart(Activity activity,int requestCode,long deviceId,ResultCallback2<ResultInfo> callback){
        refreshDevicePart(activity,true,requestCode,deviceId,callback);
    }

    /**
     * Asks the server to refresh the parts of a switch device, identified by id. requestCode is
     * returned in every callback so that the caller can match the reply. Every error, whether a
     * rejected reply, a parse failure, a server error or a transport failure, carries an empty
     * message.
     */
    public static void refreshDevicePart(Activity activity,boolean hasLoading,int requestCode,long deviceId,ResultCallback2<ResultInfo> callback) {
        RestClient.builder()
                .url(UrlManager.SWITCH_REFRESH_DEVICEPART)
                .params("deviceId", deviceId)
                .loader(hasLoading?activity:null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        ResultInfo info = null;
                        try {
                            // Parse failures are swallowed. The resulting null info is reported as
                            // onError(requestCode, "").
                            info = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if (callback != null) {
                            if (info != null && info.isResponseOk()) {
                                callback.onSuccess(requestCode, info);
                            } else {
                                callback.onError(requestCode,"");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (callback != null) callback.onError(requestCode,"");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (callback != null) callback.onError(requestCode,"");
                    }
                })
                .build()
                .postRaw();
    }

    /**
     * Fetches the user's switch list, always sending "ver" as "1.0". No loading dialog is
     * attached. A reply that is not ok, an unparseable body, a server error or a transport failure
     * all become onError("").
     */
    public static void queryDeviceList(Activity activity,long userId,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_DEVICE_LIST)
                .params("userId",userId)
                .params("ver","1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            // Like instructionSwitch, this parse uses jsonStr2Object, while the
                            // per-device calls below use jsonStr2Obj. A swallowed exception leaves
                            // deviceInfo null.
                            deviceInfo = JsonUtil.jsonStr2Object(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Renames a switch device by id, with a loading dialog on the activity while the request runs.
     * Results follow the same ok-or-onError("") mapping as queryDeviceList.
     */
    public static void changeName(Activity activity,long deviceId,String deviceName,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_CHANGE_NAME)
                .params("deviceId",deviceId)
                .params("deviceName",deviceName)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Posts the device id to the before-search endpoint with a loading dialog. The parsed
     * ResultInfo goes to onSuccess only when isResponseOk() holds. Anything else reaches
     * onError(""), as long as the activity is still alive.
     */
    public static void beforeSearch(Activity activity,long deviceId,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_BEFORE_SEARCH)
                .params("deviceId",deviceId)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Posts the device id to the accessory-add endpoint without a loading dialog. It uses the same
     * parse-and-ok mapping, and every failure has an empty message.
     */
    public static void addAccessories(Activity activity,long deviceId,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_ADD_DEVICE_ACCESSORIES)
                .params("deviceId",deviceId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Renames an accessory by its int id, with a loading dialog. requestCode is echoed in both
     * success and error so the caller can match the reply.
     */
    public static void accessoriesUpdate(Activity activity,int requestCode,int id,String name,ResultCallback2<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_ACCESSORIES_UPDATE)
                .loader(activity)
                .params("id",id)
                .params("name",name)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(requestCode,deviceInfo);
                            }else {
                                callback.onError(requestCode,"");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError(requestCode,"");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError(requestCode,"");
                    }
                })
                .build().postRaw();
    }

    /**
     * Deletes an accessory by its int id, with a loading dialog. requestCode is echoed back as in
     * accessoriesUpdate, and all errors carry an empty message.
     */
    public static void accessoriesDel(Activity activity,int requestCode,int id,ResultCallback2<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_ACCESSORIES_DEL)
                .loader(activity)
                .params("id",id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(requestCode,deviceInfo);
                            }else {
                                callback.onError(requestCode,"");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError(requestCode,"");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError(requestCode,"");
                    }
                })
                .build().postRaw();
    }

    /**
     * Fetches the users of a switch device without a loading dialog. The parsed ResultInfo is
     * passed whole to onSuccess, and the caller reads the list from it.
     */
    public static void deviceUserList(Activity activity,long deviceId,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_DEVICE_USER_LIST)
                .params("deviceId",deviceId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Fetches one switch device's details by id without a loading dialog. It uses the same
     * mapping: ok replies go to onSuccess, and everything else, while the activity lives, goes to
     * onError("").
     */
    public static void getSwitchDeviceInfo(Activity activity,long deviceId,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_DEVICE_GET_SINGER)
                .params("deviceId",deviceId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Queries version information with a loading dialog. The mac argument is sent under the "type"
     * key and v under "version". Results go through the usual ok-or-onError("") mapping.
     */
    public static void getSwitchVersion(Activity activity,String mac,String v,ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(UrlManager.SWITCH_DEVICE_GET_VERSION)
                .loader(activity)
                .params("type",mac)
                .params("version", v)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Triggers an update on a socket device. isTCP picks the old TCP update endpoint, otherwise
     * the MQTT one is used. "update" is always sent as "1", together with the url and the mac of
     * the target. A loading dialog is shown while the request runs.
     */
    public static void sockUpdate(Activity activity,boolean isTCP,String url,String mac, ResultCallback<ResultInfo> callback){
        RestClient.builder()
                .url(isTCP? UrlManager.SWITCH_DEVICE_SOCK_OLD_TCP_UPDATE : UrlManager.SWITCH_DEVICE_SOCK_MQTT_UPDATE)
                .loader(activity)
                .params("update","1")
                .params("url", url)
                .params("mac", mac)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        ResultInfo deviceInfo = null;
                        try {
                            deviceInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                        } catch (Exception e) {
                        }
                        if(callback!=null){
                            // Success requires a parsed reply that passes isResponseOk(). Only
                            // this case means the update request was accepted.
                            if(deviceInfo!=null&&deviceInfo.isResponseOk()){
                                callback.onSuccess(deviceInfo);
                            }else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null) callback.onError("");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if ( activity.isFinishing() ||  activity.isDestroyed()) return;
                        if(callback!=null)callback.onError("");
                    }
                })
                .build().postRaw();
    }

    /**
     * Deletes the current user's binding for each listed device, reading the user name from
     * "user_info" once for the whole batch. A null array does nothing, and null or empty entries
     * are skipped. Each remaining device starts its own request with no callback, so results are
     * not collected, and devices without a cached camera id are skipped silently inside
     * deleteBindDeviceUser.
     */
    public static void deleteBindDeviceUser(String[] deviceNos) {
        if(deviceNos==null)return;
        String userName = SPUtils.getInstance("user_info").getString("user_name");
        for(String deviceNo : deviceNos){
            if(!TextUtils.isEmpty(deviceNo)){
                deleteBindDeviceUser(deviceNo,userName);
            }
        }
    }

    /**
     * Requests share QR data for a device, with the given expireTime, for the logged-in user. When
     * offline it only shows a toast and returns without calling the callback. On success the data
     * object is serialized back into a JSON string for the caller. The handlers do not check
     * whether the activity is still alive.
     */
    public static void getDeviceShareQrcode(Activity activity, String deviceNo, long expireTime
            , ResultCallback<String> callback){
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }
        RestClient.builder()
                .url(UrlManager.DEVICE_QR_CODE_GET)
                .loader(activity)
                .params("deviceNo",deviceNo)
                .params("expireTime",expireTime)
                .params("userId", BellHelper.getLoginUserId())
                .success(response -> {
                    // Parsing here has no try/catch. A null bean, or one that is not successful,
                    // falls through to the error path below.
                    QrcodeBean bean = GsonUtil.fromJson(response,QrcodeBean.class);
                    if (bean != null && bean.isSuccess()) {
                        if(callback!=null)callback.onSuccess(GsonUtil.toJson(bean.data));
                        return;
                    }
                    // The server's own msg is preferred when present. Otherwise the localized
                    // failure string is used, so the caller always receives displayable text.
                    if(callback!=null)callback.onError(bean!=null&&!TextUtils.isEmpty(bean.msg)?bean.msg:EvteNor.getString(R.string.failure));
                })
                .error((code,msg) -> {
                    // Server errors and transport failures both report the generic localized
                    // failure text.
                    if(callback!=null)callback.onError(EvteNor.getString(R.string.failure));
                })
                .failure(() -> {
                    if(callback!=null)callback.onError(EvteNor.getString(R.string.failure));
                })
                .build().postRaw();
    }

    /**
     * Binds the logged-in user to a device using shared QR data. When offline it shows a toast and
     * returns without calling the callback. Success delivers an empty string. Code 7 maps to the
     * localized device-added message, and other failures use the server msg or the generic failure
     * text.
     */
    public static void boundDeviceFormShareQrcode(Activity activity, String deviceNo, long expireTime
            , ResultCallback<String> callback){
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }
        RestClient.builder()
                .url(UrlManager.DEVICE_QR_CODE_BOUND)
                .loader(activity)
                .params("deviceNo",deviceNo)
                .params("expireTime",expireTime)
                .params("userId", BellHelper.getLoginUserId())
                .success(response -> {
                    BaseBean bean = GsonUtil.fromJson(response,BaseBean.class);
                    if (bean != null && bean.isSuccess()) {
                        if(callback!=null)callback.onSuccess("");
                        return;
                    }
                    // Checked only after the success test, so a successful reply never reaches it.
                    // A null bean skips straight to the generic failure message.
                    if(bean!=null&&bean.code==7){
                        if(callback!=null)callback.onError(EvteNor.getString(R.string.device_added));
                        return;
                    }
                    // Same fallback as in getDeviceShareQrcode: the server's non-empty msg first,
                    // then the localized failure string.
                    if(callback!=null)callback.onError(bean!=null&&!TextUtils.isEmpty(bean.msg)?bean.msg:EvteNor.getString(R.string.failure));
                })
                .error((code,msg) -> {
                    if(callback!=null)callback.onError(EvteNor.getString(R.string.failure));
                })
                .failure(() -> {
                    if(callback!=null)callback.onError(EvteNor.getString(R.string.failure));
                })
                .build().postRaw();
    }



}
