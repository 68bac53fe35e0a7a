/*
 * Bottom popup that collects a lock user's name, keypad code or card number, daily start and end
 * time, and set of weekdays, then hands them to a listener on save. Times are picked through a
 * SelectSocketTimerDialog and kept as seconds since midnight. Each weekday toggle stores its state
 * in its view's selected flag. Save validates name, number and times in that order, folds the
 * weekdays into a bitmask and passes everything to IClickSaveListener. The popup does not dismiss
 * itself on save.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogLockTimerAddBinding;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.InputTextManager;

/**
 * 添加锁用户（密码/卡）定时弹窗
 */
public class LockTimerDialog extends CustomBottomPopupView {
    Context mContext;
    DialogLockTimerAddBinding mBinding;
    /**
     * -1 marks a time that has not been picked yet; save refuses until both times are zero or
     * more.
     */
    int mStartTime = -1;
    int mEndTime = -1;
    /**
     * true switches the title, label, hint and length limits to card mode; false means keypad
     * code.
     */
    boolean mCardType;
    IClickSaveListener mListener;

    public LockTimerDialog(Context context, boolean cardType, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mCardType = cardType;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogLockTimerAddBinding.inflate(LayoutInflater.from(mContext));
        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void initView() {
        // Registers the name and number fields with InputTextManager alongside the save button.
        InputTextManager.with(ActivityUtils.getTopActivity()).addView(mBinding.etUserName).addView(mBinding.etCodeNum).setMain(mBinding.btSave).build();
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(12)).buildBackgroundDrawable();
        // Card mode and code mode share one layout and differ only in these texts and in the
        // length limits applied on save.
        mBinding.tvTitle.setText(mCardType ? R.string.add_new_prox_card : R.string.add_new_keypad_code);
        mBinding.tvCode.setText(mCardType ? R.string.card_id : R.string.code);
        mBinding.etCodeNum.setHint(mCardType ? R.string.card_10_13 : R.string.code_4_6);

    }

    /**
     * Writes the formatted time only while the popup is showing; the picker callback has already
     * stored the value in mStartTime either way.
     */
    public void updateStartTime(int timer) {
        if (isShow()) {
            mBinding.tvStarTime.setText(DateUtil.second2HourMinute(timer));
        }
    }

    public void updateEndTime(int timer) {
        if (isShow()) {
            mBinding.tvEndTime.setText(DateUtil.second2HourMinute(timer));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());
        mBinding.getRoot().setOnClickListener(KeyboardUtils::hideSoftInput);

        mBinding.tvStarTime.setOnClickListener(v -> {
            // The picker opens at the stored time. While unset, -1 / 3600 and -1 % 3600 / 60 both
            // give 0 in Java, so it starts at hour 0, minute 0. Picking 7:30 stores 7*3600 + 30*60
            // = 27000, which reopens as hour 7, minute 30.
            SelectSocketTimerDialog dialog = new SelectSocketTimerDialog(mContext, EvteNor.getString(R.string.start_time), mStartTime / 3600, mStartTime % 3600 / 60, (hour, minute) -> updateStartTime(mStartTime = hour * 3600 + minute * 60));
            new XPopup.Builder(mContext).asCustom(dialog).show();
        });

        mBinding.tvEndTime.setOnClickListener(v -> {
            // Works like the start picker but for the end time. No rule here puts start before
            // end, so an end earlier than the start is accepted as long as the two differ.
            SelectSocketTimerDialog dialog = new SelectSocketTimerDialog(mContext, EvteNor.getString(R.string.end_time), mEndTime / 3600, mEndTime % 3600 / 60, (hour, minute) -> updateEndTime(mEndTime = hour * 3600 + minute * 60));
            new XPopup.Builder(mContext).asCustom(dialog).show();
        });

        mBinding.cbWeekMo.setOnClickListener(v -> {
            // Each weekday toggle flips its selected state, which save reads later, and swaps its
            // bottom drawable between the checked and normal icons.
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
            try {
                String name = mBinding.etUserName.getText().toString();
                String number = mBinding.etCodeNum.getText().toString();
                // The name must be 3 to 14 characters long.
                if (TextUtils.isEmpty(name) || name.length() < 3 || name.length() > 14) {
                    ToastUtils.showShort(R.string.name_3_14_char);
                    return;
                }

                // Code length must be 4 to 6 and card length 10 to 13. For example, a 9-digit card
                // number is rejected with the card hint.
                int min = !mCardType ? 4 : 10;
                int max = !mCardType ? 6 : 13;
                if (TextUtils.isEmpty(number) || number.length() < min || number.length() > max) {
                    ToastUtils.showShort(mCardType ? R.string.card_10_13 : R.string.code_4_6);
                    return;
                }

                // Both times must be chosen and must differ; a start of 27000 with an end of 27000
                // is rejected.
                if (mStartTime < 0 || mEndTime < 0 || mStartTime == mEndTime) {
                    ToastUtils.showLong(R.string.time_select_hint);
                    return;
                }

                // 星期位掩码：bit0 为周日，bit1~bit6 为周一到周六
                int weekSelect = 0;
                if (mBinding.cbWeekSu.isSelected()) {
                    weekSelect |= 0x01;
                }
                if (mBinding.cbWeekMo.isSelected()) {
                    // Selecting Monday and Friday gives 0x02 | 0x20 = 0x22 (34). With no weekday
                    // selected, 0 is sent.
                    weekSelect |= 0x01 << 1;
                }
                if (mBinding.cbWeekTu.isSelected()) {
                    weekSelect |= 0x01 << 2;
                }
                if (mBinding.cbWeekWe.isSelected()) {
                    weekSelect |= 0x01 << 3;
                }
                if (mBinding.cbWeekTh.isSelected()) {
                    weekSelect |= 0x01 << 4;
                }
                if (mBinding.cbWeekFr.isSelected()) {
                    weekSelect |= 0x01 << 5;
                }
                if (mBinding.cbWeekSa.isSelected()) {
                    weekSelect |= 0x01 << 6;
                }

                // Without a listener, the validated entry goes nowhere.
                if (mListener != null) {
                    mListener.onClickLockTimerSave(name, weekSelect, mStartTime, mEndTime, number);
                }

            } catch (Exception e) {

            }


        });
    }

    /**
     * Receives the validated entry: the name, the weekday mask, the start and end in seconds since
     * midnight, and the code or card number exactly as typed.
     */
    public interface IClickSaveListener {
        void onClickLockTimerSave(String UserName, int weekSelect, int StartTime, int EndTime, String number);
    }
}
