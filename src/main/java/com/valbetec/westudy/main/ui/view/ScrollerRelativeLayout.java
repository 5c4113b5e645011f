/*
 * A RelativeLayout that owns a Scroller and plays back its animation during drawing. Every
 * constructor creates the Scroller, so computeScroll never finds it null. Each frame,
 * computeScroll moves the content to the Scroller's current position until the Scroller reports
 * that it has finished.
 */
package com.valbetec.westudy.main.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class ScrollerRelativeLayout extends RelativeLayout {
    private Scroller mScroller;


    public ScrollerRelativeLayout(Context context) {
        super(context);
        initScroller(context);
    }

    public ScrollerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public ScrollerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context);
    }

    /**
     * This four-argument View constructor exists from API 21 onward, and the annotation silences
     * the lint check on older minimum levels.
     */
    @SuppressLint("NewApi")
    public ScrollerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScroller(context);
    }

    private void initScroller(Context context) {
        mScroller = new Scroller(context);

    }


    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Invalidating causes another draw, which calls computeScroll again. Without it the
            // animation would advance only one step.
            invalidate();
        }
    }
}
