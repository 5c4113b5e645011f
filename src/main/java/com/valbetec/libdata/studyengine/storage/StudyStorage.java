package com.valbetec.libdata.studyengine.storage;

import android.database.Cursor;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemListCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.callback.ParseRulesInfoCallback;
import com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItem;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import java.util.List;

/**
 * Methods that return void give their outcome only through the callback argument. Methods that
 * return a value answer on the calling thread and block it until the result is ready.
 */
interface StudyStorage
{
    /**
     * 存储数据。
     */
    void updateData(final QueryParams updateParam, final DataItemCallback callback);

    /**
     * 搜索数据。
     */
    void searchData(final QueryParams searchParam, final DataItemNewCallback callback);

    /**
     * 查询数据。
     */
    void queryData(final QueryParams queryParam, final FolderItemListCallback callback);

    /**
     * 获取数据。
     */
    void fetchData(final QueryParams fetchParam, final FolderItemNewListCallback callback);

    /**
     * 移除数据。
     */
    void removeData(final QueryParams removeParam, final NoteItemListCallback callback);

    /**
     * 绑定数据。
     */
    void bindData(final QueryParams bindParam, final DataItemListCallback callback);

    /**
     * 清空数据。
     */
    void clearData(final QueryParams queryParam, final DataItemNewBatchCallback callback);

    void applyConfig(int configVersion, int featuresMask, ItemsCallback callback);

    void loadByKey(int type, String targetId, FolderItemNewListCallback listener);

    /**
     * 保存DataItem
     */
    void saveDataItem(UpdateParam key, DataItem item, BooleanCallback listener);

    void storeDataItem(UpdateParam key, DataItem item, BooleanCallback listener);

    /**
     * 保存DataItemNew
     */
    void saveDataItemNew(UpdateParam key, DataItemNew item, BooleanCallback listener);

    /**
     * 保存FolderItem
     */
    void saveFolderItem(UpdateParam key, FolderItem item, BooleanCallback listener);

    /**
     * 保存FolderItemNew
     */
    void saveFolderItemNew(UpdateParam key, FolderItemNew item, BooleanCallback listener);

    /**
     * 保存NoteItem
     */
    void saveNote(UpdateParam key, NoteItem item, BooleanCallback listener);

    /**
     * 更新DataItem
     */
    void updateDataItem(DataItem item, IntCodeCallback listener);

    /**
     * 更新DataItemNew
     */
    void updateDataItemNew(DataItemNew item, IntCodeCallback listener);

    /**
     * Each list variant takes one IntCodeCallback for the whole list.
     */
    void updateDataList(List<DataItem> dataList, IntCodeCallback listener);

    void updateConnect(ConnectItemNew connectItem, LongCallback listener);

    void updateConnects(List<ConnectItem> connectItemList, IntCodeCallback listener);

    void updateConnectList(List<ConnectItemNew> connectItemNewList, IntCodeCallback listener);

    void saveConnect(UpdateParam key, ConnectItemNew item, LongCallback listener);

    /**
     * This is synchronous and returns its long directly. updateFolder takes the same item type and
     * reports through a LongCallback instead.
     */
    long insertFolder(FolderItemNew item);

    void updateFolder(FolderItemNew item, LongCallback listener);

    void updateNote(NoteItem note, IntCodeCallback listener);

    /**
     * 根据type，id加载
     */
    FolderItemNew getFolder(int type, String id);

    /**
     * The list, get, check and count queries below block the calling thread.
     */
    List<DataItemNew> listDataByKey(QueryParams key);

    List<String> listNames();

    List<String> listAllNames();

    List<String> listNamesByKey(QueryParams key);

    List<FolderItemNew> listFoldersByKey(QueryParams key);

    List<ConnectItemNew> listConnectsByKey(QueryParams key);

    DataItemNew getDataItem(QueryParams queryParams);

    boolean checkDataItem(DataItemNew dataItem);

    List<DataItem> listDataByName(String name, QueryParams queryParams);

    boolean deleteMatching(DeleteParam params);

    int countByName(String name);

    boolean matchDataNames(String name, List<DataItem> dbList);

    int countAll();

    void clearAll();

    boolean removeItem(UpdateParam key, int type);

    void renameFolder(int type, String name);

    void deleteByName(String targetId);

    void deleteByKeyName(String targetId);

    void deleteFolder(long targetId);

    List<DataItemNew> listDataInFolder(long folderId, String type);

    List<DataItemNew> listDataByState(long folderId, boolean state);

    void saveUserInfo(DataUserInfoNew userInfoNew, BooleanCallback listener);

    int countFolderData(FolderItemNew folder);

    /**
     * Deprecated. Pair it with removeLegacyCallback, which takes the same IntResultCallback type.
     */
    @Deprecated
    void addLegacyCallback(IntResultCallback callback);

    void removeLegacyCallback(IntResultCallback callback);

    boolean hasConnects(List<ConnectItemNew> connectNewList);

    void registerListener(DataItemNewListCallback callback);

    void unregisterCallback(IntResultCallback callback);

    void saveRules(List<ParseRulesInfo> parseRulesInfo, BooleanCallback callback);

    void registerSyncListener(UserInfoCallback syncListener);

    int count();

    void parseDataRules(QueryParams key, ParseRulesInfo rulesInfo, ParseRulesInfoCallback callback);

    void loadContainer(DeleteParam deleteParams, BooleanCallback callback);

    void unloadContainer(DeleteParam deleteParams, BooleanCallback callback);


    void  loadItem(UpdateParam updateParams, BooleanCallback callback);

    boolean  hasDataItem(UpdateParam updateParams, DataItemNew item);

    boolean  hasFolder(UpdateParam updateParams, FolderItemNew folder);

    boolean  hasItem(UpdateParam updateParams, int type);

    /**
     * The caller owns the returned Cursor and must close it to release its resources.
     */
    Cursor queryCursor(String sql);

}
