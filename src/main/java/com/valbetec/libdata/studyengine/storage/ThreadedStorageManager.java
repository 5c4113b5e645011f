/*
 * Implements the storage interface on top of the StorageHolder and ItemStoreHolder singletons, and
 * sorts calls into two kinds. Most void methods wrap their arguments in a task built with this
 * manager and pass it to post. Post sends the task as a message to a StorageHandler on a dedicated
 * "storage_manager" HandlerThread, so those operations run one at a time off the caller's thread.
 * Value-returning methods, and applyConfig, call the holders directly and block the caller. count
 * and listNames first fetch the user id from the remote LoginService, and renameFolder turns its
 * arguments into a DeleteParam selection.
 */
package com.valbetec.libdata.studyengine.storage;

import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;
import com.valbetec.libdata.studyengine.remote.RemoteService;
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
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.dao.ItemStoreHolder;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItem;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.LoginService;
import com.valbetec.westudy.wxapi.DataUserInfo;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import java.util.List;

/**
 * Package-private; StorageManager creates one instance and forwards every call to it.
 */
class ThreadedStorageManager implements StudyStorage {
    /**
     * A StorageHandler bound to handlerThread's looper; every posted task reaches the storage
     * thread through it.
     */
    private Handler handler;
    /**
     * Started in the constructor; its looper is where all posted tasks execute.
     */
    private HandlerThread handlerThread;

    /**
     * The thread must be started before getLooper, which waits until the looper exists. The
     * StorageHandler is then created on that looper so it receives the messages sent by post. Each
     * new instance starts its own thread.
     */
    public ThreadedStorageManager() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("storage_manager");
            handlerThread.start();
        }

        if (handler == null) {
            handler = new StorageHandler(this, handlerThread.getLooper());
        }
    }

    // Queues the task to run on the storage thread.
    private void post(Runnable runnable) {
        // The message comes from the pool already targeted at handler, and sendToTarget appends it
        // to the storage thread's queue. Tasks posted from one thread therefore run in posting
        // order, but the direct holder calls elsewhere in this class can overlap with them.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = runnable;
        msg.sendToTarget();
    }

    @Override
    public void saveRules(List<ParseRulesInfo> list, BooleanCallback cb) {
        this.post(new SaveRulesTask(this, list, cb));
    }

    /**
     * Unlike loadContainer and unloadContainer, which also take a DeleteParam, this deletes on the
     * caller's thread and returns StorageHolder's boolean.
     */
    @Override
    public boolean deleteMatching(DeleteParam deleteParam) {
        return StorageHolder.getInstance().delete(deleteParam);
    }

    @Override
    public List<String> listAllNames() {
        return StorageHolder.getInstance().listAllNames();
    }

    @Override
    public void updateDataItem(DataItem item, IntCodeCallback callback) {
        this.post(new UpdateDataItemTask(this, item, callback));
    }

    @Override
    public void bindData(QueryParams queryParams, DataItemListCallback cb) {
        this.post(new BindDataTask(this, queryParams, cb));
    }

    @Override
    public void updateData(QueryParams queryParams, DataItemCallback cb) {
        this.post(new DataUpdateTask(this, queryParams, cb));
    }

    @Override
    public void updateDataList(List<DataItem> list, IntCodeCallback callback) {
        this.post(new UpdateDataListTask(this, list, callback));
    }

    @Override
    public void updateConnects(List<ConnectItem> list, IntCodeCallback callback) {
        this.post(new UpdateConnectsTask(this, list, callback));
    }

    /**
     * Posts a ContainerSaveTask, while unloadContainer posts a ContainerLoadTask; renameFolder
     * also routes its work through here.
     */
    @Override
    public void loadContainer(DeleteParam param, BooleanCallback callback) {
        this.post(new ContainerSaveTask(this, param, callback));
    }


    @Override
    public void deleteByName(String tableName) {
        this.post(new DeleteByNameTask(this, tableName));
    }

    @Override
    public void saveDataItem(UpdateParam updateParam, DataItem item, BooleanCallback callback) {
        this.post(new SaveDataItemTask(this, updateParam, item, callback));
    }

    @Override
    public void addLegacyCallback(IntResultCallback callback) {
        this.post(new AddLegacyCallbackTask(this, callback));
    }

    @Override
    public void parseDataRules(QueryParams queryParams, ParseRulesInfo rules, ParseRulesInfoCallback cb) {
        this.post(new ParseDataRulesTask(this, queryParams, rules, cb));
    }


    @Override
    public int count() {
        // -1 is returned whenever no login value can be read.
        int count = -1;
        String userId = null;
        // Any exception from the remote service, including a failed cast to LoginService, ends the
        // method with -1.
        try {
            userId = ((LoginService) RemoteService.getInstance().getService()).getUserId();
        } catch (Exception re) {
            return count;
        }
        // A null id or the id "local" skips the query and leaves -1.
        if (userId != null && !TextUtils.equals(userId, "local")) {
            // Single quotes are doubled so the id stays inside the SQL string literal; for
            // example, ab'c becomes u0='ab''c'.
            String selection = "u0='" + userId.replace("'", "''") + "'";
            QueryParams queryParams = new QueryParams("u_i", null, selection, null, null, null, null);
            DataUserInfo info = StorageHolder.getInstance().queryUserInfo(queryParams);
            // A missing user-info record gives -1; otherwise that record's getLogin value is
            // returned.
            count = info == null ? -1 : info.getLogin();
        }
        return count;
    }

    @Override
    public void removeLegacyCallback(IntResultCallback callback) {
        this.post(new RemoveLegacyCallbackTask(this, callback));
    }

    @Override
    public void queryData(QueryParams params, FolderItemListCallback callback) {
        this.post(new QueryDataTask(this, params, callback));
    }

    @Override
    public List<DataItem> listDataByName(String mTable, QueryParams params) {
        // TextUtils.equals accepts null, so a null table name falls through to return null like
        // any unknown name.
        if (TextUtils.equals(mTable, "d_i")) {
            return StorageHolder.getInstance().queryDataItems(params);
        } else if (TextUtils.equals(mTable, "t_i")) {
            return ItemStoreHolder.getInstance().queryItems(params);
        }
        return null;
    }

    @Override
    public boolean matchDataNames(String mTable, List<DataItem> list) {
        // A null name is not "t_i", so it goes to StorageHolder.matchDataNames like every other
        // name.
        if (TextUtils.equals(mTable, "t_i")) {
            return ItemStoreHolder.getInstance().saveItems(mTable, list);
        } else {
            return StorageHolder.getInstance().matchDataNames(mTable, list);
        }
    }

    @Override
    public void saveFolderItem(UpdateParam updateParam, FolderItem item, BooleanCallback callback) {
        this.post(new SaveFolderItemTask(this, updateParam, item, callback));
    }

    @Override
    public List<String> listNames() {
        // Only RemoteException is caught. A ClassCastException from the cast, or any other runtime
        // error from the query, reaches the caller.
        try {
            String userId = ((LoginService) RemoteService.getInstance().getService()).getUserId();
            if (userId != null) {
                // Quotes are doubled as in count. The QueryParams uses the "h_i" table and passes
                // "h3 DESC" and "20" as its last two arguments.
                String selection = "h2='" + userId.replace("'", "''") + "'";
                QueryParams qp = new QueryParams("h_i", null, selection, null, null, null, "h3 DESC", "20");
                return StorageHolder.getInstance().queryHistory(qp);
            }
        } catch (RemoteException re) {
        }
        return null;
    }

    /**
     * Posts a DeleteUserDataTask, a different task from the DeleteByNameTask used by deleteByName
     * and clearAll.
     */
    @Override
    public void deleteByKeyName(String dateStr) {
        this.post(new DeleteUserDataTask(this, dateStr));
    }

    @Override
    public void storeDataItem(UpdateParam p, DataItem dataItem, BooleanCallback callback) {
        this.post(new SaveDataItemAltTask(this, p, dataItem, callback));
    }

    @Override
    public int countByName(String tableName) {
        return String.valueOf(LoginPrefs.getInstance().getAccountId()) != null ? StorageHolder
                .getInstance().countByName(tableName) : -1;
    }

    @Override
    public void clearAll() {
        // Same task class as deleteByName but built with no table name.
        this.post(new DeleteByNameTask(this));
    }

    @Override
    public Cursor queryCursor(String queryString) {
        // Runs on the caller's thread, and the string is used as-is with null selection arguments.
        // Callers must escape any values they splice into it and must close the Cursor.
        return StorageHolder.getInstance().rawQuery(queryString, (String[]) null);
    }

    @Override
    public void updateDataItemNew(DataItemNew item, IntCodeCallback callback) {
        this.post(new UpdateDataItemNewTask(this, item, callback));
    }

    @Override
    public boolean checkDataItem(DataItemNew item) {
        return StorageHolder.getInstance().checkDataItem(item);
    }

    @Override
    public void saveDataItemNew(UpdateParam updateParam, DataItemNew dataItem, BooleanCallback callback) {
        this.post(new SaveDataItemNewTask(this, updateParam, dataItem, callback));
    }

    @Override
    public boolean hasDataItem(UpdateParam updateParam, DataItemNew item) {
        return StorageHolder.getInstance().hasDataItem(updateParam, item);
    }

    @Override
    public void searchData(QueryParams params, DataItemNewCallback callback) {
        this.post(new SearchDataTask(this, params, callback));
    }

    @Override
    public void clearData(QueryParams param, DataItemNewBatchCallback callback) {
        this.post(new ClearDataTask(this, param, callback));
    }

    @Override
    public void unregisterCallback(IntResultCallback callback) {
        this.post(new CountDataTask(this, callback));
    }

    @Override
    public void registerListener(DataItemNewListCallback callback) {
        this.post(new RegisterListenerTask(this, callback));
    }

    @Override
    public DataItemNew getDataItem(QueryParams params) {
        return StorageHolder.getInstance().queryDataItemNew(params);
    }

    @Override
    public void applyConfig(int kickStage1, int kickStage2, ItemsCallback callback) {
        // Called directly rather than posted, so StorageHolder.applyConfig runs on the caller's
        // thread and any callback timing is up to that holder.
        StorageHolder.getInstance().applyConfig(kickStage1, kickStage2, callback);
    }

    @Override
    public List<DataItemNew> listDataByKey(QueryParams params) {
        return StorageHolder.getInstance().queryDataItemNewList(params);
    }

    @Override
    public int countAll() {
        return StorageHolder.getInstance().countAll();
    }

    @Override
    public boolean hasItem(UpdateParam updateParam, int wefilesId) {
        return StorageHolder.getInstance().hasItem(updateParam, wefilesId);
    }

    @Override
    public List<String> listNamesByKey(QueryParams params) {
        return StorageHolder.getInstance().queryNames(params);
    }

    @Override
    public void saveUserInfo(DataUserInfoNew dataUser, BooleanCallback cb) {
        this.post(new SaveUserInfoTask(this, dataUser, cb));
    }

    @Override
    public void registerSyncListener(UserInfoCallback cb) {
        this.post(new QueryUserInfoTask(this, cb));
    }

    @Override
    public void updateFolder(FolderItemNew folder, LongCallback callback) {
        this.post(new FolderSaveTask(this, folder, callback));
    }

    @Override
    public FolderItemNew getFolder(int id, String category) {
        return StorageHolder.getInstance().getFolder(id, category);
    }

    /**
     * Synchronous insert whose long result comes straight from StorageHolder, unlike updateFolder
     * above, which queues a FolderSaveTask.
     */
    @Override
    public long insertFolder(FolderItemNew folder) {
        return StorageHolder.getInstance().insertFolder(folder);
    }

    @Override
    public List<FolderItemNew> listFoldersByKey(QueryParams params) {
        return StorageHolder.getInstance().queryFolders(params);
    }

    @Override
    public void updateConnect(ConnectItemNew item, LongCallback callback) {
        this.post(new ConnectSaveTask(this, item, callback));
    }

    @Override
    public void fetchData(QueryParams params, FolderItemNewListCallback callback) {
        this.post(new DataLoadTask(this, params, callback));
    }

    @Override
    public int countFolderData(FolderItemNew item) {
        return StorageHolder.getInstance().countFolderData(item);
    }

    @Override
    public void saveFolderItemNew(UpdateParam updateParam, FolderItemNew folder, BooleanCallback callback) {
        this.post(new FolderItemLoadTask(this, updateParam, folder, callback));
    }

    @Override
    public void updateConnectList(List<ConnectItemNew> itemList, IntCodeCallback callback) {
        this.post(new DataListSaveTask(this, itemList, callback));
    }

    @Override
    public boolean hasConnects(List<ConnectItemNew> itemList) {
        return StorageHolder.getInstance().hasConnects(itemList);
    }

    @Override
    public List<ConnectItemNew> listConnectsByKey(QueryParams params) {
        return StorageHolder.getInstance().queryConnects(params);
    }

    /**
     * Queued with no callback, so the caller cannot observe when the folder is gone.
     */
    @Override
    public void deleteFolder(long id) {
        this.post(new DeleteFolderTask(this, id));
    }

    @Override
    public void loadByKey(int categoryId, String type, FolderItemNewListCallback callback) {
        this.post(new RecordLoadTask(this, categoryId, type, callback));
    }

    @Override
    public void saveConnect(UpdateParam updateParam, ConnectItemNew item, LongCallback callback) {
        this.post(new ConnectUpdateTask(this, updateParam, item, callback));
    }

    @Override
    public void renameFolder(int oldId, String newId) {
        // For oldId 5 and newId "a'b", the selection is n1=5 and n3='a''b'. String.valueOf turns a
        // null newId into the text null instead of throwing.
        String selection = "n1=" + oldId + " and n3='" + String.valueOf(newId).replace("'", "''") + "'";
        // Routed through loadContainer, so the work on "n_i_n" is queued as a ContainerSaveTask;
        // the null callback means nothing is reported back.
        loadContainer(new DeleteParam("n_i_n", selection, null), null);
    }

    @Override
    public boolean hasFolder(UpdateParam param, FolderItemNew folder) {
        return StorageHolder.getInstance().hasFolder(param, folder);
    }

    /**
     * Posts an ItemDeleteTask, whereas removeItem below works synchronously through StorageHolder
     * and returns its boolean.
     */
    @Override
    public void loadItem(UpdateParam params, BooleanCallback callback) {
        this.post(new ItemDeleteTask(this, params, callback));
    }

    @Override
    public boolean removeItem(UpdateParam param, int wefilesId) {
        return StorageHolder.getInstance().removeItem(param, wefilesId);
    }

    @Override
    public void updateNote(NoteItem note, IntCodeCallback callback) {
        this.post(new NoteSaveTask(this, note, callback));
    }

    @Override
    public void removeData(QueryParams param, NoteItemListCallback callback) {
        this.post(new DataRemoveTask(this, param, callback));
    }

    @Override
    public void saveNote(UpdateParam updateParam, NoteItem noteItem, BooleanCallback callback) {
        this.post(new NoteUpdateTask(this, updateParam, noteItem, callback));
    }

    @Override
    public void unloadContainer(DeleteParam param, BooleanCallback callback) {
        // Paired with loadContainer, but this posts ContainerLoadTask.
        this.post(new ContainerLoadTask(this, param, callback));
    }

    /**
     * Synchronous; the folder id and date string go straight to StorageHolder, and its list is
     * returned on the caller's thread.
     */
    @Override
    public List<DataItemNew> listDataInFolder(long id, String dateStr) {
        return StorageHolder.getInstance().listDataInFolder(id, dateStr);
    }

    /**
     * Synchronous, like listDataInFolder; the folder id and flag go straight to StorageHolder.
     */
    @Override
    public List<DataItemNew> listDataByState(long folderId, boolean done) {
        return StorageHolder.getInstance().listDataByState(folderId, done);
    }
}
