package com.valbetec.westudy.main.ui.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pager of the topic pages. With a narrow factor below 1 the pages beside the current one
 * are shrunk to that factor, growing back as they scroll to the middle.
 */
public class TopicViewPager extends ViewPager {

    public TopicViewPager(Context context) {
        super(context);
    }

    public TopicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPageListener(PageSelectListener listener) {
        addOnPageChangeListener(listener);
    }

    public void setNarrowFactor(final float factor) {
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position is 0 for the page in place and +-1 one page away.
                float distance = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - factor) * distance;
                page.setScaleY(scale);
            }
        });
    }
}
