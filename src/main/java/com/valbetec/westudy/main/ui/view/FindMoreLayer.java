/*
 * Builds a paged topic browser from a flat cloud list. groupTopics merges type-1 entries (topic
 * headers) and type-2 entries (items filed under their topic id) into topicsByName. setupPages
 * then sorts the topics and inflates one pager page per topic, whose RecyclerView shows the first
 * three sorted items, and wires up the pager, tab strip and selection listener. groupedItems holds
 * each page's full item list by page index, and TopicChangeClickListener rotates it when that
 * page's change button is clicked. setTopicCloudList must run before the first refresh.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libdata.studyengine.topic.model.TopicCloudListInfo;
import com.valbetec.libdata.studyengine.topic.model.TopicDetailInfo;
import com.valbetec.libdata.studyengine.topic.model.TopicInfo;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.adapter.TopicPageAdapter;
import com.valbetec.westudy.main.ui.adapter.TopicViewAdapter;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;
import com.valbetec.westudy.main.ui.viewpager.PageSelectListener;
import com.valbetec.westudy.main.ui.viewpager.PagerSlidingTabStrip;
import com.valbetec.westudy.main.ui.viewpager.TopicViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 发现更多view
 */
public class FindMoreLayer extends LinearLayout {

    /**
     * Every constructor ends here, so the maps that setupPages and the click listeners read always
     * exist.
     */
    public FindMoreLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        topicsByName = new HashMap<>();
        groupedItems = new HashMap<>();
    }

    public FindMoreLayer(Context context, AttributeSet as) {
        this(context, as, 0);
    }

    public FindMoreLayer(Context context, MainViewPager vp) {
        this(context, null, 0);
    }

    private Context mContext;

    public void refresh() {
        // compareAndSet(true, true) succeeds only when loading is already true, so setup runs on
        // the first call; nothing here resets the flag, so later calls do nothing.
        if (!loading.compareAndSet(true, true)) {
            loading.set(true);
            setupPages(mContext);
        }

    }

    private AtomicBoolean loading = new AtomicBoolean(false);
    private TopicViewPager topicPager;
    private PagerSlidingTabStrip tabStrip;
    private List<TopicCloudListInfo> topicCloudList;
    /**
     * Keyed by topic id: a type-1 entry's own id, or a type-2 entry's topic id, so both kinds land
     * on the same TopicInfo.
     */
    private Map<String, TopicInfo> topicsByName;
    private final PageSelectListener pageChangeListener = new TopicPageListener(this);
    /**
     * Assigned in setupPages before the page listener is registered; TopicPageListener reads it to
     * map a position back to its topic.
     */
    TopicPageAdapter pageAdapter;

    public void setTopicCloudList(List<TopicCloudListInfo> list) {
        topicCloudList = list;
    }

    /**
     * Needs the inflated children topic_viewpager and topic_tabs, and a non-null topicCloudList
     * when nothing has been grouped yet.
     */
    private void setupPages(Context context) {
        // Grouping runs only while the map is empty, so a list set after the first grouping is
        // ignored.
        if (topicsByName.isEmpty() || topicsByName.size() == 0) {
            groupTopics(topicCloudList);
        }
        topicPager = (TopicViewPager) findViewById(R.id.topic_viewpager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.topic_tabs);

        //页面数据载入
        Vector<View> pages = new Vector<View>();
        List<TopicInfo> topics = new ArrayList<TopicInfo>();
        if (!topicsByName.isEmpty()) {
            topics.addAll(topicsByName.values());
        }
        Collections.sort(topics, new TopicScoreComparator(this));
        for (int i = 0; i < topics.size(); ++i) {
            TopicInfo topic = topics.get(i);
            LayoutInflater factory = LayoutInflater.from(mContext);
            final View pageView = factory.inflate(R.layout.topic_view_page, null);
            RecyclerView recyclerView = (RecyclerView) pageView.findViewById(R.id.topic_recycler_view);
            TextView changeView = (TextView) pageView.findViewById(R.id.topic_change);
            recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), false));
            TopicViewAdapter adapter = new TopicViewAdapter(getContext());
            List<TopicDetailInfo> list = topic.getInfos();
            List<TopicDetailInfo> firstData = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                // The topic's own list is sorted in place and stored under page index i, so
                // groupedItems keys match pager positions; topics without items get no entry.
                Collections.sort(list, new TopicItemComparator(this));
                groupedItems.put(i, list);
                // First batch of up to three, e.g. 5 items give indices 0 to 2, and 2 items give
                // both.
                firstData.addAll(list.size() >= 3 ? list.subList(0, 3) : list.subList(0, list.size()));
            }
            recyclerView.setAdapter(adapter);
            // firstData is also handed to the click listener, which clears and refills this same
            // list object before calling setData again.
            adapter.setData(firstData, topic);
            adapter.setItemHeight(ScreenUtil.getScreenHeight() - ScreenUtil.dpToPx(250.0f));
            pages.add(pageView);
            changeView.setOnClickListener(new TopicChangeClickListener(this, i, firstData, adapter, topic));
        }
        pageAdapter = new TopicPageAdapter(pages);
        topicPager.setAdapter(pageAdapter);
        topicPager.setNarrowFactor(0.96f);
        // With no topics, the pager keeps an empty adapter, and the tab strip, listeners and
        // report are left untouched.
        if (topics.isEmpty() || topics.isEmpty()) {
            return;
        }
        pageAdapter.setTopics(topics);
        topicPager.addPageListener(pageChangeListener);
        tabStrip.setVisibility(View.VISIBLE);
        tabStrip.setUnderlineColor(Color.WHITE);
        tabStrip.setViewPager(topicPager);
        tabStrip.setOnPageChangeListener(pageChangeListener);
        // Reports the first topic, which the pager shows initially; TopicPageListener reports
        // later selections with the same event id.
        StatEventReporter.report(393093,
                new String[]{topics.get(0).getId(), topics.get(0).getName()});
    }

    /**
     * Type-1 entries create or overwrite a topic's header fields, so the last duplicate wins.
     * Type-2 entries become TopicDetailInfo items appended to their topic, creating a bare
     * TopicInfo if the header has not arrived yet, which a later type-1 entry then fills in. Other
     * types are ignored, and duplicate items are appended again.
     */
    private void groupTopics(List<TopicCloudListInfo> items) {
        for (TopicCloudListInfo item : items) {
            switch (item.getType()) {
                case 1:
                    if (topicsByName.get(item.getId()) == null) {
                        TopicInfo topic = new TopicInfo();
                        topic.setId(item.getId());
                        topic.setName(item.getName());
                        topic.setDesc(item.getDesc());
                        topic.setPicUrl(item.getPicUrl());
                        topic.setSort(item.getSort());
                        topicsByName.put(item.getId(), topic);
                    } else {
                        TopicInfo topic = topicsByName.get(item.getId());
                        topic.setId(item.getId());
                        topic.setName(item.getName());
                        topic.setDesc(item.getDesc());
                        topic.setPicUrl(item.getPicUrl());
                        topic.setSort(item.getSort());
                        topicsByName.put(item.getId(), topic);
                    }
                    break;
                case 2:
                    if (topicsByName.get(item.getTopicId()) == null) {
                        TopicInfo topic = new TopicInfo();
                        TopicDetailInfo info = new TopicDetailInfo();
                        info.setId(item.getId());
                        info.setDetailName(item.getName());
                        info.setDesc(item.getDesc());
                        info.setUserIcon(item.getUserIcon());
                        info.setSort(item.getSort());
                        info.setTopicId(item.getTopicId());
                        info.setUserName(item.getUserName());
                        topic.addInfo(info);
                        topicsByName.put(item.getTopicId(), topic);
                    } else {
                        TopicInfo topic = topicsByName.get(item.getTopicId());
                        TopicDetailInfo info = new TopicDetailInfo();
                        info.setId(item.getId());
                        info.setDetailName(item.getName());
                        info.setDesc(item.getDesc());
                        info.setUserIcon(item.getUserIcon());
                        info.setSort(item.getSort());
                        info.setTopicId(item.getTopicId());
                        info.setUserName(item.getUserName());
                        topic.addInfo(info);
                        topicsByName.put(item.getTopicId(), topic);
                    }
                default:
            }
            if (!TextUtils.isEmpty(item.getTopicId())) {
            }
        }
    }

    /**
     * Maps a page index to that page's full sorted item list; TopicChangeClickListener replaces
     * entries with rotated copies.
     */
    Map<Integer, List<TopicDetailInfo>> groupedItems;


}
