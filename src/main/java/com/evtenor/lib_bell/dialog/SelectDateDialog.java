/*
 * Shows an hour and minute picker, built on the pickerview OptionsPickerView with a custom layout,
 * and reports the chosen pair as zero-padded strings. The constructor fills the hour list
 * ("00"–"23") and the minute list ("00"–"59") before building the picker, because setNPicker reads
 * both lists. Callers get an instance from init, may attach a listener, then call show with an
 * optional "H:mm" default. The confirm button calls returnData, which the picker passes to
 * onOptionsSelect, which passes the text to the listener.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evtenor.lib_bell.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDateDialog implements OnOptionsSelectListener, CustomListener {

    private final Context mContext;
    /**
     * Wheel indices, not values. Each list starts at "00", so an index equals the number it shows.
     */
    private int mSelectHourPosition = 0, mSelectMinPosition = 0;
    private OptionsPickerView mOptionsPickerView = null;
    private ISelectListener mListener = null;
    private List<String> mHourItems = new ArrayList<String>();
    private List<String> mMinItems = new ArrayList<>();

    private SelectDateDialog(Context context) {
        this.mContext = context;

        initData();
        initDialog();
    }

    /**
     * One loop fills both lists. Single digits get a leading zero, so i=7 gives "07". Only i from
     * 0 to 23 is also added to the hours, which gives 24 hours and 60 minutes.
     */
    private void initData(){
        for (int i = 0; i < 60; i++) {
            String minText = String.valueOf(i);
            if(i < 10){
                minText = String.format("0%d",i);
            }
            mMinItems.add(minText);
            if(i <= 23){
                mHourItems.add(minText);
            }
        }
    }

    public static SelectDateDialog init(Context context) {
        return new SelectDateDialog(context);
    }

    public SelectDateDialog listener(ISelectListener listener) {
        this.mListener = listener;
        return this;
    }

    private void initDialog() {
        // This instance is both the select listener and the custom layout listener, so
        // dialog_select_date must contain txt_confirm and txt_cancel for customLayout to find.
        mOptionsPickerView = new OptionsPickerBuilder(mContext, this)
                .setLayoutRes(R.layout.dialog_select_date, this)
                .setDividerColor(mContext.getResources().getColor(R.color.app_theme_color))
                .setLabels(mContext.getString(R.string.hours),mContext.getString(R.string.minute),"")
                .isCenterLabel(true)
                .build();
        // A null third list leaves the picker with two wheels.
        mOptionsPickerView.setNPicker(mHourItems, mMinItems, null);
        mOptionsPickerView.setSelectOptions(mSelectHourPosition,mSelectMinPosition);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (mListener != null) {
            mListener.onSelect(mHourItems.get(options1),mMinItems.get(options2));
        }
    }

    @Override
    public void customLayout(View v) {
        //自定义布局中的控件初始化及事件处理
        v.findViewById(R.id.txt_confirm).setOnClickListener(view -> {
           // returnData makes the picker call onOptionsSelect with the current wheel positions.
           // That call comes before dismiss, so the listener sees the confirmed values.
           mOptionsPickerView.returnData();
           mOptionsPickerView.dismiss();
        });

        v.findViewById(R.id.txt_cancel).setOnClickListener(view -> {
            mOptionsPickerView.dismiss();
        });
    }

    /**
     * For "8:05" the hour index becomes 8 and the minute index 5. Empty text or text without a
     * colon leaves the stored positions as they are, so the picker reopens where the last default
     * put it. Both parts go through Integer.parseInt, so each must be a plain integer.
     */
    public void show(String defText) {
        if (mOptionsPickerView != null) {
            if(!TextUtils.isEmpty(defText) && defText.contains(":")){
                String[] textArray = defText.split(":");
                mSelectHourPosition = Integer.parseInt(textArray[0].trim());
                mSelectMinPosition = Integer.parseInt(textArray[1].trim());
            }
            mOptionsPickerView.setSelectOptions(mSelectHourPosition,mSelectMinPosition);
            mOptionsPickerView.show();
        }
    }

    public interface ISelectListener {
        void onSelect(String hourText, String minText);
    }
}
