/*
 * Gives grid items a fixed 12 dp bottom gap and horizontal gaps by span index: 12 dp left of the
 * first column, 6 dp on both sides of middle columns and 12 dp right of the last; other layout
 * managers are ignored.
 */
package com.evtenor.lib_bell.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) return;
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        int spanIndex = lp.getSpanIndex();
        outRect.bottom = ConvertUtils.dp2px(12);
        // With 3 columns the inner gaps are 0+6 and 6+0, so 6 dp each; with 2 columns there is no
        // gap between them; with 1 column only this branch runs, so there is no right gap.
        if (spanIndex == 0) {
            // 最左边
            outRect.left = ConvertUtils.dp2px(12);
        } else if (spanIndex < spanCount - 1) {
            // 中间
            outRect.left = ConvertUtils.dp2px(6);
            outRect.right = ConvertUtils.dp2px(6);
        } else if (spanIndex == spanCount - 1) {
            // 最右边
            outRect.right = ConvertUtils.dp2px(12);
        }
    }

}
