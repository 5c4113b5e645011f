/*
 * Serializable article record holding source url, title, tags, app name, saved content items,
 * picture urls and status flags. The no-argument constructor starts every array and the list
 * empty, while the copy constructor shares the source's arrays and list rather than copying them.
 * formatTime, joinTags and joinPicUrls turn fields into display strings.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import com.valbetec.sdkcollect.studyengine.parser.ParseResult.Item;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DataItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String mTransUrl;

    public int mId; //1

    public String mUrl; //2

    public boolean mParseMode; //3

    public String mTitle; //4

    public String[] mTags; //5

    public String mAppName; //6

    public String mPkgName; //7

    public long mTime; //8 保存时间

    public ArrayList<Item> mItemList; //9 正文内容

    public int mPicType; //10 图片模式

    public int mHasVideo; //11 是否包含视频

    public String[] mPicUrls; //12

    public int mArticleState; //13 文章状态

    public int mIsLike;//14 是否收藏

    public int mNewArticle;//15 是否为新文章 0-老数据 1-新文章

    public int mTextSize;//16 正文大小

    public String mUserId;//17 用户id

    public int mIsUploaded;//18 是否上传 0-未上传 1-已上传

    public int mIsCodec;//19 抽取正文状态 0-未抽取 1-已抽取

    public long mCodecTime;//20 抽取正文时间

    public String[] mPicCdnUrls;//21

    public String mCloudId;//22

    public long mCreateTime;//23

    public int mReadMode; // 24 阅读模式

    public String mFolder;

    /**
     * The arrays and list start empty rather than null, so joinTags and joinPicUrls return "" on a
     * fresh item instead of throwing.
     */
    public DataItem() {
        mTags = new String[0];
        mItemList = new ArrayList<Item>();
        mPicUrls = new String[0];
        mPicCdnUrls = new String[0];
    }

    /**
     * Array and list fields are copied by reference, so changing an element of mTags, mPicUrls,
     * mPicCdnUrls or mItemList through either object shows in both.
     */
    public DataItem(DataItem item) {

        mId = item.mId;
        mUrl = item.mUrl;
        mParseMode = item.mParseMode;
        mTitle = item.mTitle;
        mTags = item.mTags;
        mAppName = item.mAppName;
        mPkgName = item.mPkgName;
        mTime = item.mTime;
        mItemList = item.mItemList;
        mPicType = item.mPicType;
        mHasVideo = item.mHasVideo;
        mPicUrls = item.mPicUrls;
        mArticleState = item.mArticleState;
        mIsLike = item.mIsLike;
        mNewArticle = item.mNewArticle;
        mTextSize = item.mTextSize;
        mUserId = item.mUserId;
        mIsUploaded = item.mIsUploaded;
        mIsCodec = item.mIsCodec;
        mCodecTime = item.mCodecTime;
        mPicCdnUrls = item.mPicCdnUrls;
        mCloudId = item.mCloudId;
        mCreateTime = item.mCreateTime;
        mReadMode = item.mReadMode;
        mFolder = item.mFolder;

    }


    /**
     * mTime is read as milliseconds since the epoch and formatted as year-month-day hour:minute in
     * the default locale and time zone; a new formatter is made on each call.
     */
    public String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(mTime);
    }

    /**
     * Every tag is followed by a comma, including the last, so {"a","b"} gives "a,b," and an empty
     * array gives "". A null element appears as "null," and a null array throws
     * NullPointerException.
     */
    public String joinTags() {
        String tags = "";
        for (String tag : mTags) {
            tags += tag + ",";
        }
        return tags;
    }

    /**
     * Same rule as joinTags: {"p1","p2"} gives "p1,p2,". mPicCdnUrls is not included.
     */
    public String joinPicUrls() {
        String joinPicUrls = "";
        for (String pic : mPicUrls) {
            joinPicUrls += pic + ",";
        }
        return joinPicUrls;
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
                ", mCreateTime=" + mCreateTime +
                ", mReadMode=" + mReadMode +
                ", mFolder=" + mFolder +
                '}';
    }
}
