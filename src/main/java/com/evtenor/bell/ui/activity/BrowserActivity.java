/*
 * Shows the one page whose URL was given to start() in a BrowserView. WebViewClientImpl reports
 * each page start and end back through IPageLoadListener, which shows or hides the progress bar
 * and ends a pull-to-refresh, while the WebChromeClient feeds the title and the load percentage.
 * Pulling down reloads the page, and back steps through the page history first. The WebView is
 * resumed, paused and destroyed along with this screen.
 */
package com.evtenor.bell.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elderix.shix.databinding.BrowserActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.web.WebViewClientImpl;
import com.evtenor.lib.base.web.IPageLoadListener;

/**
 * The in-app browser: shows one web page, with a progress bar, pull to reload and back through
 * the page history.
 */
public final class BrowserActivity extends AppActivity implements IPageLoadListener {

    private static final String INTENT_KEY_IN_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_IN_URL, url);
        // A start from a non-activity context, such as the application, has no task to join, so
        // the platform needs FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private BrowserActivityBinding mBinding;

    @Override
    public Object setLayout() {
        // AppActivity calls setLayout() before initView() and initListener(), so mBinding is set
        // before either of them uses it.
        mBinding = BrowserActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Only pull-down refresh is used; there is nothing to load at the bottom of a page.
        mBinding.slBrowserRefresh.setEnableLoadMore(false);

        WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        webViewClient.setPageLoadListener(this);
        mBinding.wvBrowserView.setWebViewClient(webViewClient);
        mBinding.wvBrowserView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped, so the title bar keeps its last title while a page has
                // none yet.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                mBinding.pbBrowserProgress.setProgress(newProgress);
            }
        });
        // The URL is read under the same key that start() stored it with.
        mBinding.wvBrowserView.loadUrl(getString(INTENT_KEY_IN_URL));
    }

    @Override
    protected void initListener() {
        // The refresh animation started here is ended by onLoadEnd() once the reloaded page
        // finishes.
        mBinding.slBrowserRefresh.setOnRefreshListener(refreshLayout -> mBinding.wvBrowserView.reload());
    }

    @Override
    public void onLoadStart() {
        mBinding.pbBrowserProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadEnd() {
        mBinding.pbBrowserProgress.setVisibility(View.GONE);
        mBinding.slBrowserRefresh.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before leaving.
        if (mBinding.wvBrowserView.canGoBack()) {
            mBinding.wvBrowserView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView resumes after the activity and pauses before it (onPause), the reverse
        // order.
        mBinding.wvBrowserView.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.wvBrowserView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Detached before it is destroyed, or it keeps a reference to this screen.
        ((ViewGroup) mBinding.wvBrowserView.getParent()).removeView(mBinding.wvBrowserView);
        // Destroyed only after removeView, and before super.onDestroy.
        mBinding.wvBrowserView.destroy();
        super.onDestroy();
    }
}
