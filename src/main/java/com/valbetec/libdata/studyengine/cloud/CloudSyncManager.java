/*
 * A lazily created, process-wide singleton that gives callers one entry point to cloud operations.
 * Apart from getInstance and syncUserInfo, each public method hands its arguments unchanged to
 * another singleton manager and passes the caller's callback through. Those managers cover
 * folder-article queries, article status, article fetch, and folder creation, rename and
 * visibility. syncUserInfo instead wraps its arguments in a UserInfoBroadcastCallback and passes
 * that to StorageManager. The instance's only state is the initialized flag and lastSyncTime,
 * which is read from settings once when the instance is built.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.cloud.callback.DataListCallback;
import com.valbetec.libdata.studyengine.cloud.callback.IntCallback;
import com.valbetec.libdata.studyengine.cloud.param.DataEntity;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libdata.studyengine.cloud.remote.ArticleCloudManager;
import com.valbetec.libdata.studyengine.cloud.remote.ArticleStatusCloudManager;
import com.valbetec.libdata.studyengine.cloud.remote.FolderArticleCloudManager;
import com.valbetec.libdata.studyengine.cloud.remote.FolderCloudManager;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import java.util.List;

public class CloudSyncManager {
    /**
     * Volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile CloudSyncManager instance = null;
    private volatile boolean initialized = false;
    /**
     * Loaded once in the constructor from CllcSettings.getCounter26(); no method shown here
     * updates it.
     */
    private volatile long lastSyncTime = 0;

    private CloudSyncManager() {
        this.lastSyncTime = CllcSettings.getInstance().getCounter26();
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static CloudSyncManager getInstance() {
        if (instance == null) {
            synchronized (CloudSyncManager.class) {
                if (instance == null) {
                    instance = new CloudSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * The flag z travels into the callback and decides whether the user info is put into the
     * broadcast bundle or null is sent in its place.
     */
    public void syncUserInfo(DataUserInfoNew dataUserInfoNew, boolean z) {
        StorageManager.getInstance().unregisterCallback(new UserInfoBroadcastCallback(this, z, dataUserInfoNew));
    }

    /**
     * The three long values are passed to queryFolderArticles in the same order they arrive.
     */
    public List<DataItem> queryItems(String str, long j, long j2, long j3) {
        return FolderArticleCloudManager.getInstance().queryFolderArticles(str, j, j2, j3);
    }

    /**
     * These three methods return nothing; each outcome reaches the caller only through
     * booleanCallback, supplied by setLike, setRead or setUnread respectively.
     */
    public void uploadData(DataEntity dataEntity, BooleanCallback booleanCallback) {
        ArticleStatusCloudManager.getInstance().setLike(dataEntity, booleanCallback);
    }

    public void downloadData(DataEntity dataEntity, BooleanCallback booleanCallback) {
        ArticleStatusCloudManager.getInstance().setRead(dataEntity, booleanCallback);
    }

    public void deleteData(DataEntity dataEntity, BooleanCallback booleanCallback) {
        ArticleStatusCloudManager.getInstance().setUnread(dataEntity, booleanCallback);
    }

    public void fetchUserInfo(UserEntity userEntity, DataListCallback dataListCallback) {
        ArticleCloudManager.getInstance().fetchArticles(userEntity, dataListCallback);
    }

    /**
     * Folder methods pass the user entity first and report an integer result through intCallback
     * from FolderCloudManager.
     */
    public void uploadFolders(UserEntity userEntity, List<FolderItem> list, IntCallback intCallback) {
        FolderCloudManager.getInstance().createFolders(userEntity, list, intCallback);
    }

    public void renameFolder(UserEntity userEntity, FolderItem folderItem, String str, IntCallback intCallback) {
        FolderCloudManager.getInstance().renameFolder(userEntity, folderItem, str, intCallback);
    }

    public void updateFolderState(UserEntity userEntity, FolderItem folderItem, int i, IntCallback intCallback) {
        FolderCloudManager.getInstance().setFolderVisibility(userEntity, folderItem, i, intCallback);
    }
}
