/*
 * A LinearLayoutManager whose vertical scrolling can be switched off through a constructor flag or
 * setScrollEnabled.
 */
package com.valbetec.westudy.main.ui.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 可关闭竖向滚动的LinearLayoutManager
 */
public class MyLinearLayoutManager extends LinearLayoutManager{
    private boolean scrollEnabled = true;
    public MyLinearLayoutManager(Context context) {
        super(context);
    } 
    public MyLinearLayoutManager(Context context, boolean scrollEnabled) {
        super(context);
        this.scrollEnabled=scrollEnabled;
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
    /**
     * Scrolling needs both the flag and the base class's answer, so setting the flag cannot make a
     * horizontal layout scroll vertically.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return  this.scrollEnabled && super.canScrollVertically();
    }
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the base layout pass is caught and dropped, which
        // leaves that pass unfinished.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
