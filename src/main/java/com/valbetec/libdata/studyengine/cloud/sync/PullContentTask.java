/*
 * Asks the remote service for one article's HTML and leaves the saving to PullContentCallback.
 * Unlike the favourite tasks, it takes the account from LoginPrefs rather than from the item, and
 * it reports nothing: a null item, an account id of 0 or no network simply ends the task.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.PullValmeTroContentReq;
import ValmeTro.PullValmeTroContentResp;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

// 为文章下载html
class PullContentTask implements Runnable {
    final ArticleServer server;
    final DataItemNew item;

    PullContentTask(ArticleServer server, DataItemNew item) {
        this.server = server;
        this.item = item;
    }

    @Override
    public void run() {
        if (item != null) {
            long accountId = LoginPrefs.getInstance().getAccountId();
            // Both conditions must hold, and there is no listener to tell the caller which one
            // failed.
            if (accountId != 0L && NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
                PullValmeTroContentReq req = new PullValmeTroContentReq();
                req.accountId = accountId;
                req.contentId = item.mContentId;
                req.loginKey = LoginPrefs.getInstance().getToken();

                PullValmeTroContentResp resp = new PullValmeTroContentResp();
                ValmeTroService.getInstance().pullContent(req, resp, new PullContentCallback(this));
            }
        }
    }
}
