/*
 * Handles a topic page's change button: it rotates that page's list in FindMoreLayer.groupedItems
 * so the first three items move to the end, then shows the new first three.
 */
package com.valbetec.westudy.main.ui.view;

import android.view.View;

import com.valbetec.libdata.studyengine.topic.model.TopicDetailInfo;
import com.valbetec.libdata.studyengine.topic.model.TopicInfo;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.adapter.TopicViewAdapter;
import com.tencent.feedback.eup.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 换一批：把前三条移到末尾，再显示新的前三条
 */
class TopicChangeClickListener implements View.OnClickListener {
    final FindMoreLayer outer;
    final int position;
    /**
     * This is the same list object the adapter was first given, so it is refilled in place.
     */
    final List items;
    final TopicViewAdapter adapter;
    final TopicInfo topic;

    TopicChangeClickListener(FindMoreLayer fml, int pos, List data, TopicViewAdapter ad, TopicInfo t) {
        outer = fml;
        position = pos;
        items = data;
        adapter = ad;
        topic = t;
    }

    @Override
    public void onClick(View v) {
        try {
            List<TopicDetailInfo> currentList = outer.groupedItems.get(position);
            if (outer.groupedItems.isEmpty() || currentList.isEmpty()) {
                return;
            }
            List<TopicDetailInfo> switchedList = new ArrayList<TopicDetailInfo>();
            // E.g. items 0 to 6 become 3, 4, 5, 6, 0, 1, 2 and show 3, 4, 5; exactly three items
            // keep their order, and fewer are copied unchanged.
            if (currentList.size() >= 3) {
                switchedList.addAll(currentList.subList(3, currentList.size()));
                switchedList.addAll(currentList.subList(0, 3));
            } else {
                switchedList.addAll(currentList);
            }
            outer.groupedItems.put(position, switchedList);
            items.clear();
            items.addAll(switchedList.subList(0, switchedList.size() >= 3 ? 3 : switchedList.size()));
            adapter.setData(items, topic);
        } catch (Throwable tr) {
            // Any failure is handed to the crash reporter along with a new, unstarted Thread
            // object.
            CrashReport.handleCatchException(new Thread(), tr, tr.getMessage(),null);
        } finally {
            // Runs on every click, including early returns and failures.
            StatEventReporter.reportAction(393094);
        }
    }
}
