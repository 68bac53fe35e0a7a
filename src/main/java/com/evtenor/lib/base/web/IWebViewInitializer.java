package com.evtenor.lib.base.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Supplies a web activity's WebView set-up and its clients.
 */
public interface IWebViewInitializer {

    /**
     * Configures the given WebView and returns the one to use.
     */
    WebView initWebView(WebView webView);

    WebViewClient initWebViewClient();

    WebChromeClient initWebChromeClient();
}
