/*
 * Shows a fixed contact screen built from its view binding. initView sets nothing up, and a back
 * press falls through to the default behaviour.
 */
package com.evtenor.bell.ui.activity;

import com.elderix.shix.databinding.ContactUsActivityBinding;
import com.evtenor.lib.app.AppActivity;

public class ContactUsActivity extends AppActivity {


    ContactUsActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = ContactUsActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void initView() {

    }
}
