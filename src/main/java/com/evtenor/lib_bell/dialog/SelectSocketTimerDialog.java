/*
 * Shows a centred popup with two numeric wheels, hours 0–23 and minutes 0–59, and on confirm
 * returns the chosen values as ints. setLayout creates the view binding, and initView and
 * initListener both use it, so setLayout must run first. The constructor sets the title and the
 * starting hour and minute, initView applies them to the wheels, and the confirm button reads the
 * wheels' current items back.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogSelectTimeBinding;

public class SelectSocketTimerDialog extends CustomCenterPopupView {

    Context mContext;

    DialogSelectTimeBinding mBinding;

    String mTitle;

    ISelectTimerListener mListener;

    /**
     * Starting wheel positions. The adapters start at 0, so a position equals the value. For
     * example, 7 selects the hour 7.
     */
    int mHours,mMinute;

    public SelectSocketTimerDialog(Context context, String title,int hours,int minute,ISelectTimerListener callback) {
        super(context);
        this.mContext = context;
        this.mTitle = title;
        this.mHours = hours;
        this.mMinute = minute;
        this.mListener = callback;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        // Builds the binding that the later init methods reach the wheels and buttons through.
        mBinding = DialogSelectTimeBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        // A null or empty title keeps the text set in the layout.
        if(!TextUtils.isEmpty(mTitle)){
            mBinding.txtTitle.setText(mTitle);
        }

        // An adapter from 0 to 23 gives hour index = hour, so setCurrentItem(mHours) selects that
        // hour.
        mBinding.wheelHour.setAdapter(new NumericWheelAdapter(0,23));
        mBinding.wheelHour.setLabel(EvteNor.getString(R.string.hours));
        mBinding.wheelHour.setItemsVisibleCount(4);
        mBinding.wheelHour.setTextColorCenter(EvteNor.getColor(R.color.app_theme_color));
        mBinding.wheelHour.setTextColorOut(EvteNor.getColor(R.color.text_black_3d));
        mBinding.wheelHour.setGravity(Gravity.CENTER);
        mBinding.wheelHour.setLineSpacingMultiplier(2f);
        mBinding.wheelHour.setCurrentItem(mHours);
        mBinding.wheelHour.isCenterLabel(true);

        // An adapter from 0 to 59 gives minute index = minute.
        mBinding.wheelMinute.setAdapter(new NumericWheelAdapter(0,59));
        mBinding.wheelMinute.setLabel(EvteNor.getString(R.string.minute));
        mBinding.wheelMinute.setCurrentItem(mMinute);
        mBinding.wheelMinute.setGravity(Gravity.CENTER);
        mBinding.wheelMinute.setItemsVisibleCount(4);
        mBinding.wheelMinute.setLineSpacingMultiplier(2f);
        mBinding.wheelMinute.setTextColorCenter(EvteNor.getColor(R.color.app_theme_color));
        mBinding.wheelMinute.setTextColorOut(EvteNor.getColor(R.color.text_black_3d));
        mBinding.wheelMinute.isCenterLabel(true);
    }

    @Override
    public void initListener() {
        // The selection listeners do nothing. The values are read from the wheels when confirm is
        // tapped.
        mBinding.wheelHour.setOnItemSelectedListener(index -> {

        });

        mBinding.wheelMinute.setOnItemSelectedListener(index -> {

        });

        mBinding.btnCancel.setOnClickListener(view -> {
            smartDismiss();
        });

        mBinding.btnConfirm.setOnClickListener(view -> {
            // Dismisses first, then reports the wheels' current indices, which equal the values.
            // Wheels at 7 and 30 report (7, 30).
            smartDismiss();
            if(mListener != null) mListener.onSelectedTime(mBinding.wheelHour.getCurrentItem(), mBinding.wheelMinute.getCurrentItem());
        });
    }

    public interface ISelectTimerListener{
        void onSelectedTime(int selectHour,int selectMin);
    }

    @Override
    protected int getMaxWidth() {
        // On devices where the is_tablet resource is true, the width is capped at 40% of the
        // screen width: a screen 2000 px wide gives 800. Other devices use the base class value.
        if (mContext.getResources().getBoolean(R.bool.is_tablet)) {
            return (int) (ScreenUtils.getScreenWidth() * 0.4f);
        } else {
            return super.getMaxWidth();
        }
    }
}
