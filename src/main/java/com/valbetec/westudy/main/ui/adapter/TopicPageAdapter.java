package com.valbetec.westudy.main.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.libdata.studyengine.topic.model.TopicInfo;

import java.util.List;
import java.util.Vector;

/**
 * Pages a fixed set of views in a ViewPager and keeps a separate topic list for titles and
 * lookups. The page count comes from the views alone, so pages with no matching topic get an empty
 * title and a null topic. instantiateItem adds the stored view to the container and returns the
 * view itself as the page key, which isViewFromObject compares and destroyItem removes. setTopics
 * replaces the list and asks the pager to refresh.
 */
public class TopicPageAdapter extends PagerAdapter {

    private Vector<View> pages;
    private List<TopicInfo> topics;

    public TopicPageAdapter(Vector<View> pages) {
        this.pages = pages;
    }

    public void setTopics(List<TopicInfo> items) {
        this.topics = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Positions outside the topic list return null, for example position 5 when only 3 topics are
     * set.
     */
    public TopicInfo getTopic(int position) {
        if (position >= 0 && position < topics.size()) {
            return topics.get(position);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < topics.size()) {
            return topics.get(position).getName();
        }
        return "";
    }

    @Override
    public float getPageWidth(int position) {
        return 0.86f;
    }
}
