package com.evtenor.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base. The view comes from setLayout() (a layout id or a View); then initData(),
 * initView() and initListener() run in that order once the view exists.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private A mActivity;
    /** True until the first onResume after the view was (re)built. */
    private boolean mFirstResume = true;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mFirstResume = true;
        Object layout = setLayout();
        if (layout instanceof Integer) {
            return inflater.inflate((Integer) layout, container, false);
        }
        return (View) layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean first = mFirstResume;
        mFirstResume = false;
        onFragmentResume(first);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops whatever this fragment posted and has not run yet.
        HANDLER.removeCallbacksAndMessages(this);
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
     * Runs on every onResume; first is true for the first one after the view was built.
     */
    protected void onFragmentResume(boolean first) {
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Finishes the attached activity.
     */
    public void finish() {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        mActivity.finish();
    }

    public boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
