/*
 * Serializable folder record with owner, name, creation time, visibility and deletion flags. Its
 * constructors chain from widest to narrowest: the seven-argument form calls the six-argument
 * form, which calls the two-argument form, and each adds its own fields.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import java.io.Serializable;

public class FolderItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String mCloudId; //1

    /**
     * -1 marks an item whose id has not been set; only the seven-argument constructor replaces it.
     */
    public int mId = -1; //2

    public String mUserId; //3

    public String mName; //4

    public long mTime; //5 创建时间

    public int mIsPublic; //6 0 私有 1 全部 2 其它人可见

    public int mIsDeleted; //7 是否已删除 0 未删除 1 已删除

    /**
     * Leaves every field null or 0 except mId, which stays -1.
     */
    public FolderItem() {}

    public FolderItem(String userId, String name) {
        mUserId = userId;
        mName = name;
    }

    public FolderItem(String cloudId, String userId, String name, long time, int isPublic,
                      int isDeleted) {
        this(userId, name);
        mCloudId = cloudId;
        mTime = time;
        mIsPublic = isPublic;
        mIsDeleted = isDeleted;
    }

    public FolderItem(int id, String cloudId, String userId, String name, long time, int isPublic,
                      int isDeleted) {
        this(cloudId, userId, name, time, isPublic, isDeleted);
        mId = id;
    }

    @Override
    public String toString() {
        return "FolderItem{" +
                "mId=" + mId +
                ", mCloudId='" + mCloudId + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mName='" + mName + '\'' +
                ", mTime=" + mTime +
                ", mIsPublic=" + mIsPublic +
                ", mIsDeleted=" + mIsDeleted +
                '}';
    }
}
