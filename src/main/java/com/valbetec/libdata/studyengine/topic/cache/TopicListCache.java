/*
 * Builds the topic list from cloud list 40590 and caches it behind a weak reference, so repeat
 * calls reuse it until the garbage collector clears it. A read checks the cache without locking,
 * then checks again inside a class-wide lock before rebuilding. That way concurrent callers build
 * the list once for each cleared cache.
 */
package com.valbetec.libdata.studyengine.topic.cache;

import BELNONOR.CommElementInfo;
import BELNONOR.CommList;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.topic.model.TopicCloudListInfo;
import com.valbetec.libwestudy.network.cloudlist.CloudListManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Topic列表缓存
 */
public class TopicListCache {

    /**
     * Volatile, so a reference set inside the lock is seen by the unlocked check in loadTopics.
     */
    private static volatile Reference<List<TopicCloudListInfo>> cachedTopics;

    private TopicListCache() {
    }

    /**
     * 返回topic列表，优先使用缓存
     */
    public static List<TopicCloudListInfo> getTopics() {
        return loadTopics();
    }

    private static List<TopicCloudListInfo> loadTopics() {
        List<TopicCloudListInfo> topics;

        if (cachedTopics != null) {
            topics = cachedTopics.get();
            if (topics != null)
                return topics;
        }

        synchronized (TopicListCache.class) {
            if (cachedTopics != null) {
                topics = cachedTopics.get();
                if (topics != null)
                    return topics;
            }

            CommList commList = CloudListManager.getInstance().getCommList(40590);
            if (commList == null || commList.vctCommList == null) {
                // This empty result is returned but not cached, so the next call tries the fetch
                // again.
                topics = Collections.emptyList();
            } else {
                topics = new ArrayList<TopicCloudListInfo>();
                for (CommElementInfo element : commList.vctCommList) {
                    try {
                        String data5 = TextUtils.isEmpty(element.data5) ? "" : element.data5.trim();
                        String data6 = TextUtils.isEmpty(element.data6) ? "" : element.data6.trim();

                        // data1 and data4 are parsed as ints and data2 and data3 are trimmed,
                        // while blank data5 and data6 become empty strings. An element that
                        // throws, such as one with a non-numeric data1 or a null data2, is
                        // skipped.
                        TopicCloudListInfo topic = new TopicCloudListInfo(Integer.parseInt(element.data1.trim()), element.data2.trim(), element.data3.trim(), Integer.parseInt(element.data4.trim()), data5, data6);
                        topics.add(topic);
                    } catch (Throwable ex) {
                    }
                }

                // The list is cached even if every element was skipped. Callers share this one
                // list, so changing it changes the cached copy.
                cachedTopics = new WeakReference<List<TopicCloudListInfo>>(topics);
            }

            return topics;
        }
    }
}
