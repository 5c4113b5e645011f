/*
 * Serializable record that links a folder id to an article id, with optional id, cloud id, time
 * and spare text fields.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import java.io.Serializable;

public class ConnectItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public int mId; //1 id

    public String mCloudId; //2 id

    public int mFolderId; //3 所属分类id

    public int mArticleId; //4 文章id

    public long mTime; //5 时间

    public String mMore; //6 备用字段

    /**
     * Only the folder and article ids are set; the other fields stay 0 or null until assigned
     * directly.
     */
    public ConnectItem(int folderId, int articleId) {
        mFolderId = folderId;
        mArticleId = articleId;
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
