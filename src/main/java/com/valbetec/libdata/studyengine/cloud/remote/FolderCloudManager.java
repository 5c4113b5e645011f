/*
 * Handles folder creation, renaming and visibility changes by saving FolderRequest entries through
 * SettingsStore. It also supports the batch save callbacks that link a saved folder to its user.
 * The public methods report -2 for bad input and 0 once the requests are stored, without waiting
 * for any cloud result. createUserFolderMap and queryFolder are used by FolderBatchSaveCallback
 * and FolderItemSaveCallback after a folder is saved.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.avos.avoscloud.AVACL;
import com.avos.avoscloud.AVObject;
import com.valbetec.libdata.studyengine.cloud.callback.IntCallback;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libdata.studyengine.cloud.request.FolderRequest;
import com.valbetec.libdata.studyengine.cloud.setting.SettingsStore;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;

import java.util.List;

/**
 * 首页folder的更新操作类
 */
public class FolderCloudManager {

    FolderCloudManager() {
    }

    public static FolderCloudManager getInstance() {
        return FolderCloudManagerHolder.instance;
    }

    /**
     * 创建Folder，必须是批量添加。首个Folder的cloudId必须不为null
     *
     * @param user 当前的用户
     * @param list 待添加的列表
     */
    public void createFolders(UserEntity user, List<FolderItem> list, IntCallback callback) {
        // Only the first item's cloud id is checked; a null user, a null user id, a "local" user
        // or an empty list also returns -2 and stores nothing.
        if (user == null || user.getUserId() == null
                || TextUtils.equals(user.getUserId(), "local")
                || list == null || list.isEmpty()
                || list.get(0).mCloudId == null) {
            if (callback != null) {
                callback.onResult(-2);
            }
            return;
        }
        // 在这个地方直接对数据进行更新,无需对返回结果进行检查
        for (FolderItem item : list) {
            // Each item becomes a FolderRequest with mode 1, while rename and visibility changes
            // use mode 0.
            FolderRequest request = new FolderRequest(item.mCloudId, user.getUserId(),
                    item.mName, item.mIsPublic, 1);
            SettingsStore.getInstance().saveFileEntry(request);
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /**
     * Keeps the folder's current visibility and stores the new name; newName is only checked for
     * null.
     */
    public void renameFolder(UserEntity user, FolderItem item, String newName, IntCallback
            callback) {
        if (user == null || user.getUserId() == null
                || TextUtils.equals(user.getUserId(), "local")
                || item == null || item.mCloudId == null || newName == null) {
            if (callback != null) {
                callback.onResult(-2);
            }
            return;
        }
        FolderRequest request = new FolderRequest(item.mCloudId, user.getUserId(),
                newName, item.mIsPublic, 0);
        SettingsStore.getInstance().saveFileEntry(request);
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /**
     * Keeps the current name and stores the given visibility value as is; item.mName must be
     * non-null.
     */
    public void setFolderVisibility(UserEntity user, FolderItem item, int visibility,
                                    IntCallback callback) {
        if (user == null || user.getUserId() == null
                || TextUtils.equals(user.getUserId(), "local")
                || item == null || item.mCloudId == null || item.mName == null) {
            if (callback != null) {
                callback.onResult(-2);
            }
            return;
        }
        FolderRequest request = new FolderRequest(item.mCloudId, user.getUserId(),
                item.mName, visibility, 0);
        SettingsStore.getInstance().saveFileEntry(request);
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /**
     * 生成Folder到用户的关联对象
     *
     * @param userId          用户id
     * @param folderItemCloud Folder的云端id
     * @return 返回一个转换后的对象
     */
    AVObject createUserFolderMap(@NonNull String userId, @NonNull String folderItemCloud, AVACL acl) {
        // Builds the relation but does not save it; FolderBatchSaveCallback saves it in the
        // background. The folder pointer targets class Folder, delete starts at 0, and the ACL is
        // applied only when one is given.
        AVObject object = new AVObject("UserFolderMap");
        object.put("user",
                AVObject.createWithoutData("_User", userId));
        object.put("folder",
                AVObject.createWithoutData("Folder", folderItemCloud));
        object.put("delete", 0);
        if (acl != null) {
            object.setACL(acl);
        }
        return object;
    }

    /**
     * 按本地id更新当前的文件夹
     */
    final void queryFolder(@NonNull FolderItem item) {
        // Passes the item to StorageManager.saveFolderItem for the local row whose f0 equals
        // item.mId; FolderQueryListener ignores the outcome, so a failed local write is not
        // reported.
        String selection = "f0=?";
        String[] selectionArgs = new String[1];
        selectionArgs[0] = String.valueOf(item.mId);
        UpdateParam param = new UpdateParam(selection, selectionArgs);
        StorageManager.getInstance().saveFolderItem(param, item,
                new FolderQueryListener(this));
    }
}
