/*
 * Sets an item's favourite state on or off through the remote service, run on ArticleServer's
 * handler thread. It uses the item's own account id and the login key given by the caller. The
 * listener gets -2 for a null item, -1 for account id 0 and -3 when offline; otherwise it goes to
 * the service call.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.OperUserCollectReq;
import ValmeTro.OperUserCollectResp;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

class SetCollectTask implements Runnable {
    final ArticleServer                server;
    final boolean                      isCollect;
    final UserCollectOperListener      listener;
    final DataItemNew                  article;
    final String                       key;

    SetCollectTask(ArticleServer server, boolean isCollect, UserCollectOperListener listener, DataItemNew article, String key) {
        this.server = server;
        this.isCollect = isCollect;
        this.listener = listener;
        this.article = article;
        this.key = key;
    }

    @Override
    public void run() {
        if (article == null) {
            if (listener != null) {
                listener.onUserCollectOper(-2);
            }
        } else if (article.mAccountId == 0L) {
            if (listener != null) {
                listener.onUserCollectOper(-1);
            }
        } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
            if (listener != null) {
                listener.onUserCollectOper(-3);
            }
            // Codes 2,2 count offline attempts and 2,1 sent ones.
            StatEventReporter.report(393119, new String[]{"2", "2"});
        } else {
            OperUserCollectReq req = new OperUserCollectReq();
            req.accountId = article.mAccountId;
            req.contentId = article.mContentId;
            req.loginKey = key;
            req.operType = 2; // 2:添加或取消收藏
            // The boolean becomes the request's favorite field as 1 for true and 0 for false,
            // while operType 2 stays the same in both directions.
            req.favorite = isCollect ? 1 : 0;
            final OperUserCollectResp resp = new OperUserCollectResp();
            ValmeTroService.getInstance().operUserCollect(req, resp, listener);
            StatEventReporter.report(393119, new String[]{"2", "1"});
        }
    }
}
