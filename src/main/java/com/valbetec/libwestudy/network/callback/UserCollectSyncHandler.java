/*
 * Syncs the user's collected content page by page, appending entries to a shared list until a
 * given content id, a server end mark or an empty page is reached, then reports the list to the
 * listener. Each page with two or more entries is first sorted newest first with a comparator
 * cached in a static field of ValmeTroSyncService. If no stop is reached, the last entry's id is
 * written into req and syncUserCollect is called again with the same list, so only the final
 * page's handler calls the listener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.ClientContentInfo;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;

import android.os.Bundle;
import android.text.TextUtils;

import com.valbetec.libwestudy.network.listener.UserCollectListListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

import java.util.ArrayList;
import java.util.Collections;

class UserCollectSyncHandler extends SharkProcCallbackStub {

    /**
     * def is the content id that stops collection; collectList is shared by every page's handler
     * and is only appended to here, never cleared.
     */
    UserCollectSyncHandler(ValmeTroSyncService iservice, String def, ArrayList collectList, UserCollectListListener listener, UserCollectSyncReq req, UserCollectSyncResp sresp) {
        this.iservice = iservice;
        this.def = def;
        this.collectList = collectList;
        this.listener = listener;
        this.req = req;
        this.sresp = sresp;
    }

    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        boolean flag;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
            }

            UserCollectSyncResp resp = (UserCollectSyncResp) bundle.getSerializable("key_sc_user_collect_sync");
            if (resp != null) {
                // size() runs outside the try, so a response whose userCollectList is null throws
                // out of this method with no callback.
                int size = resp.userCollectList.size();
                flag = size > 1;
                try {
                    if (flag) {
                        // The comparator is created once and then reused from the static field by
                        // every later handler; the handler passed in is only stored by it.
                        if (ValmeTroSyncService.contentComparator == null)
                            ValmeTroSyncService.contentComparator = new CollectTimeComparator(this);
                        Collections.sort(resp.userCollectList, ValmeTroSyncService.contentComparator);
                    }
                    // flag is reused from here on to mean the stop id was found in this page.
                    flag = false;

                    // collect entries until the given content id is reached
                    for (ClientContentInfo key : resp.userCollectList) {
                        // The entry matching def is itself not added: for ids A, B, C with def B,
                        // only A is appended. TextUtils.equals treats two nulls as equal, so a
                        // null def stops at the first entry with a null contentId.
                        if (TextUtils.equals(def, key.contentId)) {
                            flag = true;
                            break;
                        }
                        collectList.add(key);
                    }

                    // Stopping on the id reports the server's isEnd as it is, which may be 0 even
                    // though collection is finished.
                    if (resp.isEnd == 1 || flag) {
                        if (listener != null)
                            listener.onUserCollectList(resp.ret, collectList, resp.isEnd);
                    } else if (size == 0) {
                        // An empty page that is not marked as the end also stops the loop, since
                        // there is no last entry to continue from.
                        if (listener != null)
                            listener.onUserCollectList(resp.ret, collectList, resp.isEnd);
                    } else {
                        // After sorting, the last entry has the smallest addTime; the next page
                        // starts after it, is handled here again with the same stop id, and
                        // collectList keeps growing.
                        req.lastSyncContentId = resp.userCollectList.get(size - 1).contentId;
                        // No callback is made for this page; the listener hears only from the
                        // handler of the page that ends the loop.
                        iservice.syncUserCollect(def, req, sresp, collectList, listener);
                    }
                } catch (Exception _ex) {
                    // Any exception while sorting, scanning or requesting the next page reports
                    // the entries gathered so far with this page's ret and isEnd.
                    if (listener != null) {
                        listener.onUserCollectList(resp.ret, collectList, resp.isEnd);
                    }
                }
            } else {
                // A bundle without a response reports -1, a null list and isEnd 1, so entries
                // gathered from earlier pages are not passed on.
                if (listener != null) {
                    listener.onUserCollectList(-1, null, 1);
                }
            }
        } else if (listener != null) {
            listener.onUserCollectList(-1, null, 1);
        }
    }

    final String           def;
    final ArrayList        collectList;
    final UserCollectListListener listener;
    final UserCollectSyncReq    req;
    final UserCollectSyncResp   sresp;
    final ValmeTroSyncService     iservice;
}
