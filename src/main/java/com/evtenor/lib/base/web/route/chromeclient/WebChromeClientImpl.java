/*
 * WebChromeClient subclass whose only override, onJsAlert, returns the superclass result
 * unchanged, so JavaScript alerts get the default handling.
 */
package com.evtenor.lib.base.web.route.chromeclient;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientImpl extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
