package com.evtenor.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A page with its own title bar: the first TitleBar in the fragment's view gets this fragment as
 * its listener and is padded down below the status bar.
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A>
        implements OnTitleBarListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findTitleBar(view);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            ImmersionBar.setTitleBar(this, titleBar);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private static TitleBar findTitleBar(View view) {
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
}
