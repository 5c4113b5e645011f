/*
 * Raw Comparator that casts both arguments to TopicDetailInfo, so other types throw
 * ClassCastException; FindMoreLayer sorts each topic's items with it before taking the first
 * three.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.topic.model.TopicDetailInfo;

import java.util.Comparator;

/**
 * 按照具体条目排序
 */
public class TopicItemComparator implements Comparator {
    final FindMoreLayer outer;

    public TopicItemComparator(FindMoreLayer fml) {
        outer = fml;
    }

    @Override
    public int compare(Object object1, Object object2) {
        TopicDetailInfo info1 = (TopicDetailInfo) object1;
        TopicDetailInfo info2 = (TopicDetailInfo) object2;
        return compareByOrder(info1, info2);
    }

    /**
     * Orders ascending by getSort(). It returns 0 for equal sort values.
     */
    public int compareByOrder(TopicDetailInfo s1, TopicDetailInfo s2) {
        // Because equal values return 0, Collections.sort keeps such items in their input order.
        return s1.getSort() > s2.getSort() ? 1 : (s1.getSort() < s2.getSort() ? -1 : 0);
    }
}
