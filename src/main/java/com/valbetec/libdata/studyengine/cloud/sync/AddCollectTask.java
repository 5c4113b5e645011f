/*
 * Runs on ArticleServer's handler thread and asks the remote service to add one item to the user's
 * favourites. It checks its input in a fixed order and gives the listener a negative code at the
 * first failed check: -2 for a null item, -1 for an item with account id 0, and -3 when offline.
 * When every check passes, the listener goes to the service call instead.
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

class AddCollectTask implements Runnable {
    final ArticleServer                server;
    final DataItemNew                  item;
    final UserCollectOperListener      listener;
    final String                       key;

    AddCollectTask(ArticleServer server, DataItemNew item, UserCollectOperListener listener, String key) {
        this.server = server;
        this.item = item;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        if (item == null) {
            if (listener != null) {
                listener.onUserCollectOper(-2);
            }
        } else if (item.mAccountId == 0L) {
            if (listener != null) {
                listener.onUserCollectOper(-1);
            }
        } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
            if (listener != null) {
                listener.onUserCollectOper(-3);
            }
            // Offline attempts are counted under event 393119 with codes 1,2, and the sent branch
            // below uses 1,1.
            StatEventReporter.report(393119, new String[]{"1", "2"});
        } else {
            // add collect
            OperUserCollectReq req = new OperUserCollectReq();
            // The account id comes from the item itself rather than from LoginPrefs, and the login
            // key is the one the caller gave.
            req.accountId = item.mAccountId;
            req.contentId = item.mContentId;
            req.loginKey = key;
            req.operType = 1; // 1:添加收藏
            // The favourite flag is taken from the item's own mIsLike value, unlike
            // SetCollectTask, which derives it from a caller boolean.
            req.favorite = item.mIsLike;

            OperUserCollectResp resp = new OperUserCollectResp();
            ValmeTroService.getInstance().operUserCollect(req, resp, listener);
            StatEventReporter.report(393119, new String[]{"1", "1"});
        }
    }
}
