/*
 * Carries one article status change to SettingsStore: setLike sends mode 1 with the current like
 * flag, and setRead and setUnread send mode 0 with 1 or 0.
 */
package com.valbetec.libdata.studyengine.cloud.request;

/**
 * 更新Article喜欢/已读状态请求
 */
public class ArticleLikeRequest {
    public String articleId; // article在云端的Id值
    public String userId; // 用户Id值
    public int like; // 状态值，1或0，含义由mode决定
    public int mode; // 请求模式，1: 喜欢状态，0: 已读状态

    public ArticleLikeRequest(String articleId, String userId, int like, int mode) {
        this.articleId = articleId;
        this.userId = userId;
        this.like = like;
        this.mode = mode;
    }
}
