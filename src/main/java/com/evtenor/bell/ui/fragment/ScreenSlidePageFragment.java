/*
 * Displays one banner page: newInstance packs a BannerPagerBean into the fragment's arguments, and
 * initView reads them back into the image, title and description views.
 */
package com.evtenor.bell.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elderix.shix.databinding.FragmentPageBannerBinding;
import com.evtenor.bell.ui.banner.BannerPagerBean;
import com.evtenor.lib.base.BaseFragment;

public class ScreenSlidePageFragment extends BaseFragment {


    private FragmentPageBannerBinding mBinding;

    /**
     * Storing values in arguments rather than fields lets them survive the framework recreating
     * the fragment.
     */
    public static Fragment newInstance(BannerPagerBean data) {
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resId", data.bgResId);
        bundle.putString("title", data.title);
        bundle.putString("desc", data.desc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        mBinding = FragmentPageBannerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        // Without arguments the views keep their layout defaults.
        if (bundle != null) {
            // Keys must match those written in newInstance; a missing resId reads as 0.
            int resId = bundle.getInt("resId");
            String title = bundle.getString("title");
            String desc = bundle.getString("desc");

            mBinding.ivBanner.setImageResource(resId);
            mBinding.txtBannerTitle.setText(title);
            mBinding.txtBannerDesc.setText(desc);
        }
    }

}
