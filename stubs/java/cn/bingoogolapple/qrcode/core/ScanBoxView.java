/*
 * Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple:bga-qrcode-zxing, not served by the
 * registries here): a square frame in the middle of the scanner with a tip text below it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a plain square outline at 65% of the shorter side, where the library's scan
        // box also draws a dimmed mask, corner marks and a moving scan line.
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mPaint.getTextSize() / 6);
        canvas.drawRect(left, top, left + side, top + side, mPaint);
        if (mTipText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mTipText, getWidth() / 2f, top + side + mPaint.getTextSize() * 2, mPaint);
        }
    }
}
