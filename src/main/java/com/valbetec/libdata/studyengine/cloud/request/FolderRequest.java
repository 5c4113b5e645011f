/*
 * Carries one folder change to SettingsStore; createFolders uses mode 1, and renameFolder and
 * setFolderVisibility use mode 0 with the current or new values.
 */
package com.valbetec.libdata.studyengine.cloud.request;

/**
 * 首页Folder更新/添加请求
 */
public class FolderRequest {
    public String cloudId;
    public String userId;
    public String name;
    public int isPublic;
    public int mode;

    public FolderRequest(String cloudId, String userId, String name, int isPublic, int mode) {
        this.cloudId = cloudId;
        this.userId = userId;
        this.name = name;
        this.isPublic = isPublic;
        this.mode = mode;
    }
}
