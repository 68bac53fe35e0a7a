/*
 * Owns a single WebView for subclasses and configures it through the IWebViewInitializer that the
 * subclass returns from setInitializer. onCreate builds the view before calling the superclass, so
 * it exists when the superclass onCreate runs. The initializer's three methods set up the view,
 * its WebViewClient and its WebChromeClient. Resume and pause are forwarded to the view, onDestroy
 * destroys it, and back presses walk the page history before finishing.
 */
package com.evtenor.lib.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtenor.lib.base.web.IWebViewInitializer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class AppWebActivity extends AppActivity implements IWebViewInitializer {

    private WebView mWebView = null;
    /**
     * True only between a completed initWebView and onDestroy; getWebView returns null outside
     * that window.
     */
    private boolean mIsWebViewAvailable = false;
    private ReferenceQueue<WebView> WEB_VIEW_QUEUE = new ReferenceQueue<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the view exists when the superclass onCreate runs.
        initWebView();
        super.onCreate(savedInstanceState);
    }

    private void initWebView() {
        // Destroys any earlier view before a replacement is built.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        final IWebViewInitializer initializer = setInitializer();
        // A subclass returning null from setInitializer makes onCreate throw.
        if (initializer == null) {
            throw new NullPointerException("initializer is null");
        }

        WeakReference<WebView> webViewWeakReference = new WeakReference<>(new WebView(this), WEB_VIEW_QUEUE);

        mWebView = webViewWeakReference.get();

        // The initializer may return a different WebView, which replaces the one just created.
        mWebView = initializer.initWebView(mWebView);

        final WebViewClient webViewClient = initializer.initWebViewClient();
        mWebView.setWebViewClient(webViewClient);
        final WebChromeClient webChromeClient = initializer.initWebChromeClient();
        mWebView.setWebChromeClient(webChromeClient);

        mIsWebViewAvailable = true;
    }

    /**
     * Throws if no view exists; otherwise returns the view only while mIsWebViewAvailable is true.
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
        mIsWebViewAvailable = false;
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Steps back through page history first and finishes only when there is none left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    public abstract IWebViewInitializer setInitializer();
}
