package com.valbetec.sdkcollect.studyengine.storage.entity;

import java.io.Serializable;

public class FolderItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * mId stays -1 unless the seven-argument constructor supplies an id.
     */
    public int mId = -1;
    public String mCloudId;
    public String mUserId;
    public String mName;
    public long mTime;
    public int mIsPublic;
    public int mIsDeleted;

    public FolderItem() {  }

    /**
     * The mFolder argument is the folder name and is stored in mName.
     */
    public FolderItem( String userId, String mFolder) {
        this.mUserId = userId;
        this.mName = mFolder;
    }

    /**
     * This chains first so that user and name are set. Cloud id, time and flags are then filled in
     * on top.
     */
    public FolderItem( String cloudId, String userId, String name, long time, int isPublic, int isDeleted) {
        this(userId, name);
        this.mCloudId = cloudId;
        this.mTime = time;
        this.mIsPublic = isPublic;
        this.mIsDeleted = isDeleted;
    }

    public FolderItem(int id, String cloudId, String userId, String name, long time, int isPublic, int isDeleted) {
        this(cloudId, userId, name, time, isPublic, isDeleted);
        this.mId = id;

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
