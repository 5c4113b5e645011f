/*
 * Loads one page of a folder's articles from the cloud and builds DataItem objects for them.
 * queryFolderArticles runs a blocking find on NewFolderArticleMap and maps each relation's
 * included article through toFolderDataItem. Each item gets an mTime that counts down from end, so
 * the list order is kept. A null result means the query failed; an empty list means no rows
 * matched.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.valbetec.libdata.studyengine.storage.ItemListSerializer;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.sdkcollect.studyengine.parser.ParseResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文件夹文章的云端查询类
 */
public class FolderArticleCloudManager {
    FolderArticleCloudManager() {
    }

    public static FolderArticleCloudManager getInstance() {
        return FolderArticleCloudManagerHolder.instance;
    }

    /**
     * 从云端查询文件夹中的文章
     *
     * @param cloudId 当前文件夹的云端id
     * @param end     生成文章时间的起始值，为0时使用当前时间
     * @param start   云端创建时间的上限，为0时不限
     * @param time    云端创建时间的下限
     */
    public List<DataItem> queryFolderArticles(String cloudId, long end, long start, long time) {
        // Filters on the folder pointer, delete equal to 0 and createdAt after time, newest first,
        // up to 30 rows. A nonzero start is an exclusive upper bound, so passing the last item's
        // mCreateTime as start fetches the next older page.
        AVQuery<AVObject> query = new AVQuery<>("NewFolderArticleMap");
        query.include("article");
        query.whereEqualTo("folder", AVObject.createWithoutData
                ("NewFolder", cloudId));
        query.whereEqualTo("delete", 0);
        query.orderByDescending("createdAt");
        query.whereGreaterThan("createdAt", new Date(time));
        if (start != 0) {
            query.whereLessThan("createdAt", new Date(start));
        }
        query.limit(30);
        List<DataItem> array = null;
        try {
            // find() runs synchronously and blocks the calling thread until the cloud answers; any
            // exception turns the result into null.
            List<AVObject> list = query.find();
            array = new ArrayList<>();
            if (list == null) { // 查询出现问题
                array = null;
            } else if (list.isEmpty()) { // 查询端空

            } else { // 查询端有数据
                // For example, with end 0 and three articles, end becomes the current time T and
                // the items get mTime T, T-1 and T-2; relations without an article do not use up a
                // value.
                if (end == 0) { // 首次查询
                    end = System.currentTimeMillis();
                }
                for (AVObject relation : list) {
                    AVObject article = relation.getAVObject("article");
                    if (article != null) {
                        array.add(toFolderDataItem(end, cloudId, relation, article));
                        end -= 1;
                    }
                }
            }
        } catch (Exception e) {
            // 查询失败，直接返回null进行处理
            array = null;
        }
        return array;
    }

    /**
     * toDataItem 根据NewFolderArticleMap对象和文章云端对象组装一个
     * DataItem对象
     *
     * @return 返回生成好的DataItem
     */
    private DataItem toFolderDataItem(long timeStamp, String folder, @NonNull AVObject relation,
                                      @NonNull AVObject article) {
        // Built like ArticleCloudManager.toDataEntity but without a user id, tags, like or upload
        // flags or codec time. mTime comes from timeStamp instead of the article's time field, and
        // mFolder records the folder cloud id.
        DataItem item = new DataItem();

        item.mCloudId = article.getObjectId();
        item.mUrl = article.getString("url");
        item.mTitle = article.getString("title");
        item.mAppName = article.getString("source");

        byte[] bytes = article.getBytes("content");
        ArrayList<ParseResult.Item> itemList = null;
        if (bytes != null) {
            itemList = ItemListSerializer.fromBytes(Base64.decode(bytes, Base64.DEFAULT));
        }
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        item.mItemList = itemList;
        item.mPicUrls = toStringArray(article.getList("picUrls"));
        item.mPicType = article.getInt("picType");
        item.mHasVideo = article.getInt("hasVideo");
        // mIsCodec is 0 only when there is no video and no parsed content item.
        if (item.mHasVideo == 0 && (item.mItemList == null || item.mItemList.isEmpty())) {
            item.mIsCodec = 0;
        } else {
            item.mIsCodec = 1;
        }
        item.mTime = timeStamp;
        item.mTextSize = article.getInt("textSize");
        item.mCreateTime = relation.getCreatedAt().getTime();
        item.mFolder = folder;

        return item;
    }

    /**
     * 将avoscloud对象(List保存的数据对象)稳健的转化为String[]
     *
     * @param list 待转化的list
     */
    private String[] toStringArray(List<?> list) {
        // Null or empty input gives null rather than an empty array.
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
