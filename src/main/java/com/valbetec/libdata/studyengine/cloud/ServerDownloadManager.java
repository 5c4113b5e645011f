/*
 * Pulls the user's collected content and folders from the server into local storage. Public calls
 * wrap work in a SyncTask or a SearchTask and send it as a message to a DownloadHandler on its own
 * HandlerThread. Those tasks, and the listeners CollectSyncListener, ContentSyncCallback and
 * FolderListCallback, call back into the package-level methods here. These methods build requests,
 * map ClientContentInfo and UserFoldInfo into DataItemNew, FolderItemNew and ConnectItemNew rows,
 * and merge folder membership. syncAll sets ServerConfig's flag four and starts a forced upload
 * sync; once that flag is set, later unforced SyncTasks upload only.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.ClientContentInfo;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;
import ValmeTro.UserFoldInfo;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;
import java.util.List;

/**
 * 云同步下载管理器
 */
public class ServerDownloadManager {
	private static volatile ServerDownloadManager instance = null;
	private HandlerThread syncThread;
    private Handler syncHandler;

	/**
	 * The looper is taken only after start, since getLooper gives null for a thread that is not
	 * alive.
	 */
	private ServerDownloadManager() {
		if (null == syncThread) {
            syncThread = new HandlerThread("server_download_mgr");
            syncThread.start();
		}

		if (null == syncHandler) {
			syncHandler = new DownloadHandler(this, syncThread.getLooper());
		}
	}
	
	public static ServerDownloadManager getInstance() {
		if (null == instance) {
			synchronized (ServerDownloadManager.class) {
				if (null == instance) {
					instance = new ServerDownloadManager();
				}
			}
		}
		return instance;
	}

    private void post(Runnable task) {
        // Each task goes out as message 1, with the Runnable as obj, to the DownloadHandler on the
        // sync thread.
        syncHandler.obtainMessage(1, task).sendToTarget();
    }

	/**
	 * 同步收藏
	 * @param login 为 true 时总是从服务端下载
	 */
	public void startSync(boolean login) {
		post(new SyncTask(this, login));
	}

	public void requestRemoteList(String keyword, ItemsCallback callback) {
        SearchTask task = new SearchTask(this, callback, keyword);
        post(task);
	}

    void syncCollectItems(long accountId, String keyword, ItemsCallback callback) {
        // The request starts from an empty lastSyncContentId and carries the saved login token;
        // reply and originals start as empty lists and are passed along with the request.
        UserCollectSyncReq req = new UserCollectSyncReq();
        req.lastSyncContentId = "";
        req.accountId = accountId;
        req.loginKey = LoginPrefs.getInstance().getToken();
        req.localContentIdList = null;
        UserCollectSyncResp reply = new UserCollectSyncResp();
        reply.userCollectList = new ArrayList<>();
        ArrayList<ClientContentInfo> originals = new ArrayList<>();

        // 本地收藏数据
        String[] columns = new String[] {"s12"};
        String where = "";
        // Lists every s12 value in "d_i_n", because the where clause is empty.
        QueryParams params = new QueryParams("d_i_n", columns, where, null, null, null,  null);
        List<String> idList = StorageManager.getInstance().listNamesByKey(params);
        if ((idList != null) && !idList.isEmpty()) {
            // The ids are attached only when the list is non-empty and is an ArrayList; otherwise
            // localContentIdList stays null.
            if (idList instanceof ArrayList) {
                req.localContentIdList = (ArrayList<String>) idList;
            }
        }

        // The answer arrives in CollectSyncListener, which inserts unknown items and calls the
        // ItemsCallback.
        ValmeTroService.getInstance().syncUserCollectForUser(keyword, req, reply, originals, new CollectSyncListener(this, accountId, callback));
    }

	void fetchCollectList(long accountId) {
        UserCollectSyncReq req = new UserCollectSyncReq();
        req.lastSyncContentId = "";
        req.accountId = accountId;
        req.loginKey = LoginPrefs.getInstance().getToken();
        req.localContentIdList = null;
        UserCollectSyncResp reply = new UserCollectSyncResp();
        reply.userCollectList = new ArrayList<>();
        ArrayList<ClientContentInfo> originals = new ArrayList<>();

        // Unlike syncCollectItems, no local ids and no keyword are sent, and the answer goes to
        // ContentSyncCallback.
        ValmeTroService.getInstance().syncUserCollect(req, reply, originals, new ContentSyncCallback(this, accountId));
	}

    void updateDataItem(long accountId, DataItemNew item, ClientContentInfo info) {
        // The match arguments are captured before the fields below are overwritten, so the update
        // targets the row stored under the old URL and content id.
        String where = "s1=? and s12=?";
        String[] args = new String[] {item.mUrl, item.mContentId};
        UpdateParam param = new UpdateParam(where, args);

        item.mContentId = info.contentId;
        item.mUrl = info.sourceUrl;
        item.setTransUrl(info.valmetroUrl);
        item.mDirtyFilter = info.dirtyFilter;
        item.mAddTime = info.addTime;
        item.mTitle = info.title;
        item.mSource = info.source;
        // info.pics and info.keyWords must be non-null, because their size is read directly.
        int size = info.pics.size();
        item.mPicUrls = info.pics.toArray(new String[size]);
        size = info.keyWords.size();
        item.mTags = info.keyWords.toArray(new String[size]);
        item.mTextSize = info.contentSize;
        item.mTranCodeType = info.tranCodeType;
        // On every update the state is reset to 0 and the local save time is set to now.
        item.mState = 0;
        item.mLocalSaveTime = System.currentTimeMillis();
        item.mAccountId = accountId;
        item.mIsLike = info.favorite;

        StorageManager.getInstance().hasDataItem(param, item);
    }

    /**
     * Builds a new row with the same field mapping as updateDataItem, hands it to checkDataItem,
     * and returns it whatever the storage call does.
     */
    DataItemNew insertDataItemNew(long accountId, ClientContentInfo info) {
        DataItemNew item = new DataItemNew();

        item.mContentId = info.contentId;
        item.mUrl = info.sourceUrl;
        item.setTransUrl(info.valmetroUrl);
        item.mDirtyFilter = info.dirtyFilter;
        item.mAddTime = info.addTime;
        item.mTitle = info.title;
        item.mSource = info.source;
        int size = info.pics.size();
        item.mPicUrls = info.pics.toArray(new String[size]);
        size = info.keyWords.size();
        item.mTags = info.keyWords.toArray(new String[size]);
        item.mTextSize = info.contentSize;
        item.mTranCodeType = info.tranCodeType;
        item.mState = 0;
        item.mLocalSaveTime = System.currentTimeMillis();
        item.mAccountId = accountId;
        item.mIsLike = info.favorite;

        StorageManager.getInstance().checkDataItem(item);
        return item;
    }

	final void enqueueSync(long accountId) {
		// Starts a folder sync whose results reach a FolderListCallback holding this manager and
		// the account.
		FolderServer.getInstance().syncFolders(new FolderListCallback(this, accountId));
	}
	
	void insertFolder(long accountId, UserFoldInfo userFoldInfo) {
		FolderItemNew folder = new FolderItemNew();
        folder.mFolderId = userFoldInfo.foldId;
		folder.mAccountId = accountId;
		folder.mFolderName = userFoldInfo.foldName;
		folder.mCreateTime = userFoldInfo.createTime;
		folder.mUpdateTime = userFoldInfo.updateTime;
		folder.mProperty = userFoldInfo.isShare;
		folder.mLocalSaveTime = System.currentTimeMillis();
		folder.mState = 0;
		
		// Links are written only when the folder insert returns a positive row id; otherwise the
		// article list is ignored.
		long id = StorageManager.getInstance().insertFolder(folder);
        if (id > 0) {
            // 收藏夹保存成功, 保存收藏夹与收藏内容连接关系
            ArrayList<String> articleIdList = userFoldInfo.articleIdList;
            if ((null != articleIdList) && !articleIdList.isEmpty()) {
                List<ConnectItemNew> items = new ArrayList<ConnectItemNew>();
                for (String contentId : articleIdList) {
                    String where = "s12=?";
                    // Each article id is looked up locally by s12, and ids with no local row, or
                    // with a row id of 0 or less, get no link.
                    QueryParams param = new QueryParams(null, where, new String[] {String.valueOf(contentId)}, null, null, null);
                    DataItemNew dataItemNew = StorageManager.getInstance().getDataItem(param);
                    if ((null != dataItemNew) && (dataItemNew.mId > 0)) {
                        // When getFolder finds a folder for the article, every c_i_n row whose c3
                        // equals the article's row id is deleted first, so the new link replaces
                        // the old ones.
                        FolderItemNew folderNew = StorageManager.getInstance().getFolder(dataItemNew.mId, dataItemNew.mContentId);
                        if (null != folderNew) {
                            // 存在旧的收藏夹和收藏内容连接记录
                            String condition = "c3= '" + dataItemNew.mId + "'";
                            DeleteParam deleteParam = new DeleteParam("c_i_n", condition, null);
                            StorageManager.getInstance().deleteMatching(deleteParam);
                        }
                        // 创建新的收藏夹和收藏内容连接记录
                        ConnectItemNew connectItem = new ConnectItemNew();
                        connectItem.mFolderPrimaryId = id;
                        connectItem.mContentId = contentId;
                        connectItem.mArticlePrimaryId = dataItemNew.mId;
                        items.add(connectItem);
                    }
                }
                StorageManager.getInstance().hasConnects(items);
            }
        }
    }
	
	void updateFolder(long accountId, UserFoldInfo userFoldInfo, FolderItemNew local) {
		// Only a folder with no account yet takes the server's fields, and its row is matched by
		// f3 equal to the server folder name. Article membership is merged in every case.
		if (0 == local.mAccountId) {
			local.mAccountId = accountId;
			local.mUpdateTime = userFoldInfo.updateTime;
			local.mState = 0;
			local.mProperty = userFoldInfo.isShare;
			local.mFolderId = userFoldInfo.foldId;
			local.mCreateTime = userFoldInfo.createTime;

			String where = "f3=?";
			UpdateParam param = new UpdateParam("f_i_n", where, new String[] {String.valueOf(userFoldInfo.foldName)});
			StorageManager.getInstance().hasFolder(param, local);
		}
		
		syncFolderArticles(local, userFoldInfo.articleIdList);
	}

	/**
	 * 合并收藏夹内容
	 * @param folder 本地收藏夹
	 * @param idList 网络收藏记录
	 */
	private void syncFolderArticles(FolderItemNew folder, ArrayList<String> idList) {
		// Local article ids come from the folder's sorted articles, and idList is the server's
		// list, which must be non-null.
		List<DataItemNew> fetched = FavoriteManager.getInstance().getSortedArticles(folder.mId, true);

		// 本地收藏记录
		List<String> local = new ArrayList<String>();
		List<String> remote = new ArrayList<String>();
		for (DataItemNew item : fetched) {
			local.add(item.mContentId);
		}

		// 合并网络收藏记录
		remote.addAll(local);
		remote.addAll(idList);

		List<ConnectItemNew> items = new ArrayList<ConnectItemNew>();
		// saved makes the folder row be rewritten once per call, on the first removal; if that
		// write fails, it is retried on the next removal.
		boolean saved = false;
		for (String contentId : remote) {
			if (!TextUtils.isEmpty(contentId)) {
				if (idList.contains(contentId) && !local.contains(contentId)) {
					// insert ;
					String where = "s12=?";
					QueryParams param = new QueryParams(null, where, new String[] {contentId}, null, null, null);
					DataItemNew article = StorageManager.getInstance().getDataItem(param);
					// An id found only on the server gets a new link when a local article row
					// exists for it.
					if ((article != null) && (article.mId >= 0)) {
						ConnectItemNew value = new ConnectItemNew();
						value.mArticlePrimaryId = article.mId;
						value.mContentId = contentId;
						value.mFolderPrimaryId = folder.mId;
						value.mState = 0;
						items.add(value);
					}
				} else if (!idList.contains(contentId) && local.contains(contentId)) {
					if (!saved) {
						// save folder
						String where = "f3=?";
						UpdateParam param = new UpdateParam("f_i_n", where, new String[] {String.valueOf(folder.mFolderName)});
						// Before a removal, the folder is rewritten with state 0x10, matched by f3
						// equal to its name.
						folder.mState = 0x10;
						if (StorageManager.getInstance().hasFolder(param, folder)) {
							saved = true;
						}
					}
					String where = "c2 =?";
					UpdateParam param = new UpdateParam("c_i_n", where, new String[] {contentId});
					// For an id held only locally, the c_i_n rows matched by c2 are passed to
					// removeItem with flag 0x01.
					StorageManager.getInstance().removeItem(param, 0x01);
				}
			}
		}
		// New links are written in one batch after every id has been handled.
		StorageManager.getInstance().hasConnects(items);
	}

    final void syncAll() {
        // Setting flag four first makes later unforced SyncTasks go upload-only.
        ServerConfig.getInstance().setFlagFour(true);
        CloudUploadManager.getInstance().startSync(true);
    }
}
