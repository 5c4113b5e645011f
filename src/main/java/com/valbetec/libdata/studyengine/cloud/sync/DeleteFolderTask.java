/*
 * Deletes one folder of the logged-in user through the remote service, as a task queued by
 * FolderServer. The folder id is checked first, then the stored account id, then connectivity. The
 * first failure gives the callback -2, -1 or -3 with null folder info; otherwise the request is
 * sent with the callback attached.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.OperFolderReq;
import ValmeTro.OperFolderResp;
import ValmeTro.UserFoldInfo;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

class DeleteFolderTask implements Runnable {
    final FolderServer server;
    final long folderId;
    final FolderInfoListener callback;

    DeleteFolderTask(FolderServer server, long folderId, FolderInfoListener callback) {
        this.server = server;
        this.folderId = folderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // An id of 0 counts as no folder and gives -2.
        if (folderId == 0L) {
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
                // Codes 4,2 count offline attempts and 4,1 sent deletes.
                StatEventReporter.report(393119, new String[]{"4", "2"});
            } else {
                OperFolderReq req = new OperFolderReq();
                // operType 2 with only foldId set is what this delete task sends.
                req.operType = 2;
                req.accountId = accountId;
                req.loginKey = LoginPrefs.getInstance().getToken();

                UserFoldInfo foldInfo = new UserFoldInfo();
                foldInfo.foldId = folderId;
                req.foldInfo = foldInfo;

                OperFolderResp resp = new OperFolderResp();
                resp.foldInfo = new UserFoldInfo();
                ValmeTroService.getInstance().operFolder(req, resp, callback);
                StatEventReporter.report(393119, new String[]{"4", "1"});
            }
        }
    }
}
