package com.evtenor.lib.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evtenor.lib.R;
import com.evtenor.lib.action.ToastAction;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.base.action.BundleAction;
import com.evtenor.lib.base.action.KeyboardAction;
import com.evtenor.lib.base.action.ResourcesAction;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * The app's screen base. onCreate sets the view from setLayout() (a layout id or a View), joins
 * the layout's TitleBar to this activity, applies the status bar, then runs initData(),
 * initView() and initListener() in that order.
 */
public abstract class AppActivity extends BaseActivity implements ToastAction, BundleAction,
        KeyboardAction, ResourcesAction, OnTitleBarListener, View.OnClickListener {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final String TAG = getClass().getSimpleName();

    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;
    private BaseDialog mWaitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initData();
        initView();
        initListener();
    }

    private void initLayout() {
        Object layout = setLayout();
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else {
            setContentView((View) layout);
        }

        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        getStatusBarConfig().init();
        // The title bar is padded down by the status bar's height.
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    /**
     * @return a layout id (Integer) or an inflated View
     */
    protected abstract Object setLayout();

    protected void initData() {
    }

    protected abstract void initView();

    protected void initListener() {
    }

    /**
     * The status bar set-up applied in onCreate; subclasses add to super's.
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // Dark status bar icons, switched to light ones over a dark title bar.
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true, 0.2f);
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * The first TitleBar in this screen's view tree, or null if it has none.
     */
    @Nullable
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = findTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    /** The first TitleBar in the view tree, or null. */
    static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    public void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(text);
        }
    }

    public void setRightTitle(@StringRes int id) {
        setRightTitle(getString(id));
    }

    public void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(text);
        }
    }

    public void setRightIcon(@DrawableRes int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(id);
        }
    }

    /**
     * The title bar's back button.
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Makes this activity the click listener of each view.
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    /**
     * True on devices with a tablet-sized screen (bool is_tablet).
     */
    public boolean isTabletDevice() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    public boolean isDestroying() {
        return isFinishing() || isDestroyed();
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public boolean isShowDialog() {
        return mWaitDialog != null && mWaitDialog.isShowing();
    }

    /**
     * Shows this screen's wait dialog.
     */
    public void showDialog() {
        if (isDestroying()) {
            return;
        }
        if (mWaitDialog == null) {
            mWaitDialog = EvtenorLoader.createDialog(this);
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    public void hideDialog() {
        if (isShowDialog()) {
            mWaitDialog.dismiss();
        }
    }

    public boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // Posted with this activity as token, so onDestroy drops what has not run yet.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialog();
        mWaitDialog = null;
        HANDLER.removeCallbacksAndMessages(this);
    }
}
