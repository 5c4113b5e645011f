/*
 * Pushes locally changed favorites and folders to the server as a chain of calls, where each
 * callback starts the next step. startSync posts a SyncTask2 to one worker thread, which calls
 * parseUnparsedItems. That hands unparsed rows to ParseDispatcher, then uploads rows by mState
 * through ArticleServer. When no such rows are found, it moves on to syncFolderList, which creates
 * each local folder on the server and lets the last index start dispatchFolders. dispatchFolders
 * walks each shared folder through delete, create, rename, property and connect-list steps, and
 * each Folder*Callback clears one state value and calls the next method here.
 */
package com.valbetec.libdata.studyengine.cloud;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;
import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseDispatcher;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudUploadManager {
    /**
     * Set once under the class lock in getInstance. It is volatile so another thread never sees a
     * half-built instance through the unlocked first check.
     */
    private static volatile CloudUploadManager instance = null;
    /**
     * Minimum gap between unforced syncs checked by SyncTask2: 1200000 ms (20 minutes) when
     * MyApplication.isDebugMode() is true, 3600000 ms (one hour) otherwise.
     */
    static final long SYNC_INTERVAL_MS = MyApplication.isDebugMode() ? 1200000L : 3600000L;

    /**
     * Started in the constructor and not quit anywhere here; its looper backs handler.
     */
    private HandlerThread workerThread;
    private Handler handler;

    /**
     * Double-checked locking: the unlocked first test keeps later calls lock-free, and the second
     * test stops two threads that both saw null from building two managers.
     */
    public static CloudUploadManager getInstance() {
        if (instance == null) {
            synchronized (CloudUploadManager.class) {
                if (instance == null) {
                    instance = new CloudUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * The thread is started before its looper is requested, since HandlerThread.getLooper only
     * returns a looper for a started thread.
     */
    private CloudUploadManager() {
        if (workerThread == null) {
            workerThread = new HandlerThread("server_upload_mgr");
            workerThread.start();
        }
        if (handler == null) {
            handler = new UploadHandler(this, workerThread.getLooper());
        }
    }

    /**
     * Queues the task as message 1, with the Runnable as its obj, for UploadHandler on the worker
     * looper, so posts are handled one at a time in the order sent.
     */
    private void post(Runnable task) {
        handler.obtainMessage(1, task).sendToTarget();
    }

    /**
     * force true makes SyncTask2 skip its interval check. The call returns at once because the
     * work is queued for the worker thread.
     */
    public void startSync(boolean force) {
        post(new SyncTask2(this, force));
    }

    /**
     * Selects rows whose s11 is '0', the column that uploadStateItems matches against the account
     * id. Either way this method then calls uploadStateItems with the same account id.
     */
    void parseUnparsedItems(long accountId) {
        String whereClause = "s11='0'";
        QueryParams params = new QueryParams(null, whereClause, null, null, null, null);

        List<DataItemNew> items = StorageManager.getInstance().listDataByKey(params);
        if (items != null && !items.isEmpty()) {
            for (DataItemNew item : items) {
                String url = item.mUrl;
                if (TextUtils.isEmpty(url)) continue;

                // Scene 5 is used for the host checked below and scene 4 for every other URL, both
                // with mode 0; only the first path copies source, title and picture URLs.
                ParseParamNew parseParam = new ParseParamNew();
                // News links are parsed with the stored title, source and pictures
                if (url.contains("http://op.inews.qq.com") || url.contains("https://op.inews.qq.com")) {
                    parseParam.mUrl = url;
                    parseParam.mSource = item.mSource;
                    parseParam.mTitle = item.mTitle;
                    parseParam.mParseScene = 5;
                    parseParam.mParseMode = 0;
                    if (item.mPicUrls != null) {
                        parseParam.mVecPicUrls.addAll(Arrays.asList(item.mPicUrls));
                    }
                } else {
                    parseParam.mUrl = url;
                    parseParam.mParseScene = 4;
                    parseParam.mParseMode = 0;
                }
                // Both paths carry the row's add time as the parse time.
                parseParam.mParseTime = item.mAddTime;
                ParseDispatcher.getInstance().parse(parseParam);
            }
            uploadStateItems(accountId);
        } else {
            uploadStateItems(accountId);
        }
    }

    /**
     * For account 42 the clause is s11='42' and s20!='0'. Each row is routed by mState: 2 to
     * uploadNewItem, 4 to deleteDataItem, 3 to updateDataItem, and any other value is skipped.
     * Only when no rows match does this method go on to syncFolderList itself; otherwise each
     * callback gets the index, total and account id.
     */
    void uploadStateItems(long accountId) {
        String whereClause = "s11='" + accountId + "' and s20!='0'";
        QueryParams params = new QueryParams(null, whereClause, null, null, null, null);

        List<DataItemNew> items = StorageManager.getInstance().listDataByKey(params);
        if (items != null && !items.isEmpty()) {
            int total = items.size();
            for (int i = 0; i < total; i++) {
                DataItemNew item = items.get(i);
                switch (item.mState) {
                    case 2:
                        uploadNewItem(item, accountId, i, total);
                        break;
                    case 4:
                        deleteDataItem(item, accountId, i, total);
                        break;
                    case 3:
                        updateDataItem(item, accountId, i, total);
                        break;
                }
            }
        } else {
            syncFolderList(accountId);
        }
    }

    /**
     * State 2 rows go up via addCollect with the current login token.
     */
    private void uploadNewItem(DataItemNew item, long accountId, int index, int total) {
        ArticleServer.getInstance().addCollect(item, LoginPrefs.getInstance().getToken(),
                new DeleteItemCallback(this, item, index, total, accountId));
    }

    /**
     * State 3 rows use setCollect with true.
     */
    private void updateDataItem(DataItemNew item, long accountId, int index, int total) {
        ArticleServer.getInstance().setCollect(true, item, LoginPrefs.getInstance().getToken(),
                new SyncItemCallback(this, item, index, total, accountId));
    }

    /**
     * State 4 rows use setCollect with false.
     */
    private void deleteDataItem(DataItemNew item, long accountId, int index, int total) {
        ArticleServer.getInstance().setCollect(false, item, LoginPrefs.getInstance().getToken(),
                new UpdateItemCallback(this, item, index, total, accountId));
    }

    /**
     * Calls syncUserInfo first, then creates each named local folder on the server. With no local
     * folders it goes straight to dispatchFolders.
     */
    void syncFolderList(long accountId) {
        CloudSyncManager.getInstance().syncUserInfo(null, false);

        List<FolderItemNew> folders = FavoriteManager.getInstance().getLocalFolders();
        if (folders == null || folders.isEmpty()) {
            dispatchFolders();
            return;
        }

        int total = folders.size();
        for (int i = 0; i < total; i++) {
            FolderItemNew folder = folders.get(i);
            // A skipped null or unnamed folder at the last index still calls dispatchFolders, so
            // the chain does not stop there. With 3 folders and the third unnamed, index 2
            // dispatches here.
            if (folder == null || TextUtils.isEmpty(folder.mFolderName)) {
                if (i == total - 1) {
                    dispatchFolders();
                }
                continue;
            }

            // needsMove is true only for mProperty 1. It goes into FolderSyncCallback together
            // with the folder's sorted article list.
            boolean needsMove = folder.mProperty == 1;
            List<DataItemNew> items = FavoriteManager.getInstance().getSortedArticles(folder.mId, true);
            boolean hasItems = items != null && !items.isEmpty();

            FolderServer.getInstance().createFolder(folder.mFolderName,
                    new FolderSyncCallback(this, folder, accountId, needsMove, hasItems, items, i, total));
        }
    }

    /**
     * Sends updateFolder with the server folder id and a fixed property of 1. FolderFetchCallback
     * gets needsMove, the items, the index and the total.
     */
    final void syncFolderItems(FolderItemNew folder, boolean needsMove, List<DataItemNew> items, int index, int total) {
        FolderServer.getInstance().updateFolder(folder.mFolderId, folder.mFolderName, 1l,
                new FolderFetchCallback(this, needsMove, folder, items, index, total));
    }

    /**
     * items must be non-null. Null rows and rows without a content id are left out, and the rest
     * go to changeFolderContents with true as the first flag.
     */
    void uploadFolderContents(FolderItemNew folder, List<DataItemNew> items, int index, int total) {
        ArrayList<String> contents = new ArrayList<>();
        for (DataItemNew item : items) {
            if (item == null || TextUtils.isEmpty(item.mContentId)) continue;
            contents.add(item.mContentId);
        }

        FolderServer.getInstance().changeFolderContents(true, folder.mFolderId, folder.mFolderName, contents,
                new FolderStateCallback(this, folder, index, total, contents));
    }

    /**
     * Passes the folder to StorageManager.hasFolder with an UpdateParam on f_i_n for rows where f0
     * equals mId, then starts dispatchFolders when index is total - 1. A folder that is null or
     * has mId 0 or less skips both steps, so a last folder like that does not dispatch.
     */
    final void saveFolderAt(FolderItemNew folder, int index, int total) {
        if (folder != null && folder.mId > 0l) {
            String whereClause = "f0=" + folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            StorageManager.getInstance().hasFolder(updateParam, folder);

            if (index == total - 1) {
                dispatchFolders();
            }
        }
    }

    /**
     * Same storage step as saveFolderAt, with no index check and no dispatch.
     */
    void saveFolder(FolderItemNew folder) {
        if (folder != null && folder.mId > 0l) {
            String whereClause = "f0=" + folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            StorageManager.getInstance().hasFolder(updateParam, folder);
        }
    }

    // Pending folder changes are sent one step at a time; each callback continues with the next step
    private void dispatchFolders() {
        // Each named folder takes exactly one branch: state 2 deletes; otherwise state 1 creates;
        // otherwise it goes to updateFolder. A folder holding both 2 and 1 is only deleted.
        List<FolderItemNew> folders = FavoriteManager.getInstance().getSharedFolders();
        if (folders == null || folders.isEmpty()) return;

        for (FolderItemNew folder : folders) {
            if (folder == null || TextUtils.isEmpty(folder.mFolderName)) continue;

            if (folder.hasState(2)) {
                deleteFolder(folder);
            } else if (folder.hasState(1)) {
                createFolder(folder);
            } else {
                updateFolder(folder);
            }
        }
    }

    /**
     * A folder with mFolderId 0 but a local id above 0 is first removed locally by id, with no
     * callback. The server delete is then sent with mFolderId in every case.
     */
    private void deleteFolder(FolderItemNew folder) {
        if (folder.mFolderId == 0l && folder.mId > 0l) {
            FavoriteManager.getInstance().deleteFolderById(String.valueOf(folder.mId), (ResultCallback) null);
        }
        FolderServer.getInstance().deleteFolder(folder.mFolderId, new FolderFavoriteCallback(this, folder));
    }

    /**
     * FolderCreateCallback stores the returned id and times, then calls updateFolder, so a new
     * folder still gets its rename, property and connect steps.
     */
    private void createFolder(FolderItemNew folder) {
        FolderServer.getInstance().createFolder(folder.mFolderName, new FolderCreateCallback(this, folder));
    }

    /**
     * Start of the update chain. State 4 renames, and FolderUpdateCallback then moves on to
     * updateFolderProperty; without state 4 it goes there at once. For example, a folder with only
     * states 4 and 16 is renamed, skips 8 and 32, then has its state-16 connects sent.
     */
    final void updateFolder(FolderItemNew folder) {
        if (folder.hasState(4)) {
            FolderServer.getInstance().renameFolder(folder.mFolderId, folder.mFolderName,
                    new FolderUpdateCallback(this, folder));
        } else {
            updateFolderProperty(folder);
        }
    }

    /**
     * State 8 sends the folder's own mProperty, and FolderPropertyCallback then calls
     * uploadFavoriteConnects. This method calls it directly when state 8 is not set.
     */
    final void updateFolderProperty(FolderItemNew folder) {
        if (folder.hasState(8)) {
            FolderServer.getInstance().updateFolder(folder.mFolderId, folder.mFolderName, folder.mProperty,
                    new FolderPropertyCallback(this, folder));
        } else {
            uploadFavoriteConnects(folder);
        }
    }

    /**
     * For state 32, reads connect rows with c1 equal to the local id and c4 '2', collects the
     * non-empty content ids and sends them with the flag false. If the state is missing or no ids
     * are found, it falls through to uploadContentConnects so the last step still runs.
     */
    final void uploadFavoriteConnects(FolderItemNew folder) {
        if (folder.hasState(32)) {
            String whereClause = "c1='" + folder.mId + "' and c4 ='2'";
            QueryParams params = new QueryParams();
            params.selection = whereClause;

            List<ConnectItemNew> connects = StorageManager.getInstance().listConnectsByKey(params);
            if (connects != null && !connects.isEmpty()) {
                ArrayList<String> contentIds = new ArrayList<>();
                for (ConnectItemNew connect : connects) {
                    if (!TextUtils.isEmpty(connect.mContentId)) {
                        contentIds.add(connect.mContentId);
                    }
                }

                if (!contentIds.isEmpty()) {
                    FolderServer.getInstance().changeFolderContents(false, folder.mFolderId, folder.mFolderName, contentIds,
                            new FolderConnectCallback(this, folder));
                } else {
                    uploadContentConnects(folder);
                }
            } else {
                uploadContentConnects(folder);
            }
        } else {
            uploadContentConnects(folder);
        }
    }

    /**
     * Last step of the chain. For state 16, it reads rows with c4 '1' and sends their ids with the
     * flag true via ContentConnectCallback. With no state, rows or ids it simply ends.
     */
    final void uploadContentConnects(FolderItemNew folder) {
        if (folder.hasState(16)) {
            String whereClause = "c1='" + folder.mId + "' and c4 ='1'";
            QueryParams params = new QueryParams();
            params.selection = whereClause;

            List<ConnectItemNew> connects = StorageManager.getInstance().listConnectsByKey(params);
            if (connects != null && !connects.isEmpty()) {
                ArrayList<String> contentIds = new ArrayList<>();
                for (ConnectItemNew connect : connects) {
                    if (!TextUtils.isEmpty(connect.mContentId)) {
                        contentIds.add(connect.mContentId);
                    }
                }

                if (!contentIds.isEmpty()) {
                    FolderServer.getInstance().changeFolderContents(true, folder.mFolderId, folder.mFolderName, contentIds,
                            new ContentConnectCallback(this, folder));
                }
            }
        }
    }
}
