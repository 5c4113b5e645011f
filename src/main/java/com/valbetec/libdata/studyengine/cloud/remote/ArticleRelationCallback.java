/*
 * Turns the found RelationMap objects into DataEntity items and reports them once to the
 * DataListCallback held by the ArticleQueryListener.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;
import com.valbetec.libdata.studyengine.cloud.param.DataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 给定用户在指定单元时间以后的所有relation对应的文章查询回调
 */
class ArticleRelationCallback extends FindCallback<AVObject> {
    final ArticleQueryListener manager;

    ArticleRelationCallback(ArticleQueryListener manager) {
        this.manager = manager;
    }

    @Override
    public void done(List<AVObject> list, AVException e) {
        // A query error yields null, while a successful query with no rows yields an empty list,
        // so callers can tell a failure from having nothing new.
        if (e != null) {// 存在问题
            if (manager.callback != null) {
                manager.callback.onResult(null);
            }
        } else {
            List<DataEntity> array = new ArrayList<>();
            if (list == null || list.isEmpty()) {
                if (manager.callback != null) {
                    manager.callback.onResult(array);
                }
            } else {
                for (AVObject relation : list) {
                    AVObject article = relation.getAVObject("article");
                    // Relations whose included article is missing or has no url are skipped, so
                    // the list can be shorter than the query result.
                    if (article != null && article.getString("url") != null) {
                        array.add(manager.manager.toDataEntity(manager.user.getUserId(),
                                relation, article));
                    }
                }
                if (manager.callback != null) {
                    manager.callback.onResult(array);
                }
            }
        }
    }
}
