/*
 * Places RecyclerView items left to right and wraps them onto a new row when the next item would
 * pass the usable width, up to maxLines rows, with no scrolling. onLayoutChildren measures every
 * visible item, gives each a rectangle and groups the items into FlowLine rows. layoutLines then
 * attaches the views and lays them out from those rectangles. Each pass throws away the previous
 * rows, rectangles and attached views and starts again from the first item.
 */
package com.valbetec.westudy.main.ui.layoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Only ever set to 0, so layoutLines places each rectangle exactly where it was computed.
     */
    private int verticalOffset = 0;
    private int availableWidth;
    private int paddingLeft;
    /**
     * Cap on the row count; a value of 1 or less still gives one row, because the first overflow
     * stops the loop and that row is kept.
     */
    private int maxLines;
    private int paddingTop;

    //当前屏幕所有的行缓存
    private List<FlowLine> lines = new ArrayList<>();

    //缓存每个item对应的矩形区域
    private SparseArray<Rect> childRects = new SparseArray<>();

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public FlowLayoutManager(int maxLines){
        this.maxLines = maxLines;
        setAutoMeasureEnabled(true);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            return;
        }
        if (state.isPreLayout()) return;

        // Width and padding are read only when no child is attached, so later passes reuse the
        // values from the first pass.
        if(getChildCount() == 0){ //第一次加载
            int parentWidth = getWidth();
            paddingLeft = getPaddingLeft();
            paddingTop = getPaddingTop();
            availableWidth = parentWidth - paddingLeft - getPaddingRight();
        }

        // inheir_top is the top of the current row, and childTotalHeight tracks the tallest item
        // placed in that row so far.
        int inheir_top = paddingTop;
        int childTotalHeight = 0;
        int lineOffset = 0;
        lines.clear();
        childRects.clear();
        removeAllViews();
        //初始化第一行
        FlowLine line = new FlowLine();
        for (int i = 0; i < getItemCount();) {
            final View child = recycler.getViewForPosition(i);
            if(View.GONE == child.getVisibility()){
                i++;
                continue;
            }

            //对子View进行测量
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            // Example: with availableWidth 300 and items 120, 120 and 100 wide, the first two land
            // at offsets 0 and 120; the third starts a new row because 240 + 100 > 300.
            if(lineOffset + childWidth <=  availableWidth){ //累加行宽度，行宽度不超过最大宽度
                int child_left = paddingLeft + lineOffset; //根据偏移量调整left
                Rect rect = childRects.get(i);
                if(rect == null) rect = new Rect();
                rect.set(child_left,inheir_top,child_left+childWidth,inheir_top+childHeight);
                childRects.put(i,rect);

                lineOffset += childWidth; //叠加宽度每行的偏移量
                //行高记录
                childTotalHeight = Math.max(childTotalHeight,childHeight);

                FlowItem item = new FlowItem(childHeight,child,rect);
                line.addItem(item);
                //记录每个行对象
                line.setTop(inheir_top);
                line.setHeight(childTotalHeight);
                i++;
            }else{ //一行已经满了
                // With maxLines 2, the first overflow stores row one because 0 + 1 < 2; the second
                // overflow finds 1 + 1 >= 2 and stops. The row in progress is added after the
                // loop, which gives two rows, and the items after that point are not laid out.
                if(lines.size() + 1 >= maxLines){
                    break;
                }
                lines.add(line);
                line = new FlowLine();

                //累加上一行的行高
                inheir_top += childTotalHeight;

                //计算每个子View的矩形区域
                int child_left = paddingLeft;

                Rect rect = childRects.get(i);
                if(rect == null) rect = new Rect();
                rect.set(child_left,inheir_top,child_left+childWidth,inheir_top+childHeight);
                childRects.put(i,rect);

                FlowItem item = new FlowItem(childHeight,child,rect);
                line.addItem(item);
               //记录每个行对象
                line.setTop(inheir_top);
                line.setHeight(childHeight);

                // Resetting the tallest height to this first item keeps the new row's height
                // independent of the rows above it.
                childTotalHeight = childHeight;
                //新建一行重置起始偏移量
                lineOffset = childWidth;
                i++;
            }
        }

        // The last row is never added inside the loop, so it is stored here, whether the loop ran
        // to the end or broke on maxLines.
        lines.add(line);
        layoutLines(recycler,state);
    }

    /**
     * Attaches each stored view in row order and lays it out at its rectangle, measuring it again
     * before adding it; nothing is placed during pre-layout.
     */
    private void layoutLines(RecyclerView.Recycler recycler,RecyclerView.State state){
        if(state.isPreLayout()) return;
        for (int i = 0; i < lines.size(); i++) { //layout行数
            FlowLine line = lines.get(i);
            List<FlowItem> items = line.items;
            for (int j = 0; j < items.size(); j++) {
                View item = items.get(j).view;
                measureChildWithMargins(item, 0, 0);
                addView(item);
                Rect rect = items.get(j).rect;
                layoutDecorated(item,
                            rect.left,
                            rect.top - verticalOffset,
                            rect.right,
                            rect.bottom - verticalOffset);
            }
        }
    }

    /**
     * Returning false turns off vertical scrolling, so items past maxLines rows cannot be reached
     * by scrolling.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
