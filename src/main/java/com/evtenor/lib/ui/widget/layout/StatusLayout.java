/*
 * Covers the layout's children with a hint panel that is built on first use and then reused.
 * showLoading, showEmpty and showError all go through show(), which creates the panel if needed,
 * stores the retry listener and picks which of the spinner, message and retry label are visible.
 * showComplete only hides the panel and drops the listener, so the panel views stay alive between
 * calls. A tap anywhere on the panel calls the stored listener, if one is set.
 */
package com.evtenor.lib.ui.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evtenor.lib.R;

/**
 * FrameLayout around a page's content that can cover it with a hint: a spinner while loading,
 * an "empty" message, or an error message that retries when tapped. showComplete() uncovers the
 * content again.
 */
public class StatusLayout extends FrameLayout {

    /** Called when the user taps the error hint. */
    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }

    /**
     * Null until the first show call; showComplete checks for this and then does nothing.
     */
    private LinearLayout mHintLayout;
    /**
     * This and the next two views are created together with mHintLayout, so they are non-null
     * exactly when it is.
     */
    private ProgressBar mProgressView;
    private TextView mMessageView;
    private TextView mRetryView;
    /**
     * Read by the panel's click listener at tap time; only showError stores a non-null value.
     */
    @Nullable
    private OnRetryListener mRetryListener;

    public StatusLayout(@NonNull Context context) {
        super(context);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        // A messageId of 0 hides the message view, leaving only the spinner.
        show(true, 0, null);
    }

    public void showEmpty() {
        show(false, R.string.status_layout_empty, null);
    }

    public void showError(OnRetryListener listener) {
        show(false, R.string.failure, listener);
    }

    public void showComplete() {
        mRetryListener = null;
        if (mHintLayout != null) {
            mHintLayout.setVisibility(GONE);
        }
    }

    /**
     * loading toggles the spinner, messageId 0 means no text, and a non-null listener both shows
     * the retry label and makes panel taps retry; e.g. showError(l) gives no spinner, the failure
     * text and the retry label.
     */
    private void show(boolean loading, @StringRes int messageId, @Nullable OnRetryListener listener) {
        if (mHintLayout == null) {
            createHintLayout();
        }
        // Replaces any earlier listener, so a showLoading after showError makes panel taps do
        // nothing.
        mRetryListener = listener;
        mProgressView.setVisibility(loading ? VISIBLE : GONE);
        if (messageId != 0) {
            mMessageView.setText(messageId);
            mMessageView.setVisibility(VISIBLE);
        } else {
            mMessageView.setVisibility(GONE);
        }
        mRetryView.setVisibility(listener != null ? VISIBLE : GONE);
        mHintLayout.setVisibility(VISIBLE);
        // Stays above children added after the first show.
        mHintLayout.bringToFront();
    }

    /**
     * Builds a centred vertical column (spinner, message, retry label) and adds it as a child that
     * matches the parent, so it spans the whole layout.
     */
    private void createHintLayout() {
        Context context = getContext();
        mHintLayout = new LinearLayout(context);
        mHintLayout.setOrientation(LinearLayout.VERTICAL);
        mHintLayout.setGravity(Gravity.CENTER);
        // Filled with the theme background so the content underneath does not show through.
        mHintLayout.setBackgroundColor(resolveBackgroundColor());
        // Clickable so touches never reach the covered content.
        mHintLayout.setClickable(true);
        // The whole panel is the tap target, not just the retry label.
        mHintLayout.setOnClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.onRetry(this);
            }
        });

        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mHintLayout.addView(mProgressView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHintLayout.addView(mMessageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRetryView = new TextView(context);
        mRetryView.setGravity(Gravity.CENTER);
        mRetryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mRetryView.setText(R.string.status_layout_retry);
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 8dp to pixels; at density 2.0 this is 16 px, and the int cast drops any
        // fraction.
        retryParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        mHintLayout.addView(mRetryView, retryParams);

        addView(mHintLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The theme's background colour, so the hint hides the content; white if the theme has none.
     */
    private int resolveBackgroundColor() {
        TypedValue value = new TypedValue();
        // resolveRefs=true follows attribute references; the type range check then rejects
        // anything that is not a plain colour int, such as a reference to a colour file, and those
        // fall back to white.
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.WHITE;
    }
}
