/*
 * Lets the user pick one sound for calls and another for alarms from a single shared list of
 * bundled sounds. Each choice is saved in the "app_config" preferences under "audio_call" or
 * "audio_alarm". initData loads both saved names and builds the list once. After that, a tab
 * switch or a row tap only changes fields and rebinds the rows, and the adapter highlights the
 * saved name for the active tab. Previews play through the MediaPlayHelper singleton and are
 * stopped on tab change and on destroy.
 */
package com.evtenor.bell.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.databinding.SelectBeepActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.bean.SoundBean;
import com.evtenor.lib_bell.util.MediaPlayHelper;
import com.evtenor.lib_bell.util.SoundHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectBeepActivity extends AppActivity implements OnItemClickListener {
    SelectBeepActivityBinding mBinding;
    private final List<SoundBean> mSoundList = new ArrayList<>();
    private BaseQuickAdapter<SoundBean, BaseViewHolder> mAdapter;
    /**
     * Chooses which saved name the rows are compared against: true for the call sound, false for
     * the alarm sound; the screen starts on the call tab.
     */
    private boolean mIsCallSound = true;
    private String mCallSound;
    private String mAlarmSound;

    public Object setLayout() {
        mBinding = SelectBeepActivityBinding.inflate(getLayoutInflater());

        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Falls back to the helper's default when nothing has been saved yet, so a first launch
        // still has a name to highlight.
        mCallSound = SPUtils.getInstance("app_config").getString("audio_call", SoundHelper.getInstance().CALL_DEFAULT);
        mAlarmSound = SPUtils.getInstance("app_config").getString("audio_alarm", SoundHelper.getInstance().ALARM_DEFAULT);
        SoundHelper soundHelper = SoundHelper.getInstance();
        // Row order follows the map's iteration order, and each entry pairs a display name with
        // its raw resource id.
        for (Map.Entry<String, Integer> entry : soundHelper.getSoundList().entrySet()) {
            String name = entry.getKey();
            int rawId = entry.getValue();
            mSoundList.add(new SoundBean(name, rawId));
        }
    }

    @Override
    public void initView() {
        mAdapter = initAdapter();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setBackgroundColor(Color.WHITE);
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mBinding.rbTabCall.getId()) {
                // Re-checking the tab that is already active returns early, so a preview that is
                // playing is not cut off.
                if (mIsCallSound) {
                    return;
                }
                mIsCallSound = true;
            }

            if (checkedId == mBinding.rbTabAlarm.getId()) {
                if (!mIsCallSound) {
                    return;
                }

                mIsCallSound = false;
            }

            // Stops any preview, then rebinds every row so the check mark moves to the other saved
            // name. For example, going from call to alarm flips the flag to false, and convert
            // then compares against mAlarmSound.
            MediaPlayHelper.getInstance().stop();
            mAdapter.notifyDataSetChanged();
        });
    }

    private BaseQuickAdapter<SoundBean, BaseViewHolder> initAdapter() {
        mAdapter = new BaseQuickAdapter<SoundBean, BaseViewHolder>(R.layout.item_beep, mSoundList) {
            @Override
            protected void convert(BaseViewHolder holder, SoundBean item) {
                // Matches by name rather than raw id, because only the name is persisted.
                String sound = mIsCallSound ? mCallSound : mAlarmSound;
                boolean isSelect = sound.equals(item.name);

                holder.setVisible(R.id.ivSelect, isSelect);
                holder.setText(R.id.tvBeepName, item.name);
                holder.setTextColor(R.id.tvBeepName, EvteNor.getColor(isSelect ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
            }
        };
        mAdapter.setOnItemClickListener(this);

        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Plays the tapped sound as a preview and saves its name for the active tab only, leaving
        // the other tab's choice untouched.
        SoundBean bean = mSoundList.get(position);
        MediaPlayHelper.getInstance().play(bean.rawId);

        if (mIsCallSound) {
            mCallSound = bean.name;
            SPUtils.getInstance("app_config").put("audio_call", mCallSound);
        } else {
            mAlarmSound = bean.name;
            SPUtils.getInstance("app_config").put("audio_alarm", mAlarmSound);
        }
        // A full refresh clears the old check mark as well as drawing the new one.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the singleton player so a preview does not keep playing after this screen closes.
        MediaPlayHelper.getInstance().stop();
    }
}
