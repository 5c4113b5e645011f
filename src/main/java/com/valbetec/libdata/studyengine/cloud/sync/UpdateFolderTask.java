/*
 * Changes a folder's name and share setting through the remote service, as a task queued by
 * FolderServer. It checks the id and name (-2), the stored account id (-1) and connectivity (-3)
 * in that order, giving the callback null folder info at the first failure. Otherwise it sends the
 * request with the callback attached.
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

class UpdateFolderTask implements Runnable {
    final FolderServer server;
    final long folderId;
    final String folderName;
    final long isShare;
    final FolderInfoListener callback;

    UpdateFolderTask(FolderServer server, long folderId, String folderName, long isShare, FolderInfoListener callback) {
        this.server = server;
        this.folderId = folderId;
        this.folderName = folderName;
        this.isShare = isShare;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A name is required even when only the share setting changes, and a zero id or empty name
        // gives -2.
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
                // Codes 6,2 are reported on the not-logged-in branch, and the offline branch
                // reports nothing.
                StatEventReporter.report(393119, new String[]{"6", "2"});
            } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
                if (callback != null) {
                    callback.onFolderInfo(-3, null);
                }
            } else {
                OperFolderReq req = new OperFolderReq();
                // This is the same operType 3 as RenameFolderTask; the difference is the isShare
                // value set below.
                req.operType = 3;
                req.accountId = accountId;
                req.loginKey = LoginPrefs.getInstance().getToken();

                UserFoldInfo foldInfo = new UserFoldInfo();
                foldInfo.foldId = folderId;
                foldInfo.foldName = folderName;
                // isShare is copied as given, with no range check.
                foldInfo.isShare = isShare;
                req.foldInfo = foldInfo;

                OperFolderResp resp = new OperFolderResp();
                resp.foldInfo = new UserFoldInfo();
                ValmeTroService.getInstance().operFolder(req, resp, callback);
                // 6,1 counts a sent update.
                StatEventReporter.report(393119, new String[]{"6", "1"});
            }
        }
    }
}
