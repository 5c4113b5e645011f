/*
 * Gives the rest of the program one shared entry point to the study storage layer. getInstance
 * lazily builds one StorageManager, and its constructor creates a ThreadedStorageManager as the
 * only delegate, so every StudyStorage call here is forwarded unchanged. Whether a call blocks is
 * decided by that delegate. Methods that return a value run on the caller's thread against the DAO
 * holders, while most void methods are queued onto one background storage thread and return at
 * once. The only logic of its own is updateConnect for a single ConnectItem, which wraps the item
 * in a list.
 */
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StudyStorage purely by delegation, so a method added to the interface has to be
 * forwarded here and also implemented in ThreadedStorageManager.
 */
public class StorageManager implements StudyStorage {
    /**
     * Volatile so that a thread seeing a non-null instance in the unsynchronized first check also
     * sees a fully constructed object, which the double-checked locking in getInstance relies on.
     */
    private static volatile StorageManager instance = null;
    /**
     * Set once in the constructor and never replaced, so all calls share the same
     * ThreadedStorageManager and therefore the same storage thread and task queue.
     */
    private StudyStorage mStorageHandler = null;

    /**
     * Private so instances come only from getInstance; creating the delegate here starts its
     * background thread as soon as the singleton is first requested.
     */
    private StorageManager() {
        mStorageHandler = new ThreadedStorageManager();
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each building an instance.
     */
    public static StorageManager getInstance() {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager();
                }
            }
        }
        return instance;
    }


    @Override
    public void addLegacyCallback(IntResultCallback cb) {
        mStorageHandler.addLegacyCallback(cb);
    }

    @Override
    public void registerListener(DataItemNewListCallback callback) {
        mStorageHandler.registerListener(callback);
    }

    @Override
    public void saveRules(List<ParseRulesInfo> list, BooleanCallback cb) {
        mStorageHandler.saveRules(list, cb);
    }

    /**
     * Not part of StudyStorage. It adapts a single legacy ConnectItem to the list-based
     * updateConnects, so it takes the same queued path as a one-element batch.
     */
    public void updateConnect(ConnectItem data, IntCodeCallback callback) {
        List<ConnectItem> list = new ArrayList<ConnectItem>();
        list.add(data);
        mStorageHandler.updateConnects(list, callback);
    }


    @Override
    public void saveConnect(UpdateParam updateParam, ConnectItemNew con, LongCallback cb) {
        mStorageHandler.saveConnect(updateParam, con, cb);
    }

    @Override
    public void deleteByKeyName(String name) {
        mStorageHandler.deleteByKeyName(name);

    }

    @Override
    public void registerSyncListener(UserInfoCallback cb) {
        mStorageHandler.registerSyncListener(cb);

    }

    /**
     * Queued on the storage thread as a DeleteByNameTask built without a table name, so this
     * returns before any data is removed.
     */
    @Override
    public void clearAll() {
        mStorageHandler.clearAll();
    }

    /**
     * Runs synchronously through StorageHolder, so the caller waits for the lookup, as with the
     * other value-returning queries here.
     */
    @Override
    public boolean hasItem(UpdateParam updateParam, int wefilesId) {
        return mStorageHandler.hasItem(updateParam, wefilesId);
    }

    @Override
    public List<String> listNamesByKey(QueryParams params) {
        return mStorageHandler.listNamesByKey(params);
    }

    /**
     * Blocks on a remote LoginService call for the user id and then on a user-info query. It
     * returns -1 when the id can't be read, is null, equals "local", or has no stored record.
     */
    @Override
    public int count() {
        return mStorageHandler.count();
    }

    @Override
    public void bindData(QueryParams queryParams, DataItemListCallback cb) {
        mStorageHandler.bindData(queryParams, cb);
    }

    @Override
    public void updateData(QueryParams queryParams, DataItemCallback cb) {
        mStorageHandler.updateData(queryParams, cb);
    }

    @Override
    public void removeLegacyCallback(IntResultCallback callback) {
        mStorageHandler.removeLegacyCallback(callback);
    }


    @Override
    public void parseDataRules(QueryParams queryParams, ParseRulesInfo rules, ParseRulesInfoCallback cb) {
        mStorageHandler.parseDataRules(queryParams, rules, cb);
    }

    @Override
    public boolean hasFolder(UpdateParam param, FolderItemNew folder) {
        return mStorageHandler.hasFolder(param,folder);
    }

    @Override
    public void updateConnects(List<ConnectItem> list, IntCodeCallback callback) {
        mStorageHandler.updateConnects(list, callback);
    }

    @Override
    public List<ConnectItemNew> listConnectsByKey(QueryParams params) {
        return mStorageHandler.listConnectsByKey(params);
    }

    @Override
    public void queryData(QueryParams params, FolderItemListCallback callback) {
        mStorageHandler.queryData(params, callback);
    }

    @Override
    public void saveNote(UpdateParam updateParam, NoteItem noteItem, BooleanCallback callback) {
        mStorageHandler.saveNote(updateParam, noteItem, callback);
    }

    @Override
    public void updateNote(NoteItem noteItem, IntCodeCallback callback) {
        mStorageHandler.updateNote(noteItem, callback);
    }

    @Override
    public void removeData(QueryParams param, NoteItemListCallback callback) {
        mStorageHandler.removeData(param, callback);
    }

    @Override
    public void unloadContainer(DeleteParam param, BooleanCallback callback) {
        mStorageHandler.unloadContainer(param, callback);
    }

    @Override
    public void loadContainer(DeleteParam param, BooleanCallback callback) {
        mStorageHandler.loadContainer(param, callback);
    }

    @Override
    public void saveFolderItemNew(UpdateParam updateParam, FolderItemNew item, BooleanCallback callback) {
        mStorageHandler.saveFolderItemNew(updateParam, item, callback);
    }

    @Override
    public void fetchData(QueryParams params, FolderItemNewListCallback callback) {
        mStorageHandler.fetchData(params, callback);
    }

    @Override
    public int countFolderData(FolderItemNew folder) {
        return mStorageHandler.countFolderData(folder);
    }

    @Override
    public long insertFolder(FolderItemNew folder) {
        return mStorageHandler.insertFolder(folder);
    }

    @Override
    public List<FolderItemNew> listFoldersByKey(QueryParams params) {
        return mStorageHandler.listFoldersByKey(params);
    }

    @Override
    public void loadByKey(int id, String name, FolderItemNewListCallback callback) {
        mStorageHandler.loadByKey(id, name, callback);
    }

    @Override
    public List<DataItemNew> listDataByState(long id, boolean isLoad) {
        return mStorageHandler.listDataByState(id, isLoad);
    }

    /**
     * The delegate builds a selection from the id and the quoted name and queues it through
     * loadContainer with no callback, so the caller gets neither a result nor a completion signal.
     */
    @Override
    public void renameFolder(int id, String name) {
        mStorageHandler.renameFolder(id, name);
    }

    @Override
    public void loadItem(UpdateParam params, BooleanCallback callback) {
        mStorageHandler.loadItem(params, callback);
    }

    @Override
    public boolean removeItem(UpdateParam param, int wefilesId) {
        return mStorageHandler.removeItem(param, wefilesId);
    }

    @Override
    public void saveDataItem(UpdateParam updateParam, DataItem item, BooleanCallback callback) {
        mStorageHandler.saveDataItem(updateParam, item, callback);
    }

    /**
     * The string is run as raw SQL with no selection arguments, on the caller's thread; the caller
     * owns the returned Cursor and must close it.
     */
    @Override
    public Cursor queryCursor(String queryString) {
        return mStorageHandler.queryCursor(queryString);
    }

    @Override
    public void updateDataItemNew(DataItemNew item, IntCodeCallback callback) {
        mStorageHandler.updateDataItemNew(item, callback);
    }

    @Override
    public boolean checkDataItem(DataItemNew item) {
        return mStorageHandler.checkDataItem(item);
    }

    @Override
    public void saveDataItemNew(UpdateParam param, DataItemNew dataNew, BooleanCallback callback) {
        mStorageHandler.saveDataItemNew(param, dataNew, callback);
    }

    @Override
    public boolean hasDataItem(UpdateParam param, DataItemNew dataNew) {
        return mStorageHandler.hasDataItem(param, dataNew);
    }

    @Override
    public void searchData(QueryParams param, DataItemNewCallback callback) {
        mStorageHandler.searchData(param, callback);
    }

    @Override
    public boolean deleteMatching(DeleteParam deleteParam) {
        return mStorageHandler.deleteMatching(deleteParam);
    }

    @Override
    public void clearData(QueryParams param, DataItemNewBatchCallback callback) {
        mStorageHandler.clearData(param, callback);
    }

    /**
     * The delegate queues a CountDataTask carrying this callback.
     */
    @Override
    public void unregisterCallback(IntResultCallback callback) {
        mStorageHandler.unregisterCallback(callback);
    }

    @Override
    public int countAll() {
        return mStorageHandler.countAll();
    }

    @Override
    public DataItemNew getDataItem(QueryParams params) {
        return mStorageHandler.getDataItem(params);
    }

    /**
     * Unlike most callback methods, this one is not queued: the delegate calls
     * StorageHolder.applyConfig directly on the caller's thread.
     */
    @Override
    public void applyConfig(int kickStage1, int kickStage2, ItemsCallback callback) {
        mStorageHandler.applyConfig(kickStage1, kickStage2, callback);
    }

    @Override
    public FolderItemNew getFolder(int parentId, String type) {
        return mStorageHandler.getFolder(parentId, type);
    }
    @Override
    public List<DataItemNew> listDataByKey(QueryParams params) {
        return mStorageHandler.listDataByKey(params);
    }

    @Override
    public List<DataItemNew> listDataInFolder(long id, String dateStr) {
        return mStorageHandler.listDataInFolder(id, dateStr);
    }

    @Override
    public int countByName(String tableName) {
        return mStorageHandler.countByName(tableName);
    }

    @Override
    public void updateFolder(FolderItemNew folder, LongCallback callback) {
        mStorageHandler.updateFolder(folder, callback);
    }

    /**
     * The delegate picks the store by table name. "d_i" reads from StorageHolder and "t_i" reads
     * from ItemStoreHolder; any other name, including null, yields null rather than an empty list.
     */
    @Override
    public List<DataItem> listDataByName(String mTable, QueryParams params) {
        return mStorageHandler.listDataByName(mTable, params);
    }

    @Override
    public void updateConnectList(List<ConnectItemNew> itemList, IntCodeCallback callback) {
        mStorageHandler.updateConnectList(itemList, callback);
    }

    /**
     * Only "t_i" goes to ItemStoreHolder.saveItems; every other name, null included, goes to
     * StorageHolder.matchDataNames.
     */
    @Override
    public boolean matchDataNames(String mTable, List<DataItem> list) {
        return mStorageHandler.matchDataNames(mTable, list);
    }

    /**
     * Queued with no callback, so the call returns before the delete runs and reports nothing
     * back.
     */
    @Override
    public void deleteByName(String dateStr) {
        mStorageHandler.deleteByName(dateStr);
    }

    @Override
    public void storeDataItem(UpdateParam p, DataItem dataItem, BooleanCallback callback) {
        mStorageHandler.storeDataItem(p, dataItem, callback);
    }

    /**
     * Reads the current user's id from the remote LoginService. The delegate returns null when
     * that id is null or the remote call throws RemoteException.
     */
    @Override
    public List<String> listNames() {
        return mStorageHandler.listNames();
    }

    @Override
    public void deleteFolder(long id) {
        mStorageHandler.deleteFolder(id);
    }

    /**
     * Overload of the single-ConnectItem updateConnect above. This one takes a ConnectItemNew,
     * reports through a LongCallback and is queued as a ConnectSaveTask.
     */
    @Override
    public void updateConnect(ConnectItemNew item, LongCallback callback) {
        mStorageHandler.updateConnect(item, callback);
    }

    @Override
    public List<String> listAllNames() {
        return mStorageHandler.listAllNames();
    }

    @Override
    public void saveFolderItem(UpdateParam updateParam, FolderItem item, BooleanCallback callback) {
        mStorageHandler.saveFolderItem(updateParam, item, callback);
    }

    @Override
    public void saveUserInfo(DataUserInfoNew dataUser, BooleanCallback cb) {
        mStorageHandler.saveUserInfo(dataUser, cb);
    }

    /**
     * Deprecated, but still forwarded and queued on the storage thread like updateDataItemNew.
     */
    @Override
    @Deprecated
    public void updateDataItem(DataItem item, IntCodeCallback callback) {
        mStorageHandler.updateDataItem(item, callback);
    }

    /**
     * Deprecated, yet still reaches the delegate, which queues an UpdateDataListTask.
     */
    @Override
    @Deprecated
    public void updateDataList(List<DataItem> list, IntCodeCallback callback) {
        mStorageHandler.updateDataList(list, callback);
    }

    /**
     * A synchronous check through StorageHolder on the caller's thread.
     */
    @Override
    public boolean hasConnects(List<ConnectItemNew> connectItemNew) {
        return mStorageHandler.hasConnects(connectItemNew);
    }
}
