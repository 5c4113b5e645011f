/*
 * Coordinates favorite folders and the articles filed in them across local storage and the cloud
 * folder service. Public methods change a FolderItemNew or ConnectItemNew in memory, set a state
 * flag when the item has a nonzero account id, and write it through StorageManager. The callback
 * object passed with that write carries the item on to a FolderServer request when syncing
 * applies, and cloud replies clear the flag and write the folder back through deleteFolder. Items
 * with account id 0 stay local only, and queries filter folders by the logged-in account id from
 * LoginPrefs.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The package-private constructor keeps classes outside this package from creating instances;
 * callers go through getInstance.
 */
public class FavoriteManager {


    FavoriteManager() {

    }

    public static FavoriteManager getInstance() {
        return FavoriteSingleton.instance;
    }

    /**
     * Flags an account folder with state 1 before the write, which FolderCreateCloudCallback
     * clears once the cloud creates it. A null folder does nothing and the callback never fires.
     * showToast becomes FolderCreateCallback's cloudEnabled flag, which decides whether the caller
     * is answered after the local write or after the cloud reply.
     */
    public void saveFolder(FolderItemNew folder, ResultCallback callback, boolean showToast) {
        if (folder != null) {
            if (folder.mAccountId != 0) {
                folder.addState(1);
            }

            StorageManager.getInstance().updateFolder(folder, new FolderCreateCallback(this, callback, showToast, folder));
        }
    }

    // Writes the folder row back, matched by id or by name and account
    public void deleteFolder(FolderItemNew folder) {
        if (folder != null) {
            String selection = null;
            String[] selectionArgs = null;

            // Only a positive id is used as the row id; 0 or a negative id falls back to matching
            // by name and account.
            if (folder.mId > 0)
                selection = "f0=" + folder.mId;
            else {
                selection = "f3=? and f2=" + folder.mAccountId;
                selectionArgs = new String[]{String.valueOf(folder.mFolderName)};
            }

            UpdateParam param = new UpdateParam("f_i_n", selection, selectionArgs);

            StorageManager.getInstance().saveFolderItemNew(param, folder, new NoOpStatusCallback(this));
        }
    }

    /**
     * Finds the folder by the data's title under the current account; findFolderByName returns a
     * fresh FolderItemNew unless exactly one row matches. The id comes from the data's own folder
     * item unless that is null or has id -1. Folders with account 0 are deleted outright; account
     * folders are flagged with state 2, which getFolderInfos hides, and saved with
     * FolderSyncCallback. A null data does nothing and the callback is not called.
     */
    public void removeFolderItem(FavoriteData data, ResultCallback callback) {
        if (data != null) {
            FolderItemNew folderItemNew = findFolderByName(data.getTitle());
            String folderId;
            if (data.getFolderItem() == null || data.getFolderItem().mId == -1) {
                folderId = String.valueOf(folderItemNew.mId);
            } else {
                folderId = String.valueOf(data.getFolderItem().mId);
            }
            // The account check always uses the looked-up folder, even when the id came from the
            // data's own folder item.
            if (folderItemNew.mAccountId == 0) {
                deleteFolderById(folderId, callback);
            } else {
                final String requestSelection = "f0= '" + folderId + "'";
                UpdateParam requestParams = new UpdateParam("f_i_n", requestSelection, null);
                folderItemNew.addState(2);
                StorageManager.getInstance().saveFolderItemNew(requestParams, folderItemNew, new FolderSyncCallback(this, callback, folderItemNew, folderId));
            }
        }
    }

    /**
     * Deletes the folder row; the delete of connect rows whose c1 equals the folder id is built
     * here but passed to DeleteQueryCallback instead of run. An empty or null id does nothing and
     * the callback is never called.
     */
    public void deleteFolderById(String folderId, ResultCallback callback) {
        if (!TextUtils.isEmpty(folderId)) {
            final String requestSelection = "f0= '" + folderId + "'";
            final String connectSelection = "c1= '" + folderId + "'";
            DeleteParam folderDeleteParam = new DeleteParam("f_i_n", requestSelection, null);
            DeleteParam connectDeleteParam = new DeleteParam("c_i_n", connectSelection, null);
            StorageManager.getInstance().unloadContainer(folderDeleteParam, new DeleteQueryCallback(this, callback, connectDeleteParam));
        }
    }

    /**
     * An empty or null new name does nothing. With no folder given, the old name is looked up
     * under the current account. The name is changed on the object before the save, and the cloud
     * folder id is captured for FolderCloudUpdateCallback; account folders get state 4 and
     * shouldSync true.
     */
    public void renameFolder(FolderItemNew folderItemNew, String oldName, final String newName, ResultCallback callback) {

        if (!TextUtils.isEmpty(newName)) {
            final FolderItemNew item;
            if (folderItemNew == null) {
                item = findFolderByName(oldName);
            } else {
                item = folderItemNew;
            }

            // If the lookup found no single match, item is a fresh FolderItemNew and its id goes
            // into the selection as it is.
            String selection = "f0=" + item.mId;

            UpdateParam param = new UpdateParam("f_i_n", selection, null);

            item.mFolderName = newName;
            final long cloudId = item.mFolderId;

            final boolean shouldSync;
            if (item.mAccountId != 0) {
                item.addState(4);
                shouldSync = true;
            } else {
                shouldSync = false;
            }

            StorageManager.getInstance().saveFolderItemNew(param, item, new FolderCloudUpdateCallback(this, callback, shouldSync, cloudId, newName, item));
        }
    }

    /**
     * Flips mProperty between 0 and 1, with the selection also requiring column f7 to equal the
     * old value. For property 0 the args are the folder id and "0", then mProperty becomes 1; the
     * new value, name and cloud id go to FolderTimeUpdateCallback. Account folders get state 8.
     */
    public void toggleFolderProperty(FolderItemNew folder, String folderName, ResultCallback callback) {
        final FolderItemNew item;

        if (folder == null) {
            item = findFolderByName(folderName);
        } else {
            item = folder;
        }

        // Stays the no-argument UpdateParam when mProperty is neither 0 nor 1; the save still runs
        // with it and the property is unchanged.
        UpdateParam param = new UpdateParam();

        if (item.mProperty == 0) {
            String selection = "f0=? and f7=?";
            param = new UpdateParam("f_i_n", selection, new String[]{String.valueOf(item.mId), "0"});
            item.mProperty = 1;
        } else if (item.mProperty == 1) {
            String selection = "f0=? and f7=?";
            param = new UpdateParam("f_i_n", selection, new String[]{String.valueOf(item.mId), "1"});
            item.mProperty = 0;
        }

        final long cloudId = item.mFolderId;
        final String newName = item.mFolderName;
        final long property = item.mProperty;
        final boolean shouldSync;
        if (item.mAccountId != 0) {
            shouldSync = true;
            item.addState(8);
        } else {
            shouldSync = false;
        }

        StorageManager.getInstance().saveFolderItemNew(param, item, new FolderTimeUpdateCallback(this, callback, shouldSync, cloudId, newName, property, item));
    }

    /**
     * A null article or folder answers false. Otherwise it builds a connect row linking the
     * folder's id and the article's id and writes it; ConnectRemoveCallback receives the sync
     * decision, folder, connect and article.
     */
    public void addArticle(DataItemNew origin, FolderItemNew folderItemNew, ResultCallback callback) {
        if (origin == null || folderItemNew == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // An account mismatch returns without calling the callback, so a caller waiting on it gets
        // no answer.
        if (origin.mAccountId != folderItemNew.mAccountId) {
            return;
        }

        boolean shouldSync = origin.mAccountId != 0;

        ConnectItemNew item = new ConnectItemNew();
        item.mFolderPrimaryId = folderItemNew.mId;
        item.mArticlePrimaryId = origin.mId;
        item.mContentId = origin.mContentId;
        // State 1 is set only on connects for a nonzero account; local-only connects keep the
        // default state.
        if (shouldSync) {
            item.mState = 1;
        }

        StorageManager.getInstance().updateConnect(item, new ConnectRemoveCallback(this, callback, shouldSync, folderItemNew, item, origin));

    }

    /**
     * Sends one content id to add, as the true first argument, to the folder named by its cloud id
     * and name; ConnectStateResponse gets the reply along with the folder and connect.
     */
    void addConnectToCloud(final FolderItemNew folder, final ConnectItemNew item, String cloudID) {

        // 同步到云端
        ArrayList<String> addContentList = new ArrayList<String>();
        addContentList.add(cloudID);

        FolderServer.getInstance().changeFolderContents(true, folder.mFolderId, folder.mFolderName, addContentList, new ConnectStateResponse(this, folder, item));
    }

    /**
     * Whether to sync is decided by the first article's account id alone, and unlike addArticle no
     * account is compared with the folder. Each article yields one connect row and one content id,
     * in the same order, and both lists go to FolderBatchCallback. Null or empty input answers
     * false.
     */
    public void addArticles(List<DataItemNew> items, FolderItemNew folderItemNew, ResultCallback callback) {
        if (items == null || folderItemNew == null || items.isEmpty()) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        final boolean shouldSync = items.get(0).mAccountId != 0;
        final List<ConnectItemNew> connectItems = new ArrayList<>();
        final ArrayList<String> contentIdList = new ArrayList<>();
        for (DataItemNew item : items) {
            ConnectItemNew connectItemNew = new ConnectItemNew();
            connectItemNew.mFolderPrimaryId = folderItemNew.mId;
            connectItemNew.mArticlePrimaryId = item.mId;
            connectItemNew.mContentId = item.mContentId;
            if (shouldSync) {
                connectItemNew.mState = 1;
            }
            connectItems.add(connectItemNew);
            contentIdList.add(item.mContentId);
        }

        StorageManager.getInstance().updateConnectList(connectItems, new FolderBatchCallback(this, callback, shouldSync, folderItemNew, connectItems, contentIdList));
    }

    /**
     * Batch form of addConnectToCloud; ArticlesAddCloudCallback receives the connect list to
     * finish locally.
     */
    void uploadConnects(final FolderItemNew folder, final List<ConnectItemNew> items, final ArrayList<String> addContentList) {
        FolderServer.getInstance().changeFolderContents(true, folder.mFolderId, folder.mFolderName, addContentList, new ArticlesAddCloudCallback(this, folder, items));
    }

    /**
     * Null input answers false; an account mismatch returns silently. Account articles have their
     * connect rewritten with state 2, matched on article id c3 only, not on folder c1, and
     * ArticleAddCallback then leads through ArticleAddLocalCallback to removeConnectFromCloud.
     * Local-only articles have their connect rows deleted at once, and the caller gets the delete
     * result through ForwardingResultCallback.
     */
    public void removeArticle(final DataItemNew origin, FolderItemNew folderItemNew, ResultCallback callback) {
        if (origin == null || folderItemNew == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        if (origin.mAccountId != folderItemNew.mAccountId) {
            return;
        }
        boolean shouldSync = origin.mAccountId != 0;
        if (shouldSync) {
            ConnectItemNew item = new ConnectItemNew();
            item.mArticlePrimaryId = origin.mId;
            item.mContentId = origin.mContentId;
            item.mState = 2;
            item.mFolderPrimaryId = folderItemNew.mId;
            String selection = "c3=" + item.mArticlePrimaryId;
            UpdateParam param = new UpdateParam("c_i_n", selection, null);
            StorageManager.getInstance().saveConnect(param, item, new ArticleAddCallback(this, callback, folderItemNew, item, origin));
        } else {
            String selection = "c3= '" + origin.mId + "'";
            DeleteParam deleteParam = new DeleteParam("c_i_n", selection, null);
            StorageManager.getInstance().unloadContainer(deleteParam, new ForwardingResultCallback(this, callback));
        }
    }

    /**
     * A false first argument asks the cloud to remove rather than add; cloudId is the article's
     * content id as passed by ArticleAddLocalCallback.
     */
    void removeConnectFromCloud(FolderItemNew folder, final ConnectItemNew item, String cloudId) {
        // 同步到云端
        ArrayList<String> removeContentList = new ArrayList<String>();
        removeContentList.add(cloudId);

        FolderServer.getInstance().changeFolderContents(false, folder.mFolderId, folder.mFolderName, removeContentList, new ArticleRemoveCloudCallback(this, folder, item));
    }

    /**
     * Writes the connect row back through saveConnect, matched on both folder id c1 and article id
     * c3; the returned id is ignored. A null item does nothing.
     */
    void deleteConnect(ConnectItemNew item) {
        if (item != null) {
            String selection = "c1=" + item.mFolderPrimaryId
                    + " and c3=" + item.mArticlePrimaryId;
            UpdateParam param = new UpdateParam("c_i_n", selection, null);
            StorageManager.getInstance().saveConnect(param, item, new NoopLongCallback(this));
        }
    }

    /**
     * folderItemNew is the source folder and folder the target; only the source's account is
     * compared with the article's. Account articles take the same first step as removeArticle, but
     * ArticleMoveCallback then leads to moveConnectToCloud. Local-only articles have their connect
     * rows deleted, and AddFavoriteCallback receives the article and target folder.
     */
    public void moveArticle(final DataItemNew origin, FolderItemNew folderItemNew, FolderItemNew folder, ResultCallback callback) {
        if (origin == null || folderItemNew == null || folder == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        if (origin.mAccountId != folderItemNew.mAccountId) {
            return;
        }
        boolean shouldSync = origin.mAccountId != 0;
        if (shouldSync) {
            ConnectItemNew item = new ConnectItemNew();
            item.mArticlePrimaryId = origin.mId;
            item.mContentId = origin.mContentId;
            item.mState = 2;
            item.mFolderPrimaryId = folderItemNew.mId;
            String selection = "c3=" + item.mArticlePrimaryId;
            UpdateParam param = new UpdateParam("c_i_n", selection, null);
            StorageManager.getInstance().saveConnect(param, item, new ArticleMoveCallback(this, callback, folderItemNew, origin, item, folder));
        } else {
            String selection = "c3= '" + origin.mId + "'";
            DeleteParam deleteParam = new DeleteParam("c_i_n", selection, null);
            StorageManager.getInstance().unloadContainer(deleteParam, new AddFavoriteCallback(this, callback, origin, folder));
        }
    }

    /**
     * Removes the content id from the source folder in the cloud with a false first argument;
     * AddToFolderResponse receives both folders along with the connect and article.
     */
    void moveConnectToCloud(final DataItemNew data, FolderItemNew folderItemNew, final ConnectItemNew connect, FolderItemNew folder) {
        final ArrayList<String> moveAddList = new ArrayList<>();
        moveAddList.add(data.mContentId);
        FolderServer.getInstance().changeFolderContents(false, folderItemNew.mFolderId, folderItemNew.mFolderName, moveAddList, new AddToFolderResponse(this, folderItemNew, connect, data, folder));
    }

    /**
     * Runs synchronously: it lists folders for the logged-in account and builds one FavoriteData
     * per folder with its title, id and article count, each count being a separate storage call.
     * Folders carrying state 2, the flag removeFolderItem sets on account folders, are left out.
     */
    public List<FavoriteData> getFolderInfos() {
        List<FavoriteData> result = new ArrayList<>();
        String selection = "f2='" + LoginPrefs.getInstance().getAccountId() + "'";
        QueryParams fetchParam = new QueryParams(null, selection, null, null, null, null);
        List<FolderItemNew> folderItems = StorageManager.getInstance().listFoldersByKey(fetchParam);
        FavoriteData data;
        for (FolderItemNew item : folderItems) {
            data = new FavoriteData();
            data.setFolderItem(item);
            data.setTitle(item.mFolderName);
            data.setFolderPrimaryId(item.mId);
            data.setCount(StorageManager.getInstance().countFolderData(item));
            if (!item.hasState(2)) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * Folders with account id 0, the ones never synced.
     */
    public List<FolderItemNew> getLocalFolders() {
        String selection = "f2='0'";
        QueryParams fetchParam = new QueryParams(null, selection, null, null, null, null);
        return StorageManager.getInstance().listFoldersByKey(fetchParam);
    }
    /**
     * Folders of the current account whose column f8 is not '0'.
     */
    public List<FolderItemNew> getSharedFolders() {
        String selection = "f8!='0' and f2='" + LoginPrefs.getInstance().getAccountId() + "'";
        QueryParams fetchParam = new QueryParams(null, selection, null, null, null, null);
        return StorageManager.getInstance().listFoldersByKey(fetchParam);
    }

    /**
     * Returns a new FolderItemNew rather than null when zero or several rows match, so callers
     * never get null but may get an item not read from storage. The name is bound as an argument.
     */
    public FolderItemNew findFolderByName(String name) {
        String selection = "f3=? and f2='" + LoginPrefs.getInstance().getAccountId() + "'";
        QueryParams fetchParam = new QueryParams(null, selection, new String[]{String.valueOf(name)}, null, null, null);
        List<FolderItemNew> folderItems = StorageManager.getInstance().listFoldersByKey(fetchParam);
        return folderItems.size() == 1 ? folderItems.get(0) : new FolderItemNew();
    }

    /**
     * Asynchronous counterpart of the lookup in findFolderByName, delivered to a list callback
     * without the exactly-one rule.
     */
    public void queryFolderByName(String name, FolderItemNewListCallback callback) {
        String selection = "f2='" + LoginPrefs.getInstance().getAccountId() + "' and f3=? ";

        QueryParams fetchParam = new QueryParams(null, selection, new String[]{String.valueOf(name)}, null, null, null);

        StorageManager.getInstance().fetchData(fetchParam, callback);

    }

    /**
     * Sorts the list returned by storage in place with AddTimeComparator; isLocalFolder is passed
     * straight through to the storage query.
     */
    public List<DataItemNew> getSortedArticles(long folderPrimaryId, boolean isLocalFolder) {
        List<DataItemNew> result = StorageManager.getInstance().listDataByState(folderPrimaryId, isLocalFolder);
        Collections.sort(result, new AddTimeComparator(this));
        return result;
    }

    /**
     * FavoriteConfig gives a folder name for the article's URL; when it gives none nothing
     * happens, otherwise the lookup result goes to FolderLookupCallback with the article.
     */
    public void resolveArticleFolder(DataItemNew item) {

        String folderName = FavoriteConfig.getInstance().getOuterFolder(item.mUrl);
        if (!TextUtils.isEmpty(folderName)) {
            queryFolderByName(folderName, new FolderLookupCallback(this, item));
        }
    }
}
