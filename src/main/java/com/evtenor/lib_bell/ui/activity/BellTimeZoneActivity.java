/*
 * Lists the time zones from the time_zone string array and highlights the row given by the
 * "selected_position" extra. A tap posts a Bell2TimeZoneBean with the tapped index and text on
 * EventBus, then closes the screen, so whichever screen is subscribed to that event receives the
 * choice.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseViewHolderEx;
import com.evtenor.lib_bell.bean.Bell2TimeZoneBean;
import com.evtenor.lib_bell.databinding.CommonRecyclerviewActivityBinding;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 时区
 */
public class BellTimeZoneActivity extends AppActivity implements OnItemClickListener {


    private int mSelectedPosition;

    private List<String> mTimeList;
    private CommonRecyclerviewActivityBinding mBinding;
    private BaseQuickAdapter mAdapter;

    @Override
    public Object setLayout() {
        mBinding = CommonRecyclerviewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // When the extra is missing, the first entry is highlighted.
        mSelectedPosition = intent.getIntExtra("selected_position", 0);
        mTimeList = Arrays.asList(EvteNor.getApplicationContext().getResources().getStringArray(R.array.time_zone));
    }

    @Override
    public void initView() {
        setTitle(R.string.date_device_timezone);
        initRecyclerView();
    }

    private void initRecyclerView() {

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_text, mTimeList) {
            @Override
            protected void convert(BaseViewHolderEx helper, String value) {
                // The highlight is chosen by comparing the row's layout position with
                // mSelectedPosition; taps never change it, because the screen closes.
                int colorId = mSelectedPosition == helper.getAdapterLayoutPosition() ? R.color.app_theme_color : R.color.text_black_3d;
                helper.setText(R.id.txt_item_text, value);
                helper.setTextColor(R.id.txt_item_text, EvteNor.getColor(colorId));
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mTimeList, which keeps the order of the resource array.
        Bell2TimeZoneBean timeZone = new Bell2TimeZoneBean(position, mTimeList.get(position));
        // A plain post is not sticky, so only subscribers registered at this moment receive the
        // choice.
        EventBus.getDefault().post(timeZone);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
