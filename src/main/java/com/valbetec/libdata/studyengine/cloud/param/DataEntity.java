/*
 * Holds one article record as a serializable value, pairing cloud fields such as title, URL,
 * picture and media lists, keywords and delete or favorite flags with a local DataItem. Only the
 * DataItem has accessors here, and the two flags with initializers start false.
 */
package com.valbetec.libdata.studyengine.cloud.param;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.io.Serializable;
import java.util.List;

/**
 * 文章实体类
 */
public class DataEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mDataId;
    private List<String> mPicUrls;
    private List<String> mPicCdnUrls;
    private String mTitle;
    private String mUrl;
    private String mSource; // 来源
    private String mContent;
    private List<String> mKeywords; // 关键字
    private String mAuthor; // 作者
    private List<String> mMediaUrls; // 富媒体文件，声音、视频
    private boolean mIsDeleted = false; // 是否是被删除的
    private boolean mIsFavorite = false;
    private boolean mIsCollectedByUser; // 是否被该用户收藏
    private DataItem mDataItem;


    public DataItem getDataItem() {
        return mDataItem;
    }

    public void setDataItem(DataItem dataItem) {
        this.mDataItem = dataItem;
    }

}
