/*
 * Orders DataItems newest first by mTime, so sorting puts the largest time at index 0 and the
 * smallest at the end; equal times compare as 0.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.Comparator;

class TopicTimeComparator implements Comparator {

    final TopicListActivity owner;

    TopicTimeComparator(TopicListActivity topicListActivity) {
        owner = topicListActivity;
    }

    @Override
    public int compare(Object p1, Object p2) {
        return compareByTime((DataItem)p1, (DataItem)p2);
    }

    public int compareByTime(DataItem i1, DataItem i2) {
        // Example: i1 with time 5 and i2 with time 9 give 1, so the item with time 9 sorts ahead.
        return i2.mTime < i1.mTime ? -1 : (i2.mTime == i1.mTime ? 0 : 1);
    }
}
