/*
 * Creates a named folder for the logged-in user through the remote service, as a task queued by
 * FolderServer. The name is checked first, then the stored account id, then connectivity. The
 * first failure reaches the callback as -2, -1 or -3 with null folder info, and only when all
 * checks pass is the callback handed to operFolder.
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

class CreateFolderTask implements Runnable {
    final FolderServer server;
    final String folderName;
    final FolderInfoListener callback;

    CreateFolderTask(FolderServer server, String folderName, FolderInfoListener callback) {
        this.server = server;
        this.folderName = folderName;
        this.callback = callback;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty rejects both null and "" names.
        if (TextUtils.isEmpty(folderName)) {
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
                // Event 393119 gets codes 3,2 when offline and 3,1 once the request is sent.
                StatEventReporter.report(393119, new String[]{"3", "2"});
            } else {
                OperFolderReq req = new OperFolderReq();
                // operType 1 is the value this create task sends, and only foldName is filled in
                // foldInfo, with no folder id.
                req.operType = 1;
                req.accountId = accountId;
                req.loginKey = LoginPrefs.getInstance().getToken();

                UserFoldInfo foldInfo = new UserFoldInfo();
                foldInfo.foldName = folderName;
                req.foldInfo = foldInfo;

                OperFolderResp resp = new OperFolderResp();
                // The response starts with an empty UserFoldInfo rather than null.
                resp.foldInfo = new UserFoldInfo();
                ValmeTroService.getInstance().operFolder(req, resp, callback);
                StatEventReporter.report(393119, new String[]{"3", "1"});
            }
        }
    }
}
