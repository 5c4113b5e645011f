/*
 * Holds one search hit. Depending on the constructor used, it wraps a news detail, a folder or a
 * data item, and a data item also comes with match flags and a content snippet. Sorting orders
 * results by their title, source and content flags, then by the data item's mAddTime.
 */
package com.valbetec.westudy.main.search;

import CyneLix.NewsDetail;

import android.support.annotation.NonNull;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

public class SearchResult implements Comparable{

    public FolderItemNew folderItem;
    public NewsDetail newsDetail;
    public DataItemNew dataItem;
    private boolean titleContains;
    private boolean sourceContains;
    private boolean contentContains;
    public String content;
    public boolean isCollected;


    public SearchResult(NewsDetail newsDetail){
        this.newsDetail = newsDetail;
    }

    public SearchResult(FolderItemNew folderItem){
        this.folderItem = folderItem;
    }

    public SearchResult(DataItemNew dataItem, boolean isTitleContains, boolean isSourceContains, boolean isContentContains, String content) {
        this.dataItem = dataItem;
        titleContains = isTitleContains;
        sourceContains = isSourceContains;
        contentContains = isContentContains;
        this.content = content;
    }

    @Override
    public int compareTo(Object other) {
        // The cast means a non-SearchResult argument throws ClassCastException.
        return compareWith((SearchResult)other);
    }

    /**
     * Ascending order puts a title match first, then a source match, then a content match, then
     * the larger mAddTime. For example, a title-only result comes before a content-only one, and
     * with equal flags an mAddTime of 200 comes before 100.
     */
    public int compareWith(@NonNull SearchResult other) {
        if (titleContains && !other.titleContains)
            return -1;
        else if (!titleContains && other.titleContains)
            return 1;

        if (sourceContains && !other.sourceContains)
            return -1;
        if (!sourceContains && other.sourceContains)
            return 1;

        if (contentContains && !other.contentContains)
            return -1;
        if (!contentContains && other.contentContains)
            return 1;

        // Ties on all three flags are broken through dataItem, so both results must hold one;
        // results built from a news detail or a folder have it null.
        if (dataItem.mAddTime > other.dataItem.mAddTime)
            return -1;
        if (dataItem.mAddTime < other.dataItem.mAddTime)
            return 1;
        else return 0;
    }

    @Override
    public String toString() {
        return "SearchResultEntity{" +
                "mNewsDetail=" + newsDetail +
                ", mDataItem=" + dataItem +
                ", mIsTitleContains=" + titleContains +
                ", mIsSourceContains=" + sourceContains +
                ", mIsContentContains=" + contentContains +
                ", mContent='" + content + '\'' +
                ", mIsCollected=" + isCollected +
                '}';
    }
}
