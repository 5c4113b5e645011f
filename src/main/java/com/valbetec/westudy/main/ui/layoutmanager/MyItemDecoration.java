/*
 * Reserves space around RecyclerView items in getItemOffsets and paints divider strips into that
 * space in onDraw. mOrientation picks the strips that are drawn: below each child, right of each
 * child, or both. Each strip is painted with mDivider, with mPaint, or with both when both are
 * set. The offsets use the span count and the adapter's item count, so the bottom gap is skipped
 * on the last grid row and the right gap is skipped on the last column.
 */
package com.valbetec.westudy.main.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 分割线rv
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The same thickness is used for both the painted strips and the offsets, so each strip fills
     * the gap reserved for it.
     */
    private int mDividerSize;//divider的大小
    /**
     * When this and mPaint are both non-null, both are drawn over the same rectangle, with mPaint
     * on top.
     */
    private Drawable mDivider;//画笔样式资源
    private Paint mPaint;


    /**
     * A value of 1 (the VERTICAL constant) draws bottom strips and 2 draws right strips. A value
     * of 3 draws both, and any other value, including the default 0, draws bottom strips.
     */
    private int mOrientation;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        switch (mOrientation) {
            case StaggeredGridLayoutManager.VERTICAL:
                drawVertical(c, parent);
                break;
            case 2:
                drawHorizontal(c, parent);
                break;
            case 3:
                drawVertical(c, parent);
                drawHorizontal(c, parent);
                break;
            default:
                drawVertical(c, parent);
                break;

        }
    }

    /**
     * Returns -1 for layout managers other than GridLayoutManager and StaggeredGridLayoutManager,
     * such as a linear layout.
     */
    private int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The bottom strip is widened by mDividerSize to cover the corner where the right gap
            // meets it. With a child right edge of 100, no margin and a size of 4, the strip ends
            // at 104.
            int right = child.getRight() + params.rightMargin + mDividerSize;
            // The strip begins just below the bottom margin, which is where getItemOffsets added
            // space.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 绘制横向 item 分隔线
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The strip begins just past the right margin, inside the right offset that
            // getItemOffsets reserved.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 是否是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Only GridLayoutManager is handled here; staggered grids always return false.
            // Positions are counted as though each item fills one span, so with 3 spans positions
            // 2, 5 and 8 are last-column items.
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            // c is the first index of the last row. With 9 items and 3 spans, c is 6,
            // so positions 6 to 8 count as the last row.
            int c = childCount % spanCount == 0 ? childCount - spanCount
                    : childCount - childCount % spanCount;
            // With 10 items and 3 spans the remainder is 1, so c is 9 and only position 9 is
            // treated as the last row.
            if (pos >= c)// 如果是最后一行，则不需要绘制底部
            {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the older overload that takes a position. RecyclerView's newer overload calls it by
     * default with the view's layout position.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        int spanCount = getSpanCount2(parent);
        // The adapter must be set. Rows are worked out from the whole list, not only the visible
        // children.
        int childCount = parent.getAdapter().getItemCount();
        if (isLastRow(parent, itemPosition, spanCount, childCount))// 如果是最后一行，则不需要绘制底部
        {
            // Example: with 10 items and 3 spans, position 9 gives 10 % 3 = 1, so it keeps its
            // right gap. With a span count of -1, the modulo is always 0.
            if ((itemPosition + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, mDividerSize, 0);
            }

        } else if (isLastColumn(parent, itemPosition, spanCount))// 如果是最后一列，则不需要绘制右边
        {
            // A last-column item keeps only a bottom gap.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            // With a span count of -1, neither check matches, so every item gets both a right and
            // a bottom gap.
            outRect.set(0, 0, mDividerSize, mDividerSize);
        }
    }

}
