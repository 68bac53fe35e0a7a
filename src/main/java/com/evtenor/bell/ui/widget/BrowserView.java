package com.evtenor.bell.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.evtenor.lib.base.web.WebViewInitializer;

/**
 * The WebView of the in-app browser, set up with the app's web settings.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new WebViewInitializer().createWebView(this);
    }
}
