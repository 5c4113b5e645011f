/*
 * Fetches a user's new cloud articles and turns them into DataEntity objects for local storage and
 * display. fetchArticles first asks StorageManager for the user's newest stored item.
 * ArticleQueryListener then uses that item's creation time to query newer cloud relations.
 * ArticleRelationCallback converts each result through toDataEntity and hands the list to the
 * caller's DataListCallback. One shared instance is reached through getInstance.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.avos.avoscloud.AVObject;
import com.valbetec.libdata.studyengine.cloud.callback.DataListCallback;
import com.valbetec.libdata.studyengine.cloud.param.DataEntity;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libdata.studyengine.storage.ItemListSerializer;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.sdkcollect.studyengine.parser.ParseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * article云端操作类
 */
public class ArticleCloudManager {
    private static final String[] emptyStrings = new String[0];

    /**
     * Package-private so that callers go through getInstance; ArticleCloudManagerHolder creates
     * the one instance.
     */
    ArticleCloudManager() {
    }

    /**
     * Returns the holder's instance, which is created when the JVM first initializes
     * ArticleCloudManagerHolder.
     */
    public static ArticleCloudManager getInstance() {
        return ArticleCloudManagerHolder.instance;
    }

    /**
     * 查询所有的云端文章
     *
     * @param user     当前的用户信息
     * @param callback 查询完成回调
     */
    public void fetchArticles(final UserEntity user, final DataListCallback callback) {
        // Signed-out ("local") or unknown users get a null list, the same value a failed cloud
        // query gives, and no query is started.
        if (user == null || user.getUserId() == null
                || "local".equals(user.getUserId())) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // The local filter takes rows whose s15 matches the user id, with s20 set and s16 equal to
        // 1, sorted by s21 descending; the listener receives a single DataItem from this query.
        String selection = "s15='" + user.getUserId() + "' and s20 is not null and s16=1";
        QueryParams params = new QueryParams(null, selection, null, null, null,
                "s21 DESC", "1");
        StorageManager.getInstance().updateData(params, new ArticleQueryListener(this, user, callback));
    }

    /**
     * toDataEntity 根据用户云端对象和文章云端对象生成一个DataEntity,用于在本地存储和显示<br>
     *
     * @param userId   userId
     * @param relation 用户云端对象
     * @param article  文章云端对象
     * @return 返回组装好的DataEntity
     */
    final DataEntity toDataEntity(@NonNull String userId, @NonNull AVObject relation, @NonNull AVObject article) {
        DataEntity entity = new DataEntity();

        DataItem item = new DataItem();
        item.mUserId = userId;
        item.mCloudId = article.getObjectId();
        item.mUrl = article.getString("url");
        item.mTitle = article.getString("title");
        item.mAppName = article.getString("source");

        // The content field holds Base64 text that is decoded and deserialized into parse items; a
        // missing field or a null result from fromBytes becomes an empty list, so mItemList is
        // never null.
        byte[] bytes = article.getBytes("content");
        ArrayList<ParseResult.Item> itemList = null;
        if (bytes != null) {
            itemList = ItemListSerializer.fromBytes(Base64.decode(bytes, Base64.DEFAULT));
        }
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        item.mItemList = itemList;

        item.mTags = toStringArray(article.getList("keywords"));
        item.mPicUrls = toStringArray(article.getList("picUrls"));
        item.mPicType = article.getInt("picType");
        item.mHasVideo = article.getInt("hasVideo");
        // mIsCodec is 0 only when the article has no video and no parsed items. For example,
        // hasVideo 0 with no content gives 0 and mCodecTime 0, while hasVideo 1 gives 1 and sets
        // mCodecTime to the relation's creation time in milliseconds.
        if (item.mHasVideo == 0 && (item.mItemList == null || item.mItemList.isEmpty())) {
            item.mIsCodec = 0;
        } else {
            item.mIsCodec = 1;
        }
        if (item.mIsCodec == 0) {
            item.mCodecTime = 0;
        } else {
            item.mCodecTime = relation.getCreatedAt().getTime();
        }
        // Items built from the cloud are marked uploaded, new and in state 1, and the like flag
        // comes from the relation's favorite field rather than from the article.
        item.mIsUploaded = 1;
        item.mIsLike = relation.getBoolean("favorite") ? 1 : 0;
        item.mNewArticle = 1;
        item.mArticleState = 1;
        item.mTime = article.getLong("time");
        item.mTextSize = article.getInt("textSize");
        // ArticleQueryListener later uses the newest stored mCreateTime as the lower bound of the
        // next fetch, so this relation time decides which relations are fetched again.
        item.mCreateTime = relation.getCreatedAt().getTime();

        entity.setDataItem(item);

        return entity;
    }

    /**
     * 将avoscloud对象(List保存的数据对象)稳健的转化为String[]
     *
     * @param list 待转化的list
     */
    private String[] toStringArray(List<?> list) {
        // Returns null, not an empty array, for a null or empty list; each element is converted
        // with toString.
        if (list != null && !list.isEmpty()) {
            Object[] objects = list.toArray();
            String[] strings = new String[objects.length];
            for (int i = 0; i < objects.length; i++) {
                strings[i] = objects[i].toString();
            }
            return strings;
        }
        return null;
    }
}
