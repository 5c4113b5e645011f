/*
 * Renames one folder through the remote service, as a task queued by FolderServer. The id and name
 * are checked first (-2), then the stored account id (-1), then connectivity (-3). The first
 * failure reaches the callback with null folder info; otherwise the request goes out with the
 * callback attached.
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

class RenameFolderTask implements Runnable {
    final FolderServer server;
    final long          folderId;
    final String        folderName;
    final FolderInfoListener callback;

    RenameFolderTask(FolderServer server, long folderId, String folderName, FolderInfoListener callback) {
        this.server = server;
        this.folderId = folderId;
        this.folderName = folderName;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A zero id, or a null or empty name, gives -2.
        if (folderId == 0L || TextUtils.isEmpty(folderName)) {
            if (callback != null) {
                callback.onFolderInfo(-2, null);
            }
        } else {
            long accountId = LoginPrefs.getInstance().getAccountId();
            if (accountId == 0L) {
                if (callback != null) {
                    callback.onFolderInfo(-1, null);
                }
                // Here codes 5,2 are reported on the not-logged-in branch, and the offline branch
                // reports nothing.
                StatEventReporter.report(393119, new String[]{"5", "2"});
            } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
                if (callback != null) {
                    callback.onFolderInfo(-3, null);
                }
            } else {
                OperFolderReq req = new OperFolderReq();
                // operType 3 carries the id and the new name; UpdateFolderTask sends the same type
                // with isShare added.
                req.operType = 3;
                req.accountId = accountId;
                req.loginKey = LoginPrefs.getInstance().getToken();

                UserFoldInfo foldInfo = new UserFoldInfo();
                foldInfo.foldId = folderId;
                foldInfo.foldName = folderName;
                req.foldInfo = foldInfo;

                OperFolderResp resp = new OperFolderResp();
                resp.foldInfo = new UserFoldInfo();
                ValmeTroService.getInstance().operFolder(req, resp, callback);
                // 5,1 counts a sent rename.
                StatEventReporter.report(393119, new String[]{"5", "1"});
            }
        }
    }
}
