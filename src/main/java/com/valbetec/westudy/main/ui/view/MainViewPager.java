/*
 * ViewPager whose swiping can be switched off: while disabled it neither intercepts nor consumes
 * touch events, so children still get them but no drag changes the page.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainViewPager extends ViewPager {
    public MainViewPager(Context context) {
        this(context, null);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean pagingEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * Affects only touch handling; setCurrentItem still changes pages while paging is disabled.
     */
    public void setPagingEnabled(boolean enable) {
        this.pagingEnabled = enable;
    }
}
