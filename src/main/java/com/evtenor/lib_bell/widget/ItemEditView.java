/*
 * Compound row view that inflates item_edit_view into itself and fills an optional left icon, a
 * title, an editable field and a bottom divider from ItemEditView XML attributes. Every
 * constructor funnels into the three-argument one, which reads all attributes into fields first
 * and only then inflates and applies them, so initAttrs must stay before initView. The icon, title
 * and edit views are public so callers can change text or listen for edits after construction.
 */
package com.evtenor.lib_bell.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.evtenor.lib_bell.R;

public class ItemEditView extends RelativeLayout implements View.OnClickListener {

    private final int DEFAULT_HEIGHT_SIZE = ConvertUtils.dp2px(50);

    public ImageView mImgLeftIcon;
    public TextView mTxtTitle;
    public EditText mEdRightText;
    private View mViewLine;

    private String mTitleText;
    private String mEditText;
    private String mEditHint;
    private int mTitleColor;
    private int mEditTextColor;
    private int mEditHintColor;
    private float mTitleSize;
    private float mEditTextSize;
    private int mEditTextBgResId;

    /**
     * Holds -1 when no item_leftIcon is given, which initView reads as hiding the icon.
     */
    private int mLeftIcon;
    private boolean mShowBottomLine;
    private int mBottomLineColor;

    public ItemEditView(Context context) {
        this(context, null);
    }

    public ItemEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Defaults when an attribute is missing: black title and edit text, a gray hint, 14sp
        // sizes, the edit_text_selector background and a visible gray divider; recycle below
        // releases the TypedArray and must come after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemEditView);
        mTitleText = typedArray.getString(R.styleable.ItemEditView_item_titleText);
        mEditText = typedArray.getString(R.styleable.ItemEditView_item_editText);
        mEditHint= typedArray.getString(R.styleable.ItemEditView_item_editHint);
        mTitleColor = typedArray.getColor(R.styleable.ItemEditView_item_titleColor, getResources().getColor(R.color.black));
        mEditTextColor = typedArray.getColor(R.styleable.ItemEditView_item_editTextColor, getResources().getColor(R.color.black));
        mEditHintColor = typedArray.getColor(R.styleable.ItemEditView_item_editHintColor, getResources().getColor(R.color.text_gray_cb));
        // getDimension returns pixels and the 14sp default is converted to pixels too, so both are
        // applied later with COMPLEX_UNIT_PX to avoid scaling twice.
        mTitleSize = typedArray.getDimension(R.styleable.ItemEditView_item_titleTextSize, ConvertUtils.sp2px(14));
        mEditTextSize = typedArray.getDimension(R.styleable.ItemEditView_item_editTextSize, ConvertUtils.sp2px(14));
        mEditTextBgResId = typedArray.getResourceId(R.styleable.ItemEditView_item_editText_bg, R.drawable.edit_text_selector);
        mLeftIcon = typedArray.getResourceId(R.styleable.ItemEditView_item_leftIcon, -1);
        mShowBottomLine = typedArray.getBoolean(R.styleable.ItemEditView_item_showBottomLine, true);
        mBottomLineColor = typedArray.getColor(R.styleable.ItemEditView_item_bottomLineColor, getResources().getColor(R.color.gray_line));
        typedArray.recycle();
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated children directly to this RelativeLayout, so
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_edit_view, this);
        mImgLeftIcon = findViewById(R.id.img_item_edit_left_icon);
        mTxtTitle = findViewById(R.id.txt_item_edit_title);
        mEdRightText = findViewById(R.id.edit_item_edit_right);
        mViewLine = findViewById(R.id.view_item_edit_line);
        // Title, edit text and hint are set only when the attribute is non-empty, leaving whatever
        // the layout file supplies otherwise.
        if (!TextUtils. isEmpty(mTitleText)) {
            mTxtTitle. setText(mTitleText);
        }
        if (!TextUtils. isEmpty(mEditText)) {
            mEdRightText. setText(mEditText);
        }
        if (!TextUtils. isEmpty(mEditHint)){
            mEdRightText. setHint(mEditHint);
        }
        mTxtTitle. setTextSize(TypedValue. COMPLEX_UNIT_PX, mTitleSize);
        mEdRightText. setTextSize(TypedValue.COMPLEX_UNIT_PX,mEditTextSize);
        mTxtTitle. setTextColor(mTitleColor);
        mEdRightText. setTextColor(mEditTextColor);
        mEdRightText.setHintTextColor(mEditHintColor);
        mEdRightText. setBackgroundResource(mEditTextBgResId);
        mViewLine. setBackgroundColor(mBottomLineColor);
        // GONE rather than INVISIBLE, so a hidden divider or icon takes no space in the row.
        mViewLine. setVisibility(mShowBottomLine ? View.VISIBLE : View.GONE);
        if(mLeftIcon != -1) {
            mImgLeftIcon.setVisibility(View.VISIBLE);
            mImgLeftIcon.setImageResource(mLeftIcon);
        } else {
            mImgLeftIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
