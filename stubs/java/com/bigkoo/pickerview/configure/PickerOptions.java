/* Stand-in for Android-PickerView's PickerOptions (not served by the registries here): what the builder sets. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int dividerColor = 0xFFD5D5D5;
    public String label1, label2, label3;
    public boolean centerLabel = true;
}
