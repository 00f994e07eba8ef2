/*
 * Adds half-space gaps inside a RecyclerView grid, so neighbouring items end up separated by about
 * mSpace while the outer edges of the grid get no spacing.
 */
package com.galrelor.common;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mSpace;
    /**
     * spanCount is used as a divisor in getItemOffsets, so it must be non-zero. space is halved
     * with integer division, so an odd value such as 7 gives 3 per side and a 6-pixel gap.
     */
    public GridItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildPosition(view) + 1; //获取item的位置（从1开始）
        final int itemCount = state.getItemCount();
        // lineCount is the number of items in the last row: with 3 columns it is 1 for 7 items and
        // 3 for 6 items. itemCount - position >= lineCount then holds only outside the last row.
        // For example, with 7 items position 6 gives 1 >= 1 and gets a bottom gap, while position
        // 7 gives 0 and gets none.
        final int lineCount = itemCount % mSpanCount > 0 ? itemCount % mSpanCount : mSpanCount;

        // 为一行第1个的右边添加间隔
        if (position % mSpanCount == 1) {
            // The first column gets only a right-side half gap, so the grid's left edge stays
            // flush.
            outRect.right = mSpace / 2;
            // 不为第一行添加顶部间隔
            if(position - mSpanCount > 0 ){
                outRect.top = mSpace / 2;
            }
            // 不为最后一行添加底部间隔
            if(itemCount - position >= lineCount){
                outRect.bottom = mSpace / 2 ;
            }
        } else {
            // 为一行中间的item添加左边和右边间隔
            if (position % mSpanCount != 0) {
                outRect.left = mSpace /2;
                outRect.right = mSpace /2;
                // 不为第一行添加顶部间隔
                if(position - mSpanCount > 0 ){
                    outRect.top = mSpace /2;
                }
                // 不为最后一行添加底部间隔
                if(itemCount - position >= lineCount){
                    outRect.bottom = mSpace /2 ;
                }
            } else {
                // 在一行的最后一个左边添加间隔
                outRect.left = mSpace /2;
                // 不为第一行添加顶部间隔
                if(position - mSpanCount > 0 ){
                    outRect.top = mSpace /2;
                }
                // 不为最后一行添加底部间隔
                if(itemCount - position >= lineCount){
                    outRect.bottom = mSpace /2 ;
                }
            }
        }
    }
}
