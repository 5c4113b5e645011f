/*
 * Serves paged study items for a cloud account, preferring the local "t_i" table and going to
 * CloudSyncManager when that cache is empty or out of date by the six-hour rule in isStale.
 * requestData wraps each request in a CloudQueryTask and runs it on one dedicated HandlerThread,
 * so loads run one at a time, off the caller's thread. Cloud results are copied and saved in the
 * background through ThreadPool and HtmlExporter. The caller's DataItemCallback gets a Bundle
 * holding an ArrayList under "t_k", or null on failure, and any RemoteException it throws is
 * swallowed.
 */
package com.valbetec.libdata.studyengine.cloud;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.westudy.DataItemCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 云端数据获取管理器
 */
public class CloudTaskManager {
	/**
	 * Double-checked singleton; volatile so other threads see a fully built manager.
	 */
	private static volatile CloudTaskManager getInstance = null;
	private HandlerThread thread ;
    private Handler handler;
	
	/**
	 * The looper is read only after start, since getLooper returns null for a HandlerThread that
	 * is not alive.
	 */
	private CloudTaskManager() {
		if (null == thread) {
			thread = new HandlerThread("cloud_task_manager");
            thread.start();
		}

        if (null == handler) {
            handler = new Handler(thread.getLooper());
        }
	} 
	
	public static CloudTaskManager getInstance() {
		if (null == getInstance) {
			synchronized (CloudTaskManager.class) {
				if (null == getInstance) {
					getInstance = new CloudTaskManager();
				}
			}
		}
		return getInstance;
	}

    /**
     * Posting at the front makes the newest request run next: if A and then B are posted while a
     * load is running, B runs before A.
     */
    private void post(Runnable task) {
        handler.postAtFrontOfQueue(task);
    }

	/**
	 * 请求数据
	 * @param accountId 云账户ID
	 * @param time  时间
	 * @param count 数量
	 * @param callback 回调函数
	 */
	public void requestData(String accountId, long time, long count, DataItemCallback callback) {
        CloudQueryTask loadTask = new CloudQueryTask(this, accountId, time, count, callback);
        post(loadTask);
	}


    /**
     * Rejects a null account or a negative time and tells the callback with null; count is not
     * checked. The return value tells the task whether to go on loading.
     */
    final boolean checkParams(String accountId, long time, long count, DataItemCallback callback) {
        boolean legal = true;
        if ((null == accountId) || (0 > time)) {
            legal = false;
            if (null != callback) {
                try {
                    callback.onDataItem(null);
                } catch (RemoteException ignored) {
                }
            }
        }
        return legal;
    }

    final void loadLatest(String accountId, long time, long count, DataItemCallback callback) {
        String where = "s23=?";
        // Reads at most 30 local rows for the account, with the largest s6 first; the count
        // argument does not change this limit.
        QueryParams params = new QueryParams("t_i", null, where, new String[] {accountId}, null, null, "s6 DESC", String.valueOf(30));
        List<DataItem> list = StorageManager.getInstance().listDataByName("t_i", params);

        try {
            if (null == list){
                if (callback != null) {
                    callback.onDataItem(null);
                }
            } else if (list.isEmpty() || isStale(System.currentTimeMillis(), list.get(0).mTime)) {
                // 无本地缓存或者缓存过期
                List<DataItem> current = CloudSyncManager.getInstance().queryItems(accountId, 0, 0, list.isEmpty() ? 0 : list.get(0).mCreateTime);
                if (null == current) {
                    if (callback != null) {
                        callback.onDataItem(null);
                    }
                } else {
                    // save
                    final List<DataItem> save = new ArrayList<>();
                    for (DataItem item : current) {
                        if ((item != null) && !TextUtils.isEmpty(item.mTitle) && !TextUtils.isEmpty(item.mUrl)) {
                            save.add(new DataItem(item));
                        }
                    }

                    // Saving runs only when the cloud returned something and matchDataNames
                    // accepts the list; it goes to ThreadPool so the export does not hold up the
                    // handler thread.
                    if (!current.isEmpty() && StorageManager.getInstance().matchDataNames("t_i", current)) {
                        ThreadPool.execute(new SaveRecentTask(this, save));
                    }

                    if (callback != null) {
                        // When the cloud page is short of 30, the cached rows are appended as they
                        // are: 12 cloud items plus 30 cached rows give a reply of up to 42.
                        if (current.size() < 30) {
                            // merge.
                            current.addAll(list);
                        }

                        // The reply keeps only items with a title and a URL, and each item's
                        // mItemList is set to null before it goes into the Bundle.
                        List<DataItem> reply = new ArrayList<>();
                        for (DataItem item : current) {
                            if ((item != null) && !TextUtils.isEmpty(item.mTitle) && !TextUtils.isEmpty(item.mUrl)) {
                                if (item.mItemList != null) {
                                    item.mItemList = null;
                                }
                                reply.add(item);
                            }
                        }
                        Bundle data = new Bundle();
                        data.putSerializable("t_k", (ArrayList<? extends Serializable>) reply);
                        callback.onDataItem(data);
                    }
                }
            } else {
                // 缓存未过期
                List<DataItem> reply = new ArrayList<>();
                // Fresh-cache path: the same filtering, but mItemList is emptied in place rather
                // than set to null.
                for (DataItem item : list) {
                    if ((item != null) && !TextUtils.isEmpty(item.mTitle) && !TextUtils.isEmpty(item.mUrl)) {
                        if (item.mItemList != null) {
                            item.mItemList.clear();
                        }
                        reply.add(item);
                    }
                }
                if (callback != null) {
                    Bundle data = new Bundle();
                    data.putSerializable("t_k", (ArrayList<? extends Serializable>) reply);
                    callback.onDataItem(data);
                }
            }
        } catch (RemoteException ignored) {
        }
    } 
    
    final void loadOlder(String accountId, long time, long count, DataItemCallback callback) {
        // The cut-off is appended to the where clause as a number, so only rows with s6 below time
        // are listed, newest first, up to 30.
        String where = "s23=? and s6<" + time;
        QueryParams params = new QueryParams("t_i" , null, where, new String[] {accountId}, null, null, "s6 DESC", String.valueOf(30));
        List<DataItem> list = StorageManager.getInstance().listDataByName("t_i", params);

        try {
            if (null == list) {
                if (callback != null) {
                    callback.onDataItem(null);
                }
            } else if (list.isEmpty() || !((list.isEmpty()) || !isStale(time, list.get(0).mTime))) {
                // 无本地缓存或者缓存过期
                List<DataItem> current = CloudSyncManager.getInstance().queryItems(accountId, time, count, list.isEmpty() ? 0 : list.get(0).mCreateTime);
                if (null == current) {
                    if (callback != null) {
                        callback.onDataItem(null);
                    }
                } else {
                    // save
                    final List<DataItem> save = new ArrayList<>();
                    for (DataItem item : current) {
                        if ((item != null) && !TextUtils.isEmpty(item.mTitle) && !TextUtils.isEmpty(item.mUrl)) {
                            save.add(new DataItem(item));
                        }
                    }

                    // Older pages are saved by SaveItemsTask, and here the match check is made on
                    // the filtered copies rather than on the raw cloud list.
                    if (!current.isEmpty() && StorageManager.getInstance().matchDataNames("t_i", save)) {
                        ThreadPool.execute(new SaveItemsTask(this, save));
                    }

                    if (callback != null) {
                        if (current.size() < 30) {
                            // merge.
                            current.addAll(list);
                        }

                        List<DataItem> reply = new ArrayList<>();
                        for (DataItem item : current) {
                            if ((item != null) && !TextUtils.isEmpty(item.mTitle) && !TextUtils.isEmpty(item.mUrl)) {
                                if (item.mItemList != null) {
                                    item.mItemList = null;
                                }
                                reply.add(item);
                            }
                        }

                        Bundle data = new Bundle();
                        data.putSerializable("t_k", (ArrayList<? extends Serializable>) reply);
                        callback.onDataItem(data);
                    }
                }
            } else {
                // 缓存未过期
                if (callback != null) {
                    List<DataItem> reply = new ArrayList<>();
                    for (DataItem item : list) {
                        if ((item != null) && !TextUtils.isEmpty(item.mTitle) && !TextUtils.isEmpty(item.mUrl)) {
                            if (item.mItemList != null) {
                                item.mItemList.clear();
                            }
                            reply.add(item);
                        }
                    }

                    Bundle data = new Bundle();
                    data.putSerializable("t_k", (ArrayList<? extends Serializable>) reply);
                    callback.onDataItem(data);
                }
            }
        } catch (RemoteException ignored) {
        }
    }

    /**
     * 判断缓存是否过期
     * @param now 当前时间
     * @param last 上次保存时间
     * @return 缓存是否过期
     */
    private boolean isStale(long now, long last) {
        // Stale when last lies after now, or more than six hours before it: with now at 10:00, a
        // last of 03:59 is stale and 04:00 is not, since the gap must exceed the interval.
        boolean stale = false;
        if (now < last) {
            stale = true;
        } else {
            // Six hours in milliseconds is 21,600,000, well inside int range.
            int interval = 6 * 60 * 60 * 1000;
            if (now - last > interval) {
                stale = true;
            }
        }
        return stale;
    }
}
