/*
 * Wraps a BubbleSeekBar with a title and a number label in one layout, configured from XML
 * attributes. The constructor reads the attributes into fields, then inflates the layout and
 * applies the range, then attaches the bar listener. That order matters because each step uses
 * what the step before it set. The label follows every progress change, while the outside
 * OnProgressChangedListener gets the value from the action-up callback, when a touch gesture ends.
 */
package com.evtenor.lib_bell.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.SeekBarViewBinding;
import com.xw.repo.BubbleSeekBar;

public class SeekBarView extends RelativeLayout {

    private SeekBarViewBinding mBinding;

    /**
     * title
     */
    private String mTitleText;

    /**
     * progress
     */
    private int mSeekMax;
    private int mSeekMin;
    private int mSeekProgress;

    /**
     * Optional; if left null, end-of-touch reports are dropped, but the number label still
     * updates.
     */
    private OnProgressChangedListener mListener;

    private View mParentView;

    public void setProgressChangedListener(OnProgressChangedListener listener) {
        this.mListener = listener;
    }


    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
        initListener();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // When the XML leaves them out, the defaults give a 0 to 100 range; the TypedArray is
        // recycled right after reading because it is pooled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBarView);
        mTitleText = typedArray.getString(R.styleable.SeekBarView_seek_title);

        mSeekMax = typedArray.getInteger(R.styleable.SeekBarView_seek_max, 100);
        mSeekMin = typedArray.getInteger(R.styleable.SeekBarView_seek_min, 0);
        mSeekProgress = typedArray.getInteger(R.styleable.SeekBarView_seek_min, 0);

        typedArray.recycle();
    }

    private void initView(Context context) {
        mBinding = SeekBarViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The range and starting value go through the bar's config builder, and build() applies
        // them; inflation must come first so that mBinding.seekbar exists.
        mBinding.seekbar.getConfigBuilder().min(mSeekMin).max(mSeekMax).progress(mSeekProgress).build();
        mBinding.seekbar.setProgress(mSeekProgress);
        // The label is filled in by hand because the change listener is not attached until
        // initListener runs.
        mBinding.tvNum.setText(String.valueOf(mSeekProgress));
        if (!TextUtils.isEmpty(mTitleText))
            mBinding.tvTitle.setText(mTitleText);
    }

    private void initListener() {
        mBinding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mBinding.tvNum.setText(String.valueOf(progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (mListener != null)
                    mListener.onProgressChange(SeekBarView.this, progress);

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    public void setProgress(int progress) {
        this.mSeekProgress = progress;
        mBinding.seekbar.setProgress(progress);
    }

    /**
     * Reads the bar itself rather than mSeekProgress, which only setProgress writes, so the result
     * also reflects user drags.
     */
    public int getProgress() {
        return mBinding.seekbar.getProgress();
    }

    public interface OnProgressChangedListener {
        public void onProgressChange(SeekBarView seekBar, int progress);
    }

}
