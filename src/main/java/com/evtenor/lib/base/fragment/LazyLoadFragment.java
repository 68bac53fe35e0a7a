package com.evtenor.lib.base.fragment;

import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.base.BaseFragment;

/**
 * Fragment that loads its data once, the first time it is resumed while visible to the user.
 * In a pager that resumes every page this waits for the page's user-visible hint.
 */
public abstract class LazyLoadFragment extends BaseFragment<BaseActivity> {

    public final String TAG = getClass().getSimpleName();

    private boolean mDataLoaded;

    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        loadDataIfVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            loadDataIfVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view starts with empty lists, so it loads again.
        mDataLoaded = false;
    }

    @SuppressWarnings("deprecation")
    private void loadDataIfVisible() {
        if (mDataLoaded || !getUserVisibleHint()) {
            return;
        }
        mDataLoaded = true;
        loadData();
    }
}
