package com.valbetec.sdkcollect.studyengine.storage.entity;

import java.io.Serializable;

public class ConnectItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public int mId;
    public String mCloudId;
    public int mFolderId;
    public int mArticleId;
    public long mTime;
    public String mMore;

    /**
     * mId stays 0 here. Only the six-argument constructor sets it.
     */
    public ConnectItem(int folderId, int articleId) {
        mFolderId = folderId;
        mArticleId = articleId;
    }

    /**
     * The cloudId argument is stored in mMore, not mCloudId.
     */
    public ConnectItem(int folderId, String cloudId) {
        mFolderId = folderId;
        mMore = cloudId;
    }

    /**
     * connectId goes to mCloudId and cloudId goes to mMore. mArticleId stays 0.
     */
    public ConnectItem(String connectId, int folderId, long time, String cloudId) {
        this(folderId, cloudId);
        mCloudId = connectId;
        mTime = time;
    }

    public ConnectItem(int id, String cloudId, int folderId, int articleId, long time, String collection) {
        mId = id;
        mCloudId = cloudId;
        mFolderId = folderId;
        mArticleId = articleId;
        mTime = time;
        mMore = collection;
    }

    @Override
    public String toString() {
        return "ConnectItem{" +
                "mId=" + mId +
                ", mCloudId='" + mCloudId + '\'' +
                ", mFolderId=" + mFolderId +
                ", mArticleId=" + mArticleId +
                ", mTime=" + mTime +
                ", mMore='" + mMore + '\'' +
                '}';
    }
}
