/*
 * Shows two fixed device tiles in a two-column grid. Tapping the first tile does nothing, and
 * tapping the second opens SetupDevIdActivity.
 */
package com.evtenor.bell.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elderix.shix.R;
import com.elderix.shix.databinding.SelectDevActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.bean.Bell2DeviceBean;
import com.evtenor.lib_bell.ui.add.SelectDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDevActivity extends AppActivity implements OnItemClickListener {
    SelectDevActivityBinding mBinding;
    SelectDeviceAdapter mAdapter;
    List<MultiItemEntity> mAdapterList = new ArrayList<>();

    public Object setLayout() {
        mBinding = SelectDevActivityBinding.inflate(getLayoutInflater());

        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // This entry must stay at index 0, which onItemClick ignores; reordering the list changes
        // which tile is inactive.
        mAdapterList.add(new Bell2DeviceBean("Camera (Coming Soon)", R.drawable.ic_dev_camera, 0));
        mAdapterList.add(new Bell2DeviceBean("Intercom", R.drawable.ic_dev_intercom, 0));
    }

    @Override
    public void initView() {
        mBinding.rcySelectDev.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SelectDeviceAdapter(mAdapterList);
        mAdapter.setOnItemClickListener(this);
        mBinding.rcySelectDev.setAdapter(mAdapter);
        // Sets left padding only, 12 dp converted to pixels for the current screen density.
        mBinding.rcySelectDev.setPadding(ConvertUtils.dp2px(12), 0, 0, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 0 is the camera tile, so taps on it return. Any other position, here only the
        // intercom at 1, starts device ID setup.
        if (position == 0) {
            return;
        }

        startActivity(SetupDevIdActivity.class);
    }
}
