/*
 * Builds one settings row from a fixed layout: a title, optional right text, left and right icons,
 * an optional switch and a bottom divider. The constructor first reads the XML attributes into
 * fields, then inflates the layout and applies those fields to the child views, so initAttrs must
 * run before initView. Taps on the root container reach onClick, which passes the row itself to
 * IClickListener; switch toggles go to a separate listener. Public setters and the public view
 * fields let callers change content after inflation, and most setters also force their view
 * visible.
 */
package com.evtenor.lib_bell.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.evtenor.lib_bell.R;

public class SettingItemView extends RelativeLayout implements View.OnClickListener {

    private final int DEFAULT_HEIGHT_SIZE = ConvertUtils.dp2px(60.0F);

    /******* attrs 先去属性 ****************/

    /**
     * title
     */
    private String mTitleText;
    private int mTitleColor;
    private float mTitleSize;

    /**
     * right textView
     */
    private String mRightText;
    private int mRightTextColor;
    private float mRightTextSize;

    /**
     * right or left icon
     */
    private int mLeftIcon;
    private int mRightIcon;

    /**
     * 是否显示 switch
     */
    private boolean mShowSwitch;
    private boolean mSwitchCheck;

    /**
     * 是否显示底部分割线
     */
    private boolean mShowBottomLine;
    private int mBottomLineColor;

    private IClickListener mListener;

    public void setClickListener(IClickListener listener) {
        this.mListener = listener;
    }


    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs); //attrs
        initView(context);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        mTitleText = typedArray.getString(R.styleable.SettingItemView_setting_titleText);
        // Colors fall back to library color resources; sizes fall back to 14sp for the title and
        // 12sp for the right text, converted to pixels here.
        mTitleColor = typedArray.getColor(R.styleable.SettingItemView_setting_titleColor, getResources().getColor(R.color.black));
        // getDimension returns pixels, so initView applies the value with COMPLEX_UNIT_PX; for
        // example, 14sp on a screen with scale 2 is stored as 28 and shown as 28px, not scaled a
        // second time.
        mTitleSize = typedArray.getDimension(R.styleable.SettingItemView_setting_titleTextSize, ConvertUtils.sp2px(14.0F));

        mRightText = typedArray.getString(R.styleable.SettingItemView_setting_rightText);
        mRightTextColor = typedArray.getColor(R.styleable.SettingItemView_setting_rightTextColor, getResources().getColor(R.color.text_black_3d));
        mRightTextSize = typedArray.getDimension(R.styleable.SettingItemView_setting_rightTextSize, ConvertUtils.sp2px(12.0F));

        // -1 marks an icon as unset, and initView hides the matching ImageView in that case.
        mLeftIcon = typedArray.getResourceId(R.styleable.SettingItemView_setting_leftIcon, -1);
        mRightIcon = typedArray.getResourceId(R.styleable.SettingItemView_setting_rightIcon, -1);

        mShowSwitch = typedArray.getBoolean(R.styleable.SettingItemView_setting_showSwitch, false);
        mSwitchCheck = typedArray.getBoolean(R.styleable.SettingItemView_setting_switchCheck, false);
        // The divider shows by default, while the switch stays hidden and unchecked unless the
        // attributes say otherwise.
        mShowBottomLine = typedArray.getBoolean(R.styleable.SettingItemView_setting_showBottomLine, true);
        mBottomLineColor = typedArray.getColor(R.styleable.SettingItemView_setting_bottomLineColor, getResources().getColor(R.color.gray_line));
        typedArray.recycle();
    }

    /**
     * Exposed so callers can restyle the children directly; they stay null until initView runs in
     * the constructor.
     */
    public ImageView mImgLeftIcon;
    public ImageView mImgRightIcon;
    public TextView mTxtTitle;
    public TextView mTxtRight;
    public SwitchCompat mSwitchRight;
    private View mViewLine;

    /**
     * 根据 attrs 去配置 view
     *
     * @param context
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as the root, so the layout's views become children of the row and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.setting_item_view, this);
        ConstraintLayout mContainer = findViewById(R.id.cl_setting_item_root);
        // Only the root container is registered with this listener, which is why onClick checks
        // for its id.
        mContainer.setOnClickListener(this);
        mImgLeftIcon = findViewById(R.id.img_setting_item_left_icon);
        mSwitchRight = findViewById(R.id.switch_setting_item);
        mTxtTitle = findViewById(R.id.txt_setting_item_title);
        mTxtRight = findViewById(R.id.txt_setting_item_state);
        mImgRightIcon = findViewById(R.id.img_setting_item_arrow);
        mViewLine = findViewById(R.id.view_setting_line);

        mTxtTitle.setText(mTitleText);
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
        mTxtTitle.setTextColor(mTitleColor);
        mViewLine.setBackgroundColor(mBottomLineColor);
        mViewLine.setVisibility(mShowBottomLine ? VISIBLE : GONE);

        //switch
        mSwitchRight.setVisibility(mShowSwitch ? VISIBLE : GONE);
        mSwitchRight.setChecked(mSwitchCheck);

        //right textview
        if (!TextUtils.isEmpty(mRightText)) {
            mTxtRight.setText(mRightText);
            mTxtRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize);
            mTxtRight.setTextColor(mRightTextColor);
            mTxtRight.setVisibility(VISIBLE);
        } else {
            mTxtRight.setVisibility(GONE);
        }

        //left icon
        if (mLeftIcon != -1) {
            mImgLeftIcon.setVisibility(VISIBLE);
            mImgLeftIcon.setImageResource(mLeftIcon);
        } else {
            mImgLeftIcon.setVisibility(GONE);
        }

        //right icon
        if (mRightIcon != -1) {
            mImgRightIcon.setVisibility(VISIBLE);
            mImgRightIcon.setImageResource(mRightIcon);
        } else {
            mImgRightIcon.setVisibility(GONE);
        }

    }


    /**
     * 补充开关状态点击事件，个性化设置
     *
     * @param changeListener
     */
    public void setSwitchChangeListener(CompoundButton.OnCheckedChangeListener changeListener) {
        // A null listener is ignored, so this method cannot remove a listener once one is set.
        if (changeListener != null) {
            mSwitchRight.setOnCheckedChangeListener(changeListener);
            // Once a switch listener is attached, the title no longer takes clicks.
            mTxtTitle.setClickable(false);
        }
    }

    public void setSwitchChecked(boolean check) {
        if (mSwitchRight != null) {
            // Shows the switch even when setting_showSwitch was false; setChecked also fires any
            // listener set through setSwitchChangeListener if the state actually changes.
            mSwitchRight.setVisibility(VISIBLE);
            mSwitchRight.setChecked(check);
        }
    }

    /**
     * 设置 右边 icon
     *
     * @param resId
     */
    public void setRightIcon(int resId) {
        mImgRightIcon.setVisibility(VISIBLE);
        mImgRightIcon.setImageResource(resId);
    }

    public void setLeftIcon(int resId) {
        mImgLeftIcon.setVisibility(VISIBLE);
        mImgLeftIcon.setImageResource(resId);
    }

    public void setLeftTitle(CharSequence title) {
        // Null is ignored and keeps the current title; the int overload takes a string resource id
        // instead.
        if (title != null) {
            mTxtTitle.setVisibility(VISIBLE);
            mTxtTitle.setText(title);
        }
    }

    public void setLeftTitle(int title) {
        mTxtTitle.setVisibility(VISIBLE);
        mTxtTitle.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        // As with the title, null leaves the right text and its visibility unchanged.
        if (title != null) {
            mTxtRight.setVisibility(VISIBLE);
            mTxtRight.setText(title);
        }
    }

    public void setRightTitle(int title) {
        mTxtRight.setVisibility(VISIBLE);
        mTxtRight.setText(title);
    }

    public void setRightIconVisible(boolean visible) {
        mImgRightIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden row takes no space in its parent.
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_setting_item_root) {
            // Passes this row, not the clicked container, so the listener receives the
            // SettingItemView.
            if (mListener != null)
                mListener.onItemClick(this);
        }
    }


    public interface IClickListener {
        public void onItemClick(View view);
    }

}
