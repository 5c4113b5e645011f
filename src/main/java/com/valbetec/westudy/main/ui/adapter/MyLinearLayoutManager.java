/*
 * Linear layout manager whose vertical scrolling can be switched off at runtime, and which drops
 * index errors raised while laying out children.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class MyLinearLayoutManager extends LinearLayoutManager {
	
	private boolean scrollEnabled = true;
	
    public MyLinearLayoutManager(Context context) { super(context); }
    
    public void setScrollEnabled(boolean flag) {
    	scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
    	// Returns false while scrolling is disabled, whatever the orientation; when enabled, the
    	// base orientation check still decides.
    	return scrollEnabled && super.canScrollVertically();
    }
    
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    	try {
            super.onLayoutChildren(recycler, state);
    	}catch(IndexOutOfBoundsException e) {
    		// 忽略布局时的越界异常
    	}
    }
}
