package com.valbetec.libdata.studyengine.cloud.setting;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.studyengine.cloud.request.ArticleLikeRequest;
import com.valbetec.libdata.studyengine.cloud.request.FolderRequest;

/**
 * Keeps article-like and folder requests in the "cloud_setting" preferences, one string per id.
 */
public class SettingsStore {

    private SharedPreferences prefs = PreferenceStorage.getSharedPreferences(ServiceLauncher.getContext(), "cloud_setting");

    /**
     * Package-private; get the shared instance through getInstance.
     */
    SettingsStore() {
        super();
    }

    public static SettingsStore getInstance() {
        return SettingsStoreHolder.INSTANCE;
    }

    /**
     * [articleId]-[userId]-[like]-[mode]
     */
    private String serializeDataItem(@NonNull ArticleLikeRequest dataItem) {
        // Fields are joined with "-". For example, articleId a1 and userId 7 begin "a1-7-".
        return dataItem.articleId + "-" + dataItem.userId + "-" + dataItem.like + "-" + dataItem.mode;
    }

    /**
     * [cloudId]-[userId]-[name]-[isPublic]-[mode]
     */
    private String serializeFileItem(@NonNull FolderRequest fileItem) {
        return fileItem.cloudId + "-" + fileItem.userId + "-" + fileItem.name + "-" + fileItem.isPublic + "-" + fileItem.mode;
    }

    public void saveDataEntry(ArticleLikeRequest articleRequest) {
        // The "D#" and "F#" prefixes keep article and folder keys apart, and a repeated id and
        // mode overwrites the earlier entry, so a like and a read of one article are both kept. A
        // null request or null id is dropped silently. commit writes synchronously on the calling
        // thread.
        if (articleRequest != null && articleRequest.articleId != null)
            this.prefs.edit().putString("D#" + articleRequest.articleId + "#" + articleRequest.mode, serializeDataItem(articleRequest)).commit();
    }

    public void saveFileEntry(FolderRequest folderRequest) {
        if (folderRequest != null && folderRequest.cloudId != null)
            this.prefs.edit().putString("F#" + folderRequest.cloudId, serializeFileItem(folderRequest)).commit();
    }
}
