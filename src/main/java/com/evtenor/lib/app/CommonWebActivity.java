/*
 * Shows one URL in the shared WebView, with an optional title. The startActivity helpers pack
 * "title" and "url" extras, initData reads them back, and initView attaches the view and loads the
 * page. The activity is its own IWebViewInitializer and IPageLoadListener, so its WebViewClient
 * reports load start and end here while its WebChromeClient reports progress, both driving one
 * progress bar. Pages can call runAndroidMethod through a JavaScript object registered as
 * "android".
 */
package com.evtenor.lib.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.evtenor.lib.app.web.WebViewClientImpl;
import com.evtenor.lib.base.web.IPageLoadListener;
import com.evtenor.lib.base.web.IWebViewInitializer;
import com.evtenor.lib.base.web.WebViewInitializer;
import com.evtenor.lib.base.web.route.chromeclient.WebChromeClientImpl;
import com.evtenor.lib.databinding.CommonWebviewActivityBinding;
import com.evtenor.lib.net.UrlManager;

public class CommonWebActivity extends AppWebActivity implements IPageLoadListener {

    private CommonWebviewActivityBinding mBinding;
    private String mTitle;
    private String mUrl;

    @Override
    public Object setLayout() {
        mBinding = CommonWebviewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public static void startActivity(Context pContext, String pTitle, String pUrl) {
        Intent intent = new Intent(pContext, CommonWebActivity.class);
        intent.putExtra("title", pTitle);
        intent.putExtra("url", pUrl);
        pContext.startActivity(intent);
    }

    /**
     * No title extra is sent, so initView hides the title bar.
     */
    public static void startActivity(Context pContext, String pUrl) {
        Intent intent = new Intent(pContext, CommonWebActivity.class);
        intent.putExtra("url", pUrl);
        pContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        // Without a title, the progress bar is passed to ImmersionBar.setTitleBar in place of the
        // hidden title bar, keeping it clear of the status bar.
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.titleBar.setVisibility(View.GONE);
            ImmersionBar.setTitleBar(this, mBinding.pbCommonWebProgress);
        } else {
            mBinding.titleBar.setVisibility(View.VISIBLE);
            mBinding.titleBar.setLeftTitle(mTitle);
        }

        // The view was built in AppWebActivity.onCreate, so getWebView returns it here.
        mBinding.flCommonWebParent.addView(getWebView());
        getWebView().loadUrl(mUrl);
        mBinding.pbCommonWebProgress.setVisibility(View.VISIBLE);
        // Starts at 10 so the bar is visibly non-empty before the first progress callback arrives.
        mBinding.pbCommonWebProgress.setProgress(10);

        // Pages reach JavaScriptObject under the global name "android", as in
        // android.runAndroidMethod("goBack").
        getWebView().addJavascriptInterface(new JavaScriptObject(), "android");
    }

    @Override
    public WebView initWebView(WebView pWebView) {
        // Ignores the supplied instance's settings choice and hands it to WebViewInitializer for
        // setup.
        return new WebViewInitializer().createWebView(pWebView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        webViewClient.setPageLoadListener(this);
        return webViewClient;
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        // Each progress update, from 0 to 100, re-shows the bar and sets it, so the bar reappears
        // if onLoadEnd hid it earlier.
        return new WebChromeClientImpl() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mBinding.pbCommonWebProgress.setVisibility(View.VISIBLE);
                mBinding.pbCommonWebProgress.setProgress(newProgress);
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Any URL beginning with UrlManager.FAQ closes the screen directly instead of stepping
        // back through history.
        if (mUrl.startsWith(UrlManager.FAQ)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public IWebViewInitializer setInitializer() {
        return this;
    }

    @Override
    public void onLoadStart() {
        mBinding.pbCommonWebProgress.setVisibility(View.VISIBLE);
        mBinding.pbCommonWebProgress.setProgress(10);
    }

    @Override
    public void onLoadEnd() {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
        // loading ends.
        mBinding.pbCommonWebProgress.setVisibility(View.INVISIBLE);
    }

    public class JavaScriptObject {

        @JavascriptInterface
        public void runAndroidMethod(String pFunctionName) {
            // Only "goBack" is acted on, by finishing the activity; any other name does nothing.
            if (pFunctionName.equals("goBack")) {
                finish();
            }
        }
    }
}
