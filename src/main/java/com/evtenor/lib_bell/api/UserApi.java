/*
 * Wraps the account-related HTTP requests of the app as static methods: each builds a request with
 * RestClient.builder(), attaches success, error and failure handlers, and sends it. Responses are
 * parsed from JSON into bean types and passed on through ResultCallback, ISuccessCallBack or
 * IFailureCallBack. Most handlers first check that the passed Activity is neither finishing nor
 * destroyed, and drop the result otherwise. Shared state lives in the "user_info" and "oss_info"
 * SPUtils stores: autoLogin reads the saved credentials and login time and rewrites them after a
 * successful login, and getOssToken writes the storage credentials that autoLogin refreshes.
 * getLanguage and getLanguageCode supply the language values that several requests send.
 */
package com.evtenor.lib_bell.api;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.ISuccess;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.bean.AppVersionBean;
import com.evtenor.lib_bell.bean.BindEmailBean;
import com.evtenor.lib_bell.bean.ChangePasswordBean;
import com.evtenor.lib_bell.bean.LoginInfoBean;
import com.evtenor.lib_bell.bean.ResetPasswordBean;
import com.evtenor.lib_bell.bean.ResultInfo;
import com.evtenor.lib_bell.bean.UpdateAvatarBean;
import com.evtenor.lib_bell.bean.UserBean;
import com.evtenor.lib_bell.listener.IFailureCallBack;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.listener.ResultCallback;
import com.evtenor.lib_bell.oss.OssAuthToken;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.GsonUtil;
import com.evtenor.lib_bell.util.JsonUtil;
import com.evtenor.lib_bell.util.SystemUtil;

import java.io.File;
import java.util.Locale;

/**
 * Stateless holder of static methods. The request methods return void and report outcomes only
 * through the callbacks they are given; autoLogin and getOssToken take no result callback, and
 * queryVersion reports only success.
 */
public class UserApi {

    /**
     * Maps the app context's language to the language_REGION code that queryVersion sends as
     * languageCode. Only the bare language is compared, so any region in the locale is ignored: a
     * Chinese locale of any region yields "zh_CN", and German yields "de_DE". A language outside
     * the eleven listed, or a null locale, ends in "en_US".
     */
    public static String getLanguageCode() {
        Locale currentLocale = LanguageUtils.getAppContextLanguage();
        // A null locale gives "en_US" here. It matches none of the two-letter checks below and so
        // also leaves through the final else as "en_US".
        String languageStr = currentLocale != null ? currentLocale.getLanguage() : "en_US";

        // equalsIgnoreCase keeps the comparison independent of the case of the code returned by
        // Locale.getLanguage().
        if ("zh".equalsIgnoreCase(languageStr)) {
            return "zh_CN";
        } else if ("de".equalsIgnoreCase(languageStr)) {
            return "de_DE";
        } else if ("en".equalsIgnoreCase(languageStr)) {
            return "en_US";
        } else if ("el".equalsIgnoreCase(languageStr)) {
            return "el_GR";
        } else if ("es".equalsIgnoreCase(languageStr)) {
            return "es_ES";
        } else if ("fr".equalsIgnoreCase(languageStr)) {
            return "fr_FR";
        } else if ("it".equalsIgnoreCase(languageStr)) {
            return "it_IT";
        } else if ("nl".equalsIgnoreCase(languageStr)) {
            return "nl_NL";
        } else if ("pt".equalsIgnoreCase(languageStr)) {
            return "pt_PT";
        } else if ("pl".equalsIgnoreCase(languageStr)) {
            return "pl_PL";
        } else if ("ja".equalsIgnoreCase(languageStr)) {
            return "ja_JP";
        } else {
            return "en_US";
        }
    }

    /**
     * Returns the bare language of the app context, which register_email_user and resetPassword
     * send as "lang". Unlike getLanguageCode there is no mapping, so any language passes through
     * unchanged; for example "ru" stays "ru".
     */
    public static String getLanguage() {
        String languageStr = "en";
        // Any exception from reading the locale is swallowed and the preset "en" is returned, so
        // callers receive a non-null string.
        try {
            Locale currentLocale = LanguageUtils.getAppContextLanguage();
            languageStr = currentLocale != null ? currentLocale.getLanguage() : "en";
        } catch (Exception e) {
        }
        return languageStr;
    }

    /**
     * Asks the server for version info, sending type "1", the installed version name and the
     * mapped language code. Only the first entry of the returned data list reaches
     * successCallBack. An empty list, an unparsable body, a server error or a transport failure
     * produce no callback at all, because no error or failure handler is attached.
     */
    public static void queryVersion(ISuccessCallBack<AppVersionBean.VersionBean> successCallBack) {

        RestClient.builder()
                .url(UrlManager.QUERY_APP_VERSION)
                .params("type", "1")
                .params("version", AppUtils.getAppVersionName())
                .params("languageCode", getLanguageCode())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        EvtenorLogger.d("queryVersion", "queryVersion:%s", response);
                        try {
                            // The try block also encloses the successCallBack call, so an
                            // exception thrown inside the caller's callback is swallowed here too.
                            AppVersionBean appVersionBean = GsonUtils.fromJson(response, AppVersionBean.class);
                            // A null bean or an empty data list ends the handler silently. Only
                            // past this check is get(0) sure to find an element.
                            if (appVersionBean == null || CollectionUtils.isEmpty(appVersionBean.data))
                                return;
                            if (successCallBack != null) {
                                successCallBack.onSuccess(appVersionBean.data.get(0));
                            }
                        } catch (Exception e) {
                        }
                    }
                }).build().postRaw();

    }

    /**
     * Posts the profile fields for the logged-in user id taken from BellHelper, with a loader on
     * the activity. A BaseBean reporting success yields onSuccess(true). A rejected or unparsable
     * body yields the generic failure string, a server error passes its own msg through, and a
     * transport failure gives the generic string again. Unlike most methods here, these handlers
     * do not check the activity's state before calling back.
     */
    public static void updateUserInfo(Activity activity, String userName, String gender, String birthday
            , ISuccessCallBack<Boolean> successCallBack, IFailureCallBack<String> failureCallBack) {
        RestClient.builder().url(UrlManager.UPDATE_USER)
                .params("userId", BellHelper.getLoginUserId())
                .loader(activity)
                .params("nickname", userName)
                .params("gender", gender)
                .params("birthday", birthday)
                .success(response -> {
                    // A null result from parsing takes the same branch as a server-side rejection.
                    BaseBean baseBean = GsonUtil.fromJson(response, BaseBean.class);
                    if (baseBean != null && baseBean.isSuccess()) {
                        if (successCallBack != null) {
                            successCallBack.onSuccess(true);
                        }
                    } else {
                        if (failureCallBack != null) {
                            failureCallBack.onFailure(EvteNor.getString(R.string.failure));
                        }
                    }
                }).error((code, msg) -> {
            // The error handler forwards the server's message unchanged, whereas the success path
            // always uses the generic string for a rejection.
            if (failureCallBack != null) {
                failureCallBack.onFailure(msg);
            }
        }).failure(() -> {
            if (failureCallBack != null) {
                failureCallBack.onFailure(EvteNor.getString(R.string.failure));
            }
        }).build().postRaw();
    }

    /**
     * Sends only a nickname through updateUserInfo; gender and birthday are passed as null.
     */
    public static void updateUserNickName(Activity activity, String userName
            , ISuccessCallBack<Boolean> successCallBack, IFailureCallBack<String> failureCallBack) {
        updateUserInfo(activity, userName, null, null, successCallBack, failureCallBack);
    }

    /**
     * Sends only a gender value through updateUserInfo; nickname and birthday are passed as null.
     */
    public static void updateUserGender(Activity activity, String gender
            , ISuccessCallBack<Boolean> successCallBack, IFailureCallBack<String> failureCallBack) {
        updateUserInfo(activity, null, gender, null, successCallBack, failureCallBack);
    }

    /**
     * Sends only a birthday through updateUserInfo; nickname and gender are passed as null.
     */
    public static void updateUserBirthday(Activity activity, String birthday
            , ISuccessCallBack<Boolean> successCallBack, IFailureCallBack<String> failureCallBack) {
        updateUserInfo(activity, null, null, birthday, successCallBack, failureCallBack);
    }

    /**
     * Creates an account from user name, password and email. It also sends type 10, appType "1",
     * the device's country, model and system version, and isTest set to 1 or 0 from
     * BellHelper.isTestMode(). Success is judged only by whether the body parses into a non-null
     * UserBean; isSuccess() is not checked here, so the caller receives the bean whatever its
     * status. Every error and failure path reports the same register_fail string and discards any
     * server message.
     */
    public static void register(final Activity activity, String userName, String pwd, String email
            , final ResultCallback<UserBean> callback) {
        RestClient.builder()
                .url(UrlManager.REGISTER)
                .params("username", userName)
                .params("password", pwd)
                .params("email", email)
                .params("type", 10)
                .params("appVersion", AppUtils.getAppVersionName())
                .params("appType", "1")
                .params("countryCode", SystemUtil.getPhoneCountry())
                .params("clientModel", SystemUtil.getPhoneBrandModel())
                .params("sysVersion", SystemUtil.getSystemVersion())
                .params("isTest", BellHelper.isTestMode() ? 1 : 0)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Results for an activity that is finishing or already destroyed are
                        // dropped without calling back, so the callback never runs against a
                        // closed screen. The same guard repeats in the error and failure handlers.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            UserBean userBean = null;
                            // A parse exception leaves userBean null, which falls into the
                            // register_fail branch below.
                            try {
                                userBean = GsonUtils.fromJson(response, UserBean.class);
                            } catch (Exception e) {
                            }
                            if (userBean != null) {
                                if (callback != null)
                                    callback.onSuccess(userBean);
                            } else {
                                if (callback != null)
                                    callback.onError(EvteNor.getString(R.string.register_fail));
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The server's code and msg are ignored; only the fixed register_fail text
                        // is reported.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.register_fail));
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.register_fail));
                        }
                    }
                })
                .build().postRaw();
    }

    /**
     * Email-based variant of register. The email doubles as the username, a nickname is added, and
     * the bare language from getLanguage() is sent as "lang". Result handling matches register: a
     * non-null parsed UserBean counts as success, and all other outcomes give register_fail, in
     * each case only while the activity is alive.
     */
    public static void register_email_user(final Activity activity, String nickName, String email, String pwd
            , final ResultCallback<UserBean> callback) {
        RestClient.builder()
                .url(UrlManager.REGISTER_EMAIL)
                .params("nickname", nickName)
                .params("username", email)
                .params("password", pwd)
                .params("email", email)
                .params("type", 10)
                .params("appVersion", AppUtils.getAppVersionName())
                .params("appType", "1")
                .params("countryCode", SystemUtil.getPhoneCountry())
                .params("clientModel", SystemUtil.getPhoneBrandModel())
                .params("sysVersion", SystemUtil.getSystemVersion())
                .params("isTest", BellHelper.isTestMode() ? 1 : 0)
                .params("lang", getLanguage())
                .loader(activity)
                .success(response -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        UserBean userBean = null;
                        try {
                            userBean = GsonUtils.fromJson(response, UserBean.class);
                        } catch (Exception e) {
                        }
                        if (userBean != null) {
                            if (callback != null)
                                callback.onSuccess(userBean);
                        } else {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.register_fail));
                        }
                    }
                }).error((code, msg) -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.register_fail));
            }
        }).failure(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.register_fail));
            }
        }).build().postRaw();
    }

    /**
     * 用户注销
     *
     * @param activity
     * @param userId   id或用户名
     * @param callback
     */
    public static void terminate(final Activity activity, String userId, final ResultCallback<BaseBean> callback) {

        // Without a connection, a toast is shown and the method returns before any request. The
        // callback is not called in that case, so the caller sees neither success nor error.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }
        // The id or user name is sent under the "username" key. Success needs a parsed BaseBean
        // whose isSuccess() holds; every other outcome, including server errors, reports the
        // generic failure string.
        RestClient.builder()
                .url(UrlManager.TERMINATE)
                .params("username", userId)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            BaseBean baseBean = null;
                            try {
                                baseBean = GsonUtils.fromJson(response, BaseBean.class);
                            } catch (Exception e) {
                            }
                            if (baseBean != null && baseBean.isSuccess()) {
                                if (callback != null)
                                    callback.onSuccess(baseBean);
                            } else {
                                if (callback != null)
                                    callback.onError(EvteNor.getString(R.string.failure));
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.failure));
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.failure));
                        }
                    }
                })
                .build().postRaw();
    }

    /**
     * Logs in again in the background with the credentials stored in the "user_info" preferences,
     * without a loader or any callback. It proceeds only when is_login is set, both credentials
     * are non-empty and the network is connected. A recent login skips the request and only
     * refreshes the OSS token. On success the stored session is rewritten; a failed or rejected
     * request leaves the stored values as they were.
     */
    public static void autoLogin(BaseActivity activity) {
        // All reads use the "user_info" store, which the success handler below writes back to.
        boolean isLogin = SPUtils.getInstance("user_info").getBoolean("is_login", false);
        final String userName = SPUtils.getInstance("user_info").getString("user_name", "");
        final String pwd = SPUtils.getInstance("user_info").getString("password", "");
        // Missing credentials while is_login is still true mean the stored state is inconsistent.
        // For example, is_login true with an empty user_name clears the flag, so later checks
        // treat the user as logged out. A stored is_login of false returns without writing
        // anything.
        if (!isLogin || TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            if (isLogin) {
                SPUtils.getInstance("user_info").put("is_login", false);
            }
            return;
        }
        // When offline, the method returns without touching the stored flag, so a later call can
        // try again.
        if (!NetworkUtils.isConnected()) return;
        // A missing login_time reads as 0. distance then equals the whole current epoch time, far
        // above the 120000 ms window, so a full login follows.
        long loginTime = SPUtils.getInstance("user_info").getLong("login_time", 0);
        long distance = System.currentTimeMillis() - loginTime;
        // A login within the last two minutes only needs a fresh OSS token
        if (distance < 1000 * 60 * 2) {
            getOssToken(null);
            return;
        }
        // Unlike login(), no loader, error handler or failure handler is attached, so only a
        // successful response has any effect.
        RestClient.builder()
                .url(UrlManager.LOGIN)
                .params("username", userName)
                .params("password", pwd)
                .params("appVersion", AppUtils.getAppVersionName())
                .params("countryCode", SystemUtil.getPhoneCountry())
                .params("clientModel", SystemUtil.getPhoneBrandModel())
                .params("sysVersion", SystemUtil.getSystemVersion())
                .params("appType", "1")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            try {
                                // Any exception while parsing or converting is caught below and
                                // discards the response. This includes a null resultInfo, which
                                // fails when its code is read.
                                ResultInfo resultInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                                int code = resultInfo.code;
                                if (resultInfo.isResponseOk()) {
                                    // The stored session is rewritten as a whole: user id and
                                    // token come from the response, the same credentials are saved
                                    // back, bind_email is cleared to an empty string, is_login is
                                    // set, and login_time is refreshed for the two-minute check
                                    // above.
                                    LoginInfoBean bean = resultInfo.convertData2Bean(LoginInfoBean.class);
                                    SPUtils.getInstance("user_info").put("user_id", bean.getResult().getUserId());
                                    SPUtils.getInstance("user_info").put("user_name", userName);
                                    SPUtils.getInstance("user_info").put("password", pwd);
                                    SPUtils.getInstance("user_info").put("bind_email", "");
                                    SPUtils.getInstance("user_info").put("token", bean.getToken());
                                    SPUtils.getInstance("user_info").put("is_login", true);
                                    SPUtils.getInstance("user_info").put("login_time", DateUtil.getLongTime());
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }).build().postRaw();
    }

    /**
     * Same request and handling as login, sent to LOGIN_NO_ACTIVATE instead of LOGIN.
     */
    public static void loginNoReceiverEmail(Activity activity, String userName, String pwd, final ResultCallback<ResultInfo> callback) {
        login(activity, UrlManager.LOGIN_NO_ACTIVATE, userName, pwd, callback);
    }

    /**
     * Standard login against UrlManager.LOGIN. Both short overloads delegate to the five-argument
     * login.
     */
    public static void login(Activity activity, String userName, String pwd, final ResultCallback<ResultInfo> callback) {
        login(activity, UrlManager.LOGIN, userName, pwd, callback);
    }

    /**
     * Posts credentials and device details to the given url, with a loader on the activity.
     * Nothing is written to preferences here. The callback is reached on success, on the
     * inactive-account case, on server errors and on transport failures. Other rejected responses
     * and unparsable bodies only show a toast.
     */
    public static void login(final Activity activity, String url, final String userName, String pwd, final ResultCallback<ResultInfo> callback) {

        RestClient.builder()
                .url(url)
                .params("username", userName)
                .params("password", pwd)
                .params("appVersion", AppUtils.getAppVersionName())
                .params("countryCode", SystemUtil.getPhoneCountry())
                .params("clientModel", SystemUtil.getPhoneBrandModel())
                .params("sysVersion", SystemUtil.getSystemVersion())
                .params("appType", "1")
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            ResultInfo resultInfo = null;
                            try {
                                resultInfo = JsonUtil.jsonStr2Obj(response, ResultInfo.class);
                            } catch (Exception e) {
                            }
                            if (resultInfo != null) {
                                int code = resultInfo.code;
                                // On success, onComplete() is called first and onSuccess() second.
                                // On every other path onComplete() is not called.
                                if (resultInfo.isResponseOk()) {
                                    if (callback != null) {
                                        callback.onComplete();
                                        callback.onSuccess(resultInfo);
                                    }
                                } else if ("account not active".equals(resultInfo.msg)) {
                                    new MessageDialog.Builder(ActivityUtils.getTopActivity()).setMessage("Please check the email first to activate the account.").setConfirm(EvteNor.getString(R.string.confirm)).setCancel(null).show();
                                    if (callback != null) {
                                        callback.onError(resultInfo.msg);
                                    }
                                } else {
                                    // Other rejections prefer the server's msg and fall back to
                                    // login_fail when it is empty. The callback is not notified on
                                    // this path.
                                    String errorMsg = !TextUtils.isEmpty(resultInfo.msg) ? resultInfo.msg : EvteNor.getString(R.string.login_fail);
                                    ToastUtils.showShort(errorMsg);
                                }
                            } else {
                                // An unparsable body shows login_fail, again without notifying the
                                // callback.
                                ToastUtils.showShort(R.string.login_fail);
                            }

                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Server errors pass their own msg to onError, while transport failures
                        // below use login_fail.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(msg);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.login_fail));
                        }
                    }
                })
                .build().postRaw();
    }

    /**
     * Sends a new email for the account id, converted to a decimal string; for example, 42 becomes
     * "42". Success needs a parsed BindEmailBean whose isSuccess() holds. Every other outcome,
     * including server errors whose msg is dropped, gives the generic failure string while the
     * activity is alive.
     */
    public static void changeEmail(Activity activity, long id, String email, final ResultCallback<BindEmailBean> callback) {
        RestClient.builder()
                .url(UrlManager.CHANGE_PHONE_OR_EMAIL)
                .params("id", String.valueOf(id))
                .params("email", email)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            BindEmailBean bindEmailBean = null;
                            try {
                                bindEmailBean = GsonUtils.fromJson(response, BindEmailBean.class);
                            } catch (Exception e) {
                            }
                            if (callback != null) {
                                if (bindEmailBean != null && bindEmailBean.isSuccess())
                                    callback.onSuccess(bindEmailBean);
                                else
                                    callback.onError(EvteNor.getString(R.string.failure));
                            }
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null)
                        callback.onError(EvteNor.getString(R.string.failure));
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null)
                        callback.onError(EvteNor.getString(R.string.failure));
                }
            }
        }).build().postRaw();
    }

    /**
     * Sends the user name, with the old password as "password" and the new one as "newPassword". A
     * successful ChangePasswordBean goes to onSuccess. A rejection forwards the bean's msg when
     * non-empty and the generic failure string otherwise. Server errors and transport failures
     * both give the generic string.
     */
    public static void changePassword(Activity activity, String userName, String oldPwd, String newPwd, final ResultCallback<ChangePasswordBean> callback) {

        RestClient.builder()
                .url(UrlManager.MODIFY_PASSWORD)
                .params("username", userName)
                .params("password", oldPwd)
                .params("newPassword", newPwd)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            try {
                                ChangePasswordBean bean = GsonUtils.fromJson(response, ChangePasswordBean.class);
                                if (callback != null) {
                                    if (bean != null) {
                                        if (bean.isSuccess()) {
                                            callback.onSuccess(bean);
                                        } else if (!TextUtils.isEmpty(bean.msg)) {
                                            callback.onError(bean.msg);
                                        } else {
                                            callback.onError(EvteNor.getString(R.string.failure));
                                        }
                                    } else {
                                        callback.onError(EvteNor.getString(R.string.failure));
                                    }
                                }
                            } catch (Exception e) {
                                // A parse exception is reported as the generic failure rather than
                                // being swallowed.
                                if (callback != null)
                                    callback.onError(EvteNor.getString(R.string.failure));
                            }
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null)
                        callback.onError(EvteNor.getString(R.string.failure));
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null)
                        callback.onError(EvteNor.getString(R.string.failure));
                }
            }
        }).build().postRaw();
    }

    /**
     * Requests a verification code for the email, sent under the "username" key; resetPwd sends a
     * verificationCode under the same username key. Success yields onSuccess(true), a rejected or
     * unparsable body gives the generic failure string, and a server error gives its own msg.
     */
    public static void getVerificationCode(Activity activity, String email, final ResultCallback<Boolean> callback) {
        RestClient.builder()
                .url(UrlManager.VERIFICATION_CODE)
                .params("username", email)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            try {
                                BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                                if (baseBean != null && baseBean.isSuccess()) {
                                    if (callback != null)
                                        callback.onSuccess(true);
                                } else {
                                    if (callback != null)
                                        callback.onError(EvteNor.getString(R.string.failure));
                                }
                            } catch (Exception e) {
                                if (callback != null)
                                    callback.onError(EvteNor.getString(R.string.failure));
                            }
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null)
                        callback.onError(msg);
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null)
                        callback.onError(EvteNor.getString(R.string.failure));
                }
            }
        }).build().postRaw();
    }

    /**
     * Sets a new password from the email, the new password and a verification code. Messages are
     * chosen in order: success gives onSuccess(true); a failed body with a non-empty msg forwards
     * that msg; anything else, including a parse exception, gives the generic failure string.
     * Server errors forward their msg.
     */
    public static void resetPwd(Activity activity, String email, String newPwd, String code, final ResultCallback<Boolean> callback) {
        RestClient.builder()
                .url(UrlManager.RESET_PWD)
                .params("username", email)
                .params("newPasswd", newPwd)
                .params("verificationCode", code)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            try {
                                BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                                if (baseBean != null && baseBean.isSuccess()) {
                                    if (callback != null)
                                        callback.onSuccess(true);
                                } else if (baseBean != null && !TextUtils.isEmpty(baseBean.msg)) {
                                    if (callback != null)
                                        callback.onError(baseBean.msg);
                                } else {
                                    if (callback != null)
                                        callback.onError(EvteNor.getString(R.string.failure));
                                }
                            } catch (Exception e) {
                                if (callback != null)
                                    callback.onError(EvteNor.getString(R.string.failure));
                            }
                        }
                    }
                }).error((i, s) -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (callback != null)
                    callback.onError(s);
            }
        }).failure(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.failure));
            }
        }).build().postRaw();
    }

    /**
     * Looks up account info for userId, sent as "username", and returns the parsed UserBean. A
     * non-success code of 0 maps to the string resource pppp_status_connect_user_errer, and any
     * other non-success code forwards the bean's msg as it is. An unparsable body gives the
     * generic failure string, and a server error gives its msg.
     */
    public static void queryBindEmail(Activity activity, String userId, final ResultCallback<UserBean> callback) {

        RestClient.builder()
                .url(UrlManager.QUERY_INFO)
                .params("username", userId)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            UserBean userBean = null;
                            try {
                                userBean = GsonUtils.fromJson(response, UserBean.class);
                            } catch (Exception e) {
                            }
                            if (userBean != null) {
                                if (userBean.isSuccess()) {
                                    if (callback != null) callback.onSuccess(userBean);
                                } else if (userBean.code == 0) {
                                    if (callback != null)
                                        callback.onError(EvteNor.getString(R.string.pppp_status_connect_user_errer));
                                } else {
                                    if (callback != null) callback.onError(userBean.msg);
                                }
                            } else if (callback != null) {
                                callback.onError(EvteNor.getString(R.string.failure));
                            }
                        }
                    }
                }).error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(msg);
                        }
                    }
                }).failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (callback != null)
                                callback.onError(EvteNor.getString(R.string.failure));
                        }
                    }
                }).build().postRaw();
    }

    /**
     * Asks the server for a password reset in the language from getLanguage(). A parsed
     * ResetPasswordBean whose isSuccess() holds goes to onSuccess; every other outcome reports
     * email_sent_fail. Only the success handler checks the activity's state; the error and failure
     * handlers call back regardless.
     */
    public static void resetPassword(Activity activity, String userName, final ResultCallback<ResetPasswordBean> callback) {
        RestClient.builder()
                .url(UrlManager.RESET_PASSWORD)
                .params("username", userName)
                .params("lang", getLanguage())
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            ResetPasswordBean bean = null;
                            try {
                                bean = GsonUtils.fromJson(response, ResetPasswordBean.class);
                            } catch (Exception e) {
                            }
                            if (callback != null) {
                                if (bean != null && bean.isSuccess())
                                    callback.onSuccess(bean);
                                else
                                    callback.onError(EvteNor.getString(R.string.email_sent_fail));
                            }
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.email_sent_fail));
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.email_sent_fail));
            }
        }).build().postRaw();
    }

    /**
     * Fetches storage credentials, saves four values under "oss_info", then runs successRunnable
     * if one is given. It is sent with post() rather than postRaw() and has no error or failure
     * handler, so a failed request leaves the previously stored values in place.
     */
    public static void getOssToken(Runnable successRunnable) {

        RestClient.builder()
                .url(UrlManager.OSS_TOKEN)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        EvtenorLogger.d("getOssToken", "getOssToken: %s", response);
                        OssAuthToken authToken = GsonUtil.fromJson(response, OssAuthToken.class);
                        if (authToken != null) {
                            // A body without an expiration counts as no token: nothing is stored
                            // and the runnable does not run. Because this check comes before any
                            // put, a token without an expiration never partly overwrites an older
                            // one.
                            if (TextUtils.isEmpty(authToken.expiration))
                                return;
                            // The keys written are access_key_id, access_key_secret,
                            // security_token and expiration. Readers of the "oss_info" store must
                            // use the same names.
                            SPUtils.getInstance("oss_info").put("access_key_id", authToken.accessKeyId);
                            SPUtils.getInstance("oss_info").put("access_key_secret", authToken.accessKeySecret);
                            SPUtils.getInstance("oss_info").put("security_token", authToken.securityToken);
                            SPUtils.getInstance("oss_info").put("expiration", authToken.expiration);
                            if (successRunnable != null) {
                                successRunnable.run();
                            }
                        }

                    }
                }).build().post();
    }

    /**
     * Uploads the file for the logged-in user, with a loader on the current top activity, using
     * upload() instead of postRaw(). A missing file returns before any request and without a
     * callback. Success needs isSuccess() and a non-empty data field.
     */
    public static void uploadUserAvatarFile(File file, ResultCallback<UpdateAvatarBean> callback) {
        if (!FileUtils.isFileExists(file)) return;
        RestClient.builder()
                .file(file)
                .fileName("fileName")
                .params("userId", BellHelper.getLoginUserId())
                .loader(ActivityUtils.getTopActivity())
                .url(UrlManager.USER_AVATAR_UPDATE)
                .success(response -> {
                    // A null bean from parsing falls into the else branch, where the null check
                    // selects the generic failure string.
                    UpdateAvatarBean bean = GsonUtil.fromJson(response, UpdateAvatarBean.class);
                    // For example, a successful response with empty data still takes the error
                    // branch, reporting msg if the server sent one.
                    if (bean != null && bean.isSuccess() && !TextUtils.isEmpty(bean.data)) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(bean != null && !TextUtils.isEmpty(bean.msg) ? bean.msg : EvteNor.getString(R.string.failure));
                        }
                    }
                }).error((code, msg) -> {
            if (callback != null) {
                callback.onError(EvteNor.getString(R.string.failure));
            }
        }).failure(() -> {
            if (callback != null) {
                callback.onError(EvteNor.getString(R.string.failure));
            }
        }).build().upload();
    }

    /**
     * Posts subject, reply email and body to the feedback endpoint. When offline it shows the same
     * toast as terminate and returns without a callback. Success yields onSuccess(true), and a
     * rejection forwards a non-empty msg. Every other failure, including server errors and parse
     * exceptions, reports the register_fail string.
     */
    public static void sendEmail(Activity activity, String subject, String email, String desc, ResultCallback<Boolean> callback) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }
        RestClient.builder()
                .url(UrlManager.FEED_BACK)
                .params("subject", subject)
                .params("email", email)
                .params("body", desc)
                .loader(activity)
                .success(response -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            BaseBean bean = GsonUtils.fromJson(response, BaseBean.class);
                            if (bean != null && bean.isSuccess()) {
                                if (callback != null) {
                                    callback.onSuccess(true);
                                }
                            } else if (bean != null && !TextUtils.isEmpty(bean.msg)) {
                                if (callback != null) {
                                    callback.onError(bean.msg);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onError(EvteNor.getString(R.string.register_fail));
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onError(EvteNor.getString(R.string.register_fail));
                            }
                        }
                    }
                }).error((code, msg) -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.register_fail));
            }
        }).failure(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (callback != null)
                    callback.onError(EvteNor.getString(R.string.register_fail));
            }
        }).build().postRaw();
    }

}
