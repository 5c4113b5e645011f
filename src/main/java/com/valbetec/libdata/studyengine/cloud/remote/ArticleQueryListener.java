/*
 * Runs the cloud query for RelationMap entries newer than the user's latest stored item and passes
 * the results to ArticleRelationCallback, which reads this listener's manager, user and callback
 * fields.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.valbetec.libdata.studyengine.cloud.callback.DataListCallback;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.Arrays;
import java.util.Date;

/**
 * 本地查询到某个用户最近一条数据后的回调，据此查询云端新增的文章
 */
class ArticleQueryListener implements DataItemCallback {
    final ArticleCloudManager manager;
    final UserEntity user;
    final DataListCallback callback;

    ArticleQueryListener(ArticleCloudManager manager, UserEntity user, DataListCallback callback) {
        this.manager = manager;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onResult(DataItem dataItem) {
        // With no stored item the lower bound is 0, so every matching relation is fetched.
        // Otherwise only relations created strictly after mCreateTime are fetched; a bound of 1000
        // ms excludes a relation created at exactly 1000.
        long creatTime = dataItem != null ? dataItem.mCreateTime : 0;

        AVQuery<AVObject> query = new AVQuery<>("RelationMap");
        query.include("article");

        query.whereEqualTo("user",
                AVObject.createWithoutData("_User", user.getUserId()));
        query.whereEqualTo("delete", false);
        query.whereGreaterThan("createdAt", new Date(creatTime));

        // The deal condition matches relations whose deal is below 1 or that have no deal field,
        // and it is ANDed with the user, delete and createdAt filters.
        AVQuery<AVObject> query1 = new AVQuery<>("RelationMap");
        query1.whereLessThan("deal", 1);

        AVQuery<AVObject> query2 = new AVQuery<>("RelationMap");
        query2.whereDoesNotExist("deal");

        AVQuery<AVObject> query3 = AVQuery.or(Arrays.asList(query1, query2));

        AVQuery<AVObject> query4 = AVQuery.and(Arrays.asList(query, query3));

        query4.limit(1000); // 限定上限为1000条处理

        query4.findInBackground(new ArticleRelationCallback(this));
    }
}
