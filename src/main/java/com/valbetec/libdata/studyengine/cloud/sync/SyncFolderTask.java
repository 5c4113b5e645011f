/*
 * Runnable that requests the signed-in account's folder list and hands the reply to the given
 * listener. It first checks the network and then the stored account id. If either check fails it
 * reports a code with a null list and stops. Otherwise it builds the request from the account id
 * and token and passes the listener straight to ValmeTroService.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.SyncFolderListReq;
import ValmeTro.SyncFolderResp;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.listener.FolderListListener;

import java.util.ArrayList;

class SyncFolderTask implements Runnable {

    final FolderServer syncManager;
    final FolderListListener callback;

    SyncFolderTask(FolderServer syncManager, FolderListListener callback) {
        this.syncManager = syncManager;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) { // 无网络
            if (callback != null) {
                // -3 signals no network; the listener may be null, so each report is guarded.
                callback.onFolderList(-3, null);
            }
            return;
        }
        // An account id of 0 is taken as logged out.
        long userId = LoginPrefs.getInstance().getAccountId(); // 当前的用户ID
        if (userId == 0) { // 为0说明没有登陆
            if (callback != null) {
                // -1 signals that no account is logged in.
                callback.onFolderList(-1, null);
            }
            return;
        } else {// 用户已登陆

            // 构造请求体
            SyncFolderListReq req = new SyncFolderListReq();
            req.accountId = userId;
            // The token is read separately from the id, so both come from LoginPrefs at the moment
            // the task runs.
            req.loginKey = LoginPrefs.getInstance().getToken();

            // 构造回应体
            SyncFolderResp resp = new SyncFolderResp();
            // The response starts with an empty list rather than null.
            resp.userFolderList = new ArrayList<>();

            // 发送云端同步收藏夹列表
            ValmeTroService.getInstance().syncFolderList(req, resp, callback);
        }
    }
}
