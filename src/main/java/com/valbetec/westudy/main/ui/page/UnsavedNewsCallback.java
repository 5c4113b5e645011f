/*
 * Gets the stored news items that match a search's URLs, and keeps only the search results whose
 * URLs are not among them. A non-empty remainder is posted to the search Handler as a
 * SearchResultGroup with code 2. An empty remainder is posted as code 4 with the request context.
 */
package com.valbetec.westudy.main.ui.page;

import CyneLix.NewsDetail;

import android.os.Message;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.search.SearchResultGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class UnsavedNewsCallback implements DataItemNewBatchCallback {
    final SearchNewsCallback owner;
    /**
     * A raw List. onResult casts its items to NewsDetail, so any other element type would fail
     * there.
     */
    final List newsList;
    final String keyword;
    final String requestContext;

    UnsavedNewsCallback(SearchNewsCallback proxy, List newsList2, String keyword2, String content) {
        owner = proxy;
        this.newsList = newsList2;
        this.keyword = keyword2;
        this.requestContext = content;
    }

    @Override
    public void onResult(List<DataItemNew> results) {
        // With no stored matches, every news item becomes a result. Otherwise a URL set removes
        // the stored ones: with 3 items and 1 stored, 2 results remain.
        List<SearchResult> tmpResultList = new ArrayList<SearchResult>();
        if ((results == null) || (results.isEmpty())) {
            for (NewsDetail detail : (List<NewsDetail>) newsList) {
                tmpResultList.add(new SearchResult(detail));
            }
        } else {
            Set<Object> tmpSet = new HashSet<Object>();
            for (DataItemNew din : results) {
                tmpSet.add(din.mUrl);
            }
            for (NewsDetail detail : (List<NewsDetail>) newsList) {
                if (!tmpSet.contains(detail.url)) {
                    tmpResultList.add(new SearchResult(detail));
                }
            }
        }
        // The result group goes with message 2. If the Handler has been collected, nothing is
        // sent.
        if ((!tmpResultList.isEmpty()) &&
                (owner.handlerRef != null) && (owner.handlerRef.get() != null)) {
            Message localMessage = owner.handlerRef.get().obtainMessage(
                    2, new SearchResultGroup(keyword, tmpResultList, requestContext));
            localMessage.sendToTarget();
            return;
        }
        if ((owner.handlerRef == null) || (owner.handlerRef.get() == null))
            return;
        // Every item was already stored, so message 4 carries only the request context.
        owner.handlerRef.get().obtainMessage(4, requestContext).sendToTarget();
    }
}
