/*
 * Adds or removes a batch of content ids in one folder through the remote service, as a task
 * queued by FolderServer. isAdd selects both the request type (4 to add, 5 to remove) and the
 * first statistics code (7 or 8). Checks run in order on the arguments, the stored account id and
 * connectivity, giving the callback -2, -1 or -3 with null folder info at the first failure.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.OperFolderReq;
import ValmeTro.OperFolderResp;
import ValmeTro.UserFoldInfo;

import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;

class FolderContentTask implements Runnable {
    final FolderServer server;
    final boolean isAdd;
    final long folderId;
    final String folderName;
    /**
     * Raw list of content ids, sent unchanged as the request's contentIdList.
     */
    final ArrayList contentIds;
    final FolderInfoListener callback;

    FolderContentTask(FolderServer server, boolean isAdd, long folderId, String folderName, ArrayList contentIds, FolderInfoListener callback) {
        this.server = server;
        this.isAdd = isAdd;
        this.folderId = folderId;
        this.folderName = folderName;
        this.contentIds = contentIds;
        this.callback = callback;
    }

    @Override
    public void run() {
        // All four must hold: a non-zero id, a non-empty name, and a non-null list with at least
        // one id. For example, an empty list with a valid folder still yields -2.
        if ((folderId == 0L) || TextUtils.isEmpty(folderName) || (contentIds == null) || contentIds.isEmpty()) {
            if (callback != null) {
                callback.onFolderInfo(-2, null);
            }
        } else {
            long accountId = LoginPrefs.getInstance().getAccountId();
            if (accountId == 0L) {
                if (callback != null) {
                    callback.onFolderInfo(-1, null);
                }
            } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
                if (callback != null) {
                    callback.onFolderInfo(-3, null);
                }
                // The first code tells add (7) from remove (8); the second is 2 when offline and 1
                // once sent.
                if (isAdd) {
                    StatEventReporter.report(393119, new String[]{"7", "2"});
                } else {
                    StatEventReporter.report(393119, new String[]{"8", "2"});
                }
            } else {
                OperFolderReq req = new OperFolderReq();
                if (isAdd) {
                    req.operType = 4;
                } else {
                    req.operType = 5;
                }
                req.accountId = accountId;
                req.loginKey = LoginPrefs.getInstance().getToken();

                UserFoldInfo foldInfo = new UserFoldInfo();
                foldInfo.foldId = folderId;
                foldInfo.foldName = folderName;
                req.foldInfo = foldInfo;

                // The list object the caller passed is placed in the request as is.
                req.contentIdList = contentIds;
                OperFolderResp resp = new OperFolderResp();
                resp.foldInfo = new UserFoldInfo();
                ValmeTroService.getInstance().operFolder(req, resp, callback);
                if (isAdd) {
                    StatEventReporter.report(393119, new String[]{"7", "1"});
                } else {
                    StatEventReporter.report(393119, new String[]{"8", "1"});
                }
            }
        }
    }
}
