/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served by the registries here): the
 * layout given by setLayoutRes (its WheelViews options1..3 showing the lists of setNPicker) at the
 * bottom of a dimmed overlay over the activity's window; returnData() reports the wheels' current
 * indexes. Only the members this app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mOptions;
    private final FrameLayout mOverlay;
    private final WheelView[] mWheels;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mOverlay = new FrameLayout(context);
        mOverlay.setBackgroundColor(0x60000000);
        mOverlay.setOnClickListener(v -> dismiss());
        View content = LayoutInflater.from(context).inflate(options.layoutRes, mOverlay, false);
        content.setClickable(true);
        mOverlay.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mWheels = new WheelView[3];
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = content.findViewById(context.getResources().getIdentifier("options" + (i + 1), "id",
                    context.getPackageName()));
        }
        String[] labels = {options.label1, options.label2, options.label3};
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i].setDividerColor(options.dividerColor);
            mWheels[i].setLabel(labels[i]);
            mWheels[i].isCenterLabel(options.centerLabel);
        }
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    /** One independent list per wheel; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) mWheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
        }
    }

    public void setSelectOptions(int option1, int option2) {
        mWheels[0].setCurrentItem(option1);
        mWheels[1].setCurrentItem(option2);
    }

    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            // The View argument is always null here, where the library passes the view that was
            // given to show(View).
            mOptions.optionsSelectListener.onOptionsSelect(mWheels[0].getCurrentItem(),
                    mWheels[1].getCurrentItem(), mWheels[2].getCurrentItem(), null);
        }
    }

    public void show() {
        Context context = mOptions.context;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || mOverlay.getParent() != null) return;
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(mOverlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mOverlay.getParent() instanceof ViewGroup) ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
    }
}
