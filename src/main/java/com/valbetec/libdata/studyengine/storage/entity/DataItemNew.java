/*
 * Serializable article record with transcoding, source, account, folder, read and state fields,
 * most described by their own comments. The picture and tag arrays start empty and mNewArticle
 * starts at 1, so a new object prints without nulls in its arrays. The transcoded url is private
 * and written only through setTransUrl, which forces an http or https scheme. Three empty
 * source-retention annotations are declared inside the class.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public class DataItemNew implements Serializable {
    private static final long serialVersionUID = -4343176178587611993L;

    /**
     * 自增主键
     */
    public int mId;

    public String mUrl;

    /**
     * 转码以后的url
     */
    private String mTransUrl;

    /**
     * 是否已经转码
     * 0：没有转码
     * 1：已经转码
     * 2：等待转码
     * 3：无法转码
     */

    public int mIsTransCode;

    /**
     * 转码类型
     */
    public int mTranCodeType;

    public String mTitle;

    /**
     * tags 以，分割
     */
    public String[] mTags = new String[0];

    /**
     * 标识来源
     */
    public String mSource;

    /**
     * 脏过滤
     * 0x00001  :   内容是否为空
     */
    public int mDirtyFilter;

    /**
     * 本地保存时间
     */
    public long mLocalSaveTime;

    public String[] mPicUrls = new String[0];

    /**
     * 是否喜欢
     *  0：没有收藏
     *  1：收藏正文抽取
     */
    public int mIsLike = 0;

    /**
     * 是否是新文章
     *  0：老数据
     *  1：新文章
     */
    public int mNewArticle = 1;

    /**
     * 用户id:外链表数据主键
     */
    public long mAccountId;

    /**
     * 云id
     */
    public String mContentId;

    /**
     * 添加时间
     */
    public long mAddTime;

    /**
     * 阅读模式
     * 0：正文模式
     * 1：图片模式
     */
    public int mReadMode;

    /**
     * 所属分类名称
     */
    public String mFolder;

    /**
     * 是否已读
     * 标识查出的数据是否未读
     * 0 ：未读
     * 1 ：已读
     */
    public int mIsRead;
    public String[] mPicCdnUrls = new String[0];


    /**
     * 正文 大小标识
     * 150    :  小
     * 200    :  大
     * 250    :  很大
     * 300    :  超大
     * 0      :  默认 没有设置
     */
    public long mTextSize;

    /**
     * 正文
     */
    public String mOcrText;

    /**
     * 文章类型
     * 0：其他
     * 1：手机主页正文抽取
     * 2：手机主页图片抽取
     * 3：手机主页收藏
     */
    public int mArticleType = 0;


    /**
     * 文章状态
     *
     * 0x01 ： 撤销标识
     * 0x02 ：  0：该内容未同步  1: 该内容已同步
     */
    public int mState = 0;

    /**
     * 最后修改时间
     */
    public long mUpdateTime;

    /**
     * 所属分类，预热
     */
    public int mCal = -1;

    public void setTransUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("https://") || url.startsWith("http://")) {
                mTransUrl = url;
            } else {
                mTransUrl =  "https://" + url;
            }
        }
    }

    public String getTransUrl() {
        return mTransUrl;
    }

    /**
     * Arrays are printed through Arrays.toString, so the default empty arrays show as "[]";
     * mOcrText, mArticleType, mUpdateTime and mCal are not printed.
     */
    @Override
    public String toString() {
        return "DataItemNew{" +
                "mId=" + mId +
                ", mUrl='" + mUrl + '\'' +
                ", mTransUrl='" + mTransUrl + '\'' +
                ", mIsTransCode='" + mIsTransCode + '\'' +
                ", mTranCodeType=" + mTranCodeType +
                ", mTitle='" + mTitle + '\'' +
                ", mTags=" + Arrays.toString(mTags) +
                ", mSource='" + mSource + '\'' +
                ", mDirtyFilter=" + mDirtyFilter +
                ", mLocalSaveTime=" + mLocalSaveTime +
                ", mPicUrls=" + Arrays.toString(mPicUrls) +
                ", mIsLike=" + mIsLike +
                ", mNewArticle=" + mNewArticle +
                ", mAccountId=" + mAccountId +
                ", mContentId='" + mContentId + '\'' +
                ", mAddTime=" + mAddTime +
                ", mReadMode=" + mReadMode +
                ", mFolder='" + mFolder + '\'' +
                ", mIsRead=" + mIsRead +
                ", mTextSize=" + mTextSize +
                ", mPicCdnUrls=" + Arrays.toString(mPicCdnUrls) +
                ", mState=" + mState +
                '}';
    }

    /**
     * These three annotations have no members and SOURCE retention, so the compiler drops them and
     * they do not exist at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TRANS_TYPE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ARTICLE_TYPE {
    }

}
