/*
 * Spaces RecyclerView items laid out by a GridLayoutManager; any other layout manager gets no
 * offsets. One-column grids get mSingleSpan dp below every item and, if mFirstTopSpan is set,
 * above the first; wider grids get mMultipleSpan dp so outer edges have a full gap and inner gaps
 * are split in half between neighbours. Every call also logs span and position values at error
 * level.
 */
package com.evtenor.lib_bell.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evtenor.lib.log.EvtenorLogger;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in dp for grids with two or more spans; mSingleSpan is used only when the span count is
     * 1, and mFirstTopSpan only matters in that case.
     */
    int mMultipleSpan = 10;
    int mSingleSpan = 4;
    boolean mFirstTopSpan = true;

    public CustomItemDecoration() {
    }

    public CustomItemDecoration(int span) {
        this.mMultipleSpan = span;
        this.mSingleSpan = span;
    }

    public CustomItemDecoration(int singleSpan, int multipleSpan) {
        this.mMultipleSpan = multipleSpan;
        this.mSingleSpan = singleSpan;
    }

    public CustomItemDecoration(int singleSpan, int multipleSpan,boolean firstTopSpan) {
        this.mMultipleSpan = multipleSpan;
        this.mSingleSpan = singleSpan;
        this.mFirstTopSpan = firstTopSpan;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gmr = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = gmr.getSpanCount();

            EvtenorLogger.e("TAG", "spanCount: %d   lp.getSpanIndex(): %d   getItemCount: %d    lp.getViewLayoutPosition: %d",spanCount,lp.getSpanIndex()
                    ,state.getItemCount() ,lp.getViewLayoutPosition());
            // Sides not set below stay 0, since RecyclerView clears outRect before asking each
            // decoration.
            if (spanCount == 1) {
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = ConvertUtils.dp2px(mSingleSpan);
                if (lp.getViewLayoutPosition() == 0&&mFirstTopSpan) {
                    outRect.top = ConvertUtils.dp2px(mSingleSpan);
                }
            } else {
                // 第一列左边距为完整间距，其余列为一半
                if (lp.getSpanIndex() % spanCount == 0) {
                    // With span 10 and 3 columns, column 0 gets left 10 and right 5, column 1 gets
                    // 5 and 5, column 2 gets 5 and 10, so each inner gap totals 10 dp like the
                    // outer edges.
                    outRect.left = ConvertUtils.dp2px(mMultipleSpan);
                } else {
                    outRect.left = ConvertUtils.dp2px(mMultipleSpan / 2f);
                }
                // 最后一列右边距为完整间距，其余列为一半
                if (lp.getSpanIndex() % spanCount == (spanCount - 1)) {
                    outRect.right = ConvertUtils.dp2px(mMultipleSpan);
                } else {
                    outRect.right = ConvertUtils.dp2px(mMultipleSpan / 2f);
                }
                outRect.bottom = ConvertUtils.dp2px(mMultipleSpan);
                // Only the first spanCount layout positions get a top gap, so the first row does
                // not sit flush against the top.
                if (lp.getViewLayoutPosition() <= spanCount - 1) {
                    // 第一行要设置上边距，剩下的不用设置
                    outRect.top = ConvertUtils.dp2px(mMultipleSpan);
                }
            }
        }
    }

}
