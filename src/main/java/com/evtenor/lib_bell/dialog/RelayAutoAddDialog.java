/*
 * Bottom popup for adding an automatic relay entry: the user picks one of three modes, a time
 * through a nested SelectSocketTimerDialog and any set of weekdays, then Save reports them
 * together. State lives in mModeType, mTime and the selected flag of each weekday view. The click
 * handlers set up in initListener change that state, and the Save handler reads it, packs the
 * weekdays into a bit mask and passes mode, mask and seconds to IClickSaveListener before
 * dismissing. Save is refused with a toast until a time has been picked.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogRelayAutoAddBinding;
import com.evtenor.lib_bell.util.DateUtil;

public class RelayAutoAddDialog extends CustomBottomPopupView {
    Context mContext;
    DialogRelayAutoAddBinding mBinding;
    IClickSaveListener mListener;

    /**
     * Mode 3 is preselected; initView paints it, and Save sends whichever value is current.
     */
    int mModeType = 3;
    /**
     * -1 means no time chosen yet, and a picked time is never negative, so the check in Save can
     * tell the two apart.
     */
    int mTime = -1;

    public RelayAutoAddDialog(Context context, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        // mBinding is created only here, and initView and initListener use it with no null check,
        // so they rely on this having run first.
        mBinding = DialogRelayAutoAddBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        setModeTypeUpdateUi(mModeType);
    }

    /**
     * Stores the mode and repaints the three icons and labels so that only the one matching
     * modeType looks selected. A value other than 1, 2 or 3 would leave all three unselected.
     */
    void setModeTypeUpdateUi(int modeType) {
        mModeType = modeType;
        mBinding.ivMode3State.setImageResource(modeType == 3 ? R.drawable.ic_box_blue_selected : R.drawable.ic_box_blue_normal);
        mBinding.ivMode2State.setImageResource(modeType == 2 ? R.drawable.ic_box_blue_selected : R.drawable.ic_box_blue_normal);
        mBinding.ivMode1State.setImageResource(modeType == 1 ? R.drawable.ic_box_blue_selected : R.drawable.ic_box_blue_normal);

        mBinding.tvMode1.setTextColor(EvteNor.getColor(modeType == 1 ? R.color.app_theme_color : R.color.text_black_3d));
        mBinding.tvMode2.setTextColor(EvteNor.getColor(modeType == 2 ? R.color.app_theme_color : R.color.text_black_3d));
        mBinding.tvMode3.setTextColor(EvteNor.getColor(modeType == 3 ? R.color.app_theme_color : R.color.text_black_3d));
    }

    @Override
    public void initListener() {
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        // Tapping empty space in the sheet hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
        });
        mBinding.tvSelectTime.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .asCustom(new SelectSocketTimerDialog(mContext, "Time", 0, 0, (hour, minute) -> {
                        // Stored as seconds from hour and minute, for example 7 and 30 give 7*3600
                        // + 30*60 = 27000; the label is rebuilt from that number.
                        mTime = hour * 3600 + minute * 60;
                        mBinding.tvSelectTime.setText(DateUtil.second2HourMinute(mTime));
                    }))
                    .show();
        });

        // Both the icon and the label of each mode select it, so either one is a valid tap target.
        mBinding.ivMode3State.setOnClickListener(v -> {
            setModeTypeUpdateUi(3);
        });
        mBinding.tvMode3.setOnClickListener(v -> {
            setModeTypeUpdateUi(3);
        });

        mBinding.tvMode2.setOnClickListener(v -> {
            setModeTypeUpdateUi(2);
        });
        mBinding.ivMode2State.setOnClickListener(v -> {
            setModeTypeUpdateUi(2);
        });

        mBinding.tvMode1.setOnClickListener(v -> {
            setModeTypeUpdateUi(1);
        });
        mBinding.ivMode1State.setOnClickListener(v -> {
            setModeTypeUpdateUi(1);
        });

        // Each weekday view keeps its on/off state in its own selected flag. A tap toggles the
        // flag and swaps the bottom drawable to match, and Save reads only the flag.
        mBinding.cbWeekMo.setOnClickListener(v -> {
            mBinding.cbWeekMo.setSelected(!mBinding.cbWeekMo.isSelected());
            mBinding.cbWeekMo.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekMo.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        mBinding.cbWeekTu.setOnClickListener(v -> {
            mBinding.cbWeekTu.setSelected(!mBinding.cbWeekTu.isSelected());
            mBinding.cbWeekTu.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekTu.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        mBinding.cbWeekWe.setOnClickListener(v -> {
            mBinding.cbWeekWe.setSelected(!mBinding.cbWeekWe.isSelected());
            mBinding.cbWeekWe.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekWe.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        mBinding.cbWeekTh.setOnClickListener(v -> {
            mBinding.cbWeekTh.setSelected(!mBinding.cbWeekTh.isSelected());
            mBinding.cbWeekTh.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekTh.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        mBinding.cbWeekFr.setOnClickListener(v -> {
            mBinding.cbWeekFr.setSelected(!mBinding.cbWeekFr.isSelected());
            mBinding.cbWeekFr.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekFr.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        mBinding.cbWeekSa.setOnClickListener(v -> {
            mBinding.cbWeekSa.setSelected(!mBinding.cbWeekSa.isSelected());
            mBinding.cbWeekSa.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekSa.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        mBinding.cbWeekSu.setOnClickListener(v -> {
            mBinding.cbWeekSu.setSelected(!mBinding.cbWeekSu.isSelected());
            mBinding.cbWeekSu.setCompoundDrawables(null, null, null, AppCompatResources.getDrawable(getContext(), mBinding.cbWeekSu.isSelected() ? R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        mBinding.btSave.setOnClickListener(v -> {
            // Saving stays blocked until the picker has set mTime to a non-negative value.
            if (mTime < 0) {
                ToastUtils.showLong(R.string.time_select_hint);
                return;
            }

            //周：每位1为开启0为关闭。bit0:周日，bit1-bit6:周一至周六。
            int flag = 0;
            // Sunday is bit 0 and Monday to Saturday are bits 1 to 6. For example, Sunday plus
            // Monday gives 0b11 = 3, and every day gives 127. With no day selected the mask is 0
            // and is still sent.
            flag |= (mBinding.cbWeekSu.isSelected() ? 0x1 : 0) << 0;
            flag |= (mBinding.cbWeekMo.isSelected() ? 0x1 : 0) << 1;
            flag |= (mBinding.cbWeekTu.isSelected() ? 0x1 : 0) << 2;
            flag |= (mBinding.cbWeekWe.isSelected() ? 0x1 : 0) << 3;
            flag |= (mBinding.cbWeekTh.isSelected() ? 0x1 : 0) << 4;
            flag |= (mBinding.cbWeekFr.isSelected() ? 0x1 : 0) << 5;
            flag |= (mBinding.cbWeekSa.isSelected() ? 0x1 : 0) << 6;

            // The popup closes after a valid Save even when no listener was given.
            if (mListener != null) {
                mListener.onClickSave(mModeType, flag, mTime);
            }
            smartDismiss();
        });
    }

    @Override
    public void initData() {
    }


    /**
     * Save callback: modeType is 1, 2 or 3, week is the day bit mask built above, and time is the
     * picked hour and minute in seconds.
     */
    public interface IClickSaveListener {

        void onClickSave(int modeType, int week, int time);
    }
}
