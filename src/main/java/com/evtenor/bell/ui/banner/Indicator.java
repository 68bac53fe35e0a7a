/*
 * Draws one filled circle whose color shows a selected or unselected state. setState swaps the
 * shared Paint's color and requests a redraw, and init calls it with false, so each new view
 * starts unselected.
 */
package com.evtenor.bell.ui.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;

public class Indicator extends View {

    private Paint mPaint;

    public Indicator(Context context) {
        super(context);
        init();
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        setState(false);
    }

    /**
     * 切换状态，相当于切换画笔颜色
     *
     * @param state
     */
    public void setState(boolean state) {
        //true 为选中， false为未选中
        if (state) {
            mPaint.setColor(EvteNor.getColor(R.color.app_theme_color));
        } else {
            mPaint.setColor(EvteNor.getColor(com.evtenor.lib.R.color.text_normal_gray_blue));
        }
        // Without invalidate the old color stays until something else redraws the view.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // Radius is half the width: a 20x20 view gets radius 10 centered at (10, 10), while a view
        // shorter than it is wide clips the circle at top and bottom.
        float radius = measuredWidth * 0.5f;
        canvas.translate(radius, measuredHeight * 0.5f);
        canvas.drawCircle(0, 0, radius, mPaint);
    }
}
