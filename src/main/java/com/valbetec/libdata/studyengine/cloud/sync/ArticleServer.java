/*
 * Entry point for favourite-article work. addCollect, setCollect and pullContent wrap their
 * arguments in task objects and queue them on one background HandlerThread, where ArticleHandler
 * runs them one at a time in posting order. syncCollects instead calls the remote sync directly on
 * the caller's thread and leaves the local cleanup to SyncCollectCallback and its chained
 * callbacks.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.ClientContentInfo;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;
import com.valbetec.libwestudy.util.TimeFormatter;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;
import java.util.List;

/** 收藏-文章 */
public class ArticleServer {
    private Handler       handler;
    private HandlerThread thread;

    /**
     * The thread is started before getLooper is called, because the handler must be bound to a
     * running looper; ArticleServerHolder builds the single instance.
     */
    ArticleServer() {
        if (thread == null) {
            thread = new HandlerThread("article_server_impl");
            thread.start();
        }
        if (handler == null) {
            handler = new ArticleHandler(this, thread.getLooper());
        }
    }

    public static ArticleServer getInstance() {
        return ArticleServerHolder.instance;
    }

    private void post(Runnable runnable) {
        // what = 1 is the only code ArticleHandler acts on, and the Runnable travels in obj.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = runnable;
        msg.sendToTarget();
    }

    /** 添加用户收藏 */
    public void addCollect(DataItemNew item, String loginKey, UserCollectOperListener listener) {
        post(new AddCollectTask(this, item, listener, loginKey));
    }

    /** 设置用户收藏状态（添加/取消收藏） */
    public void setCollect(boolean isCollect, DataItemNew article, String loginKey, UserCollectOperListener listener) {
        post(new SetCollectTask(this, isCollect, listener, article, loginKey));
    }

    /** 下载并保存文章的HTML源码 */
    public void pullContent(DataItemNew item) {
        post(new PullContentTask(this, item));
    }

    /** 同步收藏列表 */
    public void syncCollects(BooleanCallback callback) {
        // Proceeds only when TimeFormatter.isTimeout accepts the stored getLongFive value, which
        // RemoveItemsCallback sets to the current time, against 1,800,000 ms (30 * 60 * 1000).
        // Otherwise nothing is sent and the callback is never called.
        if (TimeFormatter.isTimeout(ServerConfig.getInstance().getLongFive(), 30 * 60 * 1000)) {
            UserCollectSyncReq req = new UserCollectSyncReq();
            req.lastSyncContentId = "";
            req.accountId = LoginPrefs.getInstance().getAccountId();
            req.loginKey = LoginPrefs.getInstance().getToken();
            req.localContentIdList = null;

            UserCollectSyncResp resp = new UserCollectSyncResp();
            resp.userCollectList = new ArrayList();
            // The same contents list goes both to the service and to the callback, which reads it
            // back when the answer arrives; contentIds starts empty and is filled there.
            final ArrayList<ClientContentInfo> contents = new ArrayList<>();
            final List contentIds = new ArrayList();
            ValmeTroService.getInstance().syncUserCollect(req, resp, contents, new SyncCollectCallback(this, callback, contents, contentIds));
        }
    }
}
