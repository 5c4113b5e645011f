/*
 * Reports statistics event 393093 with the topic's id and name each time a topic page is selected;
 * the scroll callbacks do nothing.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.topic.model.TopicInfo;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.viewpager.PageSelectListener;

/**
 * 话题上报监听
 */
class TopicPageListener implements PageSelectListener {
    final FindMoreLayer outer;

    TopicPageListener(FindMoreLayer fml) {
        outer = fml;
    }

    @Override
    public void onPageSelected(int position) {
        // setupPages assigns pageAdapter before registering this listener, so it is set when
        // selections arrive.
        TopicInfo ti = outer.pageAdapter.getTopic(position);
        if (ti != null) {
            StatEventReporter.report(393093, new String[]{ti.getId(), ti.getName()});
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
