/*
 * Raw Comparator that casts to TopicInfo and orders ascending by sort value; FindMoreLayer sorts
 * topics with it, which fixes their page and tab order.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.topic.model.TopicInfo;

import java.util.Comparator;

/**
 * 主题按照分数排序
 */
public class TopicScoreComparator implements Comparator {
    final FindMoreLayer outer;

    public TopicScoreComparator(FindMoreLayer fml) {
        outer = fml;
    }

    @Override
    public int compare(Object object1, Object object2) {
        TopicInfo info1 = (TopicInfo) object1;
        TopicInfo info2 = (TopicInfo) object2;
        return compareByScore(info1, info2);
    }

    /**
     * Orders topics ascending by getSort(). It returns 0 for equal sort values.
     */
    public int compareByScore(TopicInfo s1, TopicInfo s2) {
        // Because equal values return 0, Collections.sort leaves such topics in their input order,
        // here the HashMap's iteration order.
        return s1.getSort() > s2.getSort() ? 1 : (s1.getSort() < s2.getSort() ? -1 : 0);
    }
}
