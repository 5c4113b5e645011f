/*
 * Forwards each item list delivered by StorageManager to the DocItemsListener given to
 * DataItemStore.registerListener, skipping delivery when that listener is null.
 */
package com.valbetec.libdata.sync;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class LoadCallback implements DataItemNewListCallback {
    final DataItemStore owner;
    final DocItemsListener listener;

    LoadCallback(DataItemStore store, DocItemsListener docListener){
        owner = store;
        listener = docListener;
    }

    @Override
    public void onResult(List<DataItemNew> result) {
        if (listener != null) {
            listener.onItemsLoaded(result);
        }
    }
}
