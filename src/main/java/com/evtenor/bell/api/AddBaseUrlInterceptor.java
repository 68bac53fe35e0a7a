/*
 * Rewrites outgoing request URLs and watches every response for a session-expired signal. Requests
 * whose URL contains a support or chat-record endpoint have the old host swapped for a dedicated
 * host. Every request then gets a JSON content-type header and the stored token header. Each
 * response body is peeked without being consumed and parsed as BaseBean. A different-login or
 * re-login flag then triggers, once until an ordinary response arrives, either a one-button popup
 * or a direct jump to LoginActivity on the main thread.
 */
package com.evtenor.bell.api;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evtenor.bell.ui.activity.LoginActivity;
import com.evtenor.lib.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.util.GsonUtil;
import com.evtenor.lib_bell.widget.PopupManager;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class AddBaseUrlInterceptor implements Interceptor {
    public final String TAG = getClass().getSimpleName();

    @NonNull
    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        String oldHost = "http://203.0.113.10:8080";
        String suportNewHost = "http://203.0.113.20:8089";
        String chatNewHost = "http://api.example:8080";

        //token
        String token = SPUtils.getInstance("user_info").getString("token");
        //反馈用新的 URL
        if (url.contains(UrlManager.SUPPORT_GET) ||
                url.contains(UrlManager.SUPPORT_DOWNLOAD) || url.contains(UrlManager.SUPPORT_SEND)
                || url.contains(UrlManager.SUPPORT_UPLOAD)
        ) {
            // String.replace swaps only the exact old-host text, so a URL built on any other host
            // passes through unchanged.
            url = url.replace(oldHost, suportNewHost);
        }

        //聊天记录用新的 URL
        if (url.contains(UrlManager.CHAT_RECORDS) || url.contains(UrlManager.CHAT_IMG_UPLOAD)) {
            url = url.replace(oldHost, chatNewHost);
        }


        //开关增加
        if (url.contains(UrlManager.LOGIN) ||
                url.contains(UrlManager.SWITCH_SEARCH_BOUND_USER_DEVICE) ||
                url.contains(UrlManager.SWITCH_DEVICE_LIST) ||
                url.contains(UrlManager.SWITCH_UNBOUND_USER_DEVICE) ||
                url.contains(UrlManager.SWITCH_CHANGE_NAME) ||
                url.contains(UrlManager.SWITCH_REFRESH_DEVICEPART) ||
                url.contains(UrlManager.SWITCH_BEFORE_SEARCH) ||
                url.contains(UrlManager.SWITCH_ADD_DEVICE_ACCESSORIES) ||
                url.contains(UrlManager.SWITCH_ACCESSORIES_UPDATE) ||
                url.contains(UrlManager.SWITCH_ACCESSORIES_DEL) ||
                url.contains(UrlManager.SWITCH_DEVICE_USER_LIST) ||
                url.contains(UrlManager.SWITCH_DEVICE_GET_SINGER) ||
                url.contains(UrlManager.SWITCH_DEVICE_GET_VERSION)
        ) {
            url = url.replace(oldHost, oldHost);
        }

        // header() replaces any token header already present, while addHeader appends a
        // Content-Type even if one exists; the method and body are carried over from the original
        // request.
        Request newRequest = originalRequest.newBuilder().
                url(url).addHeader("Content-Type", "application/json")
                .header("token", token)
                .method(originalRequest.method(), originalRequest.body())
                .build();
        okhttp3.Response response = chain.proceed(newRequest);

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Buffers the whole body into the source's buffer; reading a clone of that buffer
            // leaves the bytes in place, so the caller can still read response.body() normally.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset UTF8 = Charsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // Uses the charset declared in Content-Type, falling back to UTF-8 when none is
                // given.
                UTF8 = contentType.charset(Charsets.UTF_8);
            }
            Buffer clone = buffer.clone();
            String result = clone.readString(UTF8);
            BaseBean baseBean = GsonUtil.fromJson(result, BaseBean.class);
            if (baseBean != null && (baseBean.isDiffLogin() || baseBean.isReLogin())) {
                // Only the call that flips the flag from true to false posts the prompt, so
                // several expired responses arriving together show it once.
                if (takeShowReLogin()) {
                    // Posted to the main-thread handler because it touches activities and popups;
                    // nothing happens if no activity is on top.
                    EvteNor.getHandler().post(() -> {
                        isShowReLogin = false;
                        if (ActivityUtils.getTopActivity() != null) {
                            if (baseBean.isDiffLogin()) {
                                PopupManager.showOneBtn(ActivityUtils.getTopActivity(), null,
                                        EvteNor.getString(R.string.login_rest_hint), view -> reLogin());
                            } else if (baseBean.isReLogin()) {
                                reLogin();
                            }
                        }
                    });
                }
            } else {
                // A response whose parsed BaseBean is absent or carries neither login flag re-arms
                // the prompt for the next expiry.
                isShowReLogin = true;
            }
        }

        return response;
    }

    private volatile boolean isShowReLogin = true;

    /**
     * Read-and-clear of isShowReLogin, synchronized so two responses cannot both see true.
     */
    private synchronized boolean takeShowReLogin() {
        boolean show = isShowReLogin;
        isShowReLogin = false;
        return show;
    }

    /**
     * Clears the play and hotspot flags, the stored login state and the password, then opens
     * LoginActivity from the current top activity, which must be non-null here.
     */
    private void reLogin() {
        Constants.IS_PLAY_RUN = false;
        Constants.IS_HOST_POT = false;
        SPUtils.getInstance("user_info").put("is_login", false);
        SPUtils.getInstance("user_info").put("password", "");
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LoginActivity.class);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

}
