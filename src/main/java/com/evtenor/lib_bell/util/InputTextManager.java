package com.evtenor.lib_bell.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a main view (e.g. a Save button) only while every watched text view holds non-blank
 * text, and re-checks on each text change:
 * InputTextManager.with(activity).addView(etName).addView(etPwd).setMain(btSave).build();
 */
public final class InputTextManager implements TextWatcher {

    private final View mMainView;
    private final List<TextView> mViewSet;

    private InputTextManager(View mainView, List<TextView> viewSet) {
        mMainView = mainView;
        mViewSet = viewSet;
    }

    /**
     * Starts a builder for views shown in the given activity (or in a dialog over it); nothing
     * is kept of the activity: the watchers live and go with the views.
     */
    public static Builder with(Activity activity) {
        return new Builder();
    }

    /**
     * Sets the main view's enabled state from the current texts.
     */
    public void notifyChanged() {
        for (TextView view : mViewSet) {
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                mMainView.setEnabled(false);
                return;
            }
        }
        mMainView.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public static final class Builder {

        private final List<TextView> mViewSet = new ArrayList<>();
        private View mMainView;

        private Builder() {
        }

        /** A null view (a field the screen leaves out, e.g. UserEditDialog's) is skipped. */
        public Builder addView(TextView... views) {
            for (TextView view : views) {
                if (view != null) {
                    mViewSet.add(view);
                }
            }
            return this;
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        /**
         * Starts watching the added views and sets the main view's state at once.
         */
        public InputTextManager build() {
            InputTextManager manager = new InputTextManager(mMainView, new ArrayList<>(mViewSet));
            for (TextView view : mViewSet) {
                view.addTextChangedListener(manager);
            }
            manager.notifyChanged();
            return manager;
        }
    }
}
