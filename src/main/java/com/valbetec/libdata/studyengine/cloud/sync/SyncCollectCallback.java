/*
 * Reconciles the local favourite rows with the server's list after ArticleServer.syncCollects. An
 * empty successful answer deletes every local row for the logged-in account. Otherwise the
 * gathered server content ids feed a not-in query, and its hits go to RemoveItemsCallback for
 * deletion.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import ValmeTro.ClientContentInfo;

import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.listener.UserCollectListListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.util.ArrayList;
import java.util.List;

class SyncCollectCallback implements UserCollectListListener {
    final ArticleServer               server;
    final BooleanCallback             callback;
    /**
     * This is the same list object ArticleServer passed to the service call. The gathering loop
     * reads this field, while the emptiness check reads the parameter of the same name.
     */
    final ArrayList                   contents;
    final List                        contentIds;

    SyncCollectCallback(ArticleServer server, BooleanCallback callback, ArrayList contents, List contentIds) {
        this.server = server;
        this.callback = callback;
        this.contents = contents;
        this.contentIds = contentIds;
    }

    @Override
    public void onUserCollectList(int result, ArrayList<ClientContentInfo> contents, int hasMore) {
        if (result == 0 && contents.size() == 0) {
            // 删除本地收藏的所有文章
            String select = "s11='" + LoginPrefs.getInstance().getAccountId() + "'";
            DeleteParam param = new DeleteParam(select, null);
            StorageManager.getInstance().unloadContainer(param, new DeleteCollectCallback(this));
        } else {
            // 收集服务端收藏的内容ID
            if (result == 0 && hasMore == 1) {
                for (ClientContentInfo info : (ArrayList<ClientContentInfo>) this.contents) {
                    this.contentIds.add(info.contentId);
                }
            }

            if (contentIds.size() != 0) {
                // Builds a quoted, comma-separated list: ids a and b'c give 'a','b''c', so the
                // query becomes s12 not in ('a','b''c').
                String param = "";
                for (int i = 0; i < contentIds.size(); i++) {
                    // 转义单引号，避免拼接出错误的查询条件
                    String contentId = String.valueOf(contentIds.get(i)).replace("'", "''");
                    if (i < contentIds.size() - 1) {
                        param += "'" + contentId + "',";
                    } else {
                        param += "'" + contentId + "'";
                    }
                }

                String select = "s12 not in (" + param + ")";
                QueryParams request = new QueryParams(null, select, null, null, null, null);
                StorageManager.getInstance().clearData(request, new RemoveItemsCallback(this));
            }
        }
    }
}
