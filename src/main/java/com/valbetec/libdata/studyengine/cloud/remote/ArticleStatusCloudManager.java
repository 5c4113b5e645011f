/*
 * Records like, read and unread changes for a cloud article by saving an ArticleLikeRequest
 * through SettingsStore. Each method reports false for a missing entity or item, a "local" user or
 * a missing cloud id. Otherwise it stores the request and reports true without waiting for any
 * cloud result.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.cloud.param.DataEntity;
import com.valbetec.libdata.studyengine.cloud.request.ArticleLikeRequest;
import com.valbetec.libdata.studyengine.cloud.setting.SettingsStore;

/**
 * articel操作类，设定喜欢、不喜欢
 */
public class ArticleStatusCloudManager {
    ArticleStatusCloudManager() {
    }

    public static ArticleStatusCloudManager getInstance() {
        return ArticleStatusCloudManagerHolder.instance;
    }

    /**
     * Sends the item's current mIsLike value with mode 1; the flag is not changed here, so it must
     * already hold the wanted state.
     */
    public void setLike(DataEntity entity, BooleanCallback callback) {
        if (entity == null || entity.getDataItem() == null
                || TextUtils.equals("local", entity.getDataItem().mUserId)
                || entity.getDataItem().mCloudId == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // 当isUploaded为0时，也允许setLike。
        ArticleLikeRequest request = new ArticleLikeRequest(entity.getDataItem().mCloudId,
                entity.getDataItem().mUserId,
                entity.getDataItem().mIsLike,
                1);
        // The true result only means the request was handed to saveDataEntry; no result from that
        // call is checked.
        SettingsStore.getInstance().saveDataEntry(request);
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Stores value 1 with mode 0, marking the article read.
     */
    public void setRead(DataEntity entity, BooleanCallback callback) {
        if (entity == null || entity.getDataItem() == null
                || TextUtils.equals("local", entity.getDataItem().mUserId)
                || entity.getDataItem().mCloudId == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // 当isUploaded为0时，也允许setRead
        ArticleLikeRequest request = new ArticleLikeRequest(entity.getDataItem().mCloudId,
                entity.getDataItem().mUserId,
                1,
                0);
        SettingsStore.getInstance().saveDataEntry(request);
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Stores value 0 with mode 0; unlike setLike and setRead, this method refuses items with
     * mIsUploaded 0 and reports false for them.
     */
    public void setUnread(DataEntity entity, BooleanCallback callback) {
        if (entity == null || entity.getDataItem() == null
                || TextUtils.equals("local", entity.getDataItem().mUserId)
                || entity.getDataItem().mCloudId == null
                || entity.getDataItem().mIsUploaded == 0) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        ArticleLikeRequest request = new ArticleLikeRequest(entity.getDataItem().mCloudId,
                entity.getDataItem().mUserId,
                0,
                0);
        SettingsStore.getInstance().saveDataEntry(request);
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
