/* Stand-in for Android-PickerView's NumericWheelAdapter (com.contrarywind:Android-PickerView, not served by the registries here): the numbers min..max. */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int mMin, mMax;

    public NumericWheelAdapter(int min, int max) {
        mMin = min;
        mMax = max;
    }

    @Override
    public int getItemsCount() {
        return mMax - mMin + 1;
    }

    @Override
    public Integer getItem(int index) {
        return mMin + index;
    }

    @Override
    public int indexOf(Integer o) {
        return o - mMin;
    }
}
