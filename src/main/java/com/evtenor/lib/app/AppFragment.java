/*
 * Base fragment that adds toast shortcuts and forwards dialog checks and show and hide calls to
 * the attached AppActivity, returning false or doing nothing when getAttachActivity gives null.
 */
package com.evtenor.lib.app;

import com.evtenor.lib.action.ToastAction;
import com.evtenor.lib.base.BaseFragment;

/**
 * APP统一Fragment
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements ToastAction {
    /**
     * Simple name of the runtime subclass, giving each concrete fragment its own tag.
     */
    public final String TAG = this.getClass().getSimpleName();

    public boolean isShowDialog() {
        AppActivity appActivity = (AppActivity) getAttachActivity();
        if (appActivity == null) {
            return false;
        }
        return appActivity.isShowDialog();
    }

    public void showDialog() {
        AppActivity appActivity = (AppActivity) getAttachActivity();
        if (appActivity == null) {
            return;
        }
        appActivity.showDialog();
    }

    public void hideDialog() {
        AppActivity appActivity = (AppActivity) getAttachActivity();
        if (appActivity == null) {
            return;
        }
        appActivity.hideDialog();
    }
}
