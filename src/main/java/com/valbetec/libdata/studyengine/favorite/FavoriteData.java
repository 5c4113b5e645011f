/*
 * Plain value object for one row of the favorite folder list: a title, an item count, the backing
 * folder entity and that folder's primary id.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

public class FavoriteData {

    private String title;
    private int count;
    private FolderItemNew folderItem;
    /**
     * -1 stands for no folder; FavoriteSelectListener compares this id with the bound item's
     * current folder id to spot the folder that already holds it.
     */
    private long folderPrimaryId = -1;
    private boolean saveFolder = false;

    public FavoriteData() {

    }

    /**
     * Leaves the folder id at -1 and the folder entity null; callers set them afterwards, as
     * saveToFolder does.
     */
    public FavoriteData(String title, int count){
        this.title = title;
        this.count = count;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getFolderPrimaryId() {
        return folderPrimaryId;
    }

    public void setFolderPrimaryId(long folderPrimaryId) {
        this.folderPrimaryId = folderPrimaryId;
    }

    public boolean isSaveFolder() {
        return saveFolder;
    }

    public void setSaveFolder(boolean saveFolder) {
        this.saveFolder = saveFolder;
    }

    public FolderItemNew getFolderItem() {
        return folderItem;
    }

    public void setFolderItem(FolderItemNew folderItem) {
        this.folderItem = folderItem;
    }

    @Override
    public String toString() {
        // The label uses FavoriteDataNew and m-prefixed names rather than this class's field
        // names, which matters when searching logs.
        return "FavoriteDataNew{" +
                "mTitle='" + title + '\'' +
                ", mCount=" + count +
                ", mFolderPrimaryId=" + folderPrimaryId +
                ", mIsSaveFolder=" + saveFolder +
                ", mFolderItemNew=" + folderItem +
                '}';
    }
}
