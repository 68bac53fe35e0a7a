/*
 * Stand-in for TitleBar (com.hjq:titlebar, not served by the registries here): a bar with a left
 * view (back arrow and left title), a centred title and a right view (text and/or icon), styled by
 * the default LightBarStyle, reporting their clicks to an OnTitleBarListener. Only the members
 * this app calls; layouts set app:title, leftTitle, rightTitle, leftIcon and rightIcon.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtenor.lib.R;
import com.hjq.bar.style.LightBarStyle;

public class TitleBar extends FrameLayout {
    /**
     * The library's setDefaultStyle takes any ITitleBarStyle; this stub only accepts
     * LightBarStyle.
     */
    private static LightBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private Drawable mLeftIcon, mRightIcon;
    private int mLeftIconWidth, mLeftIconHeight, mRightIconWidth, mRightIconHeight;
    private OnTitleBarListener mListener;

    /** The style that every bar created afterwards takes. */
    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (sDefaultStyle == null) sDefaultStyle = new LightBarStyle();
        LightBarStyle style = sDefaultStyle;

        mLeftView = style.newLeftView(context);
        mTitleView = style.newTitleView(context);
        mRightView = style.newRightView(context);
        mLineView = new View(context);

        int vertical = style.getChildVerticalPadding(context);
        int horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (TextView view : new TextView[]{mLeftView, mTitleView, mRightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine(true);
            view.setPadding(horizontal, vertical, horizontal, vertical);
        }

        mTitleView.setTextColor(style.getTitleColor(context));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        mTitleView.setCompoundDrawablePadding(style.getTitleIconPadding(context));

        if (style.getLeftTitleColor(context) != null) mLeftView.setTextColor(style.getLeftTitleColor(context));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        mLeftView.setTypeface(Typeface.defaultFromStyle(style.getLeftTitleStyle(context)));
        mLeftView.setCompoundDrawablePadding(style.getLeftIconPadding(context));
        mLeftView.setBackground(style.getLeftTitleBackground(context));

        if (style.getRightTitleColor(context) != null) mRightView.setTextColor(style.getRightTitleColor(context));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));
        mRightView.setCompoundDrawablePadding(style.getRightIconPadding(context));
        mRightView.setBackground(style.getRightTitleBackground(context));

        mLeftIconWidth = style.getLeftIconWidth(context);
        mLeftIconHeight = style.getLeftIconHeight(context);
        mRightIconWidth = style.getRightIconWidth(context);
        mRightIconHeight = style.getRightIconHeight(context);
        mLeftIcon = style.getBackButtonDrawable(context);

        // The divider always gets a fixed colour and is 1 px high, where the library takes the
        // line's drawable and size from the style.
        mLineView.setBackgroundColor(0xFFECECEC);
        mLineView.setVisibility(style.isLineVisible(context) ? VISIBLE : GONE);
        setBackground(style.getTitleBarBackground(context));

        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(this);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });

        // Only these five attributes are read. The library's other TitleBar attributes set in a
        // layout, such as colours, sizes, line visibility and bar style, are ignored here.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        if (array.hasValue(R.styleable.TitleBar_title)) setTitle(array.getText(R.styleable.TitleBar_title));
        if (array.hasValue(R.styleable.TitleBar_leftTitle)) setLeftTitle(array.getText(R.styleable.TitleBar_leftTitle));
        if (array.hasValue(R.styleable.TitleBar_rightTitle)) setRightTitle(array.getText(R.styleable.TitleBar_rightTitle));
        if (array.hasValue(R.styleable.TitleBar_leftIcon)) mLeftIcon = array.getDrawable(R.styleable.TitleBar_leftIcon);
        if (array.hasValue(R.styleable.TitleBar_rightIcon)) mRightIcon = array.getDrawable(R.styleable.TitleBar_rightIcon);
        array.recycle();
        applyIcons();
    }

    private void applyIcons() {
        size(mLeftIcon, mLeftIconWidth, mLeftIconHeight);
        size(mRightIcon, mRightIconWidth, mRightIconHeight);
        mLeftView.setCompoundDrawablesRelative(mLeftIcon, null, null, null);
        mRightView.setCompoundDrawablesRelative(null, null, mRightIcon, null);
    }

    private static void size(Drawable drawable, int width, int height) {
        if (drawable == null) return;
        drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(),
                height > 0 ? height : drawable.getIntrinsicHeight());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence title) {
        mLeftView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        mLeftIcon = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        applyIcons();
        return this;
    }

    public TitleBar setRightIcon(int id) {
        mRightIcon = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        applyIcons();
        return this;
    }

    public TitleBar setRightIconSize(int width, int height) {
        mRightIconWidth = width;
        mRightIconHeight = height;
        applyIcons();
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
