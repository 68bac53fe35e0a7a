/*
 * Help screen with two items, each opening BrowserActivity on a fixed web address: one for
 * downloadable resources and one for a YouTube channel.
 */
package com.evtenor.bell.ui.activity;

import com.elderix.shix.databinding.HelpActivityBinding;
import com.evtenor.lib.app.AppActivity;

public class HelpActivity extends AppActivity {

    HelpActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = HelpActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.stiResource.setClickListener(v -> {
            BrowserActivity.start(getActivity(), "https://downloads.example/resources/");
        });
        mBinding.stiYoutube.setClickListener(v -> {
            BrowserActivity.start(getActivity(), "https://www.youtube.com/@ExampleChannel");
        });
    }
}
