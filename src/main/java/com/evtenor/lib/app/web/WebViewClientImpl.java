/*
 * Decides for each link the page follows whether the WebView loads it or another app opens it. It
 * also passes page starts and ends to an optional IPageLoadListener.
 */
package com.evtenor.lib.app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtenor.lib.base.web.IPageLoadListener;
import com.evtenor.lib.log.EvtenorLogger;

/**
 * Keeps http(s) links in the WebView, hands other schemes (tel:, mailto:, market:, ...) to the
 * apps that open them, and reports page starts and ends to the page-load listener.
 */
public class WebViewClientImpl extends WebViewClient {

    private static final String TAG = "WebViewClientImpl";

    private final Activity mActivity;
    private IPageLoadListener mPageLoadListener;

    public WebViewClientImpl(Activity activity) {
        mActivity = activity;
    }

    public void setPageLoadListener(IPageLoadListener listener) {
        mPageLoadListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads route through handleUrl. This one receives a WebResourceRequest, the
        // other a plain URL string.
        return handleUrl(request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    private boolean handleUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        // Returning false lets the WebView load the URL itself. A URL with no scheme parses to a
        // null scheme and stays in the WebView too.
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // For example, "tel:123" has the scheme "tel", so an ACTION_VIEW intent for it is
            // started.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            EvtenorLogger.e(TAG, "No app opens " + url);
        }
        // True even when no app could open the link, so the WebView never tries to load a scheme
        // it cannot handle.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The listener is optional; without one, page events are ignored.
        if (mPageLoadListener != null) {
            mPageLoadListener.onLoadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mPageLoadListener != null) {
            mPageLoadListener.onLoadEnd();
        }
    }
}
