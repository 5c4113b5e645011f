/*
 * PagerAdapter over the Vector of views owned by MainPage. It reuses the prebuilt views, adding
 * each to the container when instantiated and removing it when destroyed, so the views survive
 * between visits.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

class MainPagerAdapter extends PagerAdapter {

    final MainPage page;
    private Vector<View> pages;

    public MainPagerAdapter(MainPage page, Context context, Vector pages) {
        this.page = page;
        this.pages = pages;
    }

    /**
     * Notifies so the pager sees the new count. For example, with only the article layer, adding
     * the find layer makes getCount return 2.
     */
    public void addPage(View page) {
        pages.add(page);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            View view = null;
            if (pages != null) {
                // An out-of-range position or a null list returns a fresh View that is not added
                // to the container.
                if (position >= 0 && position < pages.size()) {
                    view = pages.get(position);
                    container.addView(view);
                } else {
                    view = new View(page.getContext());
                }
            } else {
                view = new View(page.getContext());
            }
            return view;
        } catch (Throwable e) {
        }
        return new View(page.getContext());
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own view, so a view matches only itself.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container != null && object != null) {
            try {
                container.removeView((View) object);
            } catch (Throwable e) {
            }
        }
    }
}
