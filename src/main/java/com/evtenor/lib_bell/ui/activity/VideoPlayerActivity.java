/*
 * Inflates the video player layout through view binding and shows it; initView adds no listeners
 * or data.
 */
package com.evtenor.lib_bell.ui.activity;

import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.databinding.VideoPlayerActivityBinding;

public class VideoPlayerActivity extends AppActivity {

    private VideoPlayerActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = VideoPlayerActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }
}
