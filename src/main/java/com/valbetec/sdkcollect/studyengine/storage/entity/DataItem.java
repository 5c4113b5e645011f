package com.valbetec.sdkcollect.studyengine.storage.entity;

import com.valbetec.sdkcollect.studyengine.parser.ParseResult.Item;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DataItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String LOCAL_USER = "local";

    public int mId;
    public String mUrl;
    public boolean mParseMode;
    public String mTitle;
    /**
     * The default is an empty array, so getTags returns "" instead of throwing when no tags were
     * set.
     */
    public String[] mTags = new String[] {};// 话题标签
    public String mAppName;
    public String mPkgName;
    public long mTime;
    public ArrayList<Item> mItemList = new ArrayList<Item>();// 内容列表
    public int mPicType;
    public int mHasVideo;
    public String[] mPicUrls = new String[]{};//  所有图片地址
    public String[] mPicCdnUrls = new String[]{};

    public String mFolder;

    public int mArticleState;
    public int mIsLike;
    public int mNewArticle;

    public int mTextSize;
    public String mUserId;
    public int mIsUploaded;
    public int mIsCodec;
    public long mCodecTime;

    public String mCloudId;

    public long mCreateTime;

    public int mReadMode;


    public DataItem() {

    }

    /**
     * This is a shallow copy. mTags, mPicUrls, mPicCdnUrls and mItemList are shared with the
     * source, so adding to the copy's list also changes the original.
     */
    public DataItem(DataItem dataItem) {
        mId = dataItem.mId;
        mUrl = dataItem.mUrl;
        mParseMode = dataItem.mParseMode;
        mTitle = dataItem.mTitle;
        mTags = dataItem.mTags;
        mAppName = dataItem.mAppName;
        mPkgName = dataItem.mPkgName;
        mTime = dataItem.mTime;
        mItemList = dataItem.mItemList;
        mPicType = dataItem.mPicType;
        mHasVideo = dataItem.mHasVideo;
        mPicUrls = dataItem.mPicUrls;
        mArticleState = dataItem.mArticleState;
        mIsLike = dataItem.mIsLike;
        mNewArticle = dataItem.mNewArticle;
        mTextSize = dataItem.mTextSize;
        mUserId = dataItem.mUserId;
        mIsUploaded = dataItem.mIsUploaded;
        mIsCodec = dataItem.mIsCodec;
        mCodecTime = dataItem.mCodecTime;
        mPicCdnUrls = dataItem.mPicCdnUrls;
        mCloudId = dataItem.mCloudId;
        mCreateTime = dataItem.mCreateTime;
        mReadMode = dataItem.mReadMode;
        mFolder = dataItem.mFolder;
    }

    /**
     * mTime is read as epoch milliseconds and formatted in the default time zone. For example, 0
     * in UTC gives "1970-01-01 00:00". A new formatter is made per call because SimpleDateFormat
     * is not thread-safe.
     */
    public String getTimeFormByMin() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lv = mTime;
        return simpleDateFormat.format(lv);
    }

    /**
     * Every tag is followed by a comma, including the last one: {"a","b"} gives "a,b,". An empty
     * array gives "". A null element gives "null,".
     */
    public String getTags() {
        String str = "";
        for (String string : mTags) {
            str += (string + ",");
        }
        return str;
    }

    /**
     * This uses the same joining as getTags, with a trailing comma. It throws if mPicUrls has been
     * set to null.
     */
    public String getPicUrls() {
        String str = "";
        for (String string : mPicUrls) {
            str += (string + ",");
        }
        return str;
    }

    @Override
    public String toString() {
        return "DataItem{" +
                "mId=" + mId +
                ", mUrl='" + mUrl + '\'' +
                ", mParseMode=" + mParseMode +
                ", mTitle='" + mTitle + '\'' +
                ", mAppName='" + mAppName + '\'' +
                ", mPkgName='" + mPkgName + '\'' +
                ", mTime=" + mTime +
                ", mItemList=" + mItemList +
                ", mPicType=" + mPicType +
                ", mHasVideo=" + mHasVideo +
                ", mArticleState=" + mArticleState +
                ", mIsLike=" + mIsLike +
                ", mNewArticle=" + mNewArticle +
                ", mTextSize=" + mTextSize +
                ", mUserId='" + mUserId + '\'' +
                ", mIsUploaded=" + mIsUploaded +
                ", mIsCodec=" + mIsCodec +
                ", mCodecTime=" + mCodecTime +
                ", mCloudId='" + mCloudId + '\'' +
                ", mCreateTime=" + mCreateTime+
                ", mReadMode=" + mReadMode +
                ", mFolder=" + mFolder +
                '}';
    }
}
