/*
 * Receives the server's collection list for one account and adds to local storage only the entries
 * it does not already hold. A non-zero error code, a null list or an empty list each yield null to
 * the ItemsCallback. Otherwise the callback gets the newly inserted items, which is an empty list
 * when every entry is already stored. The total passed in from the server is not used.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.ClientContentInfo;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.UserCollectListListener;

import java.util.ArrayList;

class CollectSyncListener implements UserCollectListListener {
    final ServerDownloadManager owner;
    final long accountId;
    final ItemsCallback callback;

    CollectSyncListener(ServerDownloadManager owner, long accountId, ItemsCallback callback) {
        this.owner = owner;
        this.accountId = accountId;
        this.callback = callback;
    }

    @Override
    public void onUserCollectList(int error, ArrayList<ClientContentInfo> items, int total) {
        if ((0 != error) || (null == items) || items.isEmpty()) {
            if (callback != null) {
                callback.deliver(null);
            }
        } else {
            // 网络收藏列表
            ArrayList<DataItemNew> values = new ArrayList<DataItemNew>();
            for (ClientContentInfo item : items) {
                String url = item.sourceUrl;
                String id = item.contentId;
                // Entries lacking a source URL or a content id are skipped, because the local
                // lookup needs both.
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(id)) {
                    continue;
                }

                // 查询本地记录(可能是过期的, 仅以此判断本地是否存在)
                String selection = "s1=? and s12=?";
                QueryParams params = new QueryParams(null, selection, new String[] {url, id}, null, null, null);
                DataItemNew dataItemNew = StorageManager.getInstance().getDataItem(params);
                // Only misses go through insertDataItemNew and into the delivered list.
                if (null == dataItemNew) {
                    values.add(owner.insertDataItemNew(accountId, item));
                }
            }

            if (callback != null) {
                callback.deliver(values);
            }
        }
    }
}
