/*
 * Shows the keypad type selection screen. setLayout inflates the view binding and keeps it in
 * mBinding, and initListener then uses it to attach click handlers to three code options, each
 * showing a toast of 1, 2 or 3.
 */
package com.evtenor.lib_bell.ui.fragment;

import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppFragment;
import com.evtenor.lib_bell.databinding.KeypadSelectTypeBinding;

public class KeypadTypeFragment extends AppFragment<AppActivity> {

    public static KeypadTypeFragment newInstance() {
        return new KeypadTypeFragment();
    }

    KeypadSelectTypeBinding mBinding;

    @Override
    protected Object setLayout() {
        // initListener reads mBinding, so it depends on the binding being created here first.
        mBinding = KeypadSelectTypeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mBinding.tvKeypadCodeNormal.setOnClickListener(v -> toast("1"));
        mBinding.tvKeypadCodeTimer.setOnClickListener(v -> toast("2"));
        mBinding.tvKeypadCodeAuto.setOnClickListener(v -> toast("3"));
    }
}
