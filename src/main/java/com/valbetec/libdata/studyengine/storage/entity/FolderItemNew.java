/*
 * Serializable folder record with account, folder id and name, timestamps and a property value. It
 * also has an int state that is treated as a set of bit flags. addState, removeState and hasState
 * are the only methods that touch those bits.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import java.io.Serializable;

public class FolderItemNew  implements Serializable {
    private static final long serialVersionUID = 5375885294905229231L;

    /**
     * 主键id
     */
    public long mId = -1;

    /**
     * 1 : 默认分类（包含默认分类和逻辑分类）
     * 2 : 自定义分类（包含自定义分类和收藏夹）
     * 3：默认收藏夹（传原有结构中的0）
     * 4：型录
     */

    public long mFolderId;

    /**
     * 用户id
     */
    public long mAccountId;

    /**
     * 分类名称
     * 0：默认分类主页、webview及历史记录阅读模式统计用到, 对应的folderId为1
     * 1：最爱分类 以及用户新增设置的收藏夹名字
     * 2：逻辑分类 和其对应的 文章的mFolderName对应
     * 3：小技巧收藏夹
     * 4：型录
     */

    public String mFolderName;

    /**
     * 分类退出时候
     * 标识该记录在本地保持时间以此来确定登陆与退出区分是否插入过期分类
     */
    public long mLocalSaveTime;

    /**
     * 创建时间:插入获取当前时间
     */
    public long mCreateTime;

    /**
     * 最后修改时间 : 不管用不用都插入时间
     * 对应的是 FolderInfo(本地没有) 里面的的folderUpdateTime（包括该分类下面增删改操作）即
     * 拉取数据和更新分类表会根据updateTime不匹配而进行更新（包括有新数据，旧数据更改，已删除的数据都会更新updateTime）
     * 1：插入默认文件夹时候
     * 2：最爱&自定义文件夹时候（云表中是没有1和4的 只有2，所以只是用来确定是否同步成功）
     */
    public long mUpdateTime;

    public long mProperty = 0;
    public int mState = 0;

    /**
     * Sets every bit in state and leaves the others alone: starting from 0, addState(0x01 | 0x04)
     * gives 5.
     */
    public void addState(int state){
        mState |= state;
    }
    /**
     * Clears every bit in state: from 5, removeState(0x01) gives 4.
     */
    public void removeState(int state){
        mState &= ~state;
    }
    /**
     * True only when all bits of state are set, so with mState 5, hasState(0x05) is true and
     * hasState(0x03) is false; hasState(0) is always true.
     */
    public boolean hasState(int state){
        return (mState & state) == state;
    }

    @Override
    public String toString() {
        return "FolderItemNew{" +
                "mId=" + mId +
                ", mFolderId=" + mFolderId +
                ", mAccountId=" + mAccountId +
                ", mFolderName='" + mFolderName + '\'' +
                ", mLocalSaveTime=" + mLocalSaveTime +
                ", mCreateTime=" + mCreateTime +
                ", mUpdateTime=" + mUpdateTime +
                ", mProperty=" + mProperty +
                ", mState=" + mState +
                '}';
    }
}
