/*
 * Applies document info returned by checkDocument to the loaded items, updating tags for each item
 * whose content id appears in the map.
 */
package com.valbetec.libdata.sync;

import MMGR.DocInfo;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.DocInfoMapListener;

import java.util.List;
import java.util.Map;

class DocInfoCallback implements DocInfoMapListener {
    DocInfoCallback(DocRefreshListener refreshListener, List items) {
        owner = refreshListener;
        this.items = items;
    }

    final DocRefreshListener owner;
    final List items;

    @Override
    public void onDocInfoMap(int code, Map<String, DocInfo> map) {
        // A nonzero code or a null or empty map leaves every item unchanged.
        if (code != 0 || map == null || map.size() == 0) return;

        // Walks the whole list, including items past the first 100 whose ids were not sent.
        for (DataItemNew itemNew : (List<DataItemNew>) items) {
            DocInfo docInfo = map.get(itemNew.mContentId);
            if (docInfo != null) {
                DataItemStore.getInstance().updateTags(itemNew, docInfo);
            }
        }
    }
}
