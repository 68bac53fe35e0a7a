/*
 * Activity base that owns one WebView for its lifetime. The WebView is created and configured in
 * onCreate from an initializer that subclasses return from setInitializer(), which sets its
 * WebView, WebViewClient and WebChromeClient. Resume, pause and destroy are forwarded to it, and
 * back presses walk its history before finishing. mWebView and mIsWebViewAvailable are shared
 * state: set together in initWebView and cleared together in onDestroy.
 */
package com.evtenor.lib.base.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.evtenor.lib.base.BaseActivity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class BaseWebActivity extends BaseActivity implements IWebViewInitializer {

    private WebView mWebView;
    /**
     * True only between a successful initWebView and onDestroy; getWebView consults it.
     */
    private boolean mIsWebViewAvailable;
    private ReferenceQueue<WebView> WEB_VIEW_QUEUE;

    public BaseWebActivity() {
        mWebView = null;
        mIsWebViewAvailable = false;
        WEB_VIEW_QUEUE = new ReferenceQueue<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The WebView is built before super.onCreate, so it already exists while the superclass's
        // creation code runs.
        initWebView();
        super.onCreate(savedInstanceState);
    }

    private void initWebView() {
        // A leftover WebView from an earlier init is torn down before a new one replaces it.
        if(mWebView != null){
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        IWebViewInitializer initializer = setInitializer();
        // The subclass must supply an initializer; null aborts creation.
        if (initializer == null) {
            throw new NullPointerException("initializer is null");
        }
        // get() is read immediately while the new WebView is still strongly reachable, so mWebView
        // ends up holding it strongly; the WeakReference object itself is not kept.
        mWebView = new WeakReference<>(new WebView(this), WEB_VIEW_QUEUE).get();
        // The initializer may configure and return the same view or substitute another; whatever
        // it returns becomes the activity's WebView.
        mWebView = initializer.initWebView(mWebView);
        mWebView.setWebViewClient(initializer.initWebViewClient());
        mWebView.setWebChromeClient(initializer.initWebChromeClient());

        mIsWebViewAvailable = true;
    }

    public abstract IWebViewInitializer setInitializer();

    /**
     * Throws before onCreate or after onDestroy, because mWebView is null then.
     */
    public WebView getWebView() {
        if (mWebView == null) {
            throw new NullPointerException("webView is null");
        }
        return mIsWebViewAvailable ? mWebView : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The flag is cleared before destroy so the view is no longer reported as available.
        mIsWebViewAvailable = false;
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            // Nulling the field lets the destroyed WebView be collected and makes later lifecycle
            // callbacks skip it.
            mWebView = null;
        }
    }


    @Override
    public void onBackPressed() {
        // Back first navigates the page history; the activity finishes only when there is nothing
        // to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

}
