package com.evtenor.lib.app;

import android.os.Bundle;
import android.view.View;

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
        TitleBar titleBar = AppActivity.findTitleBar(view);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            ImmersionBar.setTitleBar(this, titleBar);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
