package com.evtenor.lib_bell.api;

import com.blankj.utilcode.util.AppUtils;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib_bell.bean.AlexaResult;
import com.evtenor.lib_bell.bean.AlexaSkillBean;
import com.evtenor.lib_bell.bean.AlexaSkillStateBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Alexa skill linking and the doorbells shown to Alexa, on the app's API host. Each call signs in
 * with the account's user name and password. The observables run the request on an IO thread,
 * deliver on the main thread and never fail: a request that gets no usable reply delivers false
 * or a result whose state is not success.
 */
public class AlexaApi {

    private static final String SKILL_STATE = "/skeeper/api/alexa/skill/state";
    private static final String SKILL_ENABLE = "/skeeper/api/alexa/skill/enable";
    private static final String SKILL_DISABLE = "/skeeper/api/alexa/skill/disable";
    private static final String DEVICE_ADD_OR_UPDATE = "/skeeper/api/alexa/device/addOrUpdate";
    private static final String DEVICE_DELETE = "/skeeper/api/alexa/device/delete";

    /** Package name of the Amazon Alexa app. */
    private static final String ALEXA_APP_PACKAGE = "com.amazon.dee.app";

    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * true when the skill is enabled for this account.
     */
    public static Observable<Boolean> getSkillState(String user, String pwd) {
        return request(SKILL_STATE, account(user, pwd), AlexaSkillStateBean.class)
                .map(AlexaSkillStateBean::isSuccess)
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts linking: the reply holds the Alexa app link and the web fallback link that finish it.
     */
    public static Observable<AlexaSkillBean> loginEnableSkill(String user, String pwd) {
        return request(SKILL_ENABLE, account(user, pwd), AlexaSkillBean.class)
                .onErrorReturnItem(new AlexaSkillBean())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * true when the skill was disabled.
     */
    public static Observable<Boolean> disEnableSkill(String user, String pwd) {
        return request(SKILL_DISABLE, account(user, pwd), AlexaResult.class)
                .map(AlexaResult::isSuccess)
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<AlexaResult> addOrUpdateDevice(String user, String pwd, String webRtcId, String name) {
        Map<String, Object> body = account(user, pwd);
        body.put("endpointId", webRtcId);
        body.put("friendlyName", name);
        return request(DEVICE_ADD_OR_UPDATE, body, AlexaResult.class)
                .onErrorReturnItem(new AlexaResult())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<AlexaResult> deleteDevice(String user, String pwd, String webRtcId) {
        Map<String, Object> body = account(user, pwd);
        body.put("endpointId", webRtcId);
        return request(DEVICE_DELETE, body, AlexaResult.class)
                .onErrorReturnItem(new AlexaResult())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean isInstallApp() {
        return AppUtils.isAppInstalled(ALEXA_APP_PACKAGE);
    }

    private static Map<String, Object> account(String user, String pwd) {
        Map<String, Object> body = new HashMap<>();
        body.put("username", user);
        body.put("password", pwd);
        return body;
    }

    /**
     * Posts body as JSON and parses the reply into clazz; errors on no reply, a non-2xx status or
     * an empty body.
     */
    private static <T> Observable<T> request(String url, Map<String, Object> body, Class<T> clazz) {
        return Observable.fromCallable(() -> {
            String reply = RestClient.getRestService()
                    .postRaw(url, RequestBody.create(GSON.toJson(body), JSON))
                    .execute()
                    .body();
            return GSON.fromJson(reply, clazz);
        }).subscribeOn(Schedulers.io());
    }
}
