/*
 * Serializable record linking a folder row to an article row by their primary ids, plus a content
 * id and a bit-flag state. It has no explicit constructor, so every field except mState is
 * assigned directly after creation.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import java.io.Serializable;

public class ConnectItemNew implements Serializable {
    private static final long serialVersionUID = -1708511691255073477L;
    public long mId;

    /**
     *数据分类表存储的主键id
     */
    public long mFolderPrimaryId;

    public String mContentId;

    /**
     * 数据内容主键id
     */
    public long mArticlePrimaryId;

    /**
     * 存储的数据类型
     * 0：无任何标识
     * 0x01 : 撤销标识
     */
    public int mState = 0;


    @Override
    public String toString() {
        return "ConnectItemNew{" +
                "mId=" + mId +
                ", mFolderPrimaryId=" + mFolderPrimaryId +
                ", mContentId='" + mContentId + '\'' +
                ", mArticlePrimaryId=" + mArticlePrimaryId +
                ", mState=" + mState +
                '}';
    }
}
