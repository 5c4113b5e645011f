/*
 * Holds the outcome of a parse: the originating request, the account, content id, original and
 * transcoded URLs, metadata, tags, size and status flags. Being Serializable lets it travel inside
 * the Bundle that ParseResultForwarder sends back to the remote caller.
 */
package com.valbetec.libdata.studyengine.parser;

import java.io.Serializable;
import java.util.ArrayList;

public class ParseResultNew implements Serializable {

    private static final long serialVersionUID = -508306137032233425L;

    /**
     * The request that produced this result, so its toString output, callbacks included, is nested
     * in this object's toString.
     */
    public ParseParamNew mParam;
    // 所属用户帐号
    public long mAccountId;

    public String mContentId;

    // 解析URL
    public String mUrl;

    public String mTransUrl;
    // 消除脏数据事件
    public int mDirtyFilter;

    // 保存时间
    public long mAddTime;

    // 内容标题
    public String mTitle;

    // 内容来源
    public String mSource;

    // 内容图URL
    public ArrayList<String> mPicsUrls;

    public ArrayList<String> mTags;

    // 内容大小
    public long mContentSize;

    public short mFavorite;

    public short mIsRead;

    public short mIsTransCode;

    public int mTransCodeType;

    /**
     * Both lists start empty rather than null, so readers can iterate them without checks.
     */
    public ParseResultNew() {
        mPicsUrls = new ArrayList<String>();
        mTags = new ArrayList<String>();
    }

    @Override
    public String toString() {
        return "ParseResultNew{" +
                "mParam=" + mParam +
                ", mAccountId=" + mAccountId +
                ", mContentId='" + mContentId + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mTransUrl='" + mTransUrl + '\'' +
                ", mDirtyFilter='" + mDirtyFilter + '\'' +
                ", mAddTime='" + mAddTime + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mSource='" + mSource + '\'' +
                ", mPicsUrls=" + mPicsUrls +
                ", mTags=" + mTags +
                ", mContentSize=" + mContentSize +
                ", mFavorite=" + mFavorite +
                ", mIsRead=" + mIsRead +
                ", mIsTransCode=" + mIsTransCode +
                ", mTransCodeType=" + mTransCodeType +
                '}';
    }
}
