/*
 * Collects a new lock user for a time-limited schedule in a centered popup: a name, a proximity
 * card ID or a keypad code depending on the card-type flag, a start and end time of day, and a set
 * of weekdays. initView fills the labels for the chosen type, and initListener wires the time
 * pickers, the weekday toggles and the save button. The time pickers write seconds-of-day into
 * mStartTime and mEndTime, then refresh the labels through updateStartTime and updateEndTime. Save
 * checks every field in order and, only if all pass, hands the values to the IClickSaveListener;
 * the dialog stays open afterwards.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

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

public class LockTimerLandDialog extends CustomCenterPopupView {

    DialogLockTimerAddBinding mBinding;

    /* 卡类型: true:感应卡   false:密码 */
    boolean mCardType;

    /**
     * Start and end are seconds since midnight, and -1 means not yet picked, which save rejects.
     * Opening a picker while the value is still -1 gives -1/3600 = 0 hours and (-1 % 3600)/60 =
     * -1/60 = 0 minutes, because Java integer division truncates toward zero, so the picker starts
     * at 00:00.
     */
    int mStartTime = -1;
    int mEndTime = -1;

    IClickSaveListener mListener;

    Context mContext;

    public LockTimerLandDialog(Context context, boolean cardType, IClickSaveListener listener) {
        super(context);
        this.mContext = context;
        this.mCardType = cardType;
        this.mListener = listener;
    }

    @Override
    public Object setLayout() {
        // mBinding is only assigned here, and every other method reads it.
        mBinding = DialogLockTimerAddBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Registers the name and code fields with InputTextManager and sets the save button as its
        // main view.
        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etUserName)
                .addView(mBinding.etCodeNum)
                .setMain(mBinding.btSave)
                .build();
        mBinding.getRoot().getShapeDrawableBuilder()
                .setRadius(ConvertUtils.dp2px(10))
                .buildBackgroundDrawable();
        // The card-type flag picks the title, the code label and the hint; the hint strings are
        // the same ones shown as the toast when the code length check fails.
        mBinding.tvTitle.setText(mCardType ? R.string.add_new_prox_card :
                R.string.add_new_keypad_code);
        mBinding.tvCode.setText(mCardType ? R.string.card_id : R.string.code);
        mBinding.etCodeNum.setHint(mCardType ? R.string.card_10_13 : R.string.code_4_6);
    }

    @Override
    public void initData() {

    }

    /**
     * Formats the time with DateUtil.second2HourMinute only while the popup is showing. The picker
     * callback stores the field before calling this, so the value is kept even when the label is
     * not refreshed.
     */
    public void updateStartTime(int time) {
        if (isShow()) {
            mBinding.tvStarTime.setText(DateUtil.second2HourMinute(time));
        }
    }

    public void updateEndTime(int time) {
        if (isShow()) {
            mBinding.tvEndTime.setText(DateUtil.second2HourMinute(time));
        }
    }

    /**
     * Each time picker is seeded from the stored time split into hours and minutes. Its callback
     * stores hour*3600 + minute*60 (8:30 gives 30600) and then refreshes the label.
     */
    @Override
    public void initListener() {
        mBinding.ivClose.setOnClickListener(v -> smartDismiss());

        //隐藏键盘
        mBinding.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));

        //开始时间
        mBinding.tvStarTime.setOnClickListener(v -> new XPopup.Builder(mContext)
                .asCustom(new SelectSocketTimerDialog(
                        mContext,
                        EvteNor.getString(R.string.start_time),
                        mStartTime / 3600,
                        (mStartTime % 3600) / 60,
                        (hour, minute) -> updateStartTime(mStartTime = hour * 3600 + minute * 60)))
                .show());

        //结束时间
        mBinding.tvEndTime.setOnClickListener(v -> new XPopup.Builder(mContext)
                .asCustom(new SelectSocketTimerDialog(
                        mContext,
                        EvteNor.getString(R.string.end_time),
                        mEndTime / 3600,
                        (mEndTime % 3600) / 60,
                        (hour, minute) -> updateEndTime(mEndTime = hour * 3600 + minute * 60)))
                .show());

        //周一
        mBinding.cbWeekMo.setOnClickListener(v -> {
            // The view's selected flag is the only weekday state; save reads isSelected() from all
            // seven views, and the bottom drawable only mirrors it.
            mBinding.cbWeekMo.setSelected(!mBinding.cbWeekMo.isSelected());
            mBinding.cbWeekMo.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekMo.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        //周二
        mBinding.cbWeekTu.setOnClickListener(v -> {
            mBinding.cbWeekTu.setSelected(!mBinding.cbWeekTu.isSelected());
            mBinding.cbWeekTu.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekTu.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        //周三
        mBinding.cbWeekWe.setOnClickListener(v -> {
            mBinding.cbWeekWe.setSelected(!mBinding.cbWeekWe.isSelected());
            mBinding.cbWeekWe.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekWe.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });
        //周四
        mBinding.cbWeekTh.setOnClickListener(v -> {
            mBinding.cbWeekTh.setSelected(!mBinding.cbWeekTh.isSelected());
            mBinding.cbWeekTh.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekTh.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        //周五
        mBinding.cbWeekFr.setOnClickListener(v -> {
            mBinding.cbWeekFr.setSelected(!mBinding.cbWeekFr.isSelected());
            mBinding.cbWeekFr.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekFr.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        //周六
        mBinding.cbWeekSa.setOnClickListener(v -> {
            mBinding.cbWeekSa.setSelected(!mBinding.cbWeekSa.isSelected());
            mBinding.cbWeekSa.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekSa.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        //周日
        mBinding.cbWeekSu.setOnClickListener(v -> {
            mBinding.cbWeekSu.setSelected(!mBinding.cbWeekSu.isSelected());
            mBinding.cbWeekSu.setCompoundDrawables(null, null, null,
                    AppCompatResources.getDrawable(getContext(), mBinding.cbWeekSu.isSelected() ?
                            R.drawable.checkbox_checked_ic : R.drawable.compound_normal_ic));
        });

        //保存
        mBinding.btSave.setOnClickListener(v -> {
            try {
                String userName = mBinding.etUserName.getText().toString();
                String userId = mBinding.etCodeNum.getText().toString();

                //校验用户名
                if (TextUtils.isEmpty(userName) || userName.length() < 3 || userName.length() > 14) {
                    ToastUtils.showShort(R.string.name_3_14_char);
                    return;
                }

                // Card IDs must be 10 to 13 characters long and keypad codes 4 to 6; only the
                // length is checked.
                int codeMinLength = mCardType ? 10 : 4;
                int codeMaxLength = mCardType ? 13 : 6;

                //校验用户ID
                if (TextUtils.isEmpty(userId)
                        || userId.length() < codeMinLength
                        || userId.length() > codeMaxLength) {
                    ToastUtils.showShort(mCardType ? R.string.card_10_13 : R.string.code_4_6);
                    return;
                }

                if (mStartTime < 0 || mEndTime < 0) {
                    ToastUtils.showLong(R.string.time_select_hint);
                    return;
                }

                // Only equal times are rejected, so an end earlier than the start, such as 22:00
                // to 06:00, passes through to the listener unchanged.
                if (mStartTime == mEndTime) {
                    ToastUtils.showLong(R.string.time_select_hint);
                    return;
                }

                boolean isWeek1 = mBinding.cbWeekSu.isSelected();
                boolean isWeek2 = mBinding.cbWeekMo.isSelected();
                boolean isWeek3 = mBinding.cbWeekTu.isSelected();
                boolean isWeek4 = mBinding.cbWeekWe.isSelected();
                boolean isWeek5 = mBinding.cbWeekTh.isSelected();
                boolean isWeek6 = mBinding.cbWeekFr.isSelected();
                boolean isWeek7 = mBinding.cbWeekSa.isSelected();

                // Packs the weekdays into a 7-bit mask, with Sunday as bit 0 through Saturday as
                // bit 6. Because << binds tighter than |, each flag is shifted on its own. Monday
                // plus Wednesday gives 2 | 8 = 10, and no days selected gives 0, which is not
                // rejected.
                int weeks = (isWeek1 ? 1 : 0) |
                        (isWeek2 ? 1 : 0) << 1 |
                        (isWeek3 ? 1 : 0) << 2 |
                        (isWeek4 ? 1 : 0) << 3 |
                        (isWeek5 ? 1 : 0) << 4 |
                        (isWeek6 ? 1 : 0) << 5 |
                        (isWeek7 ? 1 : 0) << 6;


                // The listener receives the mask as cycle and the times in seconds; this handler
                // does not dismiss the popup.
                if (mListener != null) {
                    mListener.onClickLockTimerSave(userName, weeks, mStartTime, mEndTime, userId);
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Called after a save passes every check; cycle is the weekday bit mask, and startTimer and
     * endTimer are seconds since midnight.
     */
    public interface IClickSaveListener {

        void onClickLockTimerSave(String userName, int cycle, int startTimer, int endTimer, String userId);

    }
}
